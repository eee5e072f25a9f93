/*
 * Runs a three-seat card game of bidding for landlord and then trick play, where seat 0 is driven
 * by touch and seats 1 and 2 act on their own. Callers drive it through update, which advances a
 * state machine held in the static field state (-1 deal, 2 bidding, 0 playing, 1 game over, 3
 * result shown), draw, which paints that state, and onTouch. Turn, last play, pass count, bid and
 * multiplier live in static fields. A timer that drops by one per update paces computer turns, and
 * scores persist in SharedPreferences.
 */
package com.galroto.landlords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;

import java.util.Random;

public final class GameTable {
	/**
	 * Value hintIndex returns to on each deal and touch; the tip is drawn only while hintIndex is
	 * greater, so with -1 from the constructor index 0 shows.
	 */
	public int defaultPointer = 0;	

	public static int[] landlordCards = new int[3];
	/**
	 * Both stay -1 until set; landlordIndex >= 0 is how drawing tells play from bidding.
	 */
	public static int winnerIndex = -1;
	public static int landlordIndex = -1;

	/**
	 * Static so RestartClickListener can reset it; every constructor sets it to -1.
	 */
	public static int state = 0;

	/**
	 * Highest bid so far, 0 to 3; scoring uses it as the stake.
	 */
	private static int bidScore = 0;
	public static int currentPlayer = -1;

	/**
	 * Passes plus plays since the round was opened. 0 means the seat on turn leads, so the pass
	 * slot becomes a play button and passing is refused.
	 */
	public static int passCount = 0;
	/**
	 * Group the seat on turn must beat, or null when leading; pass compares its seat with the seat
	 * on turn to detect a finished round.
	 */
	private static CardGroup lastPlay = null;
	private static int initialMultiplier = 1;
	public static int multiplier = initialMultiplier;

	public static int[] deck = new int[54];
	/**
	 * Running totals per seat, loaded from keys score0 to score2 and rewritten after each game.
	 */
	public static int[] scores = new int[3];
	public static HandPanel[] players = new HandPanel[3];
	private static SoundPlayer soundPlayer = null;

	private boolean firstBid;
	private boolean bgMusicOn = false;
	private int hintIndex = 0;

	Context context = null;
	private boolean soundOn = false;
	private MediaPlayer bgPlayer = null;
	private int[][] handCards = null;
	private Rect passButtonRect = null;
	private Rect bidButtonRect = null;
	private Rect playButtonRect = null;
	private Rect titleRect = null;
	private Rect tipRect = null;
	private Rect hintButtonRect = null;

	/**
	 * This game's change per seat, handed to ResultActivity.
	 */
	int[] scoreChanges = null;
	private int scoreTextX = 0;
	private int[] scoreTextY = null;
	private Paint textPaint = null;
	private Rect[] playerRects = null;

	/**
	 * Set to 310 on every turn change; computer actions wait until it falls to about 300, roughly
	 * ten updates.
	 */
	private int timer = 0;
	private SpriteCache resourceManager = null;

	private Handler handler;

	Bitmap background = null;

