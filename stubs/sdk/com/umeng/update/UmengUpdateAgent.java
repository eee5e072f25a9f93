/*
 * Replacement for Umeng's update SDK and its server (not the vendor's code): it asks the update
 * server replacement in stubs/server (host update.umeng.example) whether a release newer than
 * this app's versionCode exists, shows the release in a dialog and downloads its apk.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UmengUpdateAgent {
	static final String CHECK_URL = "http://update.umeng.example/umeng/update?version_code=";

	private static boolean updateOnlyWifi = true;
	private static boolean updateAutoPopup = true;
	private static UmengUpdateListener updateListener;
	private static UmengDownloadListener downloadListener;

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		updateAutoPopup = autoPopup;
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}

	/** Checks off the main thread; the listener and the dialog are called on the main thread. */
	public static void update(final Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			report(context, 3, null);
			return;
		}
		if (updateOnlyWifi && network.getType() != ConnectivityManager.TYPE_WIFI) {
			report(context, 2, null);
			return;
		}
		new Thread() {
			@Override
			public void run() {
				int status = 3;
				UpdateResponse response = null;
				try {
					int versionCode = context.getPackageManager().getPackageInfo(
							context.getPackageName(), 0).versionCode;
					HttpURLConnection conn = (HttpURLConnection) new URL(CHECK_URL
							+ versionCode).openConnection();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					copy(conn.getInputStream(), body, 0, null);
					response = new UpdateResponse(new JSONObject(body.toString("UTF-8")));
					status = response.hasUpdate ? 0 : 1;
				} catch (Exception e) {
					e.printStackTrace();
				}
				report(context, status, response);
			}
		}.start();
	}

	private static void report(final Context context, final int status,
			final UpdateResponse response) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (updateListener != null) {
					updateListener.onUpdateReturned(status, response);
				}
				if (status == 0 && updateAutoPopup) {
					showUpdateDialog(context, response);
				}
			}
		});
	}

	public static void showUpdateDialog(final Context context, final UpdateResponse response) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 " + response.version)
				.setMessage(response.updateLog)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						download(context, response);
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}

	private static void download(final Context context, final UpdateResponse response) {
		final File file = new File(context.getCacheDir(), "update.apk");
		post(-1, 0, null);
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(response.path)
							.openConnection();
					OutputStream out = new FileOutputStream(file);
					try {
						copy(conn.getInputStream(), out, conn.getContentLength(), new int[] { -1 });
					} finally {
						out.close();
					}
					post(-2, 1, file.getAbsolutePath());
				} catch (IOException e) {
					e.printStackTrace();
					post(-2, 0, null);
				}
			}
		}.start();
	}

	/** Copies in to out; with a length and a last-percent holder, reports each new percent. */
	private static void copy(InputStream in, OutputStream out, int length, int[] lastPercent)
			throws IOException {
		byte[] buf = new byte[1024];
		int total = 0;
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
			total += n;
			if (lastPercent != null && length > 0 && total * 100L / length != lastPercent[0]) {
				lastPercent[0] = (int) (total * 100L / length);
				post(lastPercent[0], 0, null);
			}
		}
		in.close();
	}

	/** progress -1 is the start, -2 the end (with result and file), else a percent. */
	private static void post(final int progress, final int result, final String file) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (downloadListener == null) {
					return;
				}
				if (progress == -1) {
					downloadListener.OnDownloadStart();
				} else if (progress == -2) {
					downloadListener.OnDownloadEnd(result, file);
				} else {
					downloadListener.OnDownloadUpdate(progress);
				}
			}
		});
	}
}
