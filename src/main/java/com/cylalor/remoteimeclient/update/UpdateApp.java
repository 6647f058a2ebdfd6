/*
 * Checks for a newer build on a background thread. The first line of version.txt under update_url
 * is compared with the installed versionCode. When the line is larger, the apk is streamed to
 * external storage under appName while a progress dialog follows the bytes, and then message 301
 * goes to the handler. Every UI change is posted with runOnUiThread because the work runs off the
 * main thread. Any failure dismisses the dialog and shows the read-error toast.
 */
package com.cylalor.remoteimeclient.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.cylalor.remoteimeclient.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// 检查更新: 从服务器(update_url)读取version.txt中的最新versionCode, 有新版本则下载apk, 完成后发送301
public class UpdateApp {
	public static String appName = "RemoteIMEClient.apk";
	private Handler mHandler;
	private Activity mActivity;
	private Dialog mDownloadDialog;
	private ProgressBar mProgress;

	public UpdateApp(Handler handler, Activity activity) {
		mHandler = handler;
		mActivity = activity;
	}

	public void checkUpate() {
		new Thread() {
			@Override
			public void run() {
				String url = mActivity.getString(R.string.update_url);
				try {
					PackageInfo info = mActivity.getPackageManager()
							.getPackageInfo(mActivity.getPackageName(), 0);
					HttpURLConnection conn = open(url + "version.txt");
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(conn.getInputStream()));
					int newest;
					try {
						// A missing first line (readLine gives null) or non-numeric text throws
						// here and ends in the read-error toast.
						newest = Integer.parseInt(reader.readLine().trim());
					} finally {
						reader.close();
					}
					if (newest > info.versionCode) {
						download(url + appName);
						// Sent only after download() has returned, so the file is complete when
						// the handler acts.
						mHandler.sendEmptyMessage(301);
					} else {
						toast(mActivity.getString(R.string.txt_current_version,
								info.versionName));
					}
				} catch (Exception e) {
					dismissDialog();
					toast(mActivity.getString(R.string.msg_read_data_error));
				}
			}
		}.start();
	}

	private HttpURLConnection open(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		// Any status other than 200 becomes an exception, which checkUpate reports as a read
		// error; the 5 s and 10 s timeouts make an unreachable server fail the same way.
		if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
			throw new Exception("HTTP " + conn.getResponseCode());
		return conn;
	}

	private void download(String url) throws Exception {
		HttpURLConnection conn = open(url);
		final int length = conn.getContentLength();
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDownloadDialog = new Dialog(mActivity);
				mDownloadDialog.setContentView(R.layout.softupdate_progress);
				mProgress = (ProgressBar) mDownloadDialog.findViewById(R.id.update_progress);
				// getContentLength() is -1 when no length is sent; a max of 1 keeps the bar valid.
				mProgress.setMax(length > 0 ? length : 1);
				mDownloadDialog.setCancelable(false);
				mDownloadDialog.show();
			}
		});
		InputStream in = conn.getInputStream();
		OutputStream out = new FileOutputStream(new File(
				Environment.getExternalStorageDirectory(), appName));
		try {
			byte[] buffer = new byte[8192];
			int count = 0;
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
				count += n;
				final int done = count;
				// These posts queue behind the one that creates the dialog, so mProgress is set
				// before any setProgress runs.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mProgress.setProgress(done);
					}
				});
			}
		} finally {
			out.close();
			in.close();
		}
		dismissDialog();
	}

	private void dismissDialog() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The dialog is still null when the failure came before download() posted it.
				if (mDownloadDialog != null)
					mDownloadDialog.dismiss();
			}
		});
	}

	private void toast(final String text) {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(mActivity, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
