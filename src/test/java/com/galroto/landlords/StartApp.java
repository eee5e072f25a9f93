/*
 * Starts the app once under Robolectric with native graphics and saves pictures of its window and
 * of each dialog still showing. ApiServer is started on port 80 before the test. If the port is
 * taken, the test goes on against whatever already listens there, and stopServer stops only a
 * server this run started.
 */
package com.galroto.landlords;

import android.app.Dialog;
import android.os.Environment;

import apiserver.ApiServer;

import java.io.File;
import java.net.BindException;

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
 * target/screen-main.png, and each open dialog to target/screen-dialog-N.png.
 * README's start command runs it: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	private ApiServer server;

	@Before
	public void startServer() throws Exception {
		try {
			server = new ApiServer(80, new File("stubs/server/release.properties"));
		} catch (BindException e) {
			System.out.println("port 80 is taken: using the server replacement that runs there");
		}
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	@Test
	public void start() throws Exception {
		// Set before the app starts, so it already finds external storage mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DDZ ddz = Host.startApp().get();
		// The Umeng check answers on the main thread.
		Thread.sleep(1000);
		Host.idleUntil(() -> true, 0);
		Host.screenshot(ddz.getWindow().getDecorView(), new File("target/screen-main.png"));
		int n = 0;
		// getShownDialogs also lists dialogs since closed, hence the isShowing check; n counts
		// only the saved ones, so the files run from 1 without gaps.
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) {
				Host.screenshot(dialog.getWindow().getDecorView(), new File("target/screen-dialog-" + ++n + ".png"));
			}
		}
	}
}
