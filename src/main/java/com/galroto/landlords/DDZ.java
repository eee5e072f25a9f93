/*
 * Main menu screen of the game. onCreate starts the update, ad and analytics SDKs. It then reads
 * the sound switches from the "landlords" preferences, fills the public static size fields from
 * the display and SpriteCache, and wires each menu control to a listener that receives this
 * activity. One looping MediaPlayer and one preferences editor are shared by the lifecycle methods
 * and the two setters. Those setters depend on onCreate having created both objects first. The
 * music is stopped in onPause and restarted in onResume or setBgVolume, each time depending on the
 * saved "bgVolume" flag.
 */
package com.galroto.landlords;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Process;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alimama.mobile.sdk.MMUSDK;
import com.alimama.mobile.sdk.config.MMUSDKFactory;
import com.galroto.game.util.UpdateManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.IOException;

@SuppressLint("ParserError")
public class DDZ extends Activity {
	/**
	 * Public static layout sizes read by other classes; each stays 0 until onCreate fills it from
	 * the display or the sprite cache, so reading them before this activity is created gives
	 * zeros.
	 */
	public static int avatarSize = 0;
	public static int smallCardHeight = 0;
	public static int cardHeight = 0;
	public static int cardOverlap = 0;
	public static int smallCardWidth = 0;
	public static int cardWidth = 0;
	public static int margin = 0;
	public static int screenHeight = 0;
	public static int screenWidth = 0;

	private MMUSDK adSdk;
	/**
	 * Created once in onCreate and reused by both setters, so calling setBgVolume or setGameVolume
	 * before onCreate throws a NullPointerException.
	 */
	private SharedPreferences.Editor prefsEditor = null;

	private boolean isBgVolumeOn() {
		return prefs.getBoolean("bgVolume", true);
	}

	private DDZ self = null;

	// 系统菜单
	RelativeLayout menuLayout = null;
	// 防误点击
	private LinearLayout blockLayout = null;

	private SharedPreferences prefs = null;
	private SpriteCache sprites = null;
	private MediaPlayer bgMusic = null;

	// 显示系统菜单
	static void showMenu(DDZ ddz) {
		// Only switches a hidden or gone menu to visible; the back key in onKeyDown is what hides
		// it again.
		if (ddz.menuLayout.getVisibility() != View.VISIBLE) {
			ddz.menuLayout.setVisibility(View.VISIBLE);
		}
	}

