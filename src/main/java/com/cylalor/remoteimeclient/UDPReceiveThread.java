/*
 * The single receive thread loops forever, and each receiveDatagram call blocks until one datagram
 * arrives and its sender is recorded.
 */
package com.cylalor.remoteimeclient;

public class UDPReceiveThread extends Thread {
	private static final String TAG = "UDPReceiveThread";

	private static UDPReceiveThread instance = null;
	private RemoteClient mRemoteClient = null;

	public static UDPReceiveThread getInstance() {
		if (instance == null)
			instance = new UDPReceiveThread();
		return instance;
	}

	@Override
	public void run() {
		super.run();
		while (true) {
			RemoteClient.getInstance().receiveDatagram();// 反复调用接收，防止错过接收包
		}
	}
}
