/*
 * Builds hands from readable ranks with cards() and hands them to CardRules, HandAnalyzer and
 * HandPanel. Each result is checked against the hand it came from, so a hint or computer play that
 * invents, repeats or loses a card fails. Groups to beat are built with 0 as CardGroup's second
 * argument and candidate plays with 1. The HandPanel tests share the static
 * GameTable.landlordIndex, so seats() sets it before each use.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the hand rests on, through the calls the game makes: classify, isBetterThan,
 * collectHints (the hint button), playAfter (a computer's lead or answer) and countMinMoves.
 * Ranks are written as on the cards: 3..10, J=11, Q=12, K=13, A=14, 2=15.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRulesTest {
	private static final int J = 11, Q = 12, K = 13, A = 14;

	/** Cards of the given ranks, each rank taking the next unused suit, sorted high to low. */
	static int[] cards(int... ranks) {
		// There is one suit counter per rank, sized so that ranks up to 15 index it directly; a
		// fifth card of one rank would get the next rank's first code.
		int[] used = new int[18];
		int[] out = new int[ranks.length];
		for (int i = 0; i < ranks.length; i++) {
			// The code is (rank − 3) × 4 plus the suits used so far, so cards(9, 9) gives 24 and
			// 25. Rank 15 tops out at 51, so 52 and 53 can't come from this method and are written
			// as literals.
			out[i] = (ranks[i] - 3) * 4 + used[ranks[i]]++;
		}
		// assertBeats sorts a play the same way before wrapping it in a CardGroup, so the rules
		// always see cards high to low.
		CardRules.sortDescending(out);
		return out;
	}

	/** The play uses only cards of the hand, each once. */
	static void assertFromHand(int[] hand, int[] play) {
		// This is a list rather than a set, so a card code used twice in a play is caught on its
		// second removal.
		List<Integer> left = new ArrayList<>();
		for (int card : hand) {
			left.add(card);
		}
		for (int card : play) {
			// The Integer cast picks remove(Object); with a bare int the call would remove by
			// index instead.
			assertTrue(Arrays.toString(play) + " is not in " + Arrays.toString(hand), left.remove((Integer) card));
		}
	}

	/** The play uses only cards of the hand, each once, and beats the group. */
	static void assertBeats(int[] hand, int[] play, CardGroup group) {
		assertFromHand(hand, play);
		// Sorting a clone leaves the caller's hint array in the order collectHints produced it.
		int[] sorted = play.clone();
		CardRules.sortDescending(sorted);
		assertTrue(Arrays.toString(play) + " does not beat " + group, CardRules.isBetterThan(new CardGroup(sorted, 1), group));
	}

	static List<int[]> hints(CardGroup group, int[] hand) {
		List<int[]> hints = new ArrayList<>();
		CardRules.collectHints(group, hand, hints);
		return hints;
	}

	/** Seats as the table joins them, seat 0 the landlord. */
	static HandPanel[] seats(int[] seat0, int[] seat1, int[] seat2) {
		HandPanel[] p = new HandPanel[3];
		int[][] hands = { seat0, seat1, seat2 };
		for (int i = 0; i < 3; i++) {
			// No GameTable is passed; the application serves as the context.
			p[i] = new HandPanel(hands[i], i, null, RuntimeEnvironment.getApplication());
		}
		// The first neighbour follows the cycle 0, 1, 2, 0 and the second runs it backwards, so
		// every seat sees the same order.
		p[0].setNeighbours(p[1], p[2]);
		p[1].setNeighbours(p[2], p[0]);
		p[2].setNeighbours(p[0], p[1]);
		// playAfter reads the landlord from this static, so it must be set before a seat plays;
		// the value outlives the test.
		GameTable.landlordIndex = 0;
		return p;
	}

	@Test
	public void classifyTellsTypesAndRejectsMixes() {
		// Type codes are compared as plain numbers; 12 is what the mixes below, such as 9 with 5,
		// get.
		assertEquals(1, CardRules.classify(cards(9)));
		assertEquals(2, CardRules.classify(cards(9, 9)));
		assertEquals(5, CardRules.classify(cards(7, 6, 5, 4, 3)));
		assertEquals(10, CardRules.classify(cards(9, 9, 9, 9)));
		assertEquals(11, CardRules.classify(new int[] { 53, 52 }));
		assertEquals(8, CardRules.classify(cards(8, 8, 8, 7, 7, 7, 5, 5, 4, 4)));
		assertEquals(12, CardRules.classify(cards(9, 5)));
		// One trio and one pair among singles is no triple run with pairs.
		assertEquals(12, CardRules.classify(cards(A, A, A, Q, Q, 9, 8, 6, 4, 3)));
	}

	@Test
	public void betterNeedsTheSameTypeAndSizeOrABomb() {
		CardGroup run = new CardGroup(cards(8, 8, 8, 7, 7, 7, 5, 5, 4, 4), 0);
		// This hand is the same size but is classed 12 in the test above, so it cannot answer the
		// run.
		assertFalse(CardRules.isBetterThan(new CardGroup(cards(A, A, A, Q, Q, 9, 8, 6, 4, 3), 1), run));
		// The trios are one rank higher, 999888 over 888777, with the same pairs, so the higher
		// trios win.
		assertTrue(CardRules.isBetterThan(new CardGroup(cards(9, 9, 9, 8, 8, 8, 5, 5, 4, 4), 1), run));
		CardGroup pair = new CardGroup(cards(9, 9), 0);
		assertFalse(CardRules.isBetterThan(new CardGroup(cards(8, 8), 1), pair));
		// Four cards against two: a pair run of another type and size does not answer a pair.
		assertFalse(CardRules.isBetterThan(new CardGroup(cards(Q, Q, J, J), 1), pair));
		// The lowest four of a kind still beats a pair of another type.
		assertTrue(CardRules.isBetterThan(new CardGroup(cards(3, 3, 3, 3), 1), pair));
		assertTrue(CardRules.isBetterThan(new CardGroup(new int[] { 53, 52 }, 1), new CardGroup(cards(15, 15, 15, 15), 0)));
	}

	@Test
	public void hintsAgainstABombOfferOnlyHigherBombs() {
		CardGroup bomb = new CardGroup(cards(9, 9, 9, 9), 0);
		// Only JJJJ outranks 9999; 6666 is a lower bomb and the 4 is no bomb, so exactly one hint
		// is offered.
		int[] hand = cards(J, J, J, J, 6, 6, 6, 6, 4);
		List<int[]> hints = hints(bomb, hand);
		assertEquals(1, hints.size());
		assertBeats(hand, hints.get(0), bomb);
	}

	@Test
	public void hintsForTripleRunsWithPairsUseHandCardsOnce() {
		// The group is three trios, 777666555, with three pairs; the hand can answer with trios
		// 10, 9, 8 and pairs from QQ, 55 and 33.
		CardGroup three = new CardGroup(cards(7, 7, 7, 6, 6, 6, 5, 5, 5, A, A, K, K, 9, 9), 0);
		int[] hand = cards(Q, Q, 10, 10, 10, 9, 9, 9, 8, 8, 8, 5, 5, 3, 3);
		List<int[]> hints = hints(three, hand);
		assertFalse(hints.isEmpty());
		// Every hint is checked, not only the first, since a hint that reuses a pair card could
		// still classify.
		for (int[] hint : hints) {
			assertBeats(hand, hint, three);
		}

		CardGroup two = new CardGroup(cards(7, 7, 7, 6, 6, 6, A, A, K, K), 0);
		// Twelve cards answer ten: 999888 with JJ and QQ leaves the 4 out.
		hand = cards(8, 8, 8, 9, 9, 9, J, J, Q, Q, 4);
		hints = hints(two, hand);
		assertFalse(hints.isEmpty());
		for (int[] hint : hints) {
			assertBeats(hand, hint, two);
		}
		// The analyzer puts a 7 into the run K..7 and keeps 77 as a pair: no kicker for 777666.
		CardGroup low = new CardGroup(cards(4, 4, 4, 3, 3, 3, Q, Q, K, K), 0);
		hand = cards(K, Q, J, J, J, 10, 9, 8, 8, 7, 7, 7, 6, 6, 6, 6, 4);
		// Only card use is checked here, so the test also passes when no hint is offered.
		for (int[] hint : hints(low, hand)) {
			assertFromHand(hand, hint);
		}
	}

	@Test
	public void hintsForTrioWithPairTakeAPairOfAnotherRank() {
		CardGroup trio = new CardGroup(cards(3, 3, 3, 4, 4), 0);
		// The only pair in this hand lies inside JJJ, so a hint built from it would reuse a card
		// and fail assertFromHand.
		int[] hand = cards(4, 5, 6, 7, 8, 9, 10, J, J, J, Q);
		for (int[] hint : hints(trio, hand)) {
			assertBeats(hand, hint, trio);
		}
		// Adding AA gives a pair of another rank, so at least one hint must now exist.
		hand = cards(4, 5, 6, 7, 8, 9, 10, J, J, J, Q, A, A);
		List<int[]> hints = hints(trio, hand);
		assertFalse(hints.isEmpty());
		assertBeats(hand, hints.get(0), trio);
	}

	@Test
	public void aComputerAnswersOnlyWithAPlayThatBeats() {
		int[] bomb = cards(4, 4, 4, 4, 5, 6);
		// Seat 1 gets a copy, so bomb keeps every card for the check after playAfter takes some.
		HandPanel[] p = seats(cards(8, 7), bomb.clone(), cards(9, 9, 10, 10, J, J, Q, Q, K, K, A, A, 3, 3, 5, 6, 7));
		CardGroup landlord = new CardGroup(cards(K, K, K, K, Q, 3), 0);
		CardGroup answer = p[1].playAfter(landlord);
		// A null answer is a pass and is allowed; only a real answer must beat.
		if (answer != null) {
			assertBeats(bomb, answer.cards, landlord);
		}
	}

	@Test
	public void aComputerLeadsAPlaneWithItsOwnCards() {
		// Three consecutive trios, 999888777, sit beside KKK, QQ and a lone 3.
		int[] hand = cards(K, K, K, Q, Q, 9, 9, 9, 8, 8, 8, 7, 7, 7, 3);
		int[] others = cards(3, 3, 4, 4, 5, 5, 6, 6, 10, 10, J, J, A, A, 15, 15, 5);
		HandPanel[] p = seats(cards(4, 5, 6, 10, J, Q, K, A, 15, 4, 5, 6, 10, J, Q, K, A), hand.clone(), others);
		CardGroup lead = p[1].playAfter(null);
		assertNotNull(lead);
		assertTrue(CardRules.classify(lead.cards) != 12);
		// The played cards leave seat 1's hand: 15 minus the size of the lead.
		assertEquals(hand.length - lead.cards.length, p[1].getCards().length);
		assertFromHand(hand, lead.cards);
	}

	@Test
	public void minMovesCountsEachKickerOnce() {
		// Sixteen cards: the trios 333, 444, 777 and 888, plus 5, 6 and the pair of 10s.
		int[] hand = cards(3, 3, 3, 4, 4, 4, 7, 7, 7, 8, 8, 8, 5, 6, 10, 10);
		HandAnalyzer analyzer = HandAnalyzer.create();
		// countMinMoves reads what analyze left behind, so analyze must run first.
		analyzer.analyze(hand);
		assertEquals(3, analyzer.countMinMoves());

		HandPanel[] p = seats(cards(4, 5, 6, 10, J, Q, K, A, 15, 4, 5, 6, 10, J, Q, K, A), hand.clone(),
				cards(3, 9, 9, 9, J, J, Q, Q, K, K, A, A, 15, 15, 5, 6, 7));
		// The same hand, led from a seat, must not come out as a type-12 mix.
		CardGroup lead = p[1].playAfter(null);
		assertTrue(CardRules.classify(lead.cards) != 12);
	}
}
