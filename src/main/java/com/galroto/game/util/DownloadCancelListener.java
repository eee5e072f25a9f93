/*
 * Negative-button handler of the download dialog: it closes the dialog and raises the manager's
 * cancelUpdate flag, which DownloadThread checks after each chunk to leave its loop.
 */
package com.galroto.game.util;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;
	
	DownloadCancelListener(UpdateManager manager) {
		this.manager = manager;
	}

	/* 取消按钮监听 */  
    @Override  
    public final void onClick(DialogInterface dialog, int which) {  
        // 取消  
        dialog.dismiss();  
        this.manager.cancelUpdate = true;       //设置停止标志位  
    }  
}
