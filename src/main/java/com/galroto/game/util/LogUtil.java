/*
 * Sends text to MyLog.e under tag DDZ while DEBUG is true.
 */
package com.galroto.game.util;

public class LogUtil {
	private static final boolean DEBUG = true;     //开启log输出  
	private static String TAG = "DDZ";
	
	public static void log(String str){
		if(DEBUG)
			MyLog.e(TAG,str);
	}
}
