/*
 * Holds the ad text and banner position built by AdHandler.fetchAdInfo; only the position is read
 * back.
 */
package com.galroto.landlords;

final class AdInfo {
	final GameActivity activity;

	public AdInfo(GameActivity context, String sceneTitle, int screenPos) {
		activity = context;
		adText = sceneTitle;
		position = screenPos;
	}

	private String adText;
	private int position;

	public final int getPosition() {
		return position;
	}

}
