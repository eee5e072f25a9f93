/*
 * In-game activity. It shows a splash layout with a running frame animation, then hands itself to
 * an InitThread. gameScene starts null, so each lifecycle and key method checks for null before
 * forwarding pause, resume, release and back or home keys to the scene. A Handler bound to this
 * activity is created with the instance.
 */
package com.galroto.landlords;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.alimama.mobile.sdk.config.BannerProperties;

public class GameActivity extends Activity {
  /**
   * Holds null until something assigns the scene; every use in this class is guarded by a null
   * check.
   */
  GameSurfaceView gameScene = null;
  AdInfo adInfo;
  BannerProperties bannerProps;
  Handler handler = new AdHandler(this);
  AnimationDrawable frameAnimation = null;

  private SharedPreferences prefs;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.splash);

    frameAnimation = ((AnimationDrawable) ((ImageView) findViewById(R.id.splash_rensou))
        .getDrawable());
    frameAnimation.start();
    // Default shared preferences, a different file from the "landlords" preferences used by DDZ
    // and ResultActivity.
    prefs = PreferenceManager.getDefaultSharedPreferences(this);
    new InitThread(this).start();
  }

  @Override
  protected void onDestroy() {
    // The table's music player is released with the activity.
    if (gameScene != null) {
      gameScene.release();
    }
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = false;

    // Back and home go to the scene once it exists, and its return value decides whether the event
    // counts as handled; before that, the base activity handles them.
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
      if (gameScene != null) {
        handled = gameScene.onKeyDown(keyCode, event);
      } else {
        handled = super.onKeyDown(keyCode, event);
      }
    } else {
      handled = super.onKeyDown(keyCode, event);
    }

    return handled;
  }

  @Override
  protected void onPause() {
    if (gameScene != null) {
      gameScene.pause();
    }
    super.onPause();

  }

  @Override
  protected void onResume() {
    if (gameScene != null) {
      gameScene.resume();
    }
    super.onResume();

  }
}
