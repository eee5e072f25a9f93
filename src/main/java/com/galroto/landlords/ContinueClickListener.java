/*
 * Ignores the clicked view and finishes the ResultActivity it was built with, so any view it is
 * attached to closes that screen.
 */
package com.galroto.landlords;

import android.view.View;

/**
 * The continue button handler; clicking closes the result screen.
 */
final class ContinueClickListener implements View.OnClickListener {

	final ResultActivity activity;

	ContinueClickListener(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
