/*
 * A click handler that closes the DDZ activity it was given by calling its finish.
 */
package com.galroto.landlords;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	private final DDZ activity;
	
	FinishClickListener(DDZ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
