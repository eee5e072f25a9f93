package com.galroto.landlords;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.Random;

/**
 * Single shared instance that loads every game clip into one SoundPool. Each play method does
 * nothing when its quick argument is false.
 */
public final class SoundPlayer {
	private static SoundPlayer instance = null;
	
	private int clickSound = 0;
	private int voiceSounds[] = null;
	private int voiceSoundsAlt[] = null;
	private int tickSound = 0;
	private int passSounds[] = null;
	private int passSoundsAlt[] = null;
	private int bombSounds[] = null;
	private int bombSoundsAlt[] = null;
	private int airplaneSounds[] = null;
	private int airplaneSoundsAlt[] = null;
	private int comboSound = 0;
	private int jokerSounds = 0;
	private int jokerSoundsAlt = 0;
	private int dealSound = 0;
	private int startSound = 0;
	private int shuffleSound = 0;
	private int shuffleSoundAlt = 0;
	private int foldSound = 0;
	
	private int cardSounds[] = null;
	private int cardSoundsAlt[] = null;
	
	private int rankSounds[] = null;
	private int rankSoundsAlt[] = null;
	private int bonusSounds[] = null;
	private int bonusSoundsAlt[] = null;
	private int sendSound = 0; 
	private int sendSoundAlt = 0;
	private int doubleSound = 0; 
	private int doubleSoundAlt = 0;
	private int chainSound = 0;
	private int chainSoundAlt = 0;
	private int tipSound = 0;
	private int alarmSound = 0;
	private int alarmSoundAlt = 0;
	private int straightSound = 0;
	private int straightSoundAlt = 0;
	
	private SoundPool soundPool = null;
	
	private int bidSound = 0;
	private int pairSound = 0;
	private int pairSoundAlt = 0;
	private int winSound = 0;
	private int tripleSound = 0;
	private int tripleSoundAlt = 0;
	
	private int loseSound = 0;
	private int loseSoundAlt = 0;
	
