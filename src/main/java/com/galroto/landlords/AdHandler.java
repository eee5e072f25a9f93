/*
 * Bridges the start-up thread and the UI for the game screen. fetchAdInfo asks an ad server for a
 * banner position and text and wraps them in an AdInfo. InitThread stores that result and the new
 * game view on GameActivity, then sends message 1. handleMessage, on the handler's looper, swaps
 * in the game view, overlays a banner at the top or bottom depending on that position, and stops
 * the activity's frame animation; message 2 only shows a toast.
 */
package com.galroto.landlords;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alimama.mobile.sdk.config.BannerProperties;
import com.alimama.mobile.sdk.config.MMUSDKFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

final class AdHandler extends Handler {
	final GameActivity activity;

	AdHandler(GameActivity context) {
		activity = context;
	}

	/**
	 * Blocking HTTP POST, so InitThread calls it off the UI thread. Any failure, including a
	 * missing key or a non-numeric position, falls back to the text "mogo" and position 1.
	 */
	AdInfo fetchAdInfo() {
		String adText;
		int position = 1;
		DefaultHttpClient client = new DefaultHttpClient();
		HttpPost postRequest = new HttpPost(
				"http://ads.example/api.php?action=showad&appid=1&verno=12");
		try {
			HttpResponse resp = client.execute(postRequest);
			InputStream iptStream = resp.getEntity().getContent();
			// Lines are joined without separators, which the JSON parse tolerates because newlines
			// between tokens are only whitespace.
			StringBuffer sb = new StringBuffer();
			BufferedReader buff = new BufferedReader(new InputStreamReader(
					iptStream));
			String s = null;
			while (true) {
				if ((s = buff.readLine()) == null)
					break;
				sb.append(s);
			}

			JSONObject object = new JSONObject(sb.toString());
			adText = object.getString("showad");
			position = Integer.parseInt(object.getString("position"));
		} catch (Exception ex) {
			ex.printStackTrace();
			adText = "mogo";
		} finally {
			// Runs on success and failure alike, releasing the client's connections before the
			// AdInfo is built.
			client.getConnectionManager().shutdown();
		}

		return new AdInfo(activity, adText, position);
	}

	@Override
	public final void handleMessage(Message message) {		
		// Case 1 reads gameScene and adInfo, so InitThread must assign both before sending it;
		// codes other than 1 and 2 are ignored.
		switch (message.what) {
		case 1:
			activity.setContentView(activity.gameScene);
			// The banner gets its own horizontal, centred row, added over the game view with
			// FrameLayout parameters so that gravity can pin it to an edge.
			LinearLayout layout = new LinearLayout(activity);
			layout.setOrientation(LinearLayout.HORIZONTAL);
			layout.setGravity(Gravity.CENTER);
			FrameLayout.LayoutParams layoutParams = null;
	
			// Position 2 puts the banner at the bottom; 1, or any other value, at the top.
			if (activity.adInfo.getPosition() != 2) {
				layoutParams = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.TOP;
			} else if (activity.adInfo.getPosition() == 2) {
				layoutParams = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				layoutParams.gravity = Gravity.BOTTOM;
			}
	
			activity.bannerProps = new BannerProperties(activity,
					"YOUR_MMU_SLOT_ID", layout);
			activity.bannerProps.setManualRefresh(false);
			MMUSDKFactory.getMMUSDK().attach(activity.bannerProps);
			activity.addContentView(layout, layoutParams);
			activity.frameAnimation.stop();
			break;
		case 2:
			Toast.makeText(this.activity, "game end", Toast.LENGTH_LONG).show();
			break;
		}
	}
}
