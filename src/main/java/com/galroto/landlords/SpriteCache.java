/*
 * Decodes the game's bitmaps from drawable resources once and hands them, with source rectangles
 * cut from each sprite sheet, to the drawing code. getInstance creates one shared instance on
 * first use and returns it afterwards, so all bitmaps stay in memory as long as that instance is
 * held. Each rect getter checks its range, computes its cell from the sheet's pixel size on the
 * first request, stores it in a per-sheet array, and returns that same Rect object on later calls.
 * A caller that changes a returned Rect therefore changes the cache, though an emptied Rect is
 * recomputed on the next request.
 */
package com.galroto.landlords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

public final class SpriteCache {
	/**
	 * Holds the one instance built by getInstance; nothing in this class resets it.
	 */
	private static SpriteCache instance = null;
	private Bitmap background = null;
	private Bitmap buttonsBitmap = null;
	private Rect[] buttonRects = null;
	/**
	 * Scratch rect that getCenteredRect overwrites and returns on every call, so its result holds
	 * only until the next call.
	 */
	private Rect tempRect = null;
	private Bitmap titleBitmap = null;
	private Bitmap tableBitmap = null;
	private Rect[] avatarRects = null;
	/**
	 * Side of each square avatar cell, read from the avatar sheet height in the constructor.
	 */
	private int avatarSize = 0;
	private Rect[] numberRects = null;
	private Bitmap numberBitmap = null;
	private Bitmap avatarBitmap = null;
	private Bitmap cardBackBitmap = null;
	private Rect spareRect = null;
	private Bitmap cardBitmap = null;
	private Bitmap hoverBitmap = null;
	private Bitmap smallCardBitmap = null;
	private Bitmap bigJokerSmall = null;
	private Bitmap bigJoker = null;
	/**
	 * Card sizes indexed by flag, 0 for the full card and 1 for the small card, filled in the
	 * constructor and read through getCardHeight and getCardWidth.
	 */
	private int cardHeights[] = null;
	private Bitmap suitBitmap0 = null;
	private Bitmap suitBitmap1 = null;
	private Rect[][] suitRects = null;
	private Rect suitMarkBoxes[] = null;
	private Rect unusedRect = null;
	private Rect[][] cardRects = null;
	/**
	 * Two fifths of the small card width, set in the constructor and read through getOverlap.
	 */
	private int overlap = 0;
	private Bitmap rankMarkBitmap0 = null;
	private Bitmap rankMarkBitmap1 = null;
	/**
	 * Indexed as [flag][color row][rank - 3], matching two rank-mark sheets of two rows and 13
	 * columns each.
	 */
	private Rect[][][] rankMarkRects = null;
	private Rect[] rankMarkBoxes = null;
	private int[] cardWidths = null;
	private Bitmap littleJokerSmall = null;
	private Bitmap littleJoker = null;
	private Bitmap bubbleBitmap = null;
	private Rect[] bubbleRects = null;
	private Rect[] labelRects = null;
	private Bitmap labelBitmap = null;
	private Rect[] statusRects = null;
	private Bitmap statusBitmap = null;
	private Bitmap miscBitmap = null;