	/** GameTable class constructor. */
	public GameTable(Context ctx, Handler h) {
		handler = h;
		playerRects = new Rect[3];
		scoreTextX = 0;
		scoreTextY = new int[2];
		state = -1;
		handCards = new int[3][17];
		timer = 0;
		playButtonRect = new Rect();
		passButtonRect = new Rect();
		bidButtonRect = new Rect();
		hintButtonRect = new Rect();
		tipRect = new Rect();
		titleRect = new Rect();
		defaultPointer = -1;
		scoreChanges = new int[3];
		this.context = ctx;
		this.resourceManager = SpriteCache.getInstance(ctx);

		// A seat with no saved score starts at 12.
		for (int i = 0; i < 3; i++) {
			scores[i] = this.context
					.getSharedPreferences("landlords", Activity.MODE_PRIVATE)
					.getInt("score" + i, 12);
		}

		Bitmap titleBitmap = resourceManager.getTitleBitmap();
		// Title, three small card boxes with gaps and the table bitmap form one header row,
		// centred: a 500 wide row on an 800 wide screen starts at 150.
		int w = resourceManager.getTableBitmap().getWidth()
				+ titleBitmap.getWidth() + DDZ.smallCardWidth * 3 + 20;
		int left = (DDZ.screenWidth - w) / 2;
		int top = DDZ.margin;
		titleRect.set(left, top, left + titleBitmap.getWidth(), top
				+ titleBitmap.getHeight());

		for (int i = 0; i < 3; i++) {
			playerRects[i] = new Rect();
			// Box i starts at titleRect.right + i * (smallCardWidth + 5), so boxes sit 5 pixels
			// apart.
			playerRects[i].left = titleRect.right + i
					* (DDZ.smallCardWidth + 5);
			playerRects[i].top = DDZ.margin;
			playerRects[i].right = playerRects[i].left
					+ DDZ.smallCardWidth;
			playerRects[i].bottom = playerRects[i].top
					+ DDZ.smallCardHeight;
		}

		textPaint = new Paint();
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(14.0f);
		textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		// Multiplier and bid numbers go right of the table bitmap, which drawTable places at
		// playerRects[2].right + 5, on rows at half and full table height.
		scoreTextX = playerRects[2].right
				+ resourceManager.getTableBitmap().getWidth() + 10;
		scoreTextY[0] = DDZ.margin
				+ resourceManager.getTableBitmap().getHeight() / 2 - 3;
		scoreTextY[1] = DDZ.margin
				+ resourceManager.getTableBitmap().getHeight() - 3;

		Rect bidButton = resourceManager.getButtonRect(0);
		// Buttons share one row above seat 0's cards. With screenWidth 800, offsetX 100 and
		// buttons 100 wide, gap is (800 - 100 - 100 - 400) / 4 = 50, so play, pass and hint start
		// at 260, 410 and 560.
		int offsetY = DDZ.screenHeight - DDZ.cardHeight
				- DDZ.margin - bidButton.height()
				- DDZ.smallCardHeight / 5;
		int offsetX = DDZ.margin + DDZ.avatarSize + 10;
		bidButtonRect.set(offsetX, offsetY, offsetX + bidButton.width(), offsetY
				+ bidButton.height());
		int buttonWidth = bidButton.width();
		int gap = (DDZ.screenWidth - offsetX - buttonWidth - buttonWidth * 4) / 4;
		offsetX = (int) (offsetX + bidButton.width() * 1.1 + gap);
		playButtonRect.set(offsetX, offsetY, offsetX + bidButton.width(), offsetY
				+ bidButton.height());
		offsetX += bidButton.width() + gap;
		passButtonRect.set(offsetX, offsetY, offsetX + bidButton.width(), offsetY
				+ bidButton.height());
		offsetX += bidButton.width() + gap;
		hintButtonRect.set(offsetX, offsetY, offsetX + bidButton.width(), offsetY
				+ bidButton.height());
		// The tip is centred horizontally one status-sprite height above the button row.
		offsetX = (DDZ.screenWidth - resourceManager
				.getStatusRect(0).width()) / 2;
		offsetY -= resourceManager.getStatusRect(0)
				.height();
		tipRect.set(offsetX, offsetY, offsetX
				+ resourceManager.getStatusBitmap().getWidth(), offsetY
				+ resourceManager.getStatusRect(0).height());

		// Both sound flags default to on when nothing is stored.
		soundOn = this.context.getSharedPreferences("landlords",
				Activity.MODE_PRIVATE).getBoolean("gameVolume", true);
		bgMusicOn = this.context.getSharedPreferences("landlords",
				Activity.MODE_PRIVATE).getBoolean("bgVolume", true);

		// The music loops but only dealCards starts it, and only when bgMusicOn.
		bgPlayer = MediaPlayer.create(ctx, R.raw.bgmusic);
		bgPlayer.setLooping(true);
		soundPlayer = SoundPlayer.getInstance(ctx);
	}

	/**
	 * Writes one seat's total synchronously with commit; update calls it for all three seats after
	 * each finished game.
	 */
	private void saveScore(int index, int score) {		
		SharedPreferences.Editor editor = context.getSharedPreferences("landlords",
				Activity.MODE_PRIVATE).edit();
		editor.putInt("score" + index, score);
		editor.commit();
	}

