/*
 * End-of-hand score screen. onCreate counts visits under "rateTimer" in the "landlords"
 * preferences. It reads this hand's and the running total scores for three seats from the intent
 * extras and shows each seat's previous total, which is the total minus this hand. It then runs a
 * win or lose image animation and starts a ScoreAnimThread. showRankResult maps the local player's
 * old and new totals onto the matching levelThresholds and rankNames tables to report promotion,
 * demotion or the points still needed. On a promotion it also plays a sound and an animation.
 */
package com.galroto.landlords;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResultActivity extends Activity {
	private final int minRank = 1;
	/**
	 * Only sizes the per-seat arrays: maxRank + 1 gives three slots. Index 0 is the local player
	 * (本家), 1 the previous seat (上家) and 2 the next seat (下家), matching the labels set in
	 * onCreate.
	 */
	private final int maxRank = 2;
	private LinearLayout container = null;
	private SharedPreferences.Editor editor = null;
	boolean gameVolumeOn = false;
	/**
	 * Static, and replaced on every onCreate, so showRankResult uses the player of the most
	 * recently created result screen.
	 */
	static SoundPlayer soundPlayer = null;

	Handler resultHandler = null;

	/**
	 * Ascending lower bounds matching rankNames index by index (23 entries each): rank i covers
	 * scores from levelThresholds[i] up to but not including levelThresholds[i + 1].
	 */
	final int[] levelThresholds = { 0, 10, 25, 40, 80, 140, 230, 365, 500,
			700, 1000, 1500, 2200, 3000, 4000, 5500, 7700, 10000, 14000, 20000,
			30000, 45000, 70000 };

	final String[] rankNames = {
	"包身工", "短工", "长工", "佃户", "贫农", "渔夫", "猎人", "中农", "富农", "掌柜", "商人",
			"衙役", "小财主", "大财主", "小地主", "大地主", "知县", "通判", "知府", "总督", "巡抚",
			"丞相", "帝王" };

	TextView[] scoreViews = null;
	Button continueButton = null;
	int[] totalScores = null;
	int[] scores = null;
	private SharedPreferences prefs = null;
	boolean finishing = true;

	

	/**
	 * Zero-filled arrays exist from construction, so the screen still has arrays when the intent
	 * carries no extras.
	 */
	public ResultActivity() {
		scores = new int[maxRank + 1];
		totalScores = new int[maxRank + 1];
		scoreViews = new TextView[maxRank + 1];
		resultHandler = new ResultHandler(this);
	}

	final int getRankIndex(int score) {
		// Scans for the first threshold above the score and returns the rank before it. For
		// example, 30 first fails at 40 (index 3) and gives 2, a negative score stops at index 0
		// and gives 0, and 70000 or more never breaks and keeps the last index, 22.
		int ind = levelThresholds.length - 1, n = 0;
		while (n < levelThresholds.length) {
			if (score < levelThresholds[n]) {
				if (n > 0) {
					ind = n - 1;
				} else {
					ind = 0;
				}
				break;
			}
			n++;
		}
		return ind;
	}

	final String getRankName(int rankIndex) {
		// An index outside the table yields an empty string instead of throwing.
		String res = "";
		if (rankIndex >= 0 && rankIndex < rankNames.length) {
			res = rankNames[rankIndex];
		}
		return res;
	}

	// 显示本家身份变化，晋级时播放音效和动画
	static void showRankResult(ResultActivity activity) {
		int rank = activity.getRankIndex(activity.totalScores[0]);
		// Subtracting this hand's score from the new total gives the total before the hand, so the
		// two ranks compare before and after.
		int lastRank = activity.getRankIndex(activity.totalScores[0]
				- activity.scores[0]);
		TextView rankText = (TextView) activity.findViewById(R.id.show_level_text);
		String msg;
		// Totals of 70000 or more always get the top-rank message, even if the rank changed.
		if (activity.totalScores[0] < activity.levelThresholds[activity.levelThresholds.length - 1]) {
			if (rank > lastRank) {
				msg = "恭喜，你已经从\"" + activity.getRankName(lastRank)
						+ "\"晋级为\"" + activity.getRankName(rank) + "\"";
			} else if (rank < lastRank) {
				msg = "对不起，你从\"" + activity.getRankName(lastRank)
						+ "\"贬为\"" + activity.getRankName(rank) + "\"";
			} else {
				int next = rank + 1;
				// Example: a total of 30 gives rank 2, next 3 and threshold 40, so the text says
				// 10 more points are needed.
				int nextThreshold = (next >= 0 && next < activity.rankNames.length) ? activity.levelThresholds[next]
						: 0;
				msg = "你的当前身份是\"" + activity.getRankName(rank) + "\"，还需 "
						+ (nextThreshold - activity.totalScores[0])
						+ " 分升级到\"" + activity.getRankName(next) + "\"";
			}
		} else {
			msg = "你的当前身份是\"" + activity.getRankName(rank)
					+ "\"，已经达到斗地主的最高境界";
		}
		rankText.setText(msg);
		rankText.setVisibility(View.VISIBLE);

		// Only on promotion: a sound is played (the volume flag is passed along), and the image
		// fades in over 500 ms while scaling up and turning a full circle over 1000 ms. At 2000 ms
		// it fades out over 1000 ms, and fillAfter keeps it hidden afterwards.
		if (rank > lastRank) {
			soundPlayer.playFlower(activity.gameVolumeOn);
			AlphaAnimation alpIn = new AlphaAnimation(0.1f, 1.0f);
			alpIn.setDuration(500);
			ScaleAnimation scaIn = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaIn.setDuration(1000);
			RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotate.setDuration(1000);
			AlphaAnimation alpOut = new AlphaAnimation(1.0f, 0.0f);
			alpOut.setStartOffset(2000);
			alpOut.setDuration(1000);
			alpOut.setFillAfter(true);

			AnimationSet upgrade = new AnimationSet(true);
			upgrade.addAnimation(alpIn);
			upgrade.addAnimation(scaIn);
			upgrade.addAnimation(rotate);
			upgrade.addAnimation(alpOut);
			upgrade.setFillAfter(true);
			((ImageView) activity.findViewById(R.id.upgrade_show)).startAnimation(upgrade);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		finishing = true;

		soundPlayer = SoundPlayer.getInstance(this);

		prefs = getSharedPreferences("landlords", MODE_PRIVATE);
		editor = prefs.edit();
		// Counts result screens shown, incremented and committed each time this activity is
		// created.
		int rateTimer = prefs.getInt("rateTimer", 0) + 1;
		editor.putInt("rateTimer", rateTimer);
		editor.commit();
		// 再来一局
		continueButton = (Button) findViewById(R.id.continue_button);
		// 用于放置动画的布局
		this.container = (LinearLayout) findViewById(R.id.result_anim_container);

		final TextView r1n = (TextView) findViewById(R.id.rank_anim_txv_r);
		final TextView r2n = (TextView) findViewById(R.id.rank_anim_txv_b);
		final TextView sn = (TextView) findViewById(R.id.rank_anim_txv_n);

		final TextView r1t = (TextView) findViewById(R.id.rank_anim_txv_1);
		final TextView r2t = (TextView) findViewById(R.id.rank_anim_txv_2);
		final TextView st = (TextView) findViewById(R.id.rank_anim_txv_3);

		// These three views start with the previous totals, while r1t, r2t and st show this hand's
		// scores.
		scoreViews[1] = ((TextView) findViewById(R.id.rank_anim_r));
		scoreViews[2] = ((TextView) findViewById(R.id.rank_anim_b));
		scoreViews[0] = ((TextView) findViewById(R.id.rank_anim_n));

		r1n.setText("上家");

		r2n.setText("下家");

		sn.setText("本家");

		Bundle resultIParams = this.getIntent().getExtras();
		// Without extras the scores stay zero and no animation or ScoreAnimThread is started.
		if (resultIParams != null) {
			scores = resultIParams.getIntArray("score");
			totalScores = resultIParams.getIntArray("scoreTotal");
			gameVolumeOn = resultIParams.getBoolean("gameVolume");
			r1t.setText(scores[1] + "");
			r2t.setText(scores[2] + "");
			st.setText(scores[0] + "");
			scoreViews[1].setText((totalScores[1] - scores[1]) + "");
			scoreViews[2].setText((totalScores[2] - scores[2]) + "");
			scoreViews[0].setText((totalScores[0] - scores[0]) + "");

			// Image timeline: grows from 0.1 toward 1.2 while fading in over 500 ms, settles back
			// between 500 and 700 ms, then shrinks and fades out between 2000 and 2200 ms.
			ScaleAnimation scaInit = new ScaleAnimation(0.1f, 1.2f, 0.1f, 1.2f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaInit.setDuration(500);
			AlphaAnimation alpInit = new AlphaAnimation(0.1f, 1.0f);
			alpInit.setDuration(500);
			ScaleAnimation scaBack = new ScaleAnimation(1.2f, 1f, 1.2f, 1f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaBack.setStartOffset(500);
			scaBack.setDuration(200);
			ScaleAnimation scaEnd = new ScaleAnimation(1f, 0.01f, 1f, 0.01f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaEnd.setStartOffset(2000);
			scaEnd.setDuration(200);
			AlphaAnimation alpEnd = new AlphaAnimation(1.0f, 0.0f);
			alpEnd.setStartOffset(2000);
			alpEnd.setDuration(200);

			AnimationSet before = new AnimationSet(true);
			before.addAnimation(alpInit);
			before.addAnimation(scaInit);
			before.addAnimation(scaBack);
			before.addAnimation(scaEnd);
			before.addAnimation(alpEnd);

			// A score of exactly 0 for the local player picks the lose image; only positive scores
			// pick the win image.
			ImageView ivlose = (ImageView) findViewById((scores[0] <= 0 ? R.id.rank_anim_lose
					: R.id.rank_anim_win));
			ivlose.startAnimation(before);

			new ScoreAnimThread(this).start();
		}

		continueButton.setOnClickListener(new ContinueClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// 监听back和home键
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			finishing = false;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

}
