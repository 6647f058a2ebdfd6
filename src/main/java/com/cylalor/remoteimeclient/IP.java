/*
 * Reads the phone's Wi-Fi IPv4 address and turns it into the /24 neighbours a scan would probe.
 * initialize() must run before getServerIps(), and isCorrect tells whether a non-zero address was
 * obtained.
 */
package com.cylalor.remoteimeclient;

import android.content.Context;
import android.net.wifi.WifiManager;

// 根据手机Wi-Fi地址得到同一网段(/24)内其他主机的地址
public class IP {
	public boolean isCorrect = false;
	private Context mContext;
	private int mAddress = 0;// WifiManager给出的小端序地址

	public IP(Context context) {
		mContext = context;
	}

	public void initialize() {
		WifiManager wifiManager = (WifiManager) mContext.getApplicationContext()
				.getSystemService(Context.WIFI_SERVICE);
		mAddress = wifiManager.getConnectionInfo().getIpAddress();
		isCorrect = mAddress != 0;
	}

	// .1到.254, 本机地址为null
	public String[] getServerIps() {
		String prefix = (mAddress & 0xff) + "." + ((mAddress >> 8) & 0xff) + "."
				+ ((mAddress >> 16) & 0xff) + ".";
		int self = (mAddress >> 24) & 0xff;
		String[] ips = new String[254];
		for (int host = 1; host <= 254; host++) {
			if (host != self)
				ips[host - 1] = prefix + host;
		}
		return ips;
	}
}
