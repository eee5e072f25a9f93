/*
 * Checks the app's update notice, the update SDK's dialog and download, and where the game's
 * banner goes, against ApiServer on port 80. Before each test, a copy of the sample apk and a
 * release.properties with ver 9, force 0 and position 1 go into a temporary folder. Tests rewrite
 * that file with release(), and since ApiServer reads it on each request, the next request sees
 * the change without a restart. stopServer stops whichever server the field holds at the end.
 */
package com.galroto.landlords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 4 (banner), 8 and 9 against the server replacement on this machine, whose data each test
 * writes as a person would edit it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = ShadowScreenSurfaceView.class)
public class UpdateTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ApiServer server;
	private File data;

	@Before
	public void startServer() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// ApiServer looks for the apk named in the data beside the data file, so both must share
		// this folder.
		Files.copy(new File("stubs/server/ddz.apk").toPath(), folder.getRoot().toPath().resolve("ddz.apk"));
		data = folder.newFile("release.properties");
		// Tests that expect no newer release rely on this ver 9; those that expect one rewrite it
		// as 10.
		release(9, 0, 1);
		server = new ApiServer(80, data);
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop();
		}
	}

	private void release(int ver, int force, int position) throws Exception {
		// Written as UTF-8 and read by ApiServer as UTF-8, so the Chinese dec text arrives intact;
		// each call replaces the whole file.
		try (Writer out = new OutputStreamWriter(new FileOutputStream(data), StandardCharsets.UTF_8)) {
			// Every key here is one ApiServer quotes into its answers; leaving one out makes it
			// answer 400 instead.
			out.write("ver=" + ver + "\nverno=1." + ver + "\nforce=" + force
					+ "\nurl=https://www.updates.example/download/ddz.apk\napk=ddz.apk\n"
					+ "dec=新版本说明\nshowad=mogo\nposition=" + position + "\n");
		}
	}

	/** The latest dialog shown whose title starts so, or null. */
	private static AlertDialog shownDialog(String title) {
		// getShownDialogs keeps dismissed dialogs too, in the order shown, so the last match is
		// the newest and may no longer be showing.
		AlertDialog latest = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog
					&& shadowOf((AlertDialog) dialog).getTitle().toString().startsWith(title)) {
				latest = (AlertDialog) dialog;
			}
		}
		return latest;
	}

	/** The activity a dialog was built on. */
	private static Context activityOf(Dialog dialog) {
		Context context = dialog.getContext();
		// Unwraps wrapper contexts until it reaches an Activity; a context that is neither a
		// wrapper nor an activity ends the loop with a ClassCastException.
		while (!(context instanceof Activity)) {
			context = ((ContextWrapper) context).getBaseContext();
		}
		return context;
	}

	/**
	 * The app's notice is titled with app_namehd, while the update SDK's dialog is titled 发现新版本
	 * plus the version, as showUpdateDialog builds it.
	 */
	private static AlertDialog notice() {
		return shownDialog(RuntimeEnvironment.getApplication().getString(R.string.app_namehd));
	}

	private static AlertDialog umeng() {
		return shownDialog("发现新版本");
	}

	@Test
	public void aNewerReleaseIsDownloadedAndInstalled() throws Exception {
		release(10, 0, 1);
		// A second DDZ, started while the first still runs, shows the notice itself.
		Host.startApp();
		DDZ ddz = Robolectric.buildActivity(DDZ.class).setup().get();
		AlertDialog notice = notice();
		assertTrue(notice.isShowing());
		assertSame(ddz, activityOf(notice));
		assertEquals("新版本说明", shadowOf(notice).getMessage().toString());
		assertEquals("忽略", notice.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The download dialog shows its progress until the apk is saved.
		Host.idleUntil(() -> shownDialog("更新中") != null, 2000);
		ProgressBar progress = shownDialog("更新中").findViewById(R.id.progress);

		// peek leaves the intent in place so the wait can poll; getNextStartedActivity then takes
		// it.
		Host.idleUntil(() -> shadowOf(ddz).peekNextStartedActivity() != null, 10000);
		Intent install = shadowOf(ddz).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(progress.getProgress() > 90);
		assertFalse(shownDialog("更新中").isShowing());
		File apk = new File(install.getData().getPath());
		// Among the app's own files, where another app can't replace it.
		assertEquals(new File(ddz.getFilesDir(), "download/ddz.apk"), apk);
		// Equal length with the file ApiServer served shows that the whole body was saved.
		assertEquals(new File("stubs/server/ddz.apk").length(), apk.length());
	}

	@Test
	public void aForcedReleaseCannotBeIgnored() throws Exception {
		release(10, 1, 1);
		Host.startApp();
		AlertDialog notice = notice();
		// The negative button is GONE, not just disabled, so only the positive button is offered;
		// with cancelable off, the back key can't close the notice either.
		assertEquals(View.GONE, notice.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		assertFalse(shadowOf(notice).isCancelable());
	}

	@Test
	public void noNoticeWithoutANewerReleaseAServerOrANetwork() throws Exception {
		DDZ ddz = Host.startApp().get();
		assertNull(notice());

		// With no server the request fails, which must again give no notice.
		server.stop();
		server = null;
		Host.startApp();
		assertNull(notice());

		release(10, 0, 1);
		server = new ApiServer(80, data);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, UmengUpdateAgent.update reports status 3 before any request, so
		// its dialog never shows even though a newer release is now served.
		shadowOf(cm).setActiveNetworkInfo(null);
		ddz = Host.startApp().get();
		Thread.sleep(300);
		Host.idleUntil(() -> true, 0);
		assertNull(notice());
		assertNull(umeng());
		// The menu must still open after the failed checks.
		ddz.findViewById(R.id.menu_adj_btn).performClick();
		assertEquals(View.VISIBLE, ddz.findViewById(R.id.menu).getVisibility());
	}

	@Test
	public void umengShowsANewerReleaseAndToastsTheDownload() throws Exception {
		release(10, 0, 1);
		Host.startApp();
		// The check runs on its own thread and posts back to the main thread, hence the wait of up
		// to five seconds.
		Host.idleUntil(() -> umeng() != null, 5000);
		AlertDialog umeng = umeng();
		assertEquals("新版本说明", shadowOf(umeng).getMessage().toString());
		umeng.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// ApiServer sends the apk's Content-Length, so copy reports percents. For a 2500-byte body
		// where each read fills the 1024-byte buffer, they are 40, 81 and 100, and the last read
		// always brings 100.
		Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
				&& ShadowToast.getTextOfLatestToast().startsWith("download file path : "), 10000);
		assertTrue(ShadowToast.showedToast("download start"));
		assertTrue(ShadowToast.showedToast("download progress : 100%"));
		File apk = new File(ShadowToast.getTextOfLatestToast().substring("download file path : ".length()));
		assertEquals(new File("stubs/server/ddz.apk").length(), apk.length());
	}

	@Test
	public void umengShowsNothingWithoutANewerRelease() throws Exception {
		Host.startApp();
		Thread.sleep(500);
		Host.idleUntil(() -> true, 0);
		assertNull(umeng());
	}

	@Test
	public void theBannerGoesWhereTheServerSays() throws Exception {
		// Each bannerGravity call starts a new game, so each reads the position then in the file:
		// 2 puts the banner at the bottom, 3 at the top, and no server at all also gives the top.
		release(9, 0, 2);
		assertEquals(Gravity.BOTTOM, bannerGravity());
		release(9, 0, 3);
		assertEquals(Gravity.TOP, bannerGravity());
		server.stop();
		server = null;
		assertEquals(Gravity.TOP, bannerGravity());
	}

	private static int bannerGravity() throws InterruptedException {
		return bannerGravity(GameTest.startGame().get());
	}

	private static int bannerGravity(GameActivity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Takes the content frame's second child to be the banner container, laid out with
		// FrameLayout params.
		return ((FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams()).gravity;
	}

	@Test
	public void theGameGoesOnWhileTheAdServerIsSlow() throws Exception {
		server.stop();
		server = null;
		// Each request is held for two seconds, then dropped.
		try (ServerSocket slow = new ServerSocket(80, 50, InetAddress.getLoopbackAddress())) {
			// Leaving the try closes slow, which makes accept throw and ends this thread.
			new Thread(() -> {
				try {
					while (true) {
						Socket request = slow.accept();
						// One thread per connection, so several requests can be held at once.
						new Thread(() -> {
							try {
								Thread.sleep(2000);
								request.close();
							} catch (Exception e) {
							}
						}).start();
					}
				} catch (IOException closed) {
				}
			}).start();
			DDZ ddz = Host.startApp().get();
			ddz.findViewById(R.id.menu_start_btn).performClick();
			// Builds GameActivity from the intent the start button started, as the system would.
			GameActivity activity = Robolectric.buildActivity(GameActivity.class,
					shadowOf(ddz).getNextStartedActivity()).setup().get();
			long end = System.currentTimeMillis() + 10000;
			// Idles the main looper until bannerProps is set. If the ad request ran on the main
			// thread, one idle would wait the two seconds the socket holds it, so any idle of a
			// second or more fails; ten seconds without a banner fails too.
			while (activity.bannerProps == null) {
				long start = System.currentTimeMillis();
				shadowOf(Looper.getMainLooper()).idle();
				assertTrue("the main thread waited for the ad server", System.currentTimeMillis() - start < 1000);
				assertTrue("no banner", start < end);
				Thread.sleep(10);
			}
			// After the dropped request, the banner goes to the top, as with no server.
			assertEquals(Gravity.TOP, bannerGravity(activity));
		}
	}
}
