/*
 * Stand-in for the ad SDK (not the vendor's code): what a banner is attached to.
 */
package com.alimama.mobile.sdk.config;

import android.app.Activity;
import android.view.ViewGroup;

public class BannerProperties {

	public BannerProperties(Activity activity, String slotId, ViewGroup container) {
	}

	public void setManualRefresh(boolean manualRefresh) {
	}
}
