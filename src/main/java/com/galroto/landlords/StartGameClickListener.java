/*
 * A click handler that launches GameActivity from the DDZ activity with an explicit Intent,
 * leaving DDZ on the back stack.
 */
package com.galroto.landlords;

import android.content.Intent;
import android.view.View;

final class StartGameClickListener implements View.OnClickListener {
	private final DDZ activity;

	StartGameClickListener(DDZ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, GameActivity.class);
		activity.startActivity(intent);		
	}
}
