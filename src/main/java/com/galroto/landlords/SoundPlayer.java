/*
 * Loads every voice and effect clip of the card game into one SoundPool when the shared instance
 * is built, then plays those clips on request. getInstance builds that instance on its first call
 * from the given Context and returns the same object afterwards. The constructor stores the sample
 * IDs that SoundPool.load returns in int fields and fixed-length arrays. Each play method picks
 * one ID, either from a fixed field, from a card value mapped to an array slot, or from a random
 * slot, and hands it to SoundPool.play. The sex argument picks between paired sets: true plays the
 * plain clip and false plays the Alt clip.
 */
package com.galroto.landlords;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Random;

/**
 * Single shared instance that loads every game clip into one SoundPool. Each play method does
 * nothing when its soundOn argument is false.
 */
public final class SoundPlayer {
	/**
	 * Stays null until the first getInstance call, then holds the only SoundPlayer and is never
	 * reset.
	 */
	private static SoundPlayer instance = null;
	
	/**
	 * Every int sound field holds a sample ID from SoundPool.load and stays 0 until the
	 * constructor assigns it.
	 */
	private int alertSound = 0;
	/**
	 * Each array gets a fixed length in the constructor, and its Alt twin has the same length and
	 * slot order, so one index serves both.
	 */
	private int alarmSounds[] = null;
	private int alarmSoundsAlt[] = null;
	private int boomSound = 0;
	private int noGrabSounds[] = null;
	private int noGrabSoundsAlt[] = null;
	private int passSounds[] = null;
	private int passSoundsAlt[] = null;
	private int beatSounds[] = null;
	private int beatSoundsAlt[] = null;
	private int planeSound = 0;
	private int airplaneSound = 0;
	private int airplaneSoundAlt = 0;
	private int flowerSound = 0;
	private int giveCardSound = 0;
	private int pairRunSound = 0;
	private int pairRunSoundAlt = 0;
	private int lostSound = 0;
	
	/**
	 * Slot i holds the single-card clip loaded from the resource numbered i+1, and playSingle
	 * turns a card value into such a slot.
	 */
	private int singleSounds[] = null;
	private int singleSoundsAlt[] = null;
	
	/**
	 * Pair slot i likewise holds the clip numbered i+1, and slots 0 to 12 are filled.
	 */
	private int pairSounds[] = null;
	private int pairSoundsAlt[] = null;
	private int grabSounds[] = null;
	private int grabSoundsAlt[] = null;
	private int trioSingleSound = 0; 
	private int trioSingleSoundAlt = 0;
	private int trioPairSound = 0; 
	private int trioPairSoundAlt = 0;
	private int trioSound = 0;
	private int trioSoundAlt = 0;
	private int tickSound = 0;
	private int straightSound = 0;
	private int straightSoundAlt = 0;
	private int fourTwoSound = 0;
	private int fourTwoSoundAlt = 0;
	
	/**
	 * Owns every loaded sample, and every play method goes through it for as long as the shared
	 * instance lives.
	 */
	private SoundPool soundPool = null;
	
	private int startSound = 0;
	private int rocketSound = 0;
	private int rocketSoundAlt = 0;
	private int winSound = 0;
	private int bombSound = 0;
	private int bombSoundAlt = 0;
	
	private int callSound = 0;
	private int callSoundAlt = 0;
	
