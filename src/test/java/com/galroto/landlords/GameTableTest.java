/*
 * Puts chosen hands on the static seats of a live GameTable and lays them out with one drawn
 * frame. It then taps seat 0's cards and the table's buttons through onTouch, at coordinates the
 * table itself computed and that are read by reflection. Each test checks the static game state
 * (currentPlayer, state, multiplier, scores) and what reached the prefs, the sound pool or the
 * next started activity. Because that state is static and shared, seat() resets every field a test
 * relies on before each hand.
 */
package com.galroto.landlords;

import static com.galroto.landlords.CardRulesTest.cards;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The table's rules under seat 0's touches: checks on plays, hints, doubling and settling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTableTest {
	private static final int J = 11, Q = 12, K = 13, A = 14;
	private DDZ ddz;
	private GameTable table;

	@Before
	public void deal() {
		ddz = Host.startApp().get();
		table = new GameTable(ddz, new Handler(Looper.getMainLooper()));
		// This update deals the hands that the bidding test uses; the other tests replace them
		// through seat().
		table.update();
	}

	/** Hands as given, seat 0 to move with nothing to beat unless the last play is given. */
	private void seat(int landlord, CardGroup lastPlay, int[]... hands) {
		for (int i = 0; i < 3; i++) {
			GameTable.players[i] = new HandPanel(hands[i], i, table, ddz);
		}
		GameTable.players[0].setNeighbours(GameTable.players[1], GameTable.players[2]);
		GameTable.players[1].setNeighbours(GameTable.players[2], GameTable.players[0]);
		GameTable.players[2].setNeighbours(GameTable.players[0], GameTable.players[1]);
		GameTable.landlordIndex = landlord;
		GameTable.currentPlayer = 0;
		GameTable.state = 0;
		// passCount 1 with a last play makes seat 0 answer it; 0 lets seat 0 lead.
		GameTable.passCount = lastPlay == null ? 0 : 1;
		GameTable.multiplier = 1;
		// lastPlay is private, so it is set by reflection; null clears any play left by an earlier
		// seating.
		Host.set(GameTable.class, null, "lastPlay", lastPlay);
		// A frame lays seat 0's cards out where a finger finds them.
		table.draw(new Canvas(Bitmap.createBitmap(DDZ.screenWidth, DDZ.screenHeight, Bitmap.Config.ARGB_8888)));
	}

	private void touch(int x, int y) {
		// Both events go to the table at one point, as a finger's press and release would.
		table.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		table.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	private void button(String name) {
		Rect r = Host.get(table, name);
		touch(r.centerX(), r.centerY());
	}

	/** Taps seat 0's cards at these places, counted from the left (highest) card. */
	private void choose(int... places) {
		HandPanel seat0 = GameTable.players[0];
		int left = Host.get(seat0, "cardsLeft");
		int spacing = Host.get(seat0, "cardSpacing");
		for (int i : places) {
			// x is the middle of the visible strip of card i: with cardsLeft 100 and spacing 30,
			// place 2 is tapped at 100 + 60 + 15 = 175. max(spacing, 2) keeps the offset at 1 or
			// more when the cards overlap fully. y sits 30 pixels above the bottom edge, inside
			// seat 0's cards.
			touch(left + spacing * i + Math.max(spacing, 2) / 2, DDZ.screenHeight - 30);
		}
	}

	private int tip() {
		return Host.get(table, "hintIndex");
	}

	@Test
	public void playsAreCheckedAndRefusedWithATip() {
		// Sorted as 9 9 5 4, places 0 and 3 choose 9 and 4, which is no legal play.
		seat(0, null, cards(9, 9, 5, 4), cards(3, 3), cards(3, 3));
		choose(0, 3);
		// When leading, a tap on passButtonRect plays the choice, as the later tests here also
		// show.
		button("passButtonRect");
		assertEquals(0, tip());
		assertEquals(4, GameTable.players[0].getCards().length);
		assertEquals(0, GameTable.currentPlayer);

		// Seat 1 is the landlord, and a K stands as the play to beat.
		seat(1, new CardGroup(cards(K), 1), cards(A, Q, 5), cards(3, 3), cards(3, 3));
		// Place 1 is the Q, too low for a K, so the play is refused and the choice stays.
		choose(1);
		button("playButtonRect");
		assertEquals(1, tip());
		assertEquals(3, GameTable.players[0].getCards().length);
		// Place 1 again unchooses the Q and place 0 chooses the A, which is played alone: three
		// cards become two.
		choose(1, 0);
		button("playButtonRect");
		assertEquals(2, GameTable.players[0].getCards().length);
		// After seat 0, the turn goes to seat 2.
		assertEquals(2, GameTable.currentPlayer);
	}

	@Test
	public void hintChoosesABeatingCardOrPasses() {
		seat(1, new CardGroup(cards(K), 1), cards(A, Q, 5), cards(3, 3), cards(3, 3));
		button("hintButtonRect");
		// The hint chooses exactly one card, and playing it shows that it beats the K.
		assertEquals(1, GameTable.players[0].getChosenCount());
		button("playButtonRect");
		assertEquals(2, GameTable.players[0].getCards().length);

		// No card of Q, 5, 4 beats a K, so the hint passes for seat 0.
		seat(1, new CardGroup(cards(K), 1), cards(Q, 5, 4), cards(3, 3), cards(3, 3));
		button("hintButtonRect");
		assertTrue(GameTable.players[0].passed);
		assertEquals(2, GameTable.currentPlayer);
	}

	@Test
	public void bombsAndRocketsDoubleTheMultiplierWithTheirSound() {
		SoundPool sounds = Host.get(SoundPlayer.getInstance(ddz), "soundPool");
		shadowOf(sounds).clearPlayed();
		// By cards()'s coding, 24 to 27 are the four 9s; places 2 to 5 choose them from the sorted
		// array.
		seat(0, null, new int[] { 53, 52, 27, 26, 25, 24, 0 }, cards(3, 3), cards(3, 3));
		choose(2, 3, 4, 5);
		button("passButtonRect");
		assertEquals(2, GameTable.multiplier);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.zhadan_man));

		seat(0, null, new int[] { 53, 52, 0 }, cards(3, 3), cards(3, 3));
		// This is set after seat(), which resets the multiplier to 1, so the expected 4 shows a
		// doubling from 2.
		GameTable.multiplier = 2;
		choose(0, 1);
		button("passButtonRect");
		assertEquals(4, GameTable.multiplier);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.wangzha_man));
	}

	@Test
	public void anEmptyHandSettlesZeroSumAndOpensTheResult() {
		SharedPreferences prefs = ddz.getSharedPreferences("landlords", 0);
		// The landlord plays out: it takes twice the stake from each farmer.
		seat(0, null, cards(9), cards(3, 3), cards(3, 3));
		Host.set(GameTable.class, null, "bidScore", 2);
		GameTable.multiplier = 2;
		// Every seat's total starts at 12.
		GameTable.scores = new int[] { 12, 12, 12 };
		choose(0);
		button("passButtonRect");
		table.update();
		assertEquals(1, GameTable.state);
		// bidScore 2 × multiplier 2 = 4 per farmer: the landlord gets 12 + 8 = 20, and each farmer
		// gets 12 − 4 = 8.
		assertEquals(20, prefs.getInt("score0", 0));
		assertEquals(8, prefs.getInt("score1", 0));
		assertEquals(8, prefs.getInt("score2", 0));
		// The next update moves to state 3 and starts ResultActivity with this hand's scores.
		table.update();
		assertEquals(3, GameTable.state);
		Intent result = shadowOf(ddz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		int[] score = result.getIntArrayExtra("score");
		assertEquals(8, score[0]);
		// +8 for the landlord and −4 for each farmer sum to zero.
		assertEquals(-4, score[1]);

		// A farmer plays out against landlord seat 1: the landlord pays both farmers.
		seat(1, null, cards(9), cards(3, 3), cards(3, 3));
		Host.set(GameTable.class, null, "bidScore", 1);
		choose(0);
		button("passButtonRect");
		table.update();
		// The stake is 1 × 1: each farmer gains 1 (20 → 21, 8 → 9) and landlord seat 1 pays 2 (8 →
		// 6).
		assertEquals(21, prefs.getInt("score0", 0));
		assertEquals(6, prefs.getInt("score1", 0));
		assertEquals(9, prefs.getInt("score2", 0));
	}

	@Test
	public void aPlayClearedWhileItIsDrawnIsStillDrawnWhole() throws InterruptedException {
		seat(1, null, cards(9), cards(8, 8), cards(3, 3));
		HandPanel seat1 = GameTable.players[1];
		// Seat 1 is given a play on the table so that draw has cards to show.
		seat1.setPattern(new CardGroup(cards(8, 8), 1));
		CountDownLatch drawing = new CountDownLatch(1);
		CountDownLatch passed = new CountDownLatch(1);
		// The render thread is held at the first card of the play while the game thread passes.
		Canvas canvas = new Canvas(Bitmap.createBitmap(DDZ.screenWidth, DDZ.screenHeight, Bitmap.Config.ARGB_8888)) {
			@Override
			public int save() {
				drawing.countDown();
				try {
					passed.await();
				} catch (InterruptedException e) {
					throw new AssertionError(e);
				}
				return super.save();
			}
		};
		// An error on the render thread would not fail the test by itself, so it is caught and
		// asserted after the join.
		AtomicReference<Throwable> failure = new AtomicReference<>();
		Thread render = new Thread(() -> {
			try {
				seat1.draw(canvas);
			} catch (Throwable t) {
				failure.set(t);
			}
		});
		render.start();
		// Waiting here makes pass() run only while draw is inside the play.
		drawing.await();
		seat1.pass();
		passed.countDown();
		// join lets the draw finish before failure is read.
		render.join();
		assertNull(failure.get());
	}

	@Test
	public void aBidOfThreeMakesSeatZeroTheLandlordWithTheExtraCards() {
		// The turn is forced to seat 0 so that the tap counts as its bid.
		GameTable.currentPlayer = 0;
		// During bidding, the hint button bids 3, as the end-to-end test also uses it.
		button("hintButtonRect");
		// The next seat waits its turn's ten ticks before the bids are settled.
		for (int i = 0; i < 11; i++) {
			table.update();
		}
		assertEquals(0, GameTable.landlordIndex);
		assertEquals(0, GameTable.state);
		// Seat 0 holds the 17 dealt cards plus the 3 extra ones.
		assertEquals(20, GameTable.players[0].getCards().length);
		assertEquals(17, GameTable.players[1].getCards().length);
	}
}
