/*
 * Settings page with a toggle for pager swiping and rows that open the about screen, run an update
 * check and start the guide. The toggle state is saved in the "SetSlipper" preferences under
 * "isslip" as 1 or -1, the same key MainUIActivity reads at startup. The checked-change listener
 * also switches swiping on the live pager through the static field. The update check goes through
 * UpdateApp with this fragment's handler, and when the handler receives what 301 it opens the
 * package installer on the downloaded file.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.cylalor.remoteimeclient.R;
import com.cylalor.remoteimeclient.guide.GuideActivity;
import com.cylalor.remoteimeclient.update.UpdateApp;

import java.io.File;

public class SettingFragment extends Fragment implements View.OnClickListener {
	private View mContentView;
	private LinearLayout linearLayout_about;
	private LinearLayout linearLayout_update;
	private LinearLayout linearLayout_course;
	private ToggleButton toggleButton_slider;
	private static final String TAG = "SettingFragment";
	private SharedPreferences sharedPreferences;
	/**
	 * Copy of the stored "isslip" value. Because the listener acts only on a change away from this
	 * value, the setChecked calls in isslipPassword write nothing when the toggle already matches
	 * the stored state.
	 */
	private int isEnter;
	/**
	 * Set in onActivityCreated; onClick uses it as the Intent context and as the UpdateApp
	 * argument.
	 */
	private MainUIActivity activity;
	/**
	 * Created with the fragment, so its messages are handled on the thread that built the
	 * fragment.
	 */
	private Myhandler mHandler = new Myhandler();
	private UpdateApp updateapp;
	CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			switch (buttonView.getId()) {
			case R.id.moreset_slider:
				Log.d(TAG, "checkbox changed ..................");
				// For example, with -1 stored and the user switching on, swiping is enabled, 1 is
				// written and isEnter becomes 1; a second on event with isEnter already 1 does
				// nothing.
				if (isEnter == -1 && isChecked) {
					MainUIActivity.viewPager.setSlipping(true);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("isslip", 1);
					// commit writes synchronously, so MainUIActivity sees the new value the next
					// time its onCreate runs.
					editor.commit();
					isEnter = 1;
				} else if (isEnter == 1 && !isChecked) {
					MainUIActivity.viewPager.setSlipping(false);
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putInt("isslip", -1);
					editor.commit();
					isEnter = -1;
				}
				break;
			default:
				break;
			}

		}
	};

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		System.out.println("SettingFragment____onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("SettingFragment____onCreate");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		System.out.println("SettingFragment____onCreateView");
		mContentView = inflater.inflate(R.layout.tab_settingnew, null);
		initView();

		return mContentView;
	}

	private void initView() {
		linearLayout_about = (LinearLayout) mContentView
				.findViewById(R.id.more_about);
		linearLayout_about.setOnClickListener(this);
		linearLayout_update = (LinearLayout) mContentView
				.findViewById(R.id.more_update);
		linearLayout_update.setOnClickListener(this);
		linearLayout_course = (LinearLayout) mContentView
				.findViewById(R.id.more_course);
		linearLayout_course.setOnClickListener(this);
		toggleButton_slider = (ToggleButton) mContentView
				.findViewById(R.id.moreset_slider);
		toggleButton_slider.setOnCheckedChangeListener(onCheckedChangeListener);
		// Must be fetched before isslipPassword, which reads from it.
		sharedPreferences = getActivity().getSharedPreferences("SetSlipper",
				Context.MODE_PRIVATE);
		isslipPassword();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (MainUIActivity) getActivity();
		activity.fragments.get(0).getView();
		System.out.println("SettingFragment____onActivityCreated");
	}

	@Override
	public void onStart() {
		super.onStart();
		System.out.println("SettingFragment____onStart");
	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("SettingFragment____onResume");
		// Syncs the toggle with the stored value again each time the page resumes.
		isslipPassword();
	}

	public void isslipPassword() {
		// Uses the same default of 1 as MainUIActivity, so on first run the toggle shows on and
		// matches the pager.
		isEnter = sharedPreferences.getInt("isslip", 1);
		if (isEnter == 1) {
			toggleButton_slider.setChecked(true);
		} else {
			toggleButton_slider.setChecked(false);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("SettingFragment____onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("SettingFragment____onStop");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		System.out.println("SettingFragment____onDestroyView");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		System.out.println("SettingFragment____onDestroy");

	}

	@Override
	public void onDetach() {
		super.onDetach();
		System.out.println("SettingFragment____onDetach");

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.more_about:
			Log.d(TAG, "more_about..................");
			Intent intent = new Intent(activity, AboutActivity.class);
			startActivity(intent);
			break;
		case R.id.moreset_slider:
			Log.d(TAG, "moreset_slider ..................");
			break;
		case R.id.more_update:
			Log.d(TAG, "more_update ..................");
			// A new UpdateApp is made on each tap and gets mHandler so that it can report back to
			// this fragment.
			updateapp = new UpdateApp(mHandler, activity);
			updateapp.checkUpate();

			break;
		case R.id.more_course: // 点击进入引导页
			Log.d(TAG, "more_course ..................");
			Intent intent2 = new Intent(activity, GuideActivity.class);
			intent2.putExtra("course", 1);
			startActivity(intent2);
			break;

		}

	}

	/*
	 * 安装新的apk文件
	 */
	protected void installNewApk() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Expects the package at the root of external storage under the name UpdateApp.appName.
		File file = new File(
				Environment.getExternalStorageDirectory(),
				UpdateApp.appName);
		Uri uri = Uri.fromFile(file);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		// Starts the installer as a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public class Myhandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what 301 does anything, which is starting the install; other messages are
			// ignored.
			switch (msg.what) {
			// 下载完成后安装
			case 301:
				installNewApk();
				break;
			}
		}
	}
}
