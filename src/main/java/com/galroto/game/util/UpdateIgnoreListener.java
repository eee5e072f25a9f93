/*
 * Negative-button handler added only for non-forced updates: it closes the notice and leaves the
 * manager untouched, so no download starts.
 */
package com.galroto.game.util;

import android.content.DialogInterface;

final class UpdateIgnoreListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;
	
	UpdateIgnoreListener(UpdateManager manager) {
		this.manager = manager;
	}

	/* 暂不更新按钮监听 */  
    @Override  
    public final void onClick(DialogInterface dialog, int which) {  
        // 取消  
        dialog.dismiss();  
    }  
        
}
