/*
 * Stand-in for Umeng's analytics SDK (not the vendor's code): it accepts the app's calls and
 * sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onError(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
