/*
 * Background worker started by UpdateManager.downloadApk that copies the file at manager.url into
 * download/ddz.apk under the app's files directory. Each 1 KB chunk updates manager.progress and
 * posts message 1 to manager.mHandler; end of stream posts 2, an I/O error posts 3, and
 * UpdateHandler turns these into bar updates, installation or a toast. Streams and connection are
 * closed in finally, then the download dialog is dismissed.
 */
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
		HttpURLConnection conn = null;
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			// 判断SD需要存在  
			if (Environment.getExternalStorageState().equals(  
					Environment.MEDIA_MOUNTED)) {
				// 存到应用自己的目录，其他应用只能读，不能替换
				String sdpath = this.manager.ac.getFilesDir() + "/";  
				this.manager.mSavePath = sdpath + "download";  
				URL url = new URL(this.manager.url);  
				// 创建连接  
				conn = (HttpURLConnection) url.openConnection();  
				conn.connect();  
				// 获取文件大小  
				int length = conn.getContentLength();
				// 创建输入流  
				is = conn.getInputStream();  
				File file = new File(this.manager.mSavePath);  
				// 是否存在  
				if (!file.exists()) {  
					// 建立  
					file.mkdir();  
				}  
				// 安装程序要能读到文件
				file.setExecutable(true, false);
				// 创建文件名称  
				File dlFile = new File(this.manager.mSavePath, "ddz.apk");  
				fos = new FileOutputStream(dlFile);  
				dlFile.setReadable(true, false);
				// 写入  
				byte[] buf = new byte[1024];  
				// 写入到文件中  
				int total = 0;
				int counts;
				
				// Cancellation is checked only after each chunk, so a stop waits for the current
				// read to return.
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
			}  
		} catch (MalformedURLException e) {  
		e.printStackTrace();  
		} catch (IOException e) {  
		e.printStackTrace();  
			// 下载失败：删除不完整的文件并提示
			new File(this.manager.mSavePath, "ddz.apk").delete();
			this.manager.mHandler.sendEmptyMessage(3);
		} finally {
			try {
				if (fos != null)
					fos.close();
				if (is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (conn != null)
				conn.disconnect();
		}
		this.manager.mDownloadDialog.dismiss(); 
	}
}
