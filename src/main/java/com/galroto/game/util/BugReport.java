/*
 * Lazily creates one shared instance on the first getInstance call; report passes text to
 * LogUtil.log, so it follows LogUtil's debug switch.
 */
package com.galroto.game.util;

import android.content.Context;

public class BugReport {

	private static BugReport instance = null;
	private static Context con;
	
	public static BugReport getInstance(){
		if(instance == null){
			instance = new BugReport();
		}
		return instance;
	}
	
	public static void init(Context context){
	}
	
	public void report(String str){
		LogUtil.log(str);
	}

}
