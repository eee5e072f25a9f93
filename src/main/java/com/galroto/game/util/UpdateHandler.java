/*
 * Runs DownloadThread's messages on the thread that created the handler, since the worker must not
 * touch views: 1 copies manager.progress into the bar, 2 starts installApk, 3 shows a failure
 * toast; other codes are ignored.
 */
package com.galroto.game.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class UpdateHandler extends Handler{
	
	final UpdateManager manager;
	
	UpdateHandler(UpdateManager manager) {
		this.manager = manager;
	}

	@Override  
    public final void handleMessage(Message msg) {  
        switch (msg.what) {  
        // 正在下载  
        case 1:  
            // 设置进度条位置  
            manager.mProgress.setProgress(manager.progress);  
            break;  
        // 下载完成  
        case 2:  
            // 安装文件  
        	manager.installApk();   
            break;  
        // 下载失败  
        case 3:  
            Toast.makeText(manager.ac, "下载失败", Toast.LENGTH_LONG).show();  
            break;  
        default:  
            break;  
        }  
    };  

}
