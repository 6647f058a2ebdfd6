package com.cylalor.remoteimeclient;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The tests' own hosts on port 6000 of 127.0.0.2 to .254, the phone being 127.0.0.1 on Wi-Fi:
 * the given ones play TVs (answer a scan, keep each packet), the others stay silent, so that the
 * phone hears only the TVs' answers.
 */
class LoopbackHosts implements AutoCloseable {
	/**
	 * Every TV thread fills this one queue, so next() returns packets in arrival order across all
	 * TVs.
	 */
	final BlockingQueue<DatagramPacket> received = new LinkedBlockingQueue<DatagramPacket>();
	/**
	 * Volatile because the test thread changes it while the TV threads read it.
	 */
	volatile boolean answering = true;
	private final List<DatagramSocket> sockets = new ArrayList<DatagramSocket>();

	LoopbackHosts(int... tvs) throws Exception {
		wifi();
		for (int host = 2; host <= 254; host++) {
			DatagramSocket socket = new DatagramSocket(null);
			// Must be set before bind; it lets a following LoopbackHosts bind the same addresses
			// right after an earlier one closed them.
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress("127.0.0." + host, 6000));
			sockets.add(socket);
			for (int tv : tvs)
				if (tv == host)
					playTv(socket);
		}
	}

	static void wifi() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
						NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
						true, NetworkInfo.State.CONNECTED));
		WifiInfo info = ShadowWifiInfo.newInstance();
		shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
	}

	private void playTv(final DatagramSocket socket) {
		new Thread() {
			@Override
			public void run() {
				try {
					while (true) {
						// A fresh 100-byte buffer per packet, so queued packets never share data;
						// anything longer is cut to 100 bytes.
						DatagramPacket packet = new DatagramPacket(new byte[100], 100);
						socket.receive(packet);
						received.add(packet);
						// Only packets whose first byte is 1 get the two-byte reply { 1, 2 }, sent
						// back to the sender's address and port.
						if (answering && packet.getData()[0] == 1)
							socket.send(new DatagramPacket(new byte[] { 1, 2 }, 2,
									packet.getSocketAddress()));
					}
				} catch (Exception closed) {
				}
			}
		}.start();
	}

	DatagramPacket next() throws InterruptedException {
		// Returns null if nothing arrives within 5 s, so the caller's assertion fails instead of
		// hanging.
		return received.poll(5, TimeUnit.SECONDS);
	}

	@Override
	public void close() {
		for (DatagramSocket socket : sockets)
			socket.close();
	}
}
