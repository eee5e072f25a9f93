/*
 * Runs the game loop: while running is set it locks the canvas, calls engine.update, draws when a
 * canvas was obtained, posts the canvas, then sleeps 50 ms, giving at most about 20 frames a
 * second. An exception within a frame is printed and the loop goes on; setRunning(false) ends it
 * after the current pass.
 */
package com.galroto.landlords;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

final class RenderThread extends Thread {
	private GameTable engine = null;
	private boolean running = false;
	private SurfaceHolder holder = null;
	final GameSurfaceView view;

	public RenderThread(GameSurfaceView view, SurfaceHolder holder,
			GameTable engine) {
		this.view = view;
		running = false;
		this.holder = holder;
		this.engine = engine;
	}

	public final void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public final void run() {
		Canvas canvas = null;
		while (running) {
			try {
				canvas = holder.lockCanvas();
				// update runs even when lockCanvas returns null, so the game advances while there
				// is no surface to draw.
				engine.update();
				if (canvas != null)
					engine.draw(canvas);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (canvas != null && holder != null)
					holder.unlockCanvasAndPost(canvas);
			}
			try {
				Thread.sleep(50L);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}
}
