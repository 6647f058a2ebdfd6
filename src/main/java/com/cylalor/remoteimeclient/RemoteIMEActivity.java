/*
 * Device-search screen. When Wi-Fi is not connected it shows a dialog that leads to system
 * settings. Otherwise it builds the list UI and starts a search at once. Each search starts the
 * RemoteClient receive and scan threads and shows a spinning image. After 3 seconds a TimerTask
 * posts a message to the main-thread handler. The handler fills the list from the shared server
 * list, updates the status text, and jumps straight to MainUIActivity when exactly one device
 * replied. Tapping an entry passes its position to MainUIActivity as "sequence" inside a Bundle.
 */
package com.cylalor.remoteimeclient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cylalor.remoteimeclient.update.UpdateApp;
import com.cylalor.remoteimeclient.viewpagerfragment.MainUIActivity;
import com.cylalor.remoteimeclient.widget.AlertDialog;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class RemoteIMEActivity extends Activity implements View.OnClickListener {

	private static String TAG = "RemoteIMEActivity";
	/**
	 * Message code the search timer posts when its 3 seconds end. The handler also treats code 301
	 * as a request to install.
	 */
	private static final int REGRESH_SERVER_LIST = 1;

	private RemoteClient mRemoteClient = null;
	private ListView mServerList;// 显示搜索到的设备列表
	private Myhandler mHandler;

	private Animation animation;
	private ImageView iv;// 搜索电视旋转的图片
	@SuppressWarnings("unused")
	private ImageView wLoading;
	private TextView textv_sdstatus;// 显示"搜索电视"、"搜索失败,请重新搜索"、"搜索到以下电视"

	private UpdateApp updateapp;
	private Timer timer;// 搜索计时器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler is created first, on the main thread so it uses the main looper, because
		// searchSTB schedules a timer that posts to it.
		mHandler = new Myhandler();
		if (!isWifiNetWrok()) {
			initUINoWifi();
		} else {
			initUIWithWifi();
		}
	}

	private void initUIWithWifi() {
		setContentView(R.layout.activity_server_list);
		ImageButton mStartServer = (ImageButton) findViewById(R.id.locateBtn);
		textv_sdstatus = (TextView) findViewById(R.id.SearchDeviceStatus);
		textv_sdstatus.setText(getText(R.string.search_instrument));
		mStartServer.setOnClickListener(this);
		mServerList = (ListView) findViewById(R.id.serverlist);
		// The position equals the index in the server list, because the adapter is built directly
		// over getServerList. The index goes under key "sequence" in a Bundle, which is itself
		// stored under "sequence" in the extras.
		mServerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent intent = new Intent(RemoteIMEActivity.this,
						MainUIActivity.class);
				Bundle bundle = new Bundle();
				bundle.putInt("sequence", position);
				intent.putExtra("sequence", bundle);
				startActivity(intent);
			}
		});

		mRemoteClient = RemoteClient.getInstance();
		iv = (ImageView) findViewById(R.id.locateImageView);// 显示搜索时图片
		iv.setVisibility(View.INVISIBLE);

		animation = AnimationUtils.loadAnimation(this, R.anim.rotate);// 将动画效果读取到内存中
		// The animation must be loaded before searchSTB, which starts it right away.
		searchSTB();// 自动开始搜索设备
	}

	private void initUINoWifi() {
		setContentView(R.layout.activity_main_without_wifi);
		new AlertDialog(this)
				.builder()
				.setMsg((String) getText(R.string.description_no_wifi))
				.setNegativeButton((String) getText(R.string.ok),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Devices above GINGERBREAD_MR1 open the general settings screen
								// and older ones open wireless settings.
								if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
									startActivity(new Intent(
											android.provider.Settings.ACTION_SETTINGS));
								} else {
									startActivity(new Intent(
											android.provider.Settings.ACTION_WIRELESS_SETTINGS));
								}
							}
						}).show();
	}

	private boolean isWifiNetWrok() {
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo.State wifiState = conManager.getNetworkInfo(
				ConnectivityManager.TYPE_WIFI).getState();
		// Only the CONNECTED state counts. States such as CONNECTING return false.
		if (wifiState == NetworkInfo.State.CONNECTED) {
			return true;
		} else {
			return false;
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.locateBtn:
			searchSTB();// 当点击"搜索电视"时触发搜索功能
			break;

		default:
			break;
		}
	}

	private void searchSTB() {
		iv.setVisibility(View.VISIBLE);
		iv.startAnimation(animation);
		textv_sdstatus.setText(getText(R.string.search_device));// 显示"搜索电视"
		scanServer();// 调用搜索机顶盒的函数
		// Cancelling the earlier timer keeps repeated taps from queuing several refreshes, so only
		// the latest 3-second window posts.
		if (timer != null)
			timer.cancel();
		timer = new Timer();// 搜索时间是3秒钟
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				Log.d(TAG, "dismiss dialog...........");
				// This runs on the Timer thread. Posting through the handler moves the view
				// updates onto the main thread.
				mHandler.sendEmptyMessage(REGRESH_SERVER_LIST);
			}

		}, 3000);
	}

	public class Myhandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case REGRESH_SERVER_LIST:

				// The adapter is built over the shared list, so row positions line up with the
				// indices that getServerIP and setUsedServerIP accept.
				mServerList.setAdapter(new ArrayAdapter<String>(
						RemoteIMEActivity.this, R.layout.item_device_list,
						mRemoteClient.getServerList()));// 在列表显示搜索到设备信息
				iv.clearAnimation();
				iv.setVisibility(View.INVISIBLE);// 取消动画
				if (mRemoteClient.getServerList().isEmpty()) // 如果没有搜到设备则显示“搜索失败,请重新搜索”
					textv_sdstatus.setText(getText(R.string.search_null));
				else
					textv_sdstatus.setText(getText(R.string.search_ok)); // 搜索到设备则显示"搜索到以下电视"
				// For example, one reply moves to the control screen with sequence 0 and finish
				// removes this screen from the back stack. Zero or several replies stay on the
				// list.
				switch (mRemoteClient.getServerList().size()) {// 如果只有一个服务器则自动跳至控制界面
				case 1:
					Intent intent = new Intent(RemoteIMEActivity.this,
							MainUIActivity.class);// 如果只有一个则不显示除搜索逻辑外的内容自动跳转到下一Activity
					Bundle bundle = new Bundle();
					bundle.putInt("sequence", 0);
					intent.putExtra("sequence", bundle);
					startActivity(intent);
					finish();
					break;
				default:
					break;
				}
				break;
			// Message 301 opens the package installer for the file named UpdateApp.appName.
			case 301:
				installNewApk();
				break;
			}
		}

	}

	protected void installNewApk() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Points the installer at that name under the external storage root. NEW_TASK is added as
		// a flag on the intent.
		intent.setDataAndType(Uri.fromFile(new File(Environment
				.getExternalStorageDirectory(), UpdateApp.appName)),
				"application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	private void scanServer() {
		// A new IP object is set before the scan thread is woken, so sendScan uses it for this
		// sweep.
		IP ip = new IP(this);
		mRemoteClient.setIP(ip);// 将IP类对象传递给RemoteClient类
		// The receiver starts first, so the socket is already being read when scan packets go out.
		mRemoteClient.scanReceiveStart();// 该方法用来接收扫描到的返回包
		mRemoteClient.scanServerStart();// 发起线程去扫描设备
	}

	public static class MyDialogFragment extends DialogFragment {

		static MyDialogFragment newInstance() {
			return new MyDialogFragment();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Uses the platform dialog theme with normal style.
			int style = DialogFragment.STYLE_NORMAL, theme = android.R.style.Theme_Dialog;
			setStyle(style, theme);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			return inflater.inflate(R.layout.fragment_dialog, container,
					false);
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog dialog = super.onCreateDialog(savedInstanceState);
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
				@Override
				public boolean onKey(DialogInterface dialogInterface, int keyCode,
						KeyEvent event) {
					// Consumes Back so that key cannot close the dialog. Every other key passes
					// through.
					if (keyCode == KeyEvent.KEYCODE_BACK) {

						return true;
					} else {
						return false; // 默认返回 false
					}
				}
			});

			return dialog;
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("RemoteIM____onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("RemoteIM____onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("RemoteIM____onStop");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a pending refresh so the handler does not run against this screen after it is
		// destroyed.
		if (timer != null)
			timer.cancel();
	}
}
