/*
 * Dialog button handler for restarting; it changes only the shared GameTable.state and lets the
 * dialog close by itself.
 */
package com.galroto.landlords;

import android.content.DialogInterface;

final class RestartClickListener implements DialogInterface.OnClickListener {
	final GameTable table;

	RestartClickListener(GameTable gameTable) {
		table = gameTable;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface,
			int n) {
		// The next update deals a new hand.
		GameTable.state = -1;
	}

}