	/**
	 * Must run before lastPlay is replaced and before nextPlayer, because it reads the previous
	 * play and the seat that just played. Groups with type 10 or 11 double the
	 * multiplier.
	 */
	private void playMoveSound(CardGroup cardGroup) {
		soundPlayer.playGiveCard(soundOn);
		switch (cardGroup.type) {
		case 11:
			multiplier *= 2;
			soundPlayer.playRocket(soundOn, players[currentPlayer].isMale());
			break;
		case 10:
			multiplier *= 2;
			soundPlayer.playBomb(soundOn, players[currentPlayer].isMale());
			break;
		default:
			// Leading plays and groups with type 1 or 2 get a type-specific sound; other
			// follows get the sound at the end of this branch.
			if (lastPlay == null
					|| cardGroup.type == 1
					|| cardGroup.type == 2) {
				switch (cardGroup.type) {
				case 1:
					soundPlayer.playSingle(soundOn, cardGroup.groupScore,
							players[currentPlayer].isMale());
					break;
				case 2:
					soundPlayer.playPair(soundOn, cardGroup.groupScore,
							players[currentPlayer].isMale());
					break;
				case 3:
					soundPlayer.playTrio(soundOn, players[currentPlayer]
							.isMale());
					break;
				case 4:
					soundPlayer.playTrioSingle(soundOn, players[currentPlayer].isMale());
					break;
				case 5:
					soundPlayer.playStraight(soundOn, players[currentPlayer].isMale());
					break;
				case 6:
					soundPlayer.playPairRun(soundOn, players[currentPlayer].isMale());
					break;
				case 7:
					soundPlayer.playTripleRun(soundOn, players[currentPlayer].isMale());
					break;
				case 8:
					soundPlayer.playAirplane(soundOn, players[currentPlayer]
							.isMale());
					break;
				case 9:
					soundPlayer.playFourTwo(soundOn, players[currentPlayer]
							.isMale());
					break;
				case 13:
					soundPlayer.playTrioPair(soundOn, players[currentPlayer]
							.isMale());
					break;
				default:
					break;
				}
				if (players[currentPlayer].getCards().length < 3
						&& players[currentPlayer].getCards().length > 0) {
					soundPlayer.playAlert(soundOn);
					soundPlayer.playCardsLeft(soundOn,
							players[currentPlayer].getCards().length,
							players[currentPlayer].isMale());
				}
				return;
			}
			soundPlayer.playBeat(soundOn, players[currentPlayer].isMale());
			break;
		}
	}

	/**
	 * Called with -1 from update on each bidding tick for the automatic steps, and with 0 to 3
	 * from onTouch for seat 0's choice, applied only while seat 0 is on turn.
	 */
	private void bid(int callScore) {
		if (currentPlayer != 0 || callScore < 0) {
			// Waits until the timer from the last turn change has dropped to 300.
			if (timer > 300) {
				return;
			}
			// A seat already holding a bid of 3 becomes landlord at once.
			int index = 0;
			while (index < 3) {
				if (players[index].action < 3) {
					index++;
				} else {
					bidScore = 3;
					setLandlord(index);
					state = 0;
					timer = 310;
					return;
				}
			}
			// Otherwise the first seat with the highest positive bid becomes landlord, unless any
			// seat still holds a negative action; if every bid is 0 nobody is chosen.
			int highestBid = 0;
			int chosenIndex = -1;
			int playerWithBid = 0;
			while (playerWithBid < 3) {
				if (players[playerWithBid].action > highestBid) {
					highestBid = players[playerWithBid].action;
					if (highestBid == 3) {
						chosenIndex = playerWithBid;
						break;
					}
					chosenIndex = playerWithBid;
				} else if (players[playerWithBid].action < 0) {
					chosenIndex = -1;
					break;
				}
				playerWithBid++;
			}
			if (chosenIndex >= 0) {
				bidScore = highestBid;
				setLandlord(chosenIndex);
				// Play starts with the landlord on turn after a fresh 310 delay.
				state = 0;
				timer = 310;
			} else {
				// A computer seat adds a roll of 1 to 6 to its previous bid (a roll of 0 means no
				// bid), keeps it only if above bidScore and caps it at 3. Example: previous bid 1,
				// roll 2, bidScore 2 gives 3; roll 6 from 0 gives 3.
				if (currentPlayer == 1 || currentPlayer == 2) {
					HandPanel player = players[currentPlayer];
					int previousBid = bidScore;
					Random rand = new Random();
					int action = rand.nextInt(1 + 6);
					if (action <= 0) {
						player.action = 0;
					} else {
						action = action + player.action;
						player.action = action;
					}
					player.action = action;
					if (player.action <= previousBid) {
						player.action = 0;
					} else {
						action = player.action <= 3 ? player.action : 3;
						player.action = action;
					}
					int currentAction = player.action;
					playBidSound(currentAction);
					bidScore = currentAction <= bidScore ? bidScore : currentAction;
					nextPlayer();
					return;
				}
				// On seat 0's turn nothing happens until a bid button is touched.
				return;
			}
		} else {
			playBidSound(callScore);
			players[currentPlayer].action = callScore;
			// bidScore keeps the maximum, so a 0 from the no-bid button never lowers it.
			bidScore = callScore <= bidScore ? bidScore : callScore;
			nextPlayer();
		}
	}

