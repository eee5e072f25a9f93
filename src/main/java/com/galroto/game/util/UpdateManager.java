/*
 * Checks a server for a newer build and walks the user through downloading and installing it.
 * checkUpdate calls init, which needs an active network, posts to DataSet.UPDATEURL, parses the
 * JSON reply into fields and compares its ver with this package's versionCode; only a higher ver
 * shows the notice. Confirming starts DownloadThread, which shares url, progress, cancelUpdate,
 * mSavePath, mHandler and the dialogs through package-private fields, and UpdateHandler relays its
 * messages back.
 */
package com.galroto.game.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.galroto.game.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class UpdateManager {	
    private static final int DOWNLOAD = 1;  

    private static final int DOWNLOAD_FINISH = 2;  
    
    private static UpdateManager instance;
    
    Activity ac;        
  
    String url;  
    
    int progress;
	  
    /**
     * Non-zero when the server offers an update; getUpdateSet sets it to 0 on any failure so init
     * stops there.
     */
    private int update;  
    
    private int ver;
    
    /**
     * 0 adds an ignore button; any other value instead makes the notice non-cancelable.
     */
    private int force;
    
    private String dec;
    
    private String version;
      
    /**
     * Raised by DownloadCancelListener and read by DownloadThread after each chunk.
     */
    boolean cancelUpdate = false;  
    
    private ConnectivityManager manager;
      
    /* 更新进度条 */  
    ProgressBar mProgress;  
    
    public ProgressDialog mProgressDialog;  
      
    Dialog mDownloadDialog;    
    /**
     * Set by DownloadThread before writing; installApk rebuilds the file path from it.
     */
    String mSavePath;

    /*------------ HANDLE PROGRESS ------------*/
	Handler mHandler = new UpdateHandler(this);
	
	private boolean checkNetworkState() {
		// True only when an active network exists and reports itself available; no active network
		// gives false.
		this.manager = (ConnectivityManager) this.ac
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return this.manager.getActiveNetworkInfo() != null ?this.manager.getActiveNetworkInfo().isAvailable() : false;
	}
    /* 下载apk */  
    private void downloadApk(){  
        // Cleared first so a cancel from an earlier download does not stop the new one after its
        // first chunk.
        cancelUpdate = false;
        new DownloadThread(this).start();  
    } 

    /**
     * initialize the instance
     * @return [UpdateManager] current instance
     */
    public static UpdateManager getInstance(Activity ac) {
		// Each activity gets a manager of its own, so its dialogs show on that activity.
		if (UpdateManager.instance == null || UpdateManager.instance.ac != ac) {
			// A fresh manager starts with no server data, so init must run again before the
			// getters or dialogs rely on it.
			UpdateManager.instance = new UpdateManager();
			UpdateManager.instance.ac = ac;
			UpdateManager.instance.mProgressDialog = new ProgressDialog(UpdateManager.instance.ac);
			UpdateManager.instance.mProgressDialog.setMessage("正在下载");
			UpdateManager.instance.mProgressDialog.setIndeterminate(false);
			UpdateManager.instance.mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			UpdateManager.instance.mProgressDialog.setCancelable(true);
			UpdateManager.instance.mProgressDialog.setOnCancelListener(new ProgressCancelListener());
			UpdateManager.instance.mProgressDialog.setOnDismissListener(new ProgressDismissListener());
		}
		return UpdateManager.instance;
	}
    
   
    /**
     * Reads the whole reply into one string, then parses update, force, url, ver, verno and dec;
     * numeric ones arrive as strings for Integer.parseInt. Any failure, such as a missing key,
     * sets update to 0, but fields parsed before it keep their new values.
     */
    private void getUpdateSet() {
		DefaultHttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = new HttpPost(DataSet.UPDATEURL);
		try {
			HttpResponse response = httpClient.execute(httpPost);
			InputStream inputStream = response.getEntity().getContent();
			StringBuffer buff = new StringBuffer();
			String line;
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					inputStream));
			while ((line = reader.readLine()) != null) {
				buff.append(line);
			}
			JSONObject result = new JSONObject(buff.toString());
			update = Integer.parseInt(result.getString("update"));
			force = Integer.parseInt(result.getString("force"));
			url = result.getString("url");
			ver = Integer.parseInt(result.getString("ver"));
			version = result.getString("verno");
			dec = result.getString("dec");
		} catch (Exception e) {
			e.printStackTrace();
			update = 0;
		}
	}
    
      
    /* 安装apk */  
    final void installApk(){  
        // Same directory and name DownloadThread writes to; returns without action if the file is
        // absent.
        File apkfile = new File(mSavePath, "ddz.apk");  
        if (!apkfile.exists()) {  
            return;  
        }  
        // 通过Intent安装APK文件  
        Intent i = new Intent(Intent.ACTION_VIEW);  
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()),   
                "application/vnd.android.package-archive");  
        ac.startActivity(i);    
    }  
      
    /** 下载对话框 */  
    final void showDownloadDialog(){  
        AlertDialog.Builder builder = new Builder(ac);  
        builder.setTitle("更新中");  
        final LayoutInflater inflater = LayoutInflater.from(ac);  
        View v = inflater.inflate(R.layout.progress, null);  
        mProgress = (ProgressBar)v.findViewById(R.id.progress);  
  
        builder.setView(v);  
        builder.setNegativeButton("取消", new DownloadCancelListener(this));  
        mDownloadDialog = builder.create();  
        mDownloadDialog.show();  
  
        // The dialog and mProgress must exist before the thread starts, since its messages update
        // mProgress and it dismisses mDownloadDialog when it ends.
        downloadApk();  
    }  
      
    private void showNoticeDialog(){  
        AlertDialog.Builder builder = new Builder(ac);
        builder.setTitle(R.string.app_namehd);  
        builder.setMessage(dec);  
        builder.setPositiveButton("确定", new UpdateConfirmListener(this));  
        if (force == 0) {
        	builder.setNegativeButton("忽略", new UpdateIgnoreListener(this));
		}else {  
	        builder.setCancelable(false);
		}
        Dialog noticeDialog = builder.create();  
        noticeDialog.show();  
    }  
    
    public void checkUpdate() {
    	if(init()){
    		showNoticeDialog();
    	}  
    }
    
    public String getDec() {
		return dec;
	}

	public int getForce() {
		return force;
	}

	public int getUpdate() {
		return update;
	}

	public String getUrl() {
		return url;
	}

	public int getVer() {
		return ver;
	}

	public String getVersion() {
		return version;
	}
	
	/**
	 * Returns true only with a network, a non-zero update flag and a versionCode below ver:
	 * versionCode 8 with ver 9 gives true, 9 with 9 gives false, and unreadable package info also
	 * gives false. The network request blocks the caller.
	 */
	public boolean init(){
		if (!checkNetworkState()) {
			return false;
		}
		getUpdateSet();
		if (update == 0) {
			return false;
		}
        int versionCode=0; 
        PackageManager packager = ac.getPackageManager();    
        PackageInfo packInfo = null;
		try {
			packInfo = packager.getPackageInfo(ac.getPackageName(), 0);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}          
        if (packInfo != null) {
			versionCode = packInfo.versionCode;
			if (versionCode<ver) {
				return true;
			}
		}
        return false;
	}

}
