/*
 * Passes each message unchanged to Android's error-level log, under the tag the caller gives.
 */
package com.galroto.game.util;

import android.util.Log;

/**
 * The app's log, written to the system log.
 */
public class MyLog {

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