	private SoundPlayer(Context context) {
		// These sizes set the index ranges checked in playSingle (0..14) and playPair (0..12), and
		// the random bounds used in playPass, playBeat, playGrab and playNoGrab.
		this.singleSounds = new int[15];
		this.singleSoundsAlt = new int[15];
		this.pairSounds = new int[13];
		this.pairSoundsAlt = new int[13];
		this.passSounds = new int[4];
		this.passSoundsAlt = new int[4];
		this.beatSounds = new int[3];
		this.beatSoundsAlt = new int[3];
		this.grabSounds = new int[3];
		this.grabSoundsAlt = new int[3];
		this.noGrabSounds = new int[2];
		this.noGrabSoundsAlt = new int[2];
		this.alarmSounds = new int[2];
		this.alarmSoundsAlt = new int[2];
		
		// At most 10 streams sound at once on the music stream, and SoundPool stops an older
		// stream to make room for an eleventh. playAirplane, playRocket and playBomb each start
		// two streams per call.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		this.giveCardSound = this.soundPool.load(context, R.raw.givecard, 1);

		// Resource number n goes to slot n-1, so the array runs from the first clip in slot 0 to
		// the fifteenth in slot 14.
		this.singleSounds[0] = this.soundPool.load(context, R.raw.poke1_man, 1);
		this.singleSounds[1] = this.soundPool.load(context, R.raw.poke2_man, 1);
		this.singleSounds[2] = this.soundPool.load(context, R.raw.poke3_man, 1);
		this.singleSounds[3] = this.soundPool.load(context, R.raw.poke4_man, 1);
		this.singleSounds[4] = this.soundPool.load(context, R.raw.poke5_man, 1);
		this.singleSounds[5] = this.soundPool.load(context, R.raw.poke6_man, 1);
		this.singleSounds[6] = this.soundPool.load(context, R.raw.poke7_man, 1);
		this.singleSounds[7] = this.soundPool.load(context, R.raw.poke8_man, 1);
		this.singleSounds[8] = this.soundPool.load(context, R.raw.poke9_man, 1);
		this.singleSounds[9] = this.soundPool.load(context, R.raw.poke10_man, 1);
		this.singleSounds[10] = this.soundPool.load(context, R.raw.poke11_man, 1);
		this.singleSounds[11] = this.soundPool.load(context, R.raw.poke12_man, 1);
		this.singleSounds[12] = this.soundPool.load(context, R.raw.poke13_man, 1);
		this.singleSounds[13] = this.soundPool.load(context, R.raw.poke14_man, 1);
		this.singleSounds[14] = this.soundPool.load(context, R.raw.poke15_man, 1);
		
		// The Alt set keeps the same slot order, so playSingle reads either array with one index.
		this.singleSoundsAlt[0] = this.soundPool.load(context, R.raw.poke1_woman, 1);
		this.singleSoundsAlt[1] = this.soundPool.load(context, R.raw.poke2_woman, 1);
		this.singleSoundsAlt[2] = this.soundPool.load(context, R.raw.poke3_woman, 1);
		this.singleSoundsAlt[3] = this.soundPool.load(context, R.raw.poke4_woman, 1);
		this.singleSoundsAlt[4] = this.soundPool.load(context, R.raw.poke5_woman, 1);
		this.singleSoundsAlt[5] = this.soundPool.load(context, R.raw.poke6_woman, 1);
		this.singleSoundsAlt[6] = this.soundPool.load(context, R.raw.poke7_woman, 1);
		this.singleSoundsAlt[7] = this.soundPool.load(context, R.raw.poke8_woman, 1);
		this.singleSoundsAlt[8] = this.soundPool.load(context, R.raw.poke9_woman, 1);
		this.singleSoundsAlt[9] = this.soundPool.load(context, R.raw.poke10_woman, 1);
		this.singleSoundsAlt[10] = this.soundPool.load(context, R.raw.poke11_woman, 1);
		this.singleSoundsAlt[11] = this.soundPool.load(context, R.raw.poke12_woman, 1);
		this.singleSoundsAlt[12] = this.soundPool.load(context, R.raw.poke13_woman, 1);
		this.singleSoundsAlt[13] = this.soundPool.load(context, R.raw.poke14_woman, 1);
		this.singleSoundsAlt[14] = this.soundPool.load(context, R.raw.poke15_woman, 1);
		
		// Pair clips follow the same rule: resource number n lands in slot n-1, for 13 clips in
		// all.
		this.pairSounds[0] = this.soundPool.load(context, R.raw.dui1_man, 1);
		this.pairSounds[1] = this.soundPool.load(context, R.raw.dui2_man, 1);
		this.pairSounds[2] = this.soundPool.load(context, R.raw.dui3_man, 1);
		this.pairSounds[3] = this.soundPool.load(context, R.raw.dui4_man, 1);
		this.pairSounds[4] = this.soundPool.load(context, R.raw.dui5_man, 1);
		this.pairSounds[5] = this.soundPool.load(context, R.raw.dui6_man, 1);
		this.pairSounds[6] = this.soundPool.load(context, R.raw.dui7_man, 1);
		this.pairSounds[7] = this.soundPool.load(context, R.raw.dui8_man, 1);
		this.pairSounds[8] = this.soundPool.load(context, R.raw.dui9_man, 1);
		this.pairSounds[9] = this.soundPool.load(context, R.raw.dui10_man, 1);
		this.pairSounds[10] = this.soundPool.load(context, R.raw.dui11_man, 1);
		this.pairSounds[11] = this.soundPool.load(context, R.raw.dui12_man, 1);
		this.pairSounds[12] = this.soundPool.load(context, R.raw.dui13_man, 1);
		
		this.pairSoundsAlt[0] = this.soundPool.load(context, R.raw.dui1_woman, 1);
		this.pairSoundsAlt[1] = this.soundPool.load(context, R.raw.dui2_woman, 1);
		this.pairSoundsAlt[2] = this.soundPool.load(context, R.raw.dui3_woman, 1);
		this.pairSoundsAlt[3] = this.soundPool.load(context, R.raw.dui4_woman, 1);
		this.pairSoundsAlt[4] = this.soundPool.load(context, R.raw.dui5_woman, 1);
		this.pairSoundsAlt[5] = this.soundPool.load(context, R.raw.dui6_woman, 1);
		this.pairSoundsAlt[6] = this.soundPool.load(context, R.raw.dui7_woman, 1);
		this.pairSoundsAlt[7] = this.soundPool.load(context, R.raw.dui8_woman, 1);
		this.pairSoundsAlt[8] = this.soundPool.load(context, R.raw.dui9_woman, 1);
		this.pairSoundsAlt[9] = this.soundPool.load(context, R.raw.dui10_woman, 1);
		this.pairSoundsAlt[10] = this.soundPool.load(context, R.raw.dui11_woman, 1);
		this.pairSoundsAlt[11] = this.soundPool.load(context, R.raw.dui12_woman, 1);
		this.pairSoundsAlt[12] = this.soundPool.load(context, R.raw.dui13_woman, 1);
		
		// The four pass clips are picked at random and never by value, so their order carries no
		// meaning.
		this.passSounds[0] = this.soundPool.load(context, R.raw.buyao1_man, 1);
		this.passSounds[1] = this.soundPool.load(context, R.raw.buyao2_man, 1);
		this.passSounds[2] = this.soundPool.load(context, R.raw.buyao3_man, 1);
		this.passSounds[3] = this.soundPool.load(context, R.raw.buyao4_man, 1);
		
		this.passSoundsAlt[0] = this.soundPool.load(context, R.raw.buyao1_woman, 1);
		this.passSoundsAlt[1] = this.soundPool.load(context, R.raw.buyao2_woman, 1);
		this.passSoundsAlt[2] = this.soundPool.load(context, R.raw.buyao3_woman, 1);
		this.passSoundsAlt[3] = this.soundPool.load(context, R.raw.buyao4_woman, 1);
		
		this.beatSounds[0] = this.soundPool.load(context, R.raw.dani1_man, 1);
		this.beatSounds[1] = this.soundPool.load(context, R.raw.dani2_man, 1);
		this.beatSounds[2] = this.soundPool.load(context, R.raw.dani3_man, 1);
		
		this.beatSoundsAlt[0] = this.soundPool.load(context, R.raw.dani1_woman, 1);
		this.beatSoundsAlt[1] = this.soundPool.load(context, R.raw.dani2_woman, 1);
		this.beatSoundsAlt[2] = this.soundPool.load(context, R.raw.dani3_woman, 1);
		
		this.grabSounds[0] = this.soundPool.load(context, R.raw.qiangdizhu1_man, 1);
		this.grabSounds[1] = this.soundPool.load(context, R.raw.qiangdizhu2_man, 1);
		this.grabSounds[2] = this.soundPool.load(context, R.raw.qiangdizhu3_man, 1);
		
		this.grabSoundsAlt[0] = this.soundPool.load(context, R.raw.qiangdizhu1_woman, 1);
		this.grabSoundsAlt[1] = this.soundPool.load(context, R.raw.qiangdizhu2_woman, 1);
		this.grabSoundsAlt[2] = this.soundPool.load(context, R.raw.qiangdizhu3_woman, 1);
		
		this.noGrabSounds[0] = this.soundPool.load(context, R.raw.buqiang1_man, 1);
		this.noGrabSounds[1] = this.soundPool.load(context, R.raw.buqiang2_man, 1);
		
		this.noGrabSoundsAlt[0] = this.soundPool.load(context, R.raw.buqiang1_woman, 1);
		this.noGrabSoundsAlt[1] = this.soundPool.load(context, R.raw.buqiang2_woman, 1);
		
		this.giveCardSound = this.soundPool.load(context, R.raw.givecard, 1);
		
		// Alarm slot 0 plays for a cards-left value below 2 and slot 1 plays for 2 or more, as
		// mapped in playCardsLeft.
		this.alarmSounds[0] = this.soundPool.load(context, R.raw.baojing1_man, 1);
		this.alarmSoundsAlt[0] = this.soundPool.load(context, R.raw.baojing1_woman, 1);
		this.alarmSounds[1] = this.soundPool.load(context, R.raw.baojing2_man, 1);
		this.alarmSoundsAlt[1] = this.soundPool.load(context, R.raw.baojing2_woman, 1);
		
		// Each hand type with one clip gets a plain field and an Alt field, and only its matching
		// play method reads them.
		this.airplaneSound = this.soundPool.load(context, R.raw.feiji_man, 1);
		this.airplaneSoundAlt = this.soundPool.load(context, R.raw.feiji_woman, 1);
		
		this.pairRunSound = this.soundPool.load(context, R.raw.liandui_man, 1);
		this.pairRunSoundAlt = this.soundPool.load(context, R.raw.liandui_woman, 1);
		
		this.trioPairSound = this.soundPool.load(context, R.raw.sandaiyidui_man, 1);
		this.trioPairSoundAlt = this.soundPool.load(context, R.raw.sandaiyidui_woman, 1);
		
		this.trioSingleSound = this.soundPool.load(context, R.raw.sandaiyi_man, 1);
		this.trioSingleSoundAlt = this.soundPool.load(context, R.raw.sandaiyi_woman, 1);
		
		this.trioSound = this.soundPool.load(context, R.raw.sange_man, 1);
		this.trioSoundAlt = this.soundPool.load(context, R.raw.sange_woman, 1);
		
		this.straightSound = this.soundPool.load(context, R.raw.shunzi_man, 1);
		this.straightSoundAlt = this.soundPool.load(context, R.raw.shunzi_woman, 1);
		
		this.fourTwoSound = this.soundPool.load(context, R.raw.sidaier_man, 1);
		this.fourTwoSoundAlt = this.soundPool.load(context, R.raw.sidaier_woman, 1);
		
		this.bombSound = this.soundPool.load(context, R.raw.zhadan_man, 1);
		this.bombSoundAlt = this.soundPool.load(context, R.raw.zhadan_woman, 1);
		
		this.rocketSound = this.soundPool.load(context, R.raw.wangzha_man, 1);
		this.rocketSoundAlt = this.soundPool.load(context, R.raw.wangzha_woman, 1);
		
		// The effect clips loaded from alert through flower have no Alt version and sound the same
		// whatever sex is passed.
		this.alertSound = this.soundPool.load(context, R.raw.alert, 1);
		this.planeSound = this.soundPool.load(context, R.raw.plane, 1);
		this.startSound = this.soundPool.load(context, R.raw.start, 1);
		this.boomSound = this.soundPool.load(context, R.raw.boom, 1);
		this.winSound = this.soundPool.load(context, R.raw.win, 1);
		this.lostSound = this.soundPool.load(context, R.raw.lost, 1);
		this.tickSound = this.soundPool.load(context, R.raw.da, 1);
		this.flowerSound = this.soundPool.load(context, R.raw.flower, 1);
		this.callSound = this.soundPool.load(context, R.raw.jiaodizhu_man, 1);
		this.callSoundAlt = this.soundPool.load(context, R.raw.jiaodizhu_woman, 1);
	}

