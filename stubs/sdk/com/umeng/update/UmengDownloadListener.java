/*
 * Replacement for Umeng's update SDK (not the vendor's code); see UmengUpdateAgent.
 */
package com.umeng.update;

public interface UmengDownloadListener {
	void OnDownloadStart();

	void OnDownloadUpdate(int progress);

	/** result 1 with the saved file's path, or 0 with null when the download failed. */
	void OnDownloadEnd(int result, String file);
}
