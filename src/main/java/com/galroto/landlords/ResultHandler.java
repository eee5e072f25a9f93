/*
 * Applies score-animation messages on its Looper's thread: what 1 plays a tick and shows arg2 as
 * seat arg1's score; what 2 shows the ranking and the continue button.
 */
package com.galroto.landlords;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ResultHandler extends Handler {
	final ResultActivity activity;

	ResultHandler(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			ResultActivity.soundPlayer.playTick(activity.gameVolumeOn);
			activity.scoreViews[message.arg1].setText((new StringBuilder())
					.append(message.arg2).toString());
			break;
		case 2:
			ResultActivity.showRankResult(activity);
			activity.continueButton.setVisibility(View.VISIBLE);
			break;
		}
	}
}
