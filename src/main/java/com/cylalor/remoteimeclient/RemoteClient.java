/*
 * Keeps one UDP socket, bound to port 6000 with address reuse, for both finding devices and
 * sending key packets. The scan thread calls sendScan to send a SCAN PacketStruct to every address
 * the IP object returns. The receive thread loops in receiveDatagram, blocking on the same socket
 * and adding each sender's address to the static server list. The UI then picks an entry with
 * setUsedServerIP, and sendKeyEvent sends key packets to that address. setIP must be called before
 * the scan thread first runs sendScan.
 */
package com.cylalor.remoteimeclient;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;

public class RemoteClient {
	private static final String TAG = "RemoteClient";
	private static final String UDP_CLIENT_SCAN = "amlogic-client-scan";
	public static int UDP_SOCKET_PORT = 6000;
	public static int TCP_SOCKET_PORT = 6006;// tcp目前不用了
	/**
	 * Size of the receive buffer. Longer replies are cut to 100 bytes, but only the sender's
	 * address is ever read.
	 */
	private static final int UDP_RP_LENGTH = 100;
	private static RemoteClient instance = null;// 单例模式
	private static String mBindIP = "192.168.68.115";
	private static final ArrayList<String> mServerList = new ArrayList<String>();// server地址的list
	/**
	 * Stays empty until setUsedServerIP is given a valid index, and an index out of range resets
	 * it to empty.
	 */
	private static String mUsedServerIP = "";// 已经选择的设备的的地址

	private DatagramSocket mUdpSocket = null;// UdpSocket
	private DatagramPacket mScanPacket = null;// 扫描包
	private DatagramPacket mReceivePacket = null;// 接收包
	private PacketStruct mScanPacketStruct = null;// 扫描包对象
	private UDPReceiveThread udpReceiveThread = null;// UdpReceive线程对象
	private UDPSendScanThread udpScanSendThread = null;// udpSend扫描线程对象
	private UDPSendActionThread udpSendActionThread = null;// udpSendAction线程对象
	private IP mIP = null;
	byte[] receivePacket = new byte[UDP_RP_LENGTH];

	private RemoteClient() {
		// The receive packet wraps receivePacket once and is reused for every receive call.
		mReceivePacket = new DatagramPacket(receivePacket, UDP_RP_LENGTH);

		mScanPacketStruct = new PacketStruct((byte) 1, (byte) 1, "SCAN");
		mScanPacket = new DatagramPacket(mScanPacketStruct.toByte(),
				mScanPacketStruct.getLength());
		// The port is fixed here and sendScan sets the address for each target.
		mScanPacket.setPort(UDP_SOCKET_PORT);
		try {
			// The socket is created unbound so that reuse can be switched on before bind, since
			// the setting only takes effect when it comes before binding. If the constructor
			// fails, mUdpSocket stays null, and sendScan checks for that.
			mUdpSocket = new DatagramSocket(null);
			mUdpSocket.setReuseAddress(true);
			mUdpSocket.bind(new InetSocketAddress(UDP_SOCKET_PORT));
			System.out.println("REUSEADDR is enabled: "
					+ mUdpSocket.getReuseAddress());
		} catch (SocketException e) {
			Log.d(TAG, "faild to create udp " + e.toString());
		}

		// The threads are only fetched here, not started. The *Start methods start each one on
		// first use.
		udpReceiveThread = UDPReceiveThread.getInstance();
		udpScanSendThread = UDPSendScanThread.getInstance();
		udpSendActionThread = UDPSendActionThread.getInstance();

	}

	// 单例
	public static RemoteClient getInstance() {
		if (instance == null)
			instance = new RemoteClient();
		return instance;
	}

	// 设置用于查询ip的IP对象
	public void setIP(IP ip) {
		mIP = ip;
	}

	// 开启线程用于接收udp数据包
	public void scanReceiveStart() {
		// A Thread can only be started once. The receive thread loops forever, so every later call
		// only logs.
		if (udpReceiveThread.isAlive()) {
			Log.d(TAG, "udpReceiveThread thread is alive.............");
		} else {
			Log.d(TAG, "udpReceiveThread thread start.............");
			udpReceiveThread.start();
		}
	}

	// 开启线程用于扫描设备
	public void scanServerStart() {
		if (udpScanSendThread.isAlive()) {
			Log.d(TAG, "udpSendThread thread is alive.............");
			// Holding the thread's monitor is needed to call notifyAll. The scan thread waits on
			// itself after each sweep, so this wakes it for another sendScan pass. The list is
			// cleared first so that only replies to the new sweep are counted.
			synchronized (udpScanSendThread) {
				clearServerIP();
				udpScanSendThread.notifyAll();
			}
		} else {
			Log.d(TAG, "udpSendThread thread start.............");
			udpScanSendThread.start();
		}
	}

