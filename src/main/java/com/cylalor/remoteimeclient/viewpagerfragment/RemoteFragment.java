/*
 * Remote-control page with D-pad, OK, back, menu and home buttons, digits 0 to 9, and volume up
 * and down. onCreateView inflates the layout, makes this fragment the click listener of every
 * button and fetches the RemoteClient singleton. onClick maps the clicked view id to an Android
 * KeyEvent key code and passes it to sentKeyEvent, which wraps it in a PacketStruct for
 * RemoteClient.sendEventStart. The lifecycle overrides only chain to super and print their names
 * to stdout.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cylalor.remoteimeclient.PacketStruct;
import com.cylalor.remoteimeclient.R;
import com.cylalor.remoteimeclient.RemoteClient;

public class RemoteFragment extends Fragment implements View.OnClickListener{
	protected static final String TAG = "RemoteFragment";
	/**
	 * Root view from onCreateView; initView looks up every button inside it, so it must be
	 * assigned first.
	 */
	private View mContentView;
	private View fragment0View;
	/**
	 * Null until onCreateView runs, so sentKeyEvent depends on the view having been created, which
	 * the button clicks already ensure.
	 */
	private RemoteClient mRemoteClient = null;

	/**
	 * This and the other lifecycle callbacks only chain to super and print a trace line, which
	 * shows when the pager's on-demand adding creates, shows or destroys this fragment.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		System.out.println("RemoteFragment____onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.out.println("RemoteFragment____onCreate");
		

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		System.out.println("RemoteFragment____onCreateView");
		// Inflated without a parent; MainUIActivity's adapter later adds this view to the pager
		// itself, because the fragment is added with no container.
		mContentView = inflater.inflate(R.layout.tab_remote, null);
		initView();
		mRemoteClient = RemoteClient.getInstance();
		return mContentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		System.out.println("RemoteFragment____onActivityCreated");
	}

	/**
	 * Every button registers this fragment, and onClick tells them apart by view id, so a new
	 * button needs both a line here and a case there. findViewById returns null for an id missing
	 * from tab_remote, and setOnClickListener would then throw.
	 */
	private void initView() {
		//左
		Button buttonLeft = (Button) mContentView.findViewById(R.id.remote_control_left_button);
		buttonLeft.setOnClickListener(this);
		
		//右
		Button buttonRight = (Button) mContentView.findViewById(R.id.remote_control_right_button);
		buttonRight.setOnClickListener(this);
		
		//上
		Button buttonUp = (Button) mContentView.findViewById(R.id.remote_control_up_button);
		buttonUp.setOnClickListener(this);
		
		//下
		Button buttonDown = (Button) mContentView.findViewById(R.id.remote_control_down_button);
		buttonDown.setOnClickListener(this);
		
		//enter
		Button buttonEnter = (Button) mContentView.findViewById(R.id.remote_control_ok_button);
		buttonEnter.setOnClickListener(this);
		
		//back
		Button buttonBack = (Button) mContentView.findViewById(R.id.remote_control_back_button);
		buttonBack.setOnClickListener(this);
		
		//menu
		Button buttonmenu = (Button) mContentView.findViewById(R.id.remote_control_menu_button);
		buttonmenu.setOnClickListener(this);
				
		//back
		Button buttonback = (Button) mContentView.findViewById(R.id.remote_control_back_button);
		buttonback.setOnClickListener(this);
				
		//home
		Button buttonhome = (Button) mContentView.findViewById(R.id.remote_control_home_button);
		buttonhome.setOnClickListener(this);
		//1
		Button button1 = (Button) mContentView.findViewById(R.id.remote_control_1);
		button1.setOnClickListener(this);
		
		//2
		Button button2 = (Button) mContentView.findViewById(R.id.remote_control_2);
		button2.setOnClickListener(this);
		
		//3
		Button button3 = (Button) mContentView.findViewById(R.id.remote_control_3);
		button3.setOnClickListener(this);
		
		//4
		Button button4 = (Button) mContentView.findViewById(R.id.remote_control_4);
		button4.setOnClickListener(this);
		
		//5
		Button button5 = (Button) mContentView.findViewById(R.id.remote_control_5);
		button5.setOnClickListener(this);
		
		//6
		Button button6 = (Button) mContentView.findViewById(R.id.remote_control_6);
		button6.setOnClickListener(this);
		
		//7
		Button button7 = (Button) mContentView.findViewById(R.id.remote_control_7);
		button7.setOnClickListener(this);
		
		//8
		Button button8 = (Button) mContentView.findViewById(R.id.remote_control_8);
		button8.setOnClickListener(this);
		
		//9
		Button button9 = (Button) mContentView.findViewById(R.id.remote_control_9);
		button9.setOnClickListener(this);
		
		//0
		Button button0 = (Button) mContentView.findViewById(R.id.remote_control_0);
		button0.setOnClickListener(this);
		
		//volume+
		Button buttonvolumadd = (Button) mContentView.findViewById(R.id.remote_control_volume_add);
		buttonvolumadd.setOnClickListener(this);
		
		//volume-
		Button buttonvolumsub = (Button) mContentView.findViewById(R.id.remote_control_volume_sub);
		buttonvolumsub.setOnClickListener(this);

	}

	@Override
	public void onStart() {
		super.onStart();
		System.out.println("RemoteFragment____onStart");
	}



	/**
	 * Builds a PacketStruct from the fixed first byte 3, the given byte and the key code, and
	 * hands it to the shared RemoteClient; every caller in onClick passes 1 as the byte.
	 */
	private void sentKeyEvent(byte byteSend, int operationDATA) {
		mRemoteClient.sendEventStart(new PacketStruct(
				(byte) 3, byteSend, operationDATA));

	}

	@Override
	public void onResume() {
		super.onResume();
		System.out.println("RemoteFragment____onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
		System.out.println("RemoteFragment____onPause");
	}

	@Override
	public void onStop() {
		super.onStop();
		System.out.println("RemoteFragment____onStop");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		System.out.println("RemoteFragment____onDestroyView");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		System.out.println("RemoteFragment____onDestroy");

	}

	@Override
	public void onDetach() {
		super.onDetach();
		System.out.println("RemoteFragment____onDetach");

	}

	@Override
	public void onClick(View v) {
		// Switches on the resource id of the tapped button; for example, tapping remote_control_5
		// sends PacketStruct(3, 1, KeyEvent.KEYCODE_5). Ids with no case send nothing.
		switch(v.getId()){
			// The OK button and the arrow buttons map to the D-pad center and direction key codes.
			case R.id.remote_control_ok_button:
				Log.d(TAG, "enter..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_DPAD_CENTER);
				break;
			case R.id.remote_control_left_button:
				Log.d(TAG, "left..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_DPAD_LEFT);
				break;
			case R.id.remote_control_up_button:
				Log.d(TAG, "up..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_DPAD_UP);
				break;
			case R.id.remote_control_right_button:
				Log.d(TAG, "right..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_DPAD_RIGHT);
				break;
			case R.id.remote_control_down_button:
				Log.d(TAG, "down..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_DPAD_DOWN);
				break;
			// Menu, back and home map to the matching system key codes.
			case R.id.remote_control_menu_button:
				Log.d(TAG, "enter..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_MENU);
				break;
			case R.id.remote_control_back_button:
				Log.d(TAG, "enter..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_BACK);
				break;
			case R.id.remote_control_home_button:
				Log.d(TAG, "enter..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_HOME);
				break;
			// Each digit button sends the KeyEvent code of the same digit.
			case R.id.remote_control_1:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_1);
				break;
			case R.id.remote_control_2:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_2);
				break;
			case R.id.remote_control_3:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_3);
				break;
			// The volume buttons send KEYCODE_VOLUME_UP and KEYCODE_VOLUME_DOWN.
			case R.id.remote_control_volume_add:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_VOLUME_UP);
				break;
			case R.id.remote_control_4:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_4);
				break;
			case R.id.remote_control_5:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_5);
				break;
			case R.id.remote_control_6:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_6);
				break;
			case R.id.remote_control_0:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_0);
				break;
			case R.id.remote_control_7:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_7);
				break;
			case R.id.remote_control_8:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_8);
				break;
			case R.id.remote_control_9:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_9);
				break;
			case R.id.remote_control_volume_sub:
				Log.d(TAG, "back..................");
				sentKeyEvent((byte) 1, KeyEvent.KEYCODE_VOLUME_DOWN);
				break;
		}
		
		
	}

}
