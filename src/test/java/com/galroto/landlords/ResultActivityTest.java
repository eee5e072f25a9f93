/*
 * Builds ResultActivity from an intent carrying per-seat hand scores and totals, then reads its
 * text views, its animation and the sounds it played. SoundPlayer's private pool is read by
 * reflection, and its played list is cleared after setup so only the call under test counts.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.SoundPool;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The result screen's rank line and its counting, for given scores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ResultActivityTest {

	private static ResultActivity result(int[] score, int[] total) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
		intent.putExtra("score", score);
		intent.putExtra("scoreTotal", total);
		// Sound is on, so the promotion's flower sound can be heard.
		intent.putExtra("gameVolume", true);
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static SoundPool sounds() {
		return Host.get(SoundPlayer.getInstance(RuntimeEnvironment.getApplication()), "soundPool");
	}

	/** The rank line of a screen that is no promotion, which plays no sound. */
	private static String rankLine(int score, int total) {
		// Only seat 0 matters for the rank line, so the other seats get zeros.
		ResultActivity screen = result(new int[] { score, 0, 0 }, new int[] { total, 0, 0 });
		shadowOf(sounds()).clearPlayed();
		ResultActivity.showRankResult(screen);
		assertTrue(shadowOf(sounds()).getResourcePlaybacks(R.raw.flower).isEmpty());
		TextView line = screen.findViewById(R.id.show_level_text);
		assertEquals(View.VISIBLE, line.getVisibility());
		return line.getText().toString();
	}

	@Test
	public void rankLineTellsPromotionDemotionPointsNeededAndTheTop() {
		ResultActivity promoted = result(new int[] { 10, -5, -5 }, new int[] { 30, 7, 7 });
		shadowOf(sounds()).clearPlayed();
		// A total of 30 after a score of 10 means 20 before; the rank changed, so the line, the
		// upgrade animation and the flower sound follow.
		ResultActivity.showRankResult(promoted);
		assertEquals("恭喜，你已经从\"短工\"晋级为\"长工\"",
				((TextView) promoted.findViewById(R.id.show_level_text)).getText().toString());
		assertNotNull(promoted.findViewById(R.id.upgrade_show).getAnimation());
		assertTrue(shadowOf(sounds()).wasResourcePlayed(R.raw.flower));

		// A total of 5 after −10 means 15 before, and 5 falls to a lower rank.
		assertEquals("对不起，你从\"短工\"贬为\"包身工\"", rankLine(-10, 5));
		// A total of 28 before and 30 now share a rank, and the next rank starts 10 points above
		// 30.
		assertEquals("你的当前身份是\"长工\"，还需 10 分升级到\"佃户\"", rankLine(2, 30));
		// A total far above the rest reaches the top rank, and the line has no points-needed part.
		assertEquals("你的当前身份是\"帝王\"，已经达到斗地主的最高境界", rankLine(10, 80000));
	}

	@Test
	public void backSkipsTheCountingAndEachScreenIsCounted() throws InterruptedException {
		ResultActivity screen = result(new int[] { 40, -20, -20 }, new int[] { 52, -8, -8 });
		// Back skips the counting, but the final values are still shown.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		View next = screen.findViewById(R.id.continue_button);
		// Counting 80 points would take 8 s more.
		Host.idleUntil(() -> next.getVisibility() == View.VISIBLE, 6500);
		assertEquals("52", ((TextView) screen.findViewById(R.id.rank_anim_n)).getText().toString());
		assertEquals("-8", ((TextView) screen.findViewById(R.id.rank_anim_b)).getText().toString());
		// The stored rateTimer starts at 0, and this one screen adds 1 to it.
		assertEquals(1, screen.getSharedPreferences("landlords", 0).getInt("rateTimer", 0));
	}
}