	/**
	 * Only the first call's context reaches the constructor, which loads every clip at that point.
	 * Later calls skip the loads and never read their argument.
	 */
	public static SoundPlayer getInstance(Context context) {
		if (instance == null) {
			instance = new SoundPlayer(context);
		}
		return instance;
	}
	
	public final void playAlert(boolean soundOn) {
		if (soundOn) {
			// The play arguments set left and right volume to 1, priority to 1, loop to 0 for a
			// single playthrough, and rate to 1 for normal speed. Every play call in this class
			// uses these values.
			this.soundPool.play(this.alertSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playCardsLeft(boolean soundOn, int value, boolean sex) {
		if (soundOn) {
			// Only two cards-left clips exist. Any value of 2 or more takes the second one; 1, 0 or a
			// negative value takes the first.
			if (value >= 2) {
				value = 1;
			} else {
				value = 0;
			}
			// For example, value 1 with sex false plays alarmSoundsAlt[0], and value 5 with sex
			// true plays alarmSounds[1].
			if (!sex) {
				this.soundPool.play(this.alarmSoundsAlt[value], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.alarmSounds[value], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playNoGrab(boolean soundOn, boolean sex) {
		if (soundOn) {
			Random random = new Random();
			// Each call picks one of the two no-grab clips with equal odds.
			int faRandomVal = random.nextInt(2);
			// Both branches use the same random slot, so only the sex flag decides which of the
			// two sets is heard.
			if (!sex) {
				this.soundPool.play(this.noGrabSoundsAlt[faRandomVal], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.noGrabSounds[faRandomVal], 1, 1, 1, 0, 1);
			}
		}
	}
	/**
	 * Plays the fixed flower effect, with no voice variant, gated only by soundOn.
	 */
	public final void playFlower(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.flowerSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playPass(boolean soundOn, boolean sex) {
		// The random draw happens before soundOn is checked, so a muted call still draws a value
		// but plays nothing.
		Random random = new Random();
		// nextInt(4) yields 0 to 3, one value per pass clip. The bound must match the array length
		// of 4.
		int val = random.nextInt(4);
		// Every draw from nextInt(4) passes the range test, so soundOn alone decides whether a
		// clip plays.
		if (soundOn && val >= 0 && val <=3) {
			if (!sex) {
				this.soundPool.play(this.passSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.passSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playSingle(boolean soundOn, int value, boolean sex) {
		int index = 0;
		// 14 and 15 share the sounds of 1 and 2; 16 and 17 use the last two slots
		switch (value) {
		case 14:
			index = 0;
			break;
		case 15:
			index = 1;
			break;
		case 16:
			index = 13;
			break;
		case 17:
			index = 14;
			break;
		default:
			// For example, value 3 gives slot 2 and value 1 gives slot 0. Value 0 gives -1 and
			// value 18 gives 17, and the check below rejects both, so they play nothing.
			index = value-1;
		}
		// 14 is the last slot of the 15-entry single arrays. If those arrays are resized, this bound
		// must change with them.
		if (soundOn && index >= 0 && index <= 14) {
			if (!sex) {
				this.soundPool.play(this.singleSoundsAlt[index], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.singleSounds[index], 1, 1, 1, 0, 1);
			}
		}
	}
	/**
	 * Plays whichever ID giveCardSound holds once the constructor finishes, with no sex variant.
	 */
	public final void playGiveCard(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.giveCardSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playStraight(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false the Alt straight clip plays, and with sex true the plain one plays.
			if (!sex) {
				this.soundPool.play(this.straightSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.straightSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playPair(boolean soundOn, int value, boolean sex) {
		int index = 0;
		switch (value) {
		// For example, value 14 gives slot 0 and plays the same clip as value 1, while value 13
		// gives slot 12, the last filled pair slot.
		case 14:
			index = 0;
			break;
		case 15:
			index = 1;
			break;
		default:
			// Values 1 to 13 map to indexes 0 to 12, and 14 and 15 fold back onto the sounds of 1
			// and 2. Values 16 and 17 give 15 and 16, which fail the check below, so they stay
			// silent here, unlike in playSingle.
			index = value-1;
		}
		// 12 is the last slot of the 13-entry pair arrays.
		if (soundOn && index >= 0 && index <= 12) {
			if (!sex) {
				this.soundPool.play(this.pairSoundsAlt[index], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.pairSounds[index], 1, 1, 1, 0, 1);
			}
		}
	}
	/**
	 * Plays the fixed lost effect, with no voice variant.
	 */
	public final void playLost(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.lostSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playAirplane(boolean soundOn, boolean sex) {
		if (soundOn) {
			// The sex flag picks only the voice clip; the plane effect that follows is the same
			// for both.
			if (!sex) {
				this.soundPool.play(this.airplaneSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.airplaneSound, 1, 1, 1, 0, 1);
			}
			// The plane clip starts together with the airplane voice and takes a second stream out of
			// the 10.
			this.soundPool.play(this.planeSound, 1, 1, 1, 0, 1);
		}
	}
	/**
	 * Plays the fixed start effect once, gated only by soundOn.
	 */
	public final void playStart(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.startSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playBeat(boolean soundOn, boolean sex) {
		// As in playPass, the draw happens even when soundOn is false.
		Random random = new Random();
		// nextInt(3) yields 0 to 2, one value per beat clip, matching the array length of 3.
		int val = random.nextInt(3);
		// A draw from nextInt(3) always falls in 0 to 2, so this range test never blocks a clip
		// and only soundOn does.
		if (soundOn && val >= 0 && val <=2) {
			if (!sex) {
				this.soundPool.play(this.beatSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.beatSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	/**
	 * Plays the tick clip once per call, so a caller that wants a repeating tick must call it
	 * again each time.
	 */
	public final void playTick(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.tickSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playCall(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex true callSound plays, and with sex false callSoundAlt plays.
			if (!sex) {
				this.soundPool.play(this.callSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.callSound, 1, 1, 1, 0, 1);
			}
		}
	}
	/**
	 * Plays the fixed win effect, with no voice variant.
	 */
	public final void playWin(boolean soundOn) {
		if (soundOn) {
			this.soundPool.play(this.winSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playGrab(boolean soundOn, boolean sex) {
		if (soundOn) {
			// Unlike playPass and playBeat, the Random is created and drawn only when sound is on.
			Random random = new Random();
			// The random value is used directly as the index, so its bound must stay equal to the
			// length of the grab arrays.
			int val = random.nextInt(3);
			if (!sex) {
				this.soundPool.play(this.grabSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.grabSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playTrioPair(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false trioPairSoundAlt plays, otherwise trioPairSound.
			if (!sex) {
				this.soundPool.play(this.trioPairSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.trioPairSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playTrioSingle(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false trioSingleSoundAlt plays, otherwise trioSingleSound.
			if (!sex) {
				this.soundPool.play(this.trioSingleSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.trioSingleSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playTripleRun(boolean soundOn, boolean sex) {
		if (soundOn) {
			if (!sex) {
				// Plays the same clips as playStraight.
				this.soundPool.play(this.straightSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.straightSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playTrio(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false trioSoundAlt plays, otherwise trioSound.
			if (!sex) {
				this.soundPool.play(this.trioSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.trioSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playPairRun(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false pairRunSoundAlt plays, otherwise pairRunSound.
			if (!sex) {
				this.soundPool.play(this.pairRunSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.pairRunSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playFourTwo(boolean soundOn, boolean sex) {
		if (soundOn) {
			// With sex false fourTwoSoundAlt plays, otherwise fourTwoSound.
			if (!sex) {
				this.soundPool.play(this.fourTwoSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.fourTwoSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playRocket(boolean soundOn, boolean sex) {
		if (soundOn) {
			// Rocket and bomb share boomSound, and only the voice clip in front of it depends on
			// sex.
			if (!sex) {
				this.soundPool.play(this.rocketSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.rocketSound, 1, 1, 1, 0, 1);
			}
			// The boom clip plays alongside the rocket voice and takes a second stream.
			this.soundPool.play(this.boomSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playBomb(boolean soundOn, boolean sex) {
		if (soundOn) {
			// Follows the same two-stream pattern as playRocket, with the bomb voice starting just
			// before the shared boom effect.
			if (!sex) {
				this.soundPool.play(this.bombSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.bombSound, 1, 1, 1, 0, 1);
			}
			// The boom clip plays alongside the bomb voice and takes a second stream.
			this.soundPool.play(this.boomSound, 1, 1, 1, 0, 1);
		}
	}
}
