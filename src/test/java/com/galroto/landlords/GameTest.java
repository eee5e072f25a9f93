/*
 * Plays whole hands through the real activities on a shadowed SurfaceView with native graphics, so
 * frames are drawn into real bitmaps. startGame goes through DDZ's start button and the intent it
 * fires. createSurface then plays the system's part and starts rendering, and every surface it
 * makes is torn down after the test, so no render loop outlives it. While the app's own threads
 * run, the tests poll the static GameTable fields, tap the rects the table computed (read by
 * reflection), and save frames as PNG files under target.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 4-7: a hand from the start button to the result screen and back, as a user plays it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = ShadowScreenSurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/** The start button, then GameActivity as Android would start it, up to the game scene. */
	static ActivityController<GameActivity> startGame() throws InterruptedException {
		DDZ ddz = Host.startApp().get();
		ddz.findViewById(R.id.menu_start_btn).performClick();
		// Robolectric records the started intent rather than launching it, so the test builds
		// GameActivity from it.
		Intent intent = shadowOf(ddz).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
		ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, intent).setup();
		GameActivity activity = game.get();
		Host.idleUntil(() -> activity.bannerProps != null, 10000);
		return game;
	}

	/**
	 * This list holds every surface created in a test, so destroySurfaces can stop its render loop
	 * afterwards.
	 */
	private final List<ShadowScreenSurfaceView.Screen> surfaces = new ArrayList<>();

	/** The system creates the surface, and surfaceCreated starts the app's RenderThread. */
	ShadowScreenSurfaceView.Screen createSurface(GameSurfaceView view) {
		ShadowScreenSurfaceView shadow = Shadow.extract(view);
		// All registered callbacks are told, the game view's among them.
		for (SurfaceHolder.Callback callback : shadow.getScreen().getCallbacks()) {
			callback.surfaceCreated(shadow.getScreen());
		}
		surfaces.add(shadow.getScreen());
		return shadow.getScreen();
	}

	/** The system destroys the surfaces, and surfaceDestroyed stops the render loops. */
	@After
	public void destroySurfaces() {
		for (ShadowScreenSurfaceView.Screen screen : surfaces) {
			for (SurfaceHolder.Callback callback : screen.getCallbacks()) {
				callback.surfaceDestroyed(screen);
			}
		}
	}

	static void tap(GameSurfaceView view, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Both events carry one time and one point, a tap with no movement, and go through
		// dispatchTouchEvent, so the view's own touch handling runs.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void tap(GameSurfaceView view, Rect r) {
		tap(view, r.centerX(), r.centerY());
	}

	@Test
	public void aHandIsPlayedToTheResultScreenAndTheNextHandIsDealt() throws Exception {
		ActivityController<GameActivity> game = startGame();
		GameActivity activity = game.get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The game scene is the content's first child, and the banner sits over it at the top.
		assertEquals(activity.gameScene, content.getChildAt(0));
		FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
		assertEquals(Gravity.TOP, banner.gravity);

		GameSurfaceView view = activity.gameScene;
		ShadowScreenSurfaceView.Screen screen = createSurface(view);
		// State 2 is the bidding that the loop below answers, and a frame must exist before the
		// first save.
		Host.idleUntil(() -> GameTable.state == 2 && screen.frame() != null, 10000);
		Host.save(screen.frame(), new File("target/screen-deal.png"));
		Object table = Host.get(view, "engine");
		Rect play = Host.get(table, "playButtonRect");
		Rect pass = Host.get(table, "passButtonRect");
		Rect hint = Host.get(table, "hintButtonRect");

		// A two-minute bound stops a hand that never ends from hanging the test.
		long end = System.currentTimeMillis() + 120000;
		while (GameTable.state != 3) {
			assertTrue("the hand did not end", System.currentTimeMillis() < end);
			if (GameTable.currentPlayer == 0 && GameTable.state == 2) {
				tap(view, hint); // bid 3: seat 0 becomes the landlord
			} else if (GameTable.currentPlayer == 0 && GameTable.state == 0) {
				Thread.sleep(100); // let a frame lay the hand out
				if (GameTable.state == 0) { // not once the last play has ended the hand
					Host.save(screen.frame(), new File("target/screen-play.png"));
				}
				// passCount 0 means seat 0 leads; otherwise it has a play to answer.
				if (GameTable.passCount == 0) {
					// Leading: choose the rightmost (lowest) card and play it.
					tap(view, DDZ.screenWidth / 2, DDZ.screenHeight - 40);
					tap(view, pass);
				} else {
					// The hint may pass for seat 0 itself, so play is tapped only if the turn
					// stayed, and pass only if that play was refused.
					tap(view, hint);
					if (GameTable.currentPlayer == 0) {
						tap(view, play);
						if (GameTable.currentPlayer == 0) {
							tap(view, pass);
						}
					}
				}
			}
			// This pause gives the app's threads time to move the other seats on.
			Thread.sleep(60);
		}
		Host.save(screen.frame(), new File("target/screen-end.png"));

		// The scores are settled zero-sum, saved, and handed to the result screen.
		Intent result = shadowOf(activity).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		int[] score = result.getIntArrayExtra("score");
		int[] total = result.getIntArrayExtra("scoreTotal");
		// The three hand scores sum to zero, whichever side won.
		assertEquals(0, score[0] + score[1] + score[2]);
		SharedPreferences prefs = activity.getSharedPreferences("landlords", 0);
		for (int i = 0; i < 3; i++) {
			// Totals start at 12 each in a fresh preference file; a score of 8, for example, gives
			// 20, which is also saved under score0.
			assertEquals(12 + score[i], total[i]);
			assertEquals(total[i], prefs.getInt("score" + i, 0));
		}

		game.pause();
		ResultActivity shown = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
		// The hand score for seat 0 shows at once; the totals appear only when counting ends.
		assertEquals(score[0] + "", ((TextView) shown.findViewById(R.id.rank_anim_txv_3)).getText().toString());
		Button next = shown.findViewById(R.id.continue_button);
		// The continue button appears once counting is over, and 20 s allows for it.
		Host.idleUntil(() -> next.getVisibility() == View.VISIBLE, 20000);
		assertEquals(total[1] + "", ((TextView) shown.findViewById(R.id.rank_anim_r)).getText().toString());
		assertEquals(total[0] + "", ((TextView) shown.findViewById(R.id.rank_anim_n)).getText().toString());
		assertEquals(View.VISIBLE, shown.findViewById(R.id.show_level_text).getVisibility());
		Host.screenshot(shown.getWindow().getDecorView(), new File("target/screen-result.png"));
		// Continue finishes ResultActivity.
		next.performClick();
		assertTrue(shown.isFinishing());

		// Back in the game, the next hand is dealt.
		game.resume();
		// On resume, a new hand starts at bidding.
		Host.idleUntil(() -> GameTable.state == 2, 5000);
	}

	@Test
	public void titleOrBackOpensTheExitDialogAndMusicFollowsTheActivity() throws Exception {
		ActivityController<GameActivity> game = startGame();
		GameActivity activity = game.get();
		GameSurfaceView view = activity.gameScene;
		createSurface(view);
		Object table = Host.get(view, "engine");
		MediaPlayer music = Host.get(table, "bgPlayer");
		// Music is playing by bidding; pause and resume stop and restart it.
		Host.idleUntil(() -> GameTable.state == 2 && music.isPlaying(), 10000);
		game.pause();
		assertFalse(music.isPlaying());
		game.resume();
		assertTrue(music.isPlaying());

		// Tapping the title opens the exit dialog and stops the music while the dialog shows.
		tap(view, (Rect) Host.get(table, "titleRect"));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(music.isPlaying());
		// The negative button closes the dialog, and the music resumes.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Host.idleUntil(() -> !dialog.isShowing(), 1000);
		assertTrue(music.isPlaying());

		// The deck reference is kept so that a fresh deal shows as a new array, compared by
		// identity.
		int[] deck = GameTable.deck;
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(again.isShowing());
		// The neutral button deals again: a new deck array and bidding once more.
		again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		Host.idleUntil(() -> GameTable.deck != deck && GameTable.state == 2, 5000);

		tap(view, (Rect) Host.get(table, "titleRect"));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idleUntil(activity::isFinishing, 1000);
	}
}