	private SoundPlayer(Context context) {
		// These sizes set the index ranges checked in playCard (0..14) and playRank (0..12), and
		// the random bounds used in playBomb, playAirplane, playBonus and playPass.
		this.cardSounds = new int[15];
		this.cardSoundsAlt = new int[15];
		this.rankSounds = new int[13];
		this.rankSoundsAlt = new int[13];
		this.bombSounds = new int[4];
		this.bombSoundsAlt = new int[4];
		this.airplaneSounds = new int[3];
		this.airplaneSoundsAlt = new int[3];
		this.bonusSounds = new int[3];
		this.bonusSoundsAlt = new int[3];
		this.passSounds = new int[2];
		this.passSoundsAlt = new int[2];
		this.voiceSounds = new int[2];
		this.voiceSoundsAlt = new int[2];
		
		// At most 10 clips can sound together. Every play call in this class uses priority 1, so
		// none is favoured when that limit is reached.
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		// load returns at once and decodes in the background. A play call on an ID that has not
		// finished loading gives no sound, so clips played right after construction can be
		// missing.
		this.startSound = this.soundPool.load(context, 2131034167, 1);

		this.cardSounds[0] = this.soundPool.load(context, 2131034185, 1);
		this.cardSounds[1] = this.soundPool.load(context, 2131034187, 1);
		this.cardSounds[2] = this.soundPool.load(context, 2131034189, 1);
		this.cardSounds[3] = this.soundPool.load(context, 2131034191, 1);
		this.cardSounds[4] = this.soundPool.load(context, 2131034193, 1);
		this.cardSounds[5] = this.soundPool.load(context, 2131034195, 1);
		this.cardSounds[6] = this.soundPool.load(context, 2131034197, 1);
		this.cardSounds[7] = this.soundPool.load(context, 2131034199, 1);
		this.cardSounds[8] = this.soundPool.load(context, 2131034201, 1);
		this.cardSounds[9] = this.soundPool.load(context, 2131034173, 1);
		this.cardSounds[10] = this.soundPool.load(context, 2131034175, 1);
		this.cardSounds[11] = this.soundPool.load(context, 2131034177, 1);
		this.cardSounds[12] = this.soundPool.load(context, 2131034179, 1);
		this.cardSounds[13] = this.soundPool.load(context, 2131034181, 1);
		this.cardSounds[14] = this.soundPool.load(context, 2131034183, 1);
		
		this.cardSoundsAlt[0] = this.soundPool.load(context, 2131034186, 1);
		this.cardSoundsAlt[1] = this.soundPool.load(context, 2131034188, 1);
		this.cardSoundsAlt[2] = this.soundPool.load(context, 2131034190, 1);
		this.cardSoundsAlt[3] = this.soundPool.load(context, 2131034192, 1);
		this.cardSoundsAlt[4] = this.soundPool.load(context, 2131034194, 1);
		this.cardSoundsAlt[5] = this.soundPool.load(context, 2131034196, 1);
		this.cardSoundsAlt[6] = this.soundPool.load(context, 2131034198, 1);
		this.cardSoundsAlt[7] = this.soundPool.load(context, 2131034200, 1);
		this.cardSoundsAlt[8] = this.soundPool.load(context, 2131034202, 1);
		this.cardSoundsAlt[9] = this.soundPool.load(context, 2131034174, 1);
		this.cardSoundsAlt[10] = this.soundPool.load(context, 2131034176, 1);
		this.cardSoundsAlt[11] = this.soundPool.load(context, 2131034178, 1);
		this.cardSoundsAlt[12] = this.soundPool.load(context, 2131034180, 1);
		this.cardSoundsAlt[13] = this.soundPool.load(context, 2131034182, 1);
		this.cardSoundsAlt[14] = this.soundPool.load(context, 2131034184, 1);
		
		this.rankSounds[0] = this.soundPool.load(context, 2131034145, 1);
		this.rankSounds[1] = this.soundPool.load(context, 2131034147, 1);
		this.rankSounds[2] = this.soundPool.load(context, 2131034149, 1);
		this.rankSounds[3] = this.soundPool.load(context, 2131034151, 1);
		this.rankSounds[4] = this.soundPool.load(context, 2131034153, 1);
		this.rankSounds[5] = this.soundPool.load(context, 2131034155, 1);
		this.rankSounds[6] = this.soundPool.load(context, 2131034157, 1);
		this.rankSounds[7] = this.soundPool.load(context, 2131034159, 1);
		this.rankSounds[8] = this.soundPool.load(context, 2131034161, 1);
		this.rankSounds[9] = this.soundPool.load(context, 2131034137, 1);
		this.rankSounds[10] = this.soundPool.load(context, 2131034139, 1);
		this.rankSounds[11] = this.soundPool.load(context, 2131034141, 1);
		this.rankSounds[12] = this.soundPool.load(context, 2131034143, 1);
		
		this.rankSoundsAlt[0] = this.soundPool.load(context, 2131034146, 1);
		this.rankSoundsAlt[1] = this.soundPool.load(context, 2131034148, 1);
		this.rankSoundsAlt[2] = this.soundPool.load(context, 2131034150, 1);
		this.rankSoundsAlt[3] = this.soundPool.load(context, 2131034152, 1);
		this.rankSoundsAlt[4] = this.soundPool.load(context, 2131034154, 1);
		this.rankSoundsAlt[5] = this.soundPool.load(context, 2131034156, 1);
		this.rankSoundsAlt[6] = this.soundPool.load(context, 2131034158, 1);
		this.rankSoundsAlt[7] = this.soundPool.load(context, 2131034160, 1);
		this.rankSoundsAlt[8] = this.soundPool.load(context, 2131034162, 1);
		this.rankSoundsAlt[9] = this.soundPool.load(context, 2131034138, 1);
		this.rankSoundsAlt[10] = this.soundPool.load(context, 2131034140, 1);
		this.rankSoundsAlt[11] = this.soundPool.load(context, 2131034142, 1);
		this.rankSoundsAlt[12] = this.soundPool.load(context, 2131034144, 1);
		
		this.bombSounds[0] = this.soundPool.load(context, 2131034122, 1);
		this.bombSounds[1] = this.soundPool.load(context, 2131034124, 1);
		this.bombSounds[2] = this.soundPool.load(context, 2131034126, 1);
		this.bombSounds[3] = this.soundPool.load(context, 2131034128, 1);
		
		this.bombSoundsAlt[0] = this.soundPool.load(context, 2131034123, 1);
		this.bombSoundsAlt[1] = this.soundPool.load(context, 2131034125, 1);
		this.bombSoundsAlt[2] = this.soundPool.load(context, 2131034127, 1);
		this.bombSoundsAlt[3] = this.soundPool.load(context, 2131034129, 1);
		
		this.airplaneSounds[0] = this.soundPool.load(context, 2131034131, 1);
		this.airplaneSounds[1] = this.soundPool.load(context, 2131034133, 1);
		this.airplaneSounds[2] = this.soundPool.load(context, 2131034135, 1);
		
		this.airplaneSoundsAlt[0] = this.soundPool.load(context, 2131034132, 1);
		this.airplaneSoundsAlt[1] = this.soundPool.load(context, 2131034134, 1);
		this.airplaneSoundsAlt[2] = this.soundPool.load(context, 2131034136, 1);
		
		this.bonusSounds[0] = this.soundPool.load(context, 2131034203, 1);
		this.bonusSounds[1] = this.soundPool.load(context, 2131034205, 1);
		this.bonusSounds[2] = this.soundPool.load(context, 2131034207, 1);
		
		this.bonusSoundsAlt[0] = this.soundPool.load(context, 2131034204, 1);
		this.bonusSoundsAlt[1] = this.soundPool.load(context, 2131034206, 1);
		this.bonusSoundsAlt[2] = this.soundPool.load(context, 2131034208, 1);
		
		this.passSounds[0] = this.soundPool.load(context, 2131034118, 1);
		this.passSounds[1] = this.soundPool.load(context, 2131034120, 1);
		
		this.passSoundsAlt[0] = this.soundPool.load(context, 2131034119, 1);
		this.passSoundsAlt[1] = this.soundPool.load(context, 2131034121, 1);
		
		this.startSound = this.soundPool.load(context, 2131034167, 1);
		
		this.voiceSounds[0] = this.soundPool.load(context, 2131034113, 1);
		this.voiceSoundsAlt[0] = this.soundPool.load(context, 2131034114, 1);
		this.voiceSounds[1] = this.soundPool.load(context, 2131034115, 1);
		this.voiceSoundsAlt[1] = this.soundPool.load(context, 2131034116, 1);
		
		this.jokerSounds = this.soundPool.load(context, 2131034164, 1);
		this.jokerSoundsAlt = this.soundPool.load(context, 2131034165, 1);
		
		this.shuffleSound = this.soundPool.load(context, 2131034168, 1);
		this.shuffleSoundAlt = this.soundPool.load(context, 2131034169, 1);
		
		this.doubleSound = this.soundPool.load(context, 2131034211, 1);
		this.doubleSoundAlt = this.soundPool.load(context, 2131034212, 1);
		
		this.sendSound = this.soundPool.load(context, 2131034209, 1);
		this.sendSoundAlt = this.soundPool.load(context, 2131034210, 1);
		
		this.chainSound = this.soundPool.load(context, 2131034213, 1);
		this.chainSoundAlt = this.soundPool.load(context, 2131034214, 1);
		
		this.alarmSound = this.soundPool.load(context, 2131034215, 1);
		this.alarmSoundAlt = this.soundPool.load(context, 2131034216, 1);
		
		this.straightSound = this.soundPool.load(context, 2131034217, 1);
		this.straightSoundAlt = this.soundPool.load(context, 2131034218, 1);
		
		this.tripleSound = this.soundPool.load(context, 2131034225, 1);
		this.tripleSoundAlt = this.soundPool.load(context, 2131034226, 1);
		
		this.pairSound = this.soundPool.load(context, 2131034222, 1);
		this.pairSoundAlt = this.soundPool.load(context, 2131034223, 1);
		
		this.clickSound = this.soundPool.load(context, 2131034112, 1);
		this.comboSound = this.soundPool.load(context, 2131034172, 1);
		this.bidSound = this.soundPool.load(context, 2131034221, 1);
		this.tickSound = this.soundPool.load(context, 2131034117, 1);
		this.winSound = this.soundPool.load(context, 2131034224, 1);
		this.foldSound = this.soundPool.load(context, 2131034170, 1);
		this.tipSound = this.soundPool.load(context, 2131034130, 1);
		this.dealSound = this.soundPool.load(context, 2131034166, 1);
		this.loseSound = this.soundPool.load(context, 2131034227, 1);
		this.loseSoundAlt = this.soundPool.load(context, 2131034228, 1);
	}

