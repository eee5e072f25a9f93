/*
 * Builds the GameSurfaceView and waits for fetchAdInfo's blocking request off the UI thread,
 * stores both on the activity, then sends message 1 so AdHandler installs them.
 */
package com.galroto.landlords;

import android.os.Looper;
import android.os.Message;

final class InitThread extends Thread {
	final GameActivity activity;

	InitThread(GameActivity context) {
		activity = context;
	}

	@Override
	public final void run() {
		Message message = new Message();
		message.what = 1;
		
		Looper.prepare();
		activity.gameScene = new GameSurfaceView(activity, activity.handler);
		// The ad server is asked here, off the UI thread.
		activity.adInfo = ((AdHandler) activity.handler).fetchAdInfo();
		activity.handler.sendMessage(message);
	}
}
