/*
 * A click handler that makes the DDZ activity's menuLayout invisible, which keeps its layout
 * space, unlike GONE.
 */
package com.galroto.landlords;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
	private final DDZ activity;

	HideViewClickListener(DDZ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.menuLayout.setVisibility(View.INVISIBLE);
	}
}
