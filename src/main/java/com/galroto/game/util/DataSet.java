/*
 * Holds string constants: keys for ad choices and two endpoint URLs. UPDATEURL is the one
 * UpdateManager.getUpdateSet posts to, and both URLs carry their query parameters inline, so
 * changing a parameter means editing the literal.
 */
package com.galroto.game.util;

public class DataSet {
	
	public static final String AD_TEST = "test";
	public static final String AD_adview = "adview";
	public static final String AD_admob = "admob";
	public static final String AD_doumob = "doumob";
	public static final String AD_mogo = "mogo";
	public static final String AD_mobisage = "mobisage";
	public static final String AD_admobs = "admobs";
	
	public static final String ADURL = "http://www.updates.example/api.php?action=showad&appid=1&verno=12";

	public static final String UPDATEURL = "https://www.updates.example/api.php?action=update&appid=1&verno=9";
}
