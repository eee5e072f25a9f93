/*
 * Drives DDZ through Robolectric from its first frame. Host.startApp creates and resumes the
 * activity, views are found by id and clicked, and outcomes are read from view visibility, the
 * private MediaPlayer bgMusic and the preferences file "landlords". A setting written by a click
 * is read back with the opposite default, so only a stored value passes.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs 1-3: the main menu, the settings menu and exit. DDZ is never destroyed: it exits the VM. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class DDZTest {

	/**
	 * Mode 0 is Context.MODE_PRIVATE.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("landlords", 0);
	}

	@Test
	public void startShowsTheMenuAndPlaysMusicThatStopsOnPause() {
		ActivityController<DDZ> app = Host.startApp();
		DDZ ddz = app.get();
		assertEquals(View.VISIBLE, ddz.findViewById(R.id.menu_start_btn).getVisibility());
		// The score button is gone from the layout, not merely hidden.
		assertEquals(View.GONE, ddz.findViewById(R.id.menu_score_btn).getVisibility());
		// The settings menu exists from the start but stays invisible until it is asked for.
		assertEquals(View.INVISIBLE, ddz.findViewById(R.id.menu).getVisibility());
		MediaPlayer music = Host.get(ddz, "bgMusic");
		assertTrue(music.isPlaying());

		app.pause();
		assertFalse(music.isPlaying());
		app.resume();
		assertTrue(music.isPlaying());
	}

	@Test
	public void musicStaysOffWhenSavedOff() {
		// commit writes synchronously, so DDZ already sees the saved off setting when it starts.
		prefs().edit().putBoolean("bgVolume", false).commit();
		DDZ ddz = Host.startApp().get();
		MediaPlayer music = Host.get(ddz, "bgMusic");
		assertFalse(music.isPlaying());
		assertFalse(((CheckBox) ddz.findViewById(R.id.menu_compat_chb)).isChecked());
	}

	@Test
	public void settingsToggleSoundAndMusicAndHide() {
		DDZ ddz = Host.startApp().get();
		View menu = ddz.findViewById(R.id.menu);
		ddz.findViewById(R.id.menu_adj_btn).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());

		((CheckBox) ddz.findViewById(R.id.menu_voly_chb)).performClick();
		// With the default true, a missing key fails the check; only a stored false passes.
		assertFalse(prefs().getBoolean("gameVolume", true));
		MediaPlayer music = Host.get(ddz, "bgMusic");
		((CheckBox) ddz.findViewById(R.id.menu_compat_chb)).performClick();
		assertFalse(prefs().getBoolean("bgVolume", true));
		assertFalse(music.isPlaying());
		((CheckBox) ddz.findViewById(R.id.menu_compat_chb)).performClick();
		// The default is false here, so the second click must have written true.
		assertTrue(prefs().getBoolean("bgVolume", false));
		assertTrue(music.isPlaying());

		// A tap on the panel stays in the menu; one outside it hides the menu.
		ddz.findViewById(R.id.menu_block).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		menu.performClick();
		assertEquals(View.INVISIBLE, menu.getVisibility());

		ddz.findViewById(R.id.menu_adj_btn).performClick();
		// With the menu open, back closes the menu instead of the activity.
		ddz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(View.INVISIBLE, menu.getVisibility());
		assertFalse(ddz.isFinishing());
	}

	@Test
	public void exitButtonAndBackFinish() {
		DDZ ddz = Host.startApp().get();
		ddz.findViewById(R.id.menu_exit_btn).performClick();
		assertTrue(ddz.isFinishing());

		// A second activity is needed because the first one is already finishing.
		DDZ other = Host.startApp().get();
		// With no menu open, back finishes DDZ.
		other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(other.isFinishing());
	}
}
