/*
 * Holds the DDZ activity it was built with and passes each new checked state, true or false, to
 * it; the button that changed is ignored.
 */
package com.galroto.landlords;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change straight to setGameVolume.
 */
final class GameVolumeToggleListener implements CompoundButton.OnCheckedChangeListener { 
	private final DDZ activity;
	
	GameVolumeToggleListener(DDZ activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.setGameVolume(isChecked);		
	}
}
