/*
 * Replacement for Umeng's update SDK (not the vendor's code); see UmengUpdateAgent.
 */
package com.umeng.update;

public interface UmengUpdateListener {
	/** Status 0: a newer release exists (updateInfo holds it); 1: none; 2: not on Wi-Fi; 3: no answer. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
