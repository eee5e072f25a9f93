package com.galroto.landlords;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

/**
 * Holds the decoded game bitmaps for the whole process, plus source rectangles into their sprite
 * sheets. Each rect is built on first request and rebuilt only if it is missing or empty.
 */
public final class SpriteCache {
	// %%% VARIABLES
	private static SpriteCache instance = null;
	private Bitmap background = null;
	private Bitmap buttonsBitmap = null;
	private Rect[] buttonRects = null;
	private Rect tempRect = null;
	private Bitmap handBitmap = null;
	private Bitmap tableBitmap = null;
	private Rect[] indicatorRects = null;
	private int cellHeight = 0;
	private Rect[] numberRects = null;
	private Bitmap numberBitmap = null;
	private Bitmap cardSheet = null;
	private Bitmap chipBitmap = null;
	private Rect spareRect = null;
	private Bitmap farmerBitmap = null;
	private Bitmap bidBitmap = null;
	private Bitmap peasantBitmap = null;
	private Bitmap tipBitmapOn = null;
	private Bitmap tipBitmapOff = null;
	private int sheetHeights[] = null;
	private Bitmap bannerBitmap0 = null;
	private Bitmap bannerBitmap1 = null;
	private Rect[][] bannerRects = null;
	private Rect labelRects[] = null;
	private Rect unusedRect = null;
	private Rect[][] cardRects = null;
	private int overlap = 0;
	private Bitmap cardBackA = null;
	private Bitmap cardBackB = null;
	private Rect[][][] cardFaceRects = null;
	private Rect[] avatarRects = null;
	private int[] sheetWidths = null;
	private Bitmap iconOn = null;
	private Bitmap iconOff = null;
	private Bitmap rankBitmap = null;
	private Rect[] rankRects = null;
	private Rect[] trickRects = null;
	private Bitmap trickBitmap = null;
	private Rect[] statusRects = null;
	private Bitmap statusBitmap = null;
	private Bitmap miscBitmap = null;

