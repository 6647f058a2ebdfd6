/*
 * End-to-end Robolectric tests of TV discovery and remote keys over real loopback UDP.
 * LoopbackHosts provides the Wi-Fi address and the answering TVs, and the app's scan goes out as a
 * type 1 "SCAN" packet. The tests then read the list, the status text, the started intents and
 * what each TV received. Results arrive later than the click or launch, so the helpers poll the
 * status text and idle the main looper to let the app's posted UI updates run.
 */
package com.cylalor.remoteimeclient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cylalor.remoteimeclient.viewpagerfragment.MainUIActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TvLinkTest {

	/** Starts the app as Android does and lets its 3 s search end. */
	private RemoteIMEActivity search() throws Exception {
		RemoteIMEActivity activity = Robolectric.buildActivity(RemoteIMEActivity.class).setup().get();
		// Right after setup the status already reads search_device, so the search starts during
		// launch.
		assertEquals(activity.getString(R.string.search_device), status(activity));
		waitForSearch(activity);
		return activity;
	}

	/** Until the search's 3 s are over and the list is shown. */
	private static void waitForSearch(RemoteIMEActivity activity) throws InterruptedException {
		String searching = activity.getString(R.string.search_device);
		// At most 100 rounds of 100 ms, about 10 s; the loop stops as soon as the status leaves
		// search_device.
		for (int i = 0; i < 100 && status(activity).equals(searching); i++) {
			Thread.sleep(100);
			// Runs UI work the app posted to the main looper; without it the status would never
			// change.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String status(RemoteIMEActivity activity) {
		return ((TextView) activity.findViewById(R.id.SearchDeviceStatus)).getText().toString();
	}

	private static HashSet<String> rows(RemoteIMEActivity activity) {
		ListView list = (ListView) activity.findViewById(R.id.serverlist);
		HashSet<String> rows = new HashSet<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			rows.add((String) list.getAdapter().getItem(i));
		return rows;
	}

	@Test
	public void searchListsEachTvAndTappingARowOpensIt() throws Exception {
		RemoteIMEActivity activity;
		Intent next;
		// Two TVs, so the app shows the list and waits for a tap instead of opening a remote by
		// itself, as it does with one TV.
		try (LoopbackHosts hosts = new LoopbackHosts(2, 3)) {
			activity = search();
			assertEquals(new HashSet<String>(Arrays.asList("127.0.0.2", "127.0.0.3")), rows(activity));
			assertEquals(activity.getString(R.string.search_ok), status(activity));
			// The first packet either TV received is the scan: type 1, command 1, then the UTF-8
			// text.
			assertArrayEquals(new byte[] { 1, 1, 'S', 'C', 'A', 'N' }, payload(hosts.next()));

			ListView list = (ListView) activity.findViewById(R.id.serverlist);
			shadowOf(list).performItemClick(1);
			next = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainUIActivity.class.getName(), next.getComponent().getClassName());
			// The tapped row's position travels as an int "sequence" inside a Bundle that is
			// itself the "sequence" extra.
			assertEquals(1, next.getBundleExtra("sequence").getInt("sequence"));
		}
		// a search again finds one TV: the row picked before is past the list's end
		try (LoopbackHosts hosts = new LoopbackHosts(2)) {
			activity.findViewById(R.id.locateBtn).performClick();
			waitForSearch(activity);
			assertEquals(1, RemoteClient.getInstance().getServerList().size());
			assertFalse(Robolectric.buildActivity(MainUIActivity.class, next).setup().get().isFinishing());
		}
	}

	@Test
	public void searchWithoutAnswerSaysSo() throws Exception {
		// No TV sockets: every address is bound but silent, so the search must end with no
		// answers.
		try (LoopbackHosts hosts = new LoopbackHosts()) {
			RemoteIMEActivity activity = search();
			assertTrue(rows(activity).isEmpty());
			assertEquals(activity.getString(R.string.search_null), status(activity));
		}
	}

	@Test
	public void locateButtonClearsAndSearchesAgain() throws Exception {
		try (LoopbackHosts hosts = new LoopbackHosts(2, 3)) {
			RemoteIMEActivity activity = search();
			assertEquals(2, rows(activity).size());
			// Drops the first search's packets so next() returns one sent by the second; with
			// answering off, the TVs still queue packets but stay silent.
			hosts.received.clear();
			hosts.answering = false;
			activity.findViewById(R.id.locateBtn).performClick();
			// Checked straight after the click, before any idling, so the status must reset
			// synchronously.
			assertEquals(activity.getString(R.string.search_device), status(activity));
			waitForSearch(activity);
			assertEquals(1, hosts.next().getData()[0]);
			// Empty rows show the old list was cleared rather than kept when no TV answered.
			assertTrue(rows(activity).isEmpty());
			assertEquals(activity.getString(R.string.search_null), status(activity));
		}
	}

	@Test
	public void oneTvOpensTheRemoteWhoseKeysReachIt() throws Exception {
		try (LoopbackHosts hosts = new LoopbackHosts(2)) {
			RemoteIMEActivity activity = search();
			Intent next = shadowOf(activity).getNextStartedActivity();
			// With a single TV the app opens the remote for index 0 by itself and finishes the
			// launch screen.
			assertEquals(0, next.getBundleExtra("sequence").getInt("sequence"));
			assertTrue(activity.isFinishing());
			hosts.received.clear();

			MainUIActivity remote = Robolectric.buildActivity(MainUIActivity.class, next).setup().get();
			// Each pair is a button id and the int code its click must send.
			int[][] keys = { { R.id.remote_control_ok_button, 23 }, { R.id.remote_control_up_button, 19 },
					{ R.id.remote_control_down_button, 20 }, { R.id.remote_control_left_button, 21 },
					{ R.id.remote_control_right_button, 22 }, { R.id.remote_control_back_button, 4 },
					{ R.id.remote_control_menu_button, 82 }, { R.id.remote_control_home_button, 3 },
					{ R.id.remote_control_0, 7 }, { R.id.remote_control_1, 8 }, { R.id.remote_control_2, 9 },
					{ R.id.remote_control_3, 10 }, { R.id.remote_control_4, 11 }, { R.id.remote_control_5, 12 },
					{ R.id.remote_control_6, 13 }, { R.id.remote_control_7, 14 }, { R.id.remote_control_8, 15 },
					{ R.id.remote_control_9, 16 }, { R.id.remote_control_volume_add, 24 },
					{ R.id.remote_control_volume_sub, 25 } };
			for (int[] key : keys) {
				remote.findViewById(key[0]).performClick();
				DatagramPacket packet = hosts.next();
				assertEquals(6000, packet.getPort());
				// Six bytes: type 3, command 1, then the code as a big-endian int, as PacketStruct
				// builds it.
				byte[] expected = ByteBuffer.allocate(6).put((byte) 3).put((byte) 1).putInt(key[1]).array();
				assertArrayEquals(expected, payload(packet));
			}
		}
	}

	@Test
	public void serviceSearchesInTheBackground() throws Exception {
		try (LoopbackHosts hosts = new LoopbackHosts(2)) {
			// Empties the list left by earlier searches so the wait below ends only on this
			// service's result.
			RemoteClient.getInstance().clearServerIP();
			Context app = RuntimeEnvironment.getApplication();
			Robolectric.buildService(RemoteService.class, new Intent(app, RemoteService.class))
					.create().startCommand(0, 1);
			assertArrayEquals(new byte[] { 1, 1, 'S', 'C', 'A', 'N' }, payload(hosts.next()));
			// Polls at most 50 rounds of 100 ms, about 5 s, for the first answer.
			for (int i = 0; i < 50 && RemoteClient.getInstance().getServerList().isEmpty(); i++)
				Thread.sleep(100);
			assertEquals(Arrays.asList("127.0.0.2"), RemoteClient.getInstance().getServerList());
		}
	}

	@Test
	public void hostsAreTheOthersOfTheWifiSubnet() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		IP ip = new IP(app);
		ip.initialize();
		assertTrue(ip.isCorrect);
		String[] hosts = ip.getServerIps();
		assertEquals(254, hosts.length);
		assertEquals("192.168.1.1", hosts[0]);
		// Index is host minus 1 and host 23 is the phone itself, so slot 22 stays null.
		assertNull(hosts[22]);
		assertEquals("192.168.1.254", hosts[253]);

		// A WifiInfo with no address set gives 0, which initialize() reports as not correct.
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE))
				.setConnectionInfo(ShadowWifiInfo.newInstance());
		ip.initialize();
		assertFalse(ip.isCorrect);
	}

	@Test
	public void packetsCarryTypeCommandAndData() {
		PacketStruct scan = new PacketStruct((byte) 1, (byte) 1, "SCAN");
		assertArrayEquals(new byte[] { 1, 1, 'S', 'C', 'A', 'N' }, scan.toByte());
		assertEquals(6, scan.getLength());
		PacketStruct key = new PacketStruct((byte) 3, (byte) 1, 0x01020317);
		assertArrayEquals(new byte[] { 3, 1, 1, 2, 3, 0x17 }, key.toByte());
	}

	private static byte[] payload(DatagramPacket packet) {
		// The receive buffer is 100 bytes, so only the first getLength() bytes belong to the
		// packet.
		return Arrays.copyOf(packet.getData(), packet.getLength());
	}
}
