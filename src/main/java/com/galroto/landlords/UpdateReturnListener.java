/*
 * Receives the Umeng update check result and, only when the status is 0, shows the library's
 * update dialog on the DDZ activity with the returned response; every other status is ignored.
 */
package com.galroto.landlords;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

final class UpdateReturnListener implements UmengUpdateListener { 
    private final DDZ activity;

    UpdateReturnListener(DDZ activity) {
        this.activity = activity;
    } 

    @Override
    public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		switch (updateStatus) {
		case 0: 
			UmengUpdateAgent.showUpdateDialog(activity, updateInfo);
			break;
		default: 
			break;
		}    	
    }
}
