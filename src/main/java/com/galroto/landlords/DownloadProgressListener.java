/*
 * Shows each Umeng update-download event as a short toast on the DDZ activity: one when the
 * download starts, one per progress report with its percentage, and one at the end with the file
 * path.
 */
package com.galroto.landlords;

import android.widget.Toast;

import com.umeng.update.UmengDownloadListener;

final class DownloadProgressListener implements UmengDownloadListener {
	private final DDZ activity;

	DownloadProgressListener(DDZ activity) {
		this.activity = activity;
	}

	@Override
	public void OnDownloadStart() {
		Toast.makeText(activity, "download start", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void OnDownloadUpdate(int progress) {
		Toast.makeText(activity, "download progress : " + progress + "%",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void OnDownloadEnd(int result, String file) {
		Toast.makeText(activity, "download file path : " + file,
				Toast.LENGTH_SHORT).show();
	}
}