	/**
	 * Draws the table and all hands, then seat 0's buttons only when on turn: one button in the
	 * pass slot when leading, or pass, hint and play when following; while bidding, no-bid plus
	 * bids 1, 2 and 3 in the play, pass and hint slots.
	 */
	private void drawButtons(Canvas canvas) {
		drawTable(canvas);

		players[0].draw(canvas);
		players[1].draw(canvas);
		players[2].draw(canvas);

		if (currentPlayer == 0) {
			if (landlordIndex >= 0) {
				if (passCount == 0) {
					Bitmap buttonBitmap = resourceManager.getButtonsBitmap();
					// Sprite 1 with cards chosen and sprite 2 without, matching onTouch, which
					// plays only when cards are chosen.
					int tag = players[0].getChosenCount() > 0 ? 1 : 2;					
					canvas.drawBitmap(buttonBitmap, resourceManager
							.getButtonRect(tag), passButtonRect, null);
					tag = players[0].getChosenCount() > 0 ? 2 : 8;
					canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
							.getLabelRect(tag), resourceManager
							.getCenteredRect(passButtonRect, 3), null);
					if (hintIndex > defaultPointer) {
						canvas.drawBitmap(resourceManager.getStatusBitmap(),
								resourceManager.getStatusRect(hintIndex),
								tipRect, null);
					}
					return;
				}
				if (passCount != 0) {
					canvas.drawBitmap(resourceManager.getButtonsBitmap(),
							resourceManager.getButtonRect(0), passButtonRect,
							null);
					canvas.drawBitmap(resourceManager.getLabelBitmap(),
							resourceManager.getLabelRect(3), resourceManager
									.getCenteredRect(passButtonRect, 3), null);
				}
				canvas.drawBitmap(resourceManager.getButtonsBitmap(),
						resourceManager.getButtonRect(0), hintButtonRect, null);
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(0), resourceManager
						.getCenteredRect(hintButtonRect, 0), null);
				Bitmap buttonBitmap = resourceManager.getButtonsBitmap();
				int tag = players[0].getChosenCount() > 0 ? 1 : 2;
				canvas.drawBitmap(buttonBitmap, resourceManager
						.getButtonRect(tag), playButtonRect, null);
				tag = players[0].getChosenCount() > 0 ? 2 : 8;
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(tag), resourceManager
						.getCenteredRect(playButtonRect, 2), null);
			} else {
				// Once a bid of 3 exists no bid buttons are drawn.
				if (bidScore >= 3)
					return;
				canvas.drawBitmap(resourceManager.getButtonsBitmap(),
						resourceManager.getButtonRect(0), bidButtonRect, null);
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(4), resourceManager
						.getCenteredRect(bidButtonRect, 4), null);
				// The 1 and 2 buttons switch to sprite 2 and other labels once bidScore reaches
				// their value, when onTouch no longer accepts them.
				int buttonTag = bidScore > 0 ? 2 : 0;
				canvas.drawBitmap(resourceManager.getButtonsBitmap(),
						resourceManager.getButtonRect(buttonTag),
						playButtonRect, null);
				int tag = bidScore > 0 ? 15 : 12;
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(tag), resourceManager
						.getCenteredRect(playButtonRect, 12), null);
				buttonTag = bidScore >= 2 ? 2 : 0;
				canvas.drawBitmap(resourceManager.getButtonsBitmap(),
						resourceManager.getButtonRect(buttonTag),
						passButtonRect, null);
				tag = bidScore >= 2 ? 16 : 13;
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(tag), resourceManager
						.getCenteredRect(passButtonRect, 13), null);
				canvas.drawBitmap(resourceManager.getButtonsBitmap(),
						resourceManager.getButtonRect(0), hintButtonRect, null);
				canvas.drawBitmap(resourceManager.getLabelBitmap(), resourceManager
						.getLabelRect(14), resourceManager
						.getCenteredRect(hintButtonRect, 14), null);
			}

			if (hintIndex > defaultPointer) {
				canvas.drawBitmap(resourceManager.getStatusBitmap(),
						resourceManager.getStatusRect(hintIndex), tipRect, null);
			}
		}
	}

	/** Plays a sound that corresponds to the game situation */
	private void playBidSound(int actValue) {
		// A bid of 0 or less plays the no-grab sound and leaves firstBid set.
		if (actValue <= 0) {
			soundPlayer.playNoGrab(soundOn, players[currentPlayer].isMale());
			return;
		}
		// The first positive bid after each deal plays a different sound. firstBid is set in
		// dealCards and cleared here.
		if (firstBid) {
			soundPlayer.playCall(soundOn, players[currentPlayer].isMale());
		} else {
			soundPlayer.playGrab(soundOn, players[currentPlayer].isMale());
		}
		if (firstBid) {
			firstBid = false;
		}
	}

	/**
	 * Before a landlord exists each box shows a card back; afterwards the three landlord cards are
	 * revealed along with the multiplier and the bid.
	 */
	private void drawTable(Canvas canvas) {
		canvas.drawBitmap(resourceManager.getTitleBitmap(), titleRect.left,
				titleRect.top, null);
		for (int i = 0; i < 3; i++) {
			if (landlordIndex >= 0) {
				int suit = CardRules.suitOf(landlordCards[i]);
				canvas.save();
				canvas.translate(playerRects[i].left, playerRects[i].top);
				// Values 4 and 5 of suitOf have their own icon. Other cards are drawn twice, the
				// second time rotated 180 degrees about the box centre.
				if (suit == 4 || suit == 5) {
					canvas.drawBitmap(resourceManager.getJokerBitmap(
							suit, 1), 0f, 0f, null);
				} else {
					canvas.drawBitmap(resourceManager.getCardBitmap(1),0f, 0f, null);
					canvas.drawBitmap(resourceManager.getRankMarkBitmap(1),
							resourceManager.getRankMarkRect(CardRules.rankOf(landlordCards[i]),
											CardRules.colorOf(landlordCards[i]), 1),
							resourceManager.getRankMarkBox(1), null);
					canvas.drawBitmap(resourceManager.getSuitBitmap(1),
							resourceManager.getSuitRect(suit, 1),
							resourceManager.getSuitMarkBox(1), null);
					canvas.rotate(180,
							DDZ.smallCardWidth / 2,
							DDZ.smallCardHeight / 2);
					canvas.drawBitmap(resourceManager.getRankMarkBitmap(1),
							resourceManager.getRankMarkRect(CardRules.rankOf(landlordCards[i]),
											CardRules.colorOf(landlordCards[i]), 1),
							resourceManager.getRankMarkBox(1), null);
					canvas.drawBitmap(resourceManager.getSuitBitmap(1),
							resourceManager.getSuitRect(suit, 1),
							resourceManager.getSuitMarkBox(1), null);
				}
				canvas.restore();
			} else {
				canvas.drawBitmap(resourceManager.getCardBackBitmap(),
						playerRects[i].left, playerRects[i].top, null);
			}
		}
		// The multiplier and bid appear only once a landlord exists, multiplier on the upper row.
		if (landlordIndex >= 0) {
			canvas.drawBitmap(resourceManager.getTableBitmap(),
					playerRects[2].right + 5, DDZ.margin, null);
			canvas.drawText("" + multiplier, scoreTextX, scoreTextY[0],
					textPaint);
			canvas.drawText("" + bidScore, scoreTextX, scoreTextY[1], textPaint);
		}
	}

	/**
	 * The landlord also takes the turn; every seat's action becomes -1 and that seat's hand gains
	 * the three landlordCards.
	 */
	private void setLandlord(int index) {
		for (int i = 0; i < 3; i++) {
			HandPanel player = players[i];
			player.action = -1;
		}
		landlordIndex = index;
		currentPlayer = index;
		players[landlordIndex].addCards(landlordCards);
		soundPlayer.playStart(soundOn);
	}

	/**
	 * Example: seat 2 plays (passCount 1), seats 1 and 0 pass (3), and nextPlayer returns to seat
	 * 2, which equals lastPlay.seat, so the round resets and seat 2 leads.
	 */
	private void pass() {
		soundPlayer.playPass(soundOn, players[currentPlayer].isMale());
		players[currentPlayer].pass();
		passCount++;
		nextPlayer();
		if (lastPlay != null && currentPlayer == lastPlay.seat) {
			passCount = 0;
			lastPlay = null;
			players[currentPlayer].setPattern(null);
		}
	}

	/**
	 * Turn order is 0, 2, 1, 0; currentPlayer must be 0 to 2 or the players lookup fails. The new
	 * seat's passed flag and pattern are cleared.
	 */
	private void nextPlayer() {
		switch (currentPlayer) {
		case 0:
			currentPlayer = 2;
			break;
		case 1:
			currentPlayer = 0;
			break;
		case 2:
			currentPlayer = 1;
			break;
		}
		timer = 310;
		players[currentPlayer].passed = false;
		players[currentPlayer].setPattern(null);
	}

	/**
	 * Resets every per-game field, deals, builds the HandPanels, picks the first bidder and starts
	 * the music.
	 */
	private void dealCards() {
		deck = new int[54];
		handCards = new int[3][17];
		landlordCards = new int[3];
		winnerIndex = -1;
		bidScore = 0;
		lastPlay = null;
		multiplier = initialMultiplier;
		passCount = 0;
		hintIndex = defaultPointer;
		for (int i = 0; i < deck.length; i++) {
			deck[i] = i;
		}
		CardRules.shuffle(deck);
		int[] deckRef = deck;
		// Blocks of 17: deck 0 to 16 go to seat 0, 17 to 33 to seat 1 and 34 to 50 to seat 2; i =
		// 40 lands in seat 2, slot 6.
		for (int i = 0; i < 51; i++) {
			handCards[i / 17][i % 17] = deckRef[i];
		}
		landlordCards[0] = deckRef[51];
		landlordCards[1] = deckRef[52];
		landlordCards[2] = deckRef[53];
		landlordIndex = -1;
		for (int i = 0; i < 3; i++) {
			CardRules.sortDescending(handCards[i]);
			players[i] = new HandPanel(handCards[i], i, this, this.context);
			players[i].setState(scores[i]);
		}
		// Each seat gets the other two, in rotating order.
		players[0].setNeighbours(players[1], players[2]);
		players[1].setNeighbours(players[2], players[0]);
		players[2].setNeighbours(players[0], players[1]);
		HandAnalyzer analyzer = HandAnalyzer.create();
		for (int i = 0; i < players.length; i++) {
			// A hand the analyzer rejects triggers a nested redeal, which finishes the deal.
			if (!analyzer.tryAnalyze(handCards[i])) {
				dealCards();
				return;
			}
		}
		// The first bidder is random, but a match with the seat saved under lastDz moves the turn
		// on, so no seat starts twice in a row; the new starter is saved.
		Random rand = new Random();
		currentPlayer = rand.nextInt(3);
		int lastIndex = this.context.getSharedPreferences("landlords",
				Activity.MODE_PRIVATE).getInt("lastDz", 0);
		if (currentPlayer == lastIndex) {
			nextPlayer();
		}
		SharedPreferences.Editor saveFile = context.getSharedPreferences("landlords",
				Activity.MODE_PRIVATE).edit();
		saveFile.putInt("lastDz", currentPlayer);
		saveFile.commit();
			
		if (bgMusicOn) {
			bgPlayer.seekTo(0);
			bgPlayer.start();
		}
		firstBid = true;
	}

	/** Updates the game state with new changes */
	public final void update() {
		switch (state) {
		// state is set before dealCards, so bidding begins on the next update.
		case -1:
			state = 2;
			dealCards();
			break;
		case 0:
			// Looks for a seat with no cards; if none, a computer seat on turn plays once the
			// timer is below 300, passing when playAfter finds nothing to beat lastPlay.
			int i = 0;
			for (;;) {
				if (i >= 3) {
					if (currentPlayer == 1 || currentPlayer == 2) {
						if (timer < 300) {
							CardGroup cg = players[currentPlayer]
									.playAfter(lastPlay);
							if (cg == null) {
								pass();
							} else {
								playMoveSound(cg);
								lastPlay = cg;
								passCount++;
								nextPlayer();
							}
						}
					}
					break;
				} else {
					if (players[i].getCards().length != 0) {
						i++;
					} else {
						// winnerIndex holds the first seat found with an empty hand.
						winnerIndex = i;
						// Sounds follow seat 0's view: win when seat 0 empties its hand or when it
						// and the winner are both non-landlords, lose otherwise.
						if (winnerIndex != 0) {
							if (winnerIndex != landlordIndex
									&& landlordIndex != 0) {
								soundPlayer.playWin(soundOn);
							} else {
								soundPlayer.playLost(soundOn);
							}
						} else {
							soundPlayer.playWin(soundOn);
						}
						state = 1;
						timer = 310;
						// Zero-sum payout of bidScore * multiplier per non-landlord, doubled for
						// the landlord. Example: bid 2, multiplier 4, landlord loses: landlord
						// -16, each other seat +8.
						if (landlordIndex != winnerIndex) {
							int k = 0;
							while (k < 3) {
								if (k == landlordIndex) {
									scoreChanges[k] = (-bidScore) * multiplier * 2;
									scores[k] -= bidScore * multiplier * 2;
								} else {
									scoreChanges[k] = bidScore * multiplier;
									scores[k] += bidScore * multiplier;
								}
								saveScore(k, scores[k]);
								k++;
							}
						} else {
							int k = 0;
							while (k < 3) {
								if (k != landlordIndex) {
									scoreChanges[k] = (-bidScore) * multiplier;
									scores[k] -= bidScore * multiplier;
								} else {
									scoreChanges[k] = bidScore * multiplier * 2;
									scores[k] += bidScore * multiplier * 2;
								}
								saveScore(k, scores[k]);
								k++;
							}
						}
						break;
					}
				}
			}
			// Counts down after the check, including on the update that ends the game.
			timer--;
			break;
		// Runs once, since state moves to 3: all hands are exposed through setPattern and
		// ResultActivity receives the changes, totals and sound flag.
		case 1:
			try {
				// MediaPlayer.isPlaying throws IllegalStateException in an invalid player state,
				// so the pause is guarded.
				if (bgPlayer.isPlaying()) {
					bgPlayer.pause();
					bgPlayer.seekTo(0);
				}
			} catch (IllegalStateException ex) {
				ex.printStackTrace();
			}
			state = 3;
			if (winnerIndex == 0) {
				players[0].setPattern(new CardGroup(players[0].getCards(), 0));
				players[1].setPattern(new CardGroup(players[1].getCards(), 1));
				players[2].setPattern(new CardGroup(players[2].getCards(), 2));
			} else {
				players[0].setPattern(new CardGroup(players[0].getCards(), 0));
				players[1].setPattern(new CardGroup(players[1].getCards(), 1));
				players[2].setPattern(new CardGroup(players[2].getCards(), 2));
			}
			Intent intent = new Intent(context, ResultActivity.class);
			Bundle bund = new Bundle();
			bund.putIntArray("score", scoreChanges);
			bund.putIntArray("scoreTotal", scores);
			bund.putBoolean("gameVolume", soundOn);
			intent.putExtras(bund);
			context.startActivity(intent);
			break;
		case 2:
			// Each bidding tick lets computer seats bid and checks for a landlord.
			bid(-1);
			timer--;
			break;
		}
		// Keeps the countdown bounded while waiting on seat 0: below -100 it jumps back to 310.
		if (timer < -100) {
			timer = 310;
		}
	}	

	/**
	 * The tip stays until the next touch or deal and shows only while above defaultPointer.
	 */
	public final void setHintIndex(int index) {
		hintIndex = index;
	}

	public final void draw(Canvas canvas) {
		// Loaded once; if smaller than the screen in either dimension it is stretched to exactly
		// the screen size.
		if (background == null) {
			background = resourceManager.getBackground();
			if (background.getHeight() < DDZ.screenHeight
					|| background.getWidth() < DDZ.screenWidth) {
				background = Bitmap.createScaledBitmap(background,
						DDZ.screenWidth, DDZ.screenHeight, false);
			}
		}
		canvas.drawBitmap(background, 0, 0, null);
		// State -1 gets only the background.
		switch (state) {
		case 0:
		case 2:
			drawButtons(canvas);
			break;
		case 3:
			drawTable(canvas);
			players[0].draw(canvas);
			players[1].draw(canvas);
			players[2].draw(canvas);
			break;
		case 1:
			drawButtons(canvas);
			break;
		}
	}

	/** Responds to the touch event */
	public final void onTouch(MotionEvent motionEvent) {
		// Any touch hides the tip.
		hintIndex = defaultPointer;
		if (state == 0) {
			// During play every event, not only ACTION_UP, goes to seat 0's hand for card
			// selection.
			players[0].handleTouch(motionEvent);
		}
		int x = (int) motionEvent.getX();
		int y = (int) motionEvent.getY();
		if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
			// The title box opens the exit dialog in any state; pauseMusic and showExitDialog act
			// only while bidding or playing.
			if (CardRules.inRect(x, y, titleRect.left, titleRect.top,
					titleRect.width(), titleRect.height())) {
				pauseMusic();
				showExitDialog();
			} else if (state != 1
					&& state != 3) {
				// Buttons count only on seat 0's turn; while bidding, play, pass, hint and the bid
				// button mean bids 1, 2, 3 and 0.
				if (currentPlayer == 0) {
					if (CardRules.inRect(x, y, playButtonRect.left,
							playButtonRect.top, playButtonRect
									.width(), playButtonRect.height())) {
						if (state == 2 && bidScore < 1) {
							bid(1);
						} else if (players[0].getChosenCount() > 0) {
							CardGroup player = players[0]
									.playCards(lastPlay);
							if (player != null) {
								playMoveSound(player);
								lastPlay = player;
								passCount++;
								nextPlayer();
							}
						}
					}
					// When leading the pass slot plays the chosen cards, matching drawButtons;
					// passing needs passCount above 0.
					if (CardRules.inRect(x, y, passButtonRect.left,
							passButtonRect.top, passButtonRect
									.width(), passButtonRect.height())) {
						if (state != 2) {
							if (passCount != 0) {
								pass();
							} else if (players[0].getChosenCount() > 0) {
								CardGroup player = players[0]
										.playCards(lastPlay);
								if (player != null) {
									playMoveSound(player);
									lastPlay = player;
									passCount++;
									nextPlayer();
								}
							}
						} else if (bidScore < 2)
							bid(2);
					}
					// Hint asks the hand to select a play beating lastPlay and passes when none
					// exists; when leading it does nothing.
					if (CardRules.inRect(x, y, hintButtonRect.left,
							hintButtonRect.top, hintButtonRect
									.width(), hintButtonRect.height())) {
						if (state != 2) {
							if (passCount != 0
									&& !players[currentPlayer]
											.selectHint(lastPlay)) {
								pass();
							}
						} else
							bid(3);
					}
					if (CardRules.inRect(x, y, bidButtonRect.left,
							bidButtonRect.top, bidButtonRect
									.width(), bidButtonRect.height())
							&& state == 2)
						bid(0);
				}
			}
		}
	}

	/** Shows a dialog for exit game options */
	public final void showExitDialog() {
		// The dialog cannot be cancelled, so one of its three buttons must be pressed:
		// ExitClickListener, ResumeClickListener or RestartClickListener.
		if (state == 0 || state == 2) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder
					.setMessage(context.getString(R.string.gameover))
					.setCancelable(false)
					.setTitle(R.string.welcome)
					.setPositiveButton(context.getString(R.string.end),
							new ExitClickListener(this))
					.setNegativeButton(context.getString(R.string.yes),
							new ResumeClickListener(this))
					.setNeutralButton(context.getString(R.string.restart),
							new RestartClickListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	/**
	 * The MediaPlayer must not be used by the music methods after this.
	 */
	public final void releaseMusic() {
		bgPlayer.release();
	}

	/**
	 * Game-over handling in update pauses and rewinds the music itself.
	 */
	public final void pauseMusic() {
		if (state == 0 || state == 2) {
			if (bgPlayer.isPlaying()) {
				bgPlayer.pause();
			}
		}
	}

	/**
	 * Restarts music only if enabled and stopped; in state 3 it instead makes the next update deal
	 * a new hand.
	 */
	public final void resumeMusic() {
		if (state != 3) {
			if (!bgMusicOn
					|| bgPlayer.isPlaying()) {
				return;
			}
			bgPlayer.start();
			return;
		} else
			state = -1;
	}
}
