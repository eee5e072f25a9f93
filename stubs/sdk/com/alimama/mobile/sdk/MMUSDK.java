/*
 * Stand-in for the ad SDK (not the vendor's code): it accepts the calls the app makes and shows
 * no ads, so the app runs without the SDK or its ad server.
 */
package com.alimama.mobile.sdk;

import android.app.Application;

import com.alimama.mobile.sdk.config.BannerProperties;

public class MMUSDK {

	public void init(Application application) {
	}

	/** A real SDK would fill the banner container; this stand-in leaves it empty. */
	public void attach(BannerProperties properties) {
	}
}
