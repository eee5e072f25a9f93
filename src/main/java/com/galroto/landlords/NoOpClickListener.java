/*
 * A click handler that takes clicks without acting, keeping a reference to the DDZ activity.
 */
package com.galroto.landlords;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

	private final DDZ activity;
	
	NoOpClickListener(DDZ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		
	}

}
