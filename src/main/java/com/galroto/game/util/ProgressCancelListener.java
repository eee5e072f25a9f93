/*
 * Cancel callback set on UpdateManager's progress dialog; its body takes no action.
 */
package com.galroto.game.util;

import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnCancelListener {

	@Override
	public final void onCancel(DialogInterface dialog) {

	}
}
