/*
 * Dismiss callback set on UpdateManager's progress dialog; its body takes no action.
 */
package com.galroto.game.util;

import android.content.DialogInterface;

final class ProgressDismissListener implements DialogInterface.OnDismissListener {

	@Override
	public final void onDismiss(DialogInterface dialog) {

	}
}