	// 背景音乐开关SharedPreferences处理
	public final void setBgVolume(boolean isBgOn) {
		if (isBgOn) {
			// A stopped MediaPlayer has to be prepared again before start, so prepare runs first;
			// its errors are only printed, and seekTo(0) makes the track replay from the
			// beginning.
			if (!bgMusic.isPlaying()) {
				try {
					bgMusic.prepare();
				} catch (IllegalStateException ex) {
					ex.printStackTrace();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				bgMusic.seekTo(0);
				bgMusic.start();
			}
		} else {
			if (bgMusic.isPlaying()) {
				bgMusic.stop();
			}
		}
		prefsEditor.putBoolean("bgVolume", isBgOn);
		// commit writes synchronously, so the choice is on disk before onDestroy ends the process.
		prefsEditor.commit();
	}

	// 游戏音效开关SharedPreferences处理
	public final void setGameVolume(boolean isGameOn) {
		prefsEditor.putBoolean("gameVolume", isGameOn);
		prefsEditor.commit();
	}

	@Override
	// 初始化布局
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Update checks, ad SDK and analytics are started before the layout is inflated.
		UpdateManager.getInstance(this).checkUpdate();
		adSdk = MMUSDKFactory.getMMUSDK();
		adSdk.init(this.getApplication());

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent
				.setUpdateListener(new UpdateReturnListener(this));
		UmengUpdateAgent.setDownloadListener(new DownloadProgressListener(this));
		UmengUpdateAgent.update(this);
		MobclickAgent.onError(this);

		self = this;
		setContentView(R.layout.main_layout);
		// This is the same "landlords" file that ResultActivity writes.
		prefs = getSharedPreferences("landlords", MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// MediaPlayer.create returns an already prepared player, which is why the first start at
		// the end of onCreate needs no prepare call, unlike onResume and setBgVolume.
		bgMusic = MediaPlayer.create(this, R.raw.bgm);
		bgMusic.setLooping(true);
		sprites = SpriteCache.getInstance(this);

		// 屏幕高宽
		Display d = this.getWindowManager().getDefaultDisplay();
		// Pixel size of the default display at launch.
		screenHeight = d.getHeight();
		screenWidth = d.getWidth();

		margin = 5;

		// Card sizes: slot 0 is a card in seat 0's hand, slot 1 a small card.
		cardHeight = sprites.getCardHeight(0);
		cardWidth  = sprites.getCardWidth(0);
		smallCardHeight = sprites.getCardHeight(1);
		smallCardWidth =sprites.getCardWidth(1);
		avatarSize  = sprites.getAvatarSize();
		cardOverlap   = sprites.getOverlap();

		blockLayout = (LinearLayout) this.findViewById(R.id.menu_block);
		// Setting a click listener, even null, makes the view clickable, so this layer takes taps
		// instead of whatever lies under it.
		blockLayout.setOnClickListener(null);
		menuLayout = (RelativeLayout) this.findViewById(R.id.menu);
		menuLayout.setOnClickListener(new HideViewClickListener(this));

		// “开始游戏”按钮监听
		final Button startBtn = (Button) findViewById(R.id.menu_start_btn);
		startBtn.setOnClickListener(new StartGameClickListener(this));

		// “游戏设置”按钮监听
		final Button setBtn = (Button) findViewById(R.id.menu_adj_btn);
		setBtn.setOnClickListener(new SettingsClickListener(this));

		// “排行榜”按钮监听
		final Button rankBtn = (Button) findViewById(R.id.menu_score_btn);
		rankBtn.setOnClickListener(new NoOpClickListener(this));
		// GONE hides the button and frees its layout space, so its listener never receives a tap.
		rankBtn.setVisibility(View.GONE);

		// “退出游戏”按钮监听退出
		final Button exitBtn = (Button) findViewById(R.id.menu_exit_btn);
		exitBtn.setOnClickListener(new FinishClickListener(this));

		// 设置音效
		final CheckBox volumeToggle = (CheckBox) findViewById(R.id.menu_voly_chb);
		// Both sound switches default to on when no value has been saved yet.
		volumeToggle.setChecked(prefs.getBoolean("gameVolume", true));
		volumeToggle
				.setOnCheckedChangeListener(new GameVolumeToggleListener(this));

		// 设置是否背景音乐
		final CheckBox bgMusicToggle = (CheckBox) findViewById(R.id.menu_compat_chb);
		bgMusicToggle.setChecked(isBgVolumeOn());
		bgMusicToggle
				.setOnCheckedChangeListener(new BgVolumeToggleListener(this));

		// Only start the background music after setting the content view and
		// configuring stuff
		if (isBgVolumeOn()) {
			bgMusic.start();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the whole process on destroy, so every static field above is reset on the next
		// launch.
		System.exit(0);
		Process.killProcess(Process.myPid());
	}

	// 按键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// Back hides the menu when it is visible and otherwise closes the activity; in both cases
		// the method returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (menuLayout.getVisibility() == LinearLayout.VISIBLE) {
				menuLayout.setVisibility(LinearLayout.INVISIBLE);
			} else {
				finish();
			}
			handled = false;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	// 暂停
	@Override
	protected void onPause() {
		if (bgMusic.isPlaying()) {
			// Stopping here forces the prepare call in onResume before the music can start again.
			bgMusic.stop();
		}
		super.onPause();
		MobclickAgent.onPause(this);
	}

	// 恢复
	@Override
	protected void onResume() {
		// Music resumes only when the saved flag is on and the player is not already playing, for
		// example after onPause stopped it.
		if (isBgVolumeOn() && !bgMusic.isPlaying()) {
			try {
				bgMusic.prepare();
			} catch (IllegalStateException ex) {
				ex.printStackTrace();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			bgMusic.start();
		}
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
