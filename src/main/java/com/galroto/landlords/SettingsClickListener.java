/*
 * Calls the static DDZ.showMenu with the activity held since construction; the clicked view plays
 * no part.
 */
package com.galroto.landlords;

import android.view.View;

/**
 * Each click shows the settings menu.
 */
final class SettingsClickListener implements View.OnClickListener {

	private final DDZ activity;
	
	SettingsClickListener(DDZ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		DDZ.showMenu(activity);
	}

}