	// 开启线程用于UDP发送键盘值
	public void sendEventStart(PacketStruct mPacketStruct) {
		if (udpSendActionThread.isAlive()) {
			Log.d(TAG, "udpSendActionThread thread is alive.............");
			// The packet is swapped under the same lock the action thread holds while it sends and
			// waits, so it cannot change during a send. notifyAll then makes the thread send it.
			// On the first call the packet is set before start, so the first loop iteration sends
			// it.
			synchronized (udpSendActionThread) {
				udpSendActionThread.setKeyPacketStruct(mPacketStruct);
				udpSendActionThread.notifyAll();
			}

		} else {
			Log.d(TAG, "udpSendActionThread thread start.............");
			udpSendActionThread.setKeyPacketStruct(mPacketStruct);
			udpSendActionThread.start();
		}

	}

	// 接收udp数据包函数
	public void receiveDatagram() {
		try {
			Log.d(TAG, "wait receive packet..................");
			// Blocks until a datagram arrives. Its content is ignored and only the sender address
			// is kept. A device that answers twice is listed twice, because addServerIP does not
			// check for duplicates.
			mUdpSocket.receive(mReceivePacket);
			RemoteClient.getInstance().addServerIP(
					mReceivePacket.getAddress().getHostAddress());// 添加至serveriplist
			Log.d(TAG, "already receive packet..................");
		} catch (IOException e) {
			Log.d(TAG, e.toString());
		}
	}

	// 在线程中向查询到的ip发送扫描包
	public void sendScan() {
		mIP.initialize();// 用来查询ip
		if (mIP.isCorrect) {
			getLocalIPAddress();
			for (String ipaddress : mIP.getServerIps()) {
				// Null entries from the IP object are skipped.
				if (ipaddress != null) {
					Log.d(TAG, ipaddress);
					if (null != mUdpSocket) {
						try {
							// The single scan packet is reused. Its address is overwritten and the
							// packet is sent synchronously before the next target.
							mScanPacket.setAddress(InetAddress
									.getByName(ipaddress));
							mUdpSocket.send(mScanPacket);
						} catch (UnknownHostException e) {
							Log.e(TAG, e.getMessage());
						} catch (IOException e) {
							Log.e(TAG, e.getMessage());
						}
					}
				}
			}
		}
	}

	// 得到本机ip
	public String getLocalIPAddress() {
		// Returns the first non-loopback address that is 4 bytes long (IPv4), in interface
		// enumeration order, so a 16-byte IPv6 address is passed over. Returns null if there is
		// none or if the enumeration throws.
		try {
			Enumeration<NetworkInterface> mEnumeration = NetworkInterface
					.getNetworkInterfaces();
			while (mEnumeration.hasMoreElements()) {
				NetworkInterface intf = mEnumeration.nextElement();
				for (Enumeration<InetAddress> enumIPAddr = intf
						.getInetAddresses(); enumIPAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIPAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress.getAddress().length == 4) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (SocketException ex) {
			Log.e("Error", ex.toString());
		}
		return null;
	}

	// 发送键值数据包
	public void sendKeyEvent(PacketStruct mKeyPacketStruct) {
		DatagramPacket mkeyPacket = new DatagramPacket(
				mKeyPacketStruct.toByte(), mKeyPacketStruct.getLength());
		mkeyPacket.setPort(UDP_SOCKET_PORT);
		try {
			mkeyPacket.setAddress(InetAddress.getByName(mUsedServerIP));

		} catch (UnknownHostException e) {
			Log.d(TAG, e.toString());
		}
		try {
			mUdpSocket.send(mkeyPacket);
		} catch (IOException e) {
			Log.d(TAG, e.toString());
		}

	}

	// getters and setters
	public synchronized ArrayList<String> getServerList() {
		return mServerList;
	}

	public synchronized void addServerIP(String ip) {
		mServerList.add(ip);
	}

	public synchronized void clearServerIP() {
		mServerList.clear();
	}

	/**
	 * An index out of range gives an empty string instead of throwing. For example, with 2
	 * entries, index 2 or -1 returns "".
	 */
	public synchronized String getServerIP(int sequence) {
		if (sequence < mServerList.size() && sequence >= 0) {
			return mServerList.get(sequence);
		} else {
			return "";
		}

	}

	public synchronized void setUsedServerIP(int sequence) {
		if (sequence < mServerList.size() && sequence >= 0) {
			// The address is copied into mUsedServerIP, so clearing the list later does not change
			// the target of key packets.
			mUsedServerIP = mServerList.get(sequence);
		} else {
			mUsedServerIP = "";
		}

	}
}
