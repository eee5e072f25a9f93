/*
 * Supplies what the tests need beyond Robolectric: a fresh app start, looper pumping while the
 * app's own threads work, PNG output of frames, and reflective access to private fields by name.
 * The field helpers turn any reflection failure into an AssertionError, so a renamed field fails
 * the calling test and shows its cause.
 */
package com.galroto.landlords;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.galroto.game.util.UpdateManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part that Robolectric leaves to a test, and reading the app's private state. */
final class Host {

	/** Starts DDZApplication and DDZ; every sound gets media info, so MediaPlayer.create works. */
	static ActivityController<DDZ> startApp() {
		// Each media source reports a duration of 60000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		// A new process starts without the singletons of an earlier test in this sandbox.
		set(UpdateManager.class, null, "instance", null);
		return Robolectric.buildActivity(DDZ.class).setup();
	}

	/** Runs the main looper until the condition holds, as the app's threads post to it. */
	static void idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			// Posted work runs before the check, so the condition is tested at least once even
			// with a zero timeout.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			// The pause lets background threads make progress between idles.
			Thread.sleep(10);
		}
	}

	/** Draws a view as the screen shows it into a PNG file. */
	static void screenshot(View view, File file) throws IOException {
		// The view must already be laid out, because a zero width or height makes createBitmap
		// throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		save(bitmap, file);
	}

	static void save(Bitmap bitmap, File file) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 does not change the file.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
		try {
			// The field is looked up on the owner's own class only, so a field declared in a
			// superclass is not found.
			Field f = field(owner.getClass(), name);
			// The unchecked cast fails at the caller's assignment if T is the wrong type.
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * The class is passed explicitly so that static fields can be set with a null owner.
	 */
	static void set(Class<?> type, Object owner, String name, Object value) {
		try {
			field(type, name).set(owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
