/*
 * Turns on the ad SDK's debug logging and initializes that SDK once when the application process
 * starts, before the base onCreate runs.
 */
package com.galroto.landlords;

import android.app.Application;

import com.alimama.mobile.sdk.MMUSDK;
import com.alimama.mobile.sdk.config.MMUSDKFactory;
import com.alimama.mobile.sdk.config.system.MMLog;

public class DDZApplication extends Application{
	
	@Override
	public void onCreate() {
		MMLog.DEBUG=true;
		// 初始化阿里妈妈广告SDK
		MMUSDK mmusdk = MMUSDKFactory.getMMUSDK();
		mmusdk.init(this);
		super.onCreate();
	}

}
