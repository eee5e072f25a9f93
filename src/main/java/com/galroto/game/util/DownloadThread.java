package com.galroto.game.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class DownloadThread extends Thread {

	final UpdateManager manager;

	DownloadThread(UpdateManager manager) {
		this.manager = manager;
	}

	@Override
	public final void run() {
		try {
			// 判断SD需要存在  
			if (Environment.getExternalStorageState().equals(  
					Environment.MEDIA_MOUNTED)) {
				String sdpath = Environment.getExternalStorageDirectory() + "/";  
				this.manager.mSavePath = sdpath + "download";  
				URL url = new URL(this.manager.url);  
				// 创建连接  
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();  
				conn.connect();  
				// 获取文件大小  
				int length = conn.getContentLength();
				// 创建输入流  
				InputStream is = conn.getInputStream();  
				FileOutputStream fos = null;  
				File file = new File(this.manager.mSavePath);  
				// 是否存在  
				if (!file.exists()) {  
					// 建立  
					file.mkdir();  
				}  
				// 创建文件名称  
				File dlFile = new File(this.manager.mSavePath, "ddz.apk");  
				fos = new FileOutputStream(dlFile);  
				// 写入  
				byte[] buf = new byte[1024];  
				// 写入到文件中  
				int total = 0;
				int counts;
				
				do{
					counts = is.read(buf);
					total += counts;
					// 计算进度条位置  
					this.manager.progress = (int) (((float) total / length) * 100);
					// 更新进度  
					this.manager.mHandler.sendEmptyMessage(1);
					// 写入文件  
					if (counts > 0)
						fos.write(buf, 0, counts);
					else {
						// 下载完成  
						this.manager.mHandler.sendEmptyMessage(2);
						break;
					}
				}while(!this.manager.cancelUpdate);
				fos.close();  
				is.close(); 
			}  
		} catch (MalformedURLException e) {  
		e.printStackTrace();  
		} catch (IOException e) {  
		e.printStackTrace();  
		}
		this.manager.mDownloadDialog.dismiss(); 
	}
}
