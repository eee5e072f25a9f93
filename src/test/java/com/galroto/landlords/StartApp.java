package com.galroto.landlords;

import android.app.Dialog;
import android.os.Environment;

import apiserver.ApiServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Starts the app as Android does (DDZApplication, then the launcher DDZ) on a landscape screen,
 * with the server replacement on this machine, and writes what the screen shows to
 * target/screen-main.png (and target/screen-dialog.png when a dialog is open).
 * README's start command runs it: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	private ApiServer server;

	@Before
	public void startServer() throws Exception {
		server = new ApiServer(80, new File("stubs/server/release.properties"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void start() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DDZ ddz = Host.startApp().get();
		// The Umeng check answers on the main thread.
		Thread.sleep(1000);
		Host.idleUntil(() -> true, 0);
		Host.screenshot(ddz.getWindow().getDecorView(), new File("target/screen-main.png"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			Host.screenshot(dialog.getWindow().getDecorView(), new File("target/screen-dialog.png"));
		}
	}
}
