/*
 * Positive-button handler of the update notice: it closes that notice, then calls
 * showDownloadDialog, which opens the progress dialog and starts the download thread.
 */
package com.galroto.game.util;

import android.content.DialogInterface;

final class UpdateConfirmListener implements DialogInterface.OnClickListener {

	final UpdateManager manager;
	
	UpdateConfirmListener(UpdateManager manager) {
		this.manager = manager;
	}

	/* 确定更新按钮监听 */  
    @Override  
    public final void onClick(DialogInterface dialog, int which) {  
        dialog.dismiss();          
        // 显示下载对话框  
        this.manager.showDownloadDialog();  
    }  
}