	// %%% CONSTRUCTORS
	private SpriteCache(Context inContext) {
		// Three slots are allocated, but the getters read only indices 0 and 1.
		sheetHeights = new int[3];
		sheetWidths = new int[3];

		// Every bitmap is decoded here, so the first getInstance call pays the full decode cost.
		farmerBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.dizhu_add_two_player);
		bidBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_avatar_add_male);
		peasantBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_avatar_add_female);
		bannerBitmap0 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_popup_header);
		bannerBitmap1 = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_switch);
		cardBackA = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_counter);
		cardBackB = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.nomral_green_card_background);
		chipBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_right);
		cardSheet = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_left);
		numberBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_add_bg);
		rankBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_card_background);
		trickBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_multiply);
		buttonsBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_button);
		tableBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg111);
		statusBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_pass);
		background = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_scan);
		tipBitmapOff = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg_tip);
		tipBitmapOn = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_bg_ad);
		iconOff = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_icon_sound_off);
		iconOn = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_icon_sound_on);
		handBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.normal_green_button_bg);
		miscBitmap = BitmapFactory.decodeResource(inContext.getResources(),
				R.drawable.home_new_tip);

		// These sizes read farmerBitmap and peasantBitmap, so both must already be decoded.
		sheetHeights[0] = farmerBitmap.getHeight();
		sheetWidths[0] = farmerBitmap.getWidth();
		sheetHeights[1] = peasantBitmap.getHeight();
		sheetWidths[1] = peasantBitmap.getWidth();
		// Multiplies before dividing; e.g. a sheet 1 width of 100 gives 200 / 5 = 40.
		overlap = sheetWidths[1] * 2 / 5;
		// Indicator cells are squares whose side equals the card sheet height.
		cellHeight = cardSheet.getHeight();

		// Rect slots start as null and are filled by their getters.
		cardRects = new Rect[2][54];
		rankRects = new Rect[3];
		trickRects = new Rect[18];
		buttonRects = new Rect[3];
		// Shared by getCenteredRect; copy its result before calling again.
		tempRect = new Rect();
		indicatorRects = new Rect[5];
		numberRects = new Rect[11];
		statusRects = new Rect[2];
		bannerRects = new Rect[2][4];
		cardFaceRects = new Rect[2][2][13];
		labelRects = new Rect[2];
		avatarRects = new Rect[2];
	}

	// %%% RESOURCES
	public static SpriteCache getInstance(Context inContext) {
		// The context is used only on the first call. Later calls return the existing instance,
		// whatever context is passed.
		if (SpriteCache.instance == null) {
			SpriteCache.instance = new SpriteCache(inContext);
		}

		return SpriteCache.instance;
	}

	public final Bitmap getBackground() {
		return this.background;
	}

	/**
	 * The button sheet holds three equal strips stacked vertically. Indices outside 0..2 return
	 * null.
	 */
	public final Rect getButtonRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 2) {
			return outRect;
		}

		if (this.buttonRects[inIndex] == null
				|| this.buttonRects[inIndex].isEmpty() == true) {
			this.buttonRects[inIndex] = new Rect();

			int w = 0;
			int h = 0;
			h = buttonsBitmap.getHeight()/3;
			w = buttonsBitmap.getWidth();

			// Each strip loses 2 pixels at the bottom; e.g. a height of 90 gives strip 1 as y
			// 30..58.
			this.buttonRects[inIndex].set(0, h * inIndex, w,
					h * (inIndex + 1) - 2);
		}

		outRect = this.buttonRects[inIndex];

		return outRect;
	}

	/**
	 * Each banner sheet is four equal columns, and inFlag picks the sheet. An out-of-range index
	 * or flag returns null.
	 */
	public final Rect getBannerRect(int inIndex, int inFlag) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 3 || inFlag < 0 || inFlag > 1) {
			return outRect;
		}

		if (this.bannerRects[inFlag][inIndex] == null
				|| this.bannerRects[inFlag][inIndex].isEmpty() == true) {
			this.bannerRects[inFlag][inIndex] = new Rect();

			Bitmap sheet = getBannerBitmap(inFlag);
			int w = 0;
			int h = 0;
			w = sheet.getWidth() / 4;
			h = sheet.getHeight();
			this.bannerRects[inFlag][inIndex].set(inIndex * w, 0,
					inIndex * w + w, h);
		}

		outRect = this.bannerRects[inFlag][inIndex];

		return outRect;
	}

	/**
	 * Kinds 3..15 map to columns 0..12 of a 13-column, 2-row sheet. For example, kind 5 on a
	 * 650-wide sheet gives x 100..150.
	 */
	public final Rect getCardFaceRect(int inKind, int inSuit, int inFlag) {
		Rect outRect = null;

		if (inKind >= 3 && inKind <= 15) {
			;
		} else {
			return outRect;
		}

		if (inSuit >= 0 && inSuit <= 1) {
			;
		} else {
			return outRect;
		}

		if (inFlag >= 0 && inFlag <= 1) {
			;
		} else {
			return outRect;
		}

		inKind = inKind - 3;

		if (this.cardFaceRects[inFlag][inSuit][inKind] == null
				|| this.cardFaceRects[inFlag][inSuit][inKind].isEmpty() == true) {
			this.cardFaceRects[inFlag][inSuit][inKind] = new Rect();

			Bitmap sheet = getCardBackBitmap(inFlag);

			int w = 0;
			int h = 0;

			h = sheet.getHeight() / 2;
			w = sheet.getWidth() / 13;

			this.cardFaceRects[inFlag][inSuit][inKind].set(inKind * w, inSuit
					* h, inKind * w + w, inSuit * h + h);

		}

		outRect = this.cardFaceRects[inFlag][inSuit][inKind];

		return outRect;
	}

	/**
	 * Centers the trick sprite horizontally, and vertically within the top 90% of inRect. For
	 * example, height 100 with a sprite height of 20 gives top + 35. The returned rect is the
	 * shared tempRect. inFlag must be 0..17, or getTrickRect returns null.
	 */
	public final Rect getCenteredRect(Rect inRect, int inFlag) {
		Rect out = null;

		Rect rt = getTrickRect(inFlag);

		int x = 0;
		int y = 0;

		x = inRect.left + (inRect.width() - rt.width()) / 2;

		y = (int) (inRect.top + (inRect.height() * 0.9 - rt.height()) / 2.0);

		out = this.tempRect;

		this.tempRect.set(x, y, rt.width() + x, rt.height() + y);

		return out;
	}

	public final Bitmap getButtonsBitmap() {
		return this.buttonsBitmap;
	}

	/**
	 * The sheet is cut into 11 columns, but only 0..9 are served. Each cell is inset 2 pixels per
	 * side and is as tall as the column is wide. For example, width 220 gives digit 3 as x 62..78,
	 * y 0..20.
	 */
	public final Rect getNumberRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 9) {
			return outRect;
		}

		if (this.numberRects[inIndex] == null
				|| this.numberRects[inIndex].isEmpty() == true) {
			this.numberRects[inIndex] = new Rect();

			int w = numberBitmap.getWidth() / 11;

			this.numberRects[inIndex].set(inIndex * w + 2,
					0, (inIndex + 1) * w - 2, w);
		}

		outRect = this.numberRects[inIndex];

		return outRect;
	}

	/**
	 * Only icon ids 4 and 5 are known, and others return null. A nonzero flag picks the on
	 * variant.
	 */
	public final Bitmap getIconBitmap(int inIcon,int inFlag) {
		Bitmap out = null;

		switch(inIcon) {
		case 4:
			out = (inFlag != 0 ? this.iconOn : this.iconOff);			
			break;
		case 5:
			out = (inFlag != 0 ? this.tipBitmapOn : this.tipBitmapOff);
			break;
		}
		
		return out;
	}
	
	public final Bitmap getHandBitmap() {
		return this.handBitmap;
	}

	/**
	 * Square cells laid left to right, each cellHeight on a side.
	 */
	public final Rect getIndicatorRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 4) {
			return outRect;
		}

		if (this.indicatorRects[inIndex] == null
				|| this.indicatorRects[inIndex].isEmpty() == true) {
			this.indicatorRects[inIndex] = new Rect();

			int x = 0;

			x = inIndex * this.cellHeight;

			this.indicatorRects[inIndex].set(x, 0, x + this.cellHeight,
					this.cellHeight);
		}

		outRect = this.indicatorRects[inIndex];

		return outRect;
	}

	public final Bitmap getTableBitmap() {
		return this.tableBitmap;
	}

	/**
	 * Any flag other than 0 returns the second role bitmap.
	 */
	public final Bitmap getRoleBitmap(int inFlag) {
		Bitmap result = null;
		switch (inFlag) {
		case 0:
			result = farmerBitmap;
			break;
		case 1:
		default:
			result = peasantBitmap;
			break;
		}
		return result;
	}

	public final int getCellHeight() {
		return this.cellHeight;
	}

	/**
	 * Flags outside 0..1 return 0.
	 */
	public final int getSheetHeight(int inFlag) {
		int i = 0;

		if (inFlag >= 0 && inFlag <= 1) {
			i = this.sheetHeights[inFlag];
		}

		return i;
	}

	public final Bitmap getNumberBitmap() {
		return this.numberBitmap;
	}

	/**
	 * Any flag other than 0 picks the second banner sheet.
	 */
	public final Bitmap getBannerBitmap(int inFlag) {
		Bitmap result = null;
		switch (inFlag) {
		case 0:
			result = bannerBitmap0;
			break;
		case 1:
			result = bannerBitmap1;
			break;
		default:
			result = bannerBitmap1;
			break;
		}

		return result;
	}

	public final Bitmap getCardSheet() {
		return this.cardSheet;
	}

	/**
	 * Sits 2 pixels below the avatar, centered on it and sized like banner 0 of this flag.
	 */
	public final Rect getLabelRect(int inIndex) {
		Rect result = null;

		if (inIndex < 0 || inIndex > 1) {
			return result;
		}

		if (this.labelRects[inIndex] == null
				|| this.labelRects[inIndex].isEmpty() == true) {
			Rect rt0 = getAvatarRect(inIndex);
			Rect rt1 = getBannerRect(0, inIndex);
			this.labelRects[inIndex] = new Rect();
			this.labelRects[inIndex].top = rt0.bottom + 2;
			this.labelRects[inIndex].bottom = this.labelRects[inIndex].top
					+ rt1.height();
			this.labelRects[inIndex].left = rt0.left
					+ (rt0.width() - rt1.width()) / 2;
			this.labelRects[inIndex].right = this.labelRects[inIndex].left
					+ rt1.width();
		}

		result = this.labelRects[inIndex];

		return result;
	}

	public final Bitmap getChipBitmap() {
		return this.chipBitmap;
	}

	/**
	 * Any index other than 0 picks the second sheet.
	 */
	public final Bitmap getCardBackBitmap(int inIndex) {
		Bitmap result = null;
		switch (inIndex) {
		case 0:
			result = cardBackA;
			break;
		case 1:
			result = cardBackB;
			break;
		default:
			result = cardBackB;
			break;
		}

		return result;
	}

	public final Bitmap getBidBitmap() {
		return this.bidBitmap;
	}

	/**
	 * Inset from the top-left by one fourteenth of the sheet width and sized like the first face
	 * cell. For example, a width of 280 gives an offset of 20.
	 */
	public final Rect getAvatarRect(int inFlag) {
		Rect result = null;

		if (inFlag < 0 || inFlag > 1) {
			return result;
		}

		if (this.avatarRects[inFlag] == null
				|| this.avatarRects[inFlag].isEmpty() == true) {
			Rect rt0 = getCardFaceRect(3, 0, inFlag);
			int xo = getSheetWidth(inFlag) / 14;
			this.avatarRects[inFlag] = new Rect(xo, xo, xo + rt0.width(), xo
					+ rt0.height());
		}

		result = this.avatarRects[inFlag];

		return result;
	}

	public final int getOverlap() {
		return this.overlap;
	}

	public final int getSheetWidth(int inFlag) {
		int i = 0;

		if (inFlag >= 0 && inFlag <= 1) {
			i = this.sheetWidths[inFlag];
		}

		return i;
	}

	public final Bitmap getRankBitmap() {
		return this.rankBitmap;
	}

	/**
	 * The rank sheet is three equal columns at full height.
	 */
	public final Rect getRankRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 2) {
			return outRect;
		}

		if (this.rankRects[inIndex] == null
				|| this.rankRects[inIndex].isEmpty() == true) {
			Bitmap sheet = getRankBitmap();

			int w = 0;
			int h = 0;
			h = sheet.getHeight();
			w = sheet.getWidth() / 3;
			this.rankRects[inIndex] = new Rect();
			this.rankRects[inIndex].set(inIndex * w, 0, inIndex * w + w, h);
		}

		outRect = this.rankRects[inIndex];

		return outRect;
	}

	public final Bitmap getTrickBitmap() {
		return this.trickBitmap;
	}

	/**
	 * A grid of 6 columns by 3 rows, read row by row; e.g. index 8 is column 2, row 1.
	 */
	public final Rect getTrickRect(int inIndex) {
		Rect outRect = null;

		if (inIndex < 0 || inIndex > 17) {
			return outRect;
		}

		if (this.trickRects[inIndex] == null
				|| this.trickRects[inIndex].isEmpty() == true) {
			this.trickRects[inIndex] = new Rect();

			int w = 0;
			int h = 0;

			h = this.trickBitmap.getHeight() / 3;
			w = this.trickBitmap.getWidth() / 6;

			this.trickRects[inIndex].set(inIndex % 6 * w, inIndex / 6 * h,
					inIndex % 6 * w + w, inIndex / 6 * h + h);
		}

		outRect = this.trickRects[inIndex];

		return outRect;
	}

	public final Bitmap getStatusBitmap() {
		return this.statusBitmap;
	}

	/**
	 * The status sheet is two equal rows stacked vertically.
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

			this.statusRects[inFlag].set(0, inFlag * h, w, h * (inFlag + 1));
		}

		outRect = this.statusRects[inFlag];

		return outRect;
	}
}
