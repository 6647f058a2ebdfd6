/*
 * Robolectric tests of the setting tab's about, guide and update entries, each reached through
 * click(). The update tests start a local HTTP server at update_url's host and port, so
 * UpdateApp's real network code runs against known content. UpdateApp works on its own thread and
 * posts its UI work, so waitFor() sleeps and idles the main looper until the expected intent or
 * toast appears.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cylalor.remoteimeclient.R;
import com.cylalor.remoteimeclient.guide.GuideActivity;
import com.cylalor.remoteimeclient.update.UpdateApp;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private Intent click(MainUIActivity activity, int id) {
		// Selects the setting tab first so its entries are on the current page before the click.
		activity.findViewById(R.id.tab_setting_Layout).performClick();
		activity.findViewById(id).performClick();
		// Null when the click starts nothing synchronously, as with the update check.
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void aboutShowsNameAndVersion() {
		Intent intent = click(MainUIActivityTest.start(), R.id.more_about);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		// "1.0" is the versionName the test build is expected to carry.
		assertEquals(about.getString(R.string.txt_current_version, "1.0"),
				((TextView) about.findViewById(R.id.section_version)).getText().toString());
		about.findViewById(R.id.about_back).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void guidePagesSwipeAndCloseBackToSettings() {
		Intent intent = click(MainUIActivityTest.start(), R.id.more_course);
		assertEquals(1, intent.getIntExtra("course", 0));
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
		ViewPager pages = (ViewPager) guide.findViewById(R.id.myViewpager);
		// Three pages, one per PAGES image, and a left swipe reaches the second.
		assertEquals(3, pages.getAdapter().getCount());
		MainUIActivityTest.swipeLeft(pages);
		assertEquals(1, pages.getCurrentItem());
		guide.findViewById(R.id.startBtn).performClick();
		assertTrue(guide.isFinishing());
	}

	/** The update server's replacement of the test's own, at update_url's address. */
	private HttpServer serve(final String version, final byte[] apk) throws Exception {
		URL url = new URL(app.getString(R.string.update_url));
		// Binds where the app will connect, so the app needs no change to reach this server.
		HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				String path = exchange.getRequestURI().getPath();
				// Only "/version.txt" gets the version text; any other path, including the apk's,
				// gets the apk bytes.
				byte[] body = path.equals("/version.txt") ? version.getBytes() : apk;
				// Sending the exact length lets getContentLength() size the progress bar.
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	private static boolean waitFor(Callable<Boolean> done) throws Exception {
		// At most 100 rounds of 50 ms, about 5 s, idling the main looper each time so
		// runOnUiThread work runs.
		for (int i = 0; i < 100 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Checked once more so a condition met in the last round still counts.
		return done.call();
	}

	private static final Callable<Boolean> TOAST = new Callable<Boolean>() {
		public Boolean call() {
			return ShadowToast.getLatestToast() != null;
		}
	};

	@Test
	public void newerVersionIsDownloadedAndInstalled() throws Exception {
		byte[] apk = "the newer apk".getBytes();
		// "2" is newer than the installed versionCode, which the next test shows to be 1, so the
		// download path runs.
		HttpServer server = serve("2", apk);
		try {
			MainUIActivity activity = MainUIActivityTest.start();
			// The click returns with no started activity because the check runs on a background
			// thread.
			assertNull(click(activity, R.id.more_update));
			assertTrue(waitFor(new Callable<Boolean>() {
				public Boolean call() {
					return shadowOf(app).peekNextStartedActivity() != null;
				}
			}));
			Intent install = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			assertEquals("application/vnd.android.package-archive", install.getType());
			File file = new File(Environment.getExternalStorageDirectory(), UpdateApp.appName);
			// The install intent must point at the very file written under appName, and that file
			// must hold the served bytes.
			assertEquals(file.getPath(), install.getData().getPath());
			assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void sameVersionOrNoServerIsToldWithoutDownload() throws Exception {
		// Version "1" equals the installed one, so a current-version toast with "1.0" is expected
		// and nothing is downloaded.
		HttpServer server = serve("1", new byte[0]);
		MainUIActivity activity = MainUIActivityTest.start();
		try {
			click(activity, R.id.more_update);
			assertTrue(waitFor(TOAST));
			assertEquals(app.getString(R.string.txt_current_version, "1.0"), ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop(0);
		}
		// Clears the first toast so waitFor(TOAST) waits for a new one.
		ShadowToast.reset();
		// The setting tab is still shown, so the entry is clicked directly; with the server
		// stopped, the request fails and the read-error toast is expected.
		activity.findViewById(R.id.more_update).performClick();
		assertTrue(waitFor(TOAST));
		assertEquals(app.getString(R.string.msg_read_data_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		// No apk file shows the failure happened before anything was written.
		assertFalse(new File(Environment.getExternalStorageDirectory(), UpdateApp.appName).exists());
	}
}