	/**
	 * Decodes every bitmap eagerly from the given Context's resources before reading any sizes,
	 * then allocates empty rect caches whose slots the getters fill on demand.
	 */
	private SpriteCache(Context inContext) {
		cardHeights = new int[3];
		cardWidths = new int[3];

		cardBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.dizhu_add_two_player);
		hoverBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_avatar_add_male);
		smallCardBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_avatar_add_female);
		suitBitmap0 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_popup_header);
		suitBitmap1 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_switch);
		rankMarkBitmap0 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_counter);
		rankMarkBitmap1 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.nomral_green_card_background);
		cardBackBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_right);
		avatarBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_left);
		numberBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_bg);
		bubbleBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_background);
		labelBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_multiply);
		buttonsBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_button);
		tableBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg111);
		statusBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_pass);
		background = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_scan);
		bigJoker = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg_tip);
		bigJokerSmall = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg_ad);
		littleJoker = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_icon_sound_off);
		littleJokerSmall = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_icon_sound_on);
		titleBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_button_bg);
		miscBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.home_new_tip);

		// These sizes read cardBitmap and smallCardBitmap, so both must already be decoded.
		cardHeights[0] = cardBitmap.getHeight();
		cardWidths[0] = cardBitmap.getWidth();
		cardHeights[1] = smallCardBitmap.getHeight();
		cardWidths[1] = smallCardBitmap.getWidth();
		// Integer math multiplies before dividing, so a small card width of 50 gives 50 * 2 / 5 =
		// 20.
		overlap = cardWidths[1] * 2 / 5;
		// Avatar cells are squares whose side equals the avatar sheet height.
		avatarSize = avatarBitmap.getHeight();

		// Every cache slot starts null, and the matching getter treats null or empty as not yet
		// computed.
		cardRects = new Rect[2][54];
		bubbleRects = new Rect[3];
		labelRects = new Rect[18];
		buttonRects = new Rect[3];
		tempRect = new Rect();
		avatarRects = new Rect[5];
		numberRects = new Rect[11];
		statusRects = new Rect[2];
		suitRects = new Rect[2][4];
		rankMarkRects = new Rect[2][2][13];
		suitMarkBoxes = new Rect[2];
		rankMarkBoxes = new Rect[2];
	}

	/**
	 * Builds the instance on the first call only; the Context passed on later calls is ignored, so
	 * resources always come from the first caller's Context.
	 */
	public static SpriteCache getInstance(Context inContext) {
		if (SpriteCache.instance == null) {
			SpriteCache.instance = new SpriteCache(inContext);
		}

		return SpriteCache.instance;
	}

	public final Bitmap getBackground() {
		return this.background;
	}

	public final Rect getButtonRect(int inIndex) {
		Rect outRect = null;

		// Only the three rows 0 to 2 are valid; anything else returns null.
		if (inIndex < 0 || inIndex > 2) {
			return outRect;
		}

		if (this.buttonRects[inIndex] == null
				|| this.buttonRects[inIndex].isEmpty() == true) {
			this.buttonRects[inIndex] = new Rect();

			int w = 0;
			int h = 0;
			// The button sheet is three equal rows, and each rect spans the full width and stops 2
			// pixels short of the next row. For a height of 150, index 1 gives top 50 and bottom
			// 98.
			h = buttonsBitmap.getHeight()/3;
			w = buttonsBitmap.getWidth();

			this.buttonRects[inIndex].set(0, h * inIndex, w,
					h * (inIndex + 1) - 2);
		}

		outRect = this.buttonRects[inIndex];

		return outRect;
	}

	/**
	 * Each suit sheet is four equal columns, and inFlag picks the sheet. An out-of-range index
	 * or flag returns null.
	 */
	public final Rect getSuitRect(int inIndex, int inFlag) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 3 || inFlag < 0 || inFlag > 1) {
			return outRect;
		}

		if (this.suitRects[inFlag][inIndex] == null
				|| this.suitRects[inFlag][inIndex].isEmpty() == true) {
			this.suitRects[inFlag][inIndex] = new Rect();

			Bitmap sheet = getSuitBitmap(inFlag);
			int w = 0;
			int h = 0;
			// Integer division drops leftover pixels on the right: a width of 202 gives 50-pixel
			// columns, and index 3 spans 150 to 200.
			w = sheet.getWidth() / 4;
			h = sheet.getHeight();
			this.suitRects[inFlag][inIndex].set(inIndex * w, 0,
					inIndex * w + w, h);
		}

		outRect = this.suitRects[inFlag][inIndex];

		return outRect;
	}

	/**
	 * Returns the cell for a rank from 3 to 15, a color row of 0 or 1 and a sheet flag of 0 or 1;
	 * any value outside these ranges returns null.
	 */
	public final Rect getRankMarkRect(int inKind, int inColor, int inFlag) {
		Rect outRect = null;

		if (inKind >= 3 && inKind <= 15) {
			;
		} else {
			return outRect;
		}

		if (inColor >= 0 && inColor <= 1) {
			;
		} else {
			return outRect;
		}

		if (inFlag >= 0 && inFlag <= 1) {
			;
		} else {
			return outRect;
		}

		// Shifts the rank to a zero-based column, so rank 3 is column 0 and rank 15 is column 12.
		inKind = inKind - 3;

		if (this.rankMarkRects[inFlag][inColor][inKind] == null
				|| this.rankMarkRects[inFlag][inColor][inKind].isEmpty() == true) {
			this.rankMarkRects[inFlag][inColor][inKind] = new Rect();

			Bitmap sheet = getRankMarkBitmap(inFlag);

			int w = 0;
			int h = 0;

			// For a 260 by 60 sheet, rank 5 in color row 1 gives 20-pixel columns and 30-pixel
			// rows, so the rect is (40, 30, 60, 60).
			h = sheet.getHeight() / 2;
			w = sheet.getWidth() / 13;

			this.rankMarkRects[inFlag][inColor][inKind].set(inKind * w, inColor
					* h, inKind * w + w, inColor * h + h);

		}

		outRect = this.rankMarkRects[inFlag][inColor][inKind];

		return outRect;
	}

	/**
	 * Centers the label sprite horizontally, and vertically within the top 90% of inRect. For
	 * example, height 100 with a sprite height of 20 gives top + 35. The returned rect is the
	 * shared tempRect. inFlag must be 0..17, or getLabelRect returns null.
	 */
	public final Rect getCenteredRect(Rect inRect, int inFlag) {
		Rect out = null;

		// An out-of-range flag leaves rt null, and the width call below then throws
		// NullPointerException.
		Rect rt = getLabelRect(inFlag);

		int x = 0;
		int y = 0;

		// Integer division rounds the horizontal offset down: a width of 101 with a 20-pixel
		// sprite gives left + 40.
		x = inRect.left + (inRect.width() - rt.width()) / 2;

		// The vertical offset is worked out in double and truncated toward zero by the int cast.
		y = (int) (inRect.top + (inRect.height() * 0.9 - rt.height()) / 2.0);

		out = this.tempRect;

		this.tempRect.set(x, y, rt.width() + x, rt.height() + y);

		return out;
	}

	public final Bitmap getButtonsBitmap() {
		return this.buttonsBitmap;
	}

	public final Rect getNumberRect(int inIndex) {
		Rect outRect = null;

		// The sheet is cut into 11 columns, but only indices 0 to 9 are served here.
		if (inIndex < 0 || inIndex > 9) {
			return outRect;
		}

		if (this.numberRects[inIndex] == null
				|| this.numberRects[inIndex].isEmpty() == true) {
			this.numberRects[inIndex] = new Rect();

			// Each cell is inset 2 pixels on both sides and is as tall as one column is wide; a
			// width of 220 gives index 3 as (62, 0, 78, 20).
			int w = numberBitmap.getWidth() / 11;

			this.numberRects[inIndex].set(inIndex * w + 2,
					0, (inIndex + 1) * w - 2, w);
		}

		outRect = this.numberRects[inIndex];

		return outRect;
	}

	/**
	 * Only the jokers, suits 4 and 5, have their own image, and others return null. A nonzero
	 * flag picks the small card.
	 */
	public final Bitmap getJokerBitmap(int inIcon,int inFlag) {
		Bitmap out = null;

		switch(inIcon) {
		case 4:
			out = (inFlag != 0 ? this.littleJokerSmall : this.littleJoker);			
			break;
		case 5:
			out = (inFlag != 0 ? this.bigJokerSmall : this.bigJoker);
			break;
		}
		
		return out;
	}
	
	public final Bitmap getTitleBitmap() {
		return this.titleBitmap;
	}

	/**
	 * Square cells laid left to right, each avatarSize on a side.
	 */
	public final Rect getAvatarRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 4) {
			return outRect;
		}

		if (this.avatarRects[inIndex] == null
				|| this.avatarRects[inIndex].isEmpty() == true) {
			this.avatarRects[inIndex] = new Rect();

			int x = 0;

			x = inIndex * this.avatarSize;

			this.avatarRects[inIndex].set(x, 0, x + this.avatarSize,
					this.avatarSize);
		}

		outRect = this.avatarRects[inIndex];

		return outRect;
	}

	public final Bitmap getTableBitmap() {
		return this.tableBitmap;
	}

	/**
	 * Any flag other than 0 returns the small card.
	 */
	public final Bitmap getCardBitmap(int inFlag) {
		Bitmap result = null;
		switch (inFlag) {
		case 0:
			result = cardBitmap;
			break;
		case 1:
		default:
			result = smallCardBitmap;
			break;
		}
		return result;
	}

	public final int getAvatarSize() {
		return this.avatarSize;
	}

	/**
	 * Returns 0 for a flag outside 0 and 1, unlike getCardBitmap, which maps any nonzero flag to
	 * the small card.
	 */
	public final int getCardHeight(int inFlag) {
		int i = 0;

		if (inFlag >= 0 && inFlag <= 1) {
			i = this.cardHeights[inFlag];
		}

		return i;
	}

	public final Bitmap getNumberBitmap() {
		return this.numberBitmap;
	}

	/**
	 * Any flag other than 0 picks the small card's suit sheet.
	 */
	public final Bitmap getSuitBitmap(int inFlag) {
		Bitmap result = null;
		switch (inFlag) {
		case 0:
			result = suitBitmap0;
			break;
		case 1:
			result = suitBitmap1;
			break;
		default:
			result = suitBitmap1;
			break;
		}

		return result;
	}

	public final Bitmap getAvatarBitmap() {
		return this.avatarBitmap;
	}

	/**
	 * Sits 2 pixels below the rank mark, centered on it and sized like suit 0 of this flag.
	 */
	public final Rect getSuitMarkBox(int inIndex) {
		Rect result = null;

		if (inIndex < 0 || inIndex > 1) {
			return result;
		}

		if (this.suitMarkBoxes[inIndex] == null
				|| this.suitMarkBoxes[inIndex].isEmpty() == true) {
			// Both helpers fill their own caches first. For example, a rank box of (20, 20, 40,
			// 50) and a suit cell 10 wide and 12 tall give (25, 52, 35, 64).
			Rect rt0 = getRankMarkBox(inIndex);
			Rect rt1 = getSuitRect(0, inIndex);
			this.suitMarkBoxes[inIndex] = new Rect();
			this.suitMarkBoxes[inIndex].top = rt0.bottom + 2;
			this.suitMarkBoxes[inIndex].bottom = this.suitMarkBoxes[inIndex].top
					+ rt1.height();
			this.suitMarkBoxes[inIndex].left = rt0.left
					+ (rt0.width() - rt1.width()) / 2;
			this.suitMarkBoxes[inIndex].right = this.suitMarkBoxes[inIndex].left
					+ rt1.width();
		}

		result = this.suitMarkBoxes[inIndex];

		return result;
	}

	public final Bitmap getCardBackBitmap() {
		return this.cardBackBitmap;
	}

	/**
	 * Same mapping as getSuitBitmap: 0 picks the first rank-mark sheet and any other value the
	 * second.
	 */
	public final Bitmap getRankMarkBitmap(int inIndex) {
		Bitmap result = null;
		switch (inIndex) {
		case 0:
			result = rankMarkBitmap0;
			break;
		case 1:
			result = rankMarkBitmap1;
			break;
		default:
			result = rankMarkBitmap1;
			break;
		}

		return result;
	}

	public final Bitmap getHoverBitmap() {
		return this.hoverBitmap;
	}

	/**
	 * Inset from the top-left by one fourteenth of the sheet width and sized like the first rank
	 * mark. For example, a width of 280 gives an offset of 20.
	 */
	public final Rect getRankMarkBox(int inFlag) {
		Rect result = null;

		if (inFlag < 0 || inFlag > 1) {
			return result;
		}

		if (this.rankMarkBoxes[inFlag] == null
				|| this.rankMarkBoxes[inFlag].isEmpty() == true) {
			// Rank 3 in color row 0 serves only for its size, since every cell on one sheet has
			// the same width and height.
			Rect rt0 = getRankMarkRect(3, 0, inFlag);
			// The same offset is used for both x and y.
			int xo = getCardWidth(inFlag) / 14;
			this.rankMarkBoxes[inFlag] = new Rect(xo, xo, xo + rt0.width(), xo
					+ rt0.height());
		}

		result = this.rankMarkBoxes[inFlag];

		return result;
	}

	public final int getOverlap() {
		return this.overlap;
	}

	/**
	 * Returns 0 for a flag outside 0 and 1, like getCardHeight.
	 */
	public final int getCardWidth(int inFlag) {
		int i = 0;

		if (inFlag >= 0 && inFlag <= 1) {
			i = this.cardWidths[inFlag];
		}

		return i;
	}

	public final Bitmap getBubbleBitmap() {
		return this.bubbleBitmap;
	}

	/**
	 * The bubble sheet is three equal columns at full height.
	 */
	public final Rect getBubbleRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 2) {
			return outRect;
		}

		if (this.bubbleRects[inIndex] == null
				|| this.bubbleRects[inIndex].isEmpty() == true) {
			Bitmap sheet = getBubbleBitmap();

			int w = 0;
			int h = 0;
			h = sheet.getHeight();
			w = sheet.getWidth() / 3;
			this.bubbleRects[inIndex] = new Rect();
			this.bubbleRects[inIndex].set(inIndex * w, 0, inIndex * w + w, h);
		}

		outRect = this.bubbleRects[inIndex];

		return outRect;
	}

	public final Bitmap getLabelBitmap() {
		return this.labelBitmap;
	}

	/**
	 * The label sheet is a grid of 6 columns by 3 rows read row by row, so indices 0 to 17 cover
	 * it.
	 */
	public final Rect getLabelRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 17) {
			return outRect;
		}

		if (this.labelRects[inIndex] == null
				|| this.labelRects[inIndex].isEmpty() == true) {
			this.labelRects[inIndex] = new Rect();

			int w = 0;
			int h = 0;

			h = this.labelBitmap.getHeight() / 3;
			w = this.labelBitmap.getWidth() / 6;

			// For a 300 by 90 sheet, index 8 is column 2 of row 1: 50-pixel columns and 30-pixel
			// rows give (100, 30, 150, 60).
			this.labelRects[inIndex].set(inIndex % 6 * w, inIndex / 6 * h,
					inIndex % 6 * w + w, inIndex / 6 * h + h);
		}

		outRect = this.labelRects[inIndex];

		return outRect;
	}

	public final Bitmap getStatusBitmap() {
		return this.statusBitmap;
	}

	/**
	 * The status sheet is two full-width rows; flag 0 is the top half, flag 1 the bottom half, and
	 * any other flag returns null.
	 */
	public final Rect getStatusRect(int inFlag) {
		Rect outRect = null;

		if (inFlag < 0 || inFlag > 1) {
			return outRect;
		}

		if (this.statusRects[inFlag] == null
				|| this.statusRects[inFlag].isEmpty() == true) {
			this.statusRects[inFlag] = new Rect();

			Bitmap sheet = getStatusBitmap();

			int w = 0;
			int h = 0;

			h = sheet.getHeight() / 2;
			w = sheet.getWidth();

			// For a sheet height of 80, flag 1 spans rows 40 to 80.
			this.statusRects[inFlag].set(0, inFlag * h, w, h * (inFlag + 1));
		}

		outRect = this.statusRects[inFlag];

		return outRect;
	}
}
