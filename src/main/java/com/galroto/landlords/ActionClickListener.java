package com.galroto.landlords;

import android.view.View;

/**
 * Each click resets the game through the activity.
 */
final class ActionClickListener implements View.OnClickListener {

	private final DDZ activity;
	
	ActionClickListener(DDZ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.resetGame();
	}

}
