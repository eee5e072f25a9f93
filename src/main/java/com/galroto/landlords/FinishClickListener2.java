package com.galroto.landlords;

import android.view.View;

/**
 * The continue button handler; clicking closes the result screen.
 */
final class FinishClickListener2 implements android.view.View.OnClickListener {

	final ResultActivity activity;

	FinishClickListener2(ResultActivity a) {
		activity = a;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
