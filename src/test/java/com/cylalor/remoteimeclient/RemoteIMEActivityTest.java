/*
 * Robolectric tests of the launch screen's two dialogs: the no-Wi-Fi alert, which must send the
 * user to system settings, and the waiting dialog fragment, which must not close on the back key.
 */
package com.cylalor.remoteimeclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemoteIMEActivityTest {

	@Test
	public void withoutWifiTheDialogLeadsToSettings() {
		// No Wi-Fi state is configured here, unlike LoopbackHosts.wifi(), so launch has to show
		// the alert at once.
		RemoteIMEActivity activity = Robolectric.buildActivity(RemoteIMEActivity.class).setup().get();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.description_no_wifi),
				((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
		Button ok = (Button) dialog.findViewById(R.id.btn_neg);
		assertEquals(activity.getString(R.string.ok), ok.getText().toString());
		// The button's listener starts the settings screen, and the AlertDialog wrapper then
		// dismisses the dialog, which the last assertion checks.
		ok.performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Settings.ACTION_SETTINGS, next.getAction());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void waitingDialogIgnoresBack() {
		// A bare FragmentActivity is enough to host the dialog fragment on its own.
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		RemoteIMEActivity.MyDialogFragment fragment = RemoteIMEActivity.MyDialogFragment.newInstance();
		fragment.show(host.getSupportFragmentManager(), "wait");
		// Runs the show transaction now so getDialog() is set; idling the main looper then runs
		// any work posted while showing.
		host.getSupportFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = fragment.getDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(fragment.getView());
		// A full back press, down then up, dispatched straight to the dialog.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
	}
}
