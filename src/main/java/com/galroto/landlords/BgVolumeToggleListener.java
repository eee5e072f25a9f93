/*
 * Holds the DDZ activity it was built with and passes each new checked state, true or false, to
 * it; the button that changed is ignored.
 */
package com.galroto.landlords;

import android.widget.CompoundButton;

/**
 * Forwards every checked-state change straight to setBgVolume.
 */
final class BgVolumeToggleListener implements CompoundButton.OnCheckedChangeListener { 
	private final DDZ activity;
	
	BgVolumeToggleListener(DDZ activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {		
		activity.setBgVolume(isChecked);
	}
}
