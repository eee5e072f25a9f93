/*
 * Dialog button handler that closes the exit dialog and restarts background music, continuing the
 * paused game.
 */
package com.galroto.landlords;

import android.content.DialogInterface;

final class ResumeClickListener implements DialogInterface.OnClickListener {
	final GameTable table;

	ResumeClickListener(GameTable gameTable) {
		table = gameTable;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface,
			int n) {
		dialogInterface.cancel();
		table.resumeMusic();
	}
}
