/*
 * Dialog button handler that closes the game by finishing the GameActivity the table was built
 * with; the cast requires that context type.
 */
package com.galroto.landlords;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    final GameTable table;

    ExitClickListener(GameTable gameTable) {
        table = gameTable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ((GameActivity) table.context).finish();
    }
}