	/**
	 * The context from the first call is the one used to load every clip. Later calls return the
	 * same instance and ignore their argument.
	 */
	public static SoundPlayer getInstance(Context context) {
		if (instance == null) {
			instance = new SoundPlayer(context);
		}
		return instance;
	}
	
	public final void playClick(boolean quick) {
		if (quick) {
			// Both channel volumes are 1, priority is 1, loop 0 plays the clip once, and rate 1 is
			// normal speed. Every play call in this class passes these same values.
			this.soundPool.play(this.clickSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playVoice(boolean quick, int value, boolean sex) {
		if (quick) {
			// Only two voice clips exist. Any value of 2 or more takes the second one; 1, 0 or a
			// negative value takes the first.
			if (value >= 2) {
				value = 1;
			} else {
				value = 0;
			}
			if (!sex) {
				// When sex is false the Alt set is used, otherwise the primary set. Every method
				// here that takes a sex flag follows this rule.
				this.soundPool.play(this.voiceSoundsAlt[value], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.voiceSounds[value], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playPass(boolean quick, boolean sex) {
		if (quick) {
			Random random = new Random();
			// Each call picks one of the two pass clips with equal odds.
			int faRandomVal = random.nextInt(2);
			if (!sex) {
				this.soundPool.play(this.passSoundsAlt[faRandomVal], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.passSounds[faRandomVal], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playDeal(boolean quick) {
		if (quick) {
			this.soundPool.play(this.dealSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playBomb(boolean quick, boolean sex) {
		Random random = new Random();
		// nextInt(4) yields 0 to 3, one value per bomb clip. The bound must match the array length
		// of 4.
		int val = random.nextInt(4);
		if (quick && val >= 0 && val <=3) {
			if (!sex) {
				this.soundPool.play(this.bombSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.bombSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playCard(boolean quick, int value, boolean sex) {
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
			// Plain values map to one below themselves, so value 13 gives index 12. Value 0 gives
			// -1 and value 18 gives 17; both fall outside 0..14, so nothing plays.
			index = value-1;
		}
		// 14 is the last slot of the 15-entry card arrays. If those arrays are resized, this bound
		// must change with them.
		if (quick && index >= 0 && index <= 14) {
			if (!sex) {
				this.soundPool.play(this.cardSoundsAlt[index], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.cardSounds[index], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playStart(boolean quick) {
		if (quick) {
			this.soundPool.play(this.startSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playAlarm(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.alarmSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.alarmSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playRank(boolean quick, int value, boolean sex) {
		int index = 0;
		switch (value) {
		case 14:
			index = 0;
			break;
		case 15:
			index = 1;
			break;
		default:
			// Values 1 to 13 map to indexes 0 to 12, and 14 and 15 fold back onto the sounds of 1
			// and 2. Values 16 and 17 give 15 and 16, which fail the check below, so they stay
			// silent here, unlike in playCard.
			index = value-1;
		}
		// 12 is the last slot of the 13-entry rank arrays.
		if (quick && index >= 0 && index <= 12) {
			if (!sex) {
				this.soundPool.play(this.rankSoundsAlt[index], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.rankSounds[index], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playFold(boolean quick) {
		if (quick) {
			this.soundPool.play(this.foldSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playJoker(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.jokerSoundsAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.jokerSounds, 1, 1, 1, 0, 1);
			}
			// The combo clip starts together with the joker voice and takes a second stream out of
			// the 10.
			this.soundPool.play(this.comboSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playBid(boolean quick) {
		if (quick) {
			this.soundPool.play(this.bidSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playAirplane(boolean quick, boolean sex) {
		Random random = new Random();
		// nextInt(3) yields 0 to 2, one value per airplane clip, matching the array length of 3.
		int val = random.nextInt(3);
		if (quick && val >= 0 && val <=2) {
			if (!sex) {
				this.soundPool.play(this.airplaneSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.airplaneSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playTip(boolean quick) {
		if (quick) {
			this.soundPool.play(this.tipSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playLose(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.loseSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.loseSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playWin(boolean quick) {
		if (quick) {
			this.soundPool.play(this.winSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playBonus(boolean quick, boolean sex) {
		if (quick) {
			Random random = new Random();
			// The random value is used directly as the index, so its bound must stay equal to the
			// length of the bonus arrays.
			int val = random.nextInt(3);
			if (!sex) {
				this.soundPool.play(this.bonusSoundsAlt[val], 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.bonusSounds[val], 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playDouble(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.doubleSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.doubleSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playSend(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.sendSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.sendSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playWarning(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				// Plays the same clips as playAlarm.
				this.soundPool.play(this.alarmSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.alarmSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playChain(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.chainSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.chainSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playShuffle(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.shuffleSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.shuffleSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playStraight(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.straightSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.straightSound, 1, 1, 1, 0, 1);
			}
		}
	}
	public final void playPair(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.pairSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.pairSound, 1, 1, 1, 0, 1);
			}
			// The tick clip plays alongside the pair voice and takes a second stream.
			this.soundPool.play(this.tickSound, 1, 1, 1, 0, 1);
		}
	}
	public final void playTriple(boolean quick, boolean sex) {
		if (quick) {
			if (!sex) {
				this.soundPool.play(this.tripleSoundAlt, 1, 1, 1, 0, 1);
			} else {
				this.soundPool.play(this.tripleSound, 1, 1, 1, 0, 1);
			}
			// The tick clip plays alongside the triple voice and takes a second stream.
			this.soundPool.play(this.tickSound, 1, 1, 1, 0, 1);
		}
	}
}
