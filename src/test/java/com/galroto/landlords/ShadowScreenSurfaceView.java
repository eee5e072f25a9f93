/*
 * Each SurfaceView's holder becomes one Screen per view. lockCanvas gives a canvas over a back
 * bitmap made on first use, and unlockCanvasAndPost copies it into shown, which frame() returns,
 * so a reader gets a finished frame and never one being drawn.
 */
package com.galroto.landlords;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The host's part that Robolectric leaves out: a surface the size of the screen, so the app's
 * RenderThread draws its frames into a bitmap; a test reads the last posted frame.
 */
@Implements(SurfaceView.class)
public class ShadowScreenSurfaceView extends ShadowSurfaceView {
	private final Screen screen = new Screen();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return screen;
	}

	Screen getScreen() {
		return screen;
	}

	static final class Screen extends FakeSurfaceHolder {
		private Bitmap back;
		private Bitmap shown;

		@Override
		public synchronized Canvas lockCanvas() {
			if (back == null) {
				// Sized once from DDZ's static screen size; a zero width or height makes
				// createBitmap throw.
				back = Bitmap.createBitmap(DDZ.screenWidth, DDZ.screenHeight, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(back);
		}

		@Override
		public synchronized void unlockCanvasAndPost(Canvas canvas) {
			shown = back.copy(Bitmap.Config.ARGB_8888, false);
		}

		/** The last frame posted, or null before the first. */
		synchronized Bitmap frame() {
			return shown;
		}
	}
}
