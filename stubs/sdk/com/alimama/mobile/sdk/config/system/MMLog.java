/*
 * Stand-in for the ad SDK (not the vendor's code): its debug-logging switch.
 */
package com.alimama.mobile.sdk.config.system;

public class MMLog {
	public static boolean DEBUG = false;
}
