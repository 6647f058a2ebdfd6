/*
 * Robolectric tests of the main screen's three-tab pager. start() launches it the way the search
 * screen does, and swipeLeft() drives a real touch drag. icon() and markerX() read back which tab
 * icon is selected and where the moving tab marker ends. The tests check that swipes and tab
 * clicks agree on page, icons and marker, that the voice page is really attached, and that the
 * swipe switch blocks paging and is remembered.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.cylalor.remoteimeclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainUIActivityTest {

	/** Opens the main screen as RemoteIMEActivity does for the first TV. */
	static MainUIActivity start() {
		Bundle bundle = new Bundle();
		// Same shape as the search screen's intent: an int "sequence" inside a Bundle stored under
		// the "sequence" extra, with 0 for the first TV.
		bundle.putInt("sequence", 0);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainUIActivity.class)
				.putExtra("sequence", bundle);
		return Robolectric.buildActivity(MainUIActivity.class, intent).setup().get();
	}

	/** A finger dragged from right to left across most of the pager. */
	static void swipeLeft(ViewPager pager) {
		int width = pager.getWidth(), y = pager.getHeight() / 2;
		long down = SystemClock.uptimeMillis();
		// Down at 90% of the width, then ten moves each 8% further left every 10 ms. Step 10
		// reaches 0.9 - 0.8 = 10%, where the finger lifts at 110 ms.
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, width * 0.9f, y, 0));
		for (int step = 1; step <= 10; step++)
			pager.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE,
					width * (0.9f - 0.08f * step), y, 0));
		pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, width * 0.1f, y, 0));
		// Lets the pager's settle scroll and page-change callbacks, posted to the main looper,
		// finish before the caller checks the page.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int icon(MainUIActivity activity, int id) {
		// The shadow records which resource id the ImageView's drawable was created from.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static float markerX(MainUIActivity activity) {
		Animation animation = activity.findViewById(R.id.img_tab_now).getAnimation();
		animation.initialize(1, 1, 1, 1);
		Transformation transformation = new Transformation();
		animation.getTransformation(0, transformation);
		// Sampling 10 s after the start reads the end state as long as the animation is shorter;
		// the matrix's x translation is where the marker came to rest.
		animation.getTransformation(10000, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		return values[Matrix.MTRANS_X];
	}

	@Test
	public void tabsSwitchPagesIconsAndMarker() {
		MainUIActivity activity = start();
		// Each tab is a third of the display, so the marker should sit at page times third: 0,
		// third, then 2 × third.
		int third = activity.getWindowManager().getDefaultDisplay().getWidth() / 3;
		assertEquals(0, MainUIActivity.viewPager.getCurrentItem());

		swipeLeft(MainUIActivity.viewPager);
		assertEquals(1, MainUIActivity.viewPager.getCurrentItem());
		assertEquals(R.drawable.icon_voice_select, icon(activity, R.id.img_voice));
		// The 0.5 px delta absorbs float rounding in the translation.
		assertEquals(third, markerX(activity), 0.5f);

		activity.findViewById(R.id.tab_setting_Layout).performClick();
		assertEquals(2, MainUIActivity.viewPager.getCurrentItem());
		assertEquals(R.drawable.icon_help_select, icon(activity, R.id.img_setting));
		// Leaving a tab must also switch its icon back to the unselected one.
		assertEquals(R.drawable.icon_voice, icon(activity, R.id.img_voice));
		assertEquals(2 * third, markerX(activity), 0.5f);

		activity.findViewById(R.id.tab_remote_Layout).performClick();
		assertEquals(0, MainUIActivity.viewPager.getCurrentItem());
		assertEquals(R.drawable.icon_remote_select, icon(activity, R.id.img_remote));
		assertEquals(R.drawable.icon_help, icon(activity, R.id.img_setting));
		assertEquals(0, markerX(activity), 0.5f);
	}

	@Test
	public void voiceTabShowsItsPage() {
		MainUIActivity activity = start();
		activity.findViewById(R.id.tab_voice_Layout).performClick();
		assertEquals(1, MainUIActivity.viewPager.getCurrentItem());
		View page = activity.fragments.get(1).getView();
		assertTrue(activity.fragments.get(1) instanceof VoiceFragment);
		// The fragment's view must be the pager's child and visible, not only created.
		assertSame(MainUIActivity.viewPager, page.getParent());
		assertTrue(page.isShown());
	}

	@Test
	public void swipeSwitchStopsPagingAndIsKept() {
		MainUIActivity activity = start();
		ToggleButton slider = (ToggleButton) activity.findViewById(R.id.moreset_slider);
		assertTrue(slider.isChecked());
		// With the slider off, the drag below must leave page 0.
		slider.performClick();
		swipeLeft(MainUIActivity.viewPager);
		assertEquals(0, MainUIActivity.viewPager.getCurrentItem());

		// A new activity must read the saved off state back into both the slider and the pager.
		activity = start();
		slider = (ToggleButton) activity.findViewById(R.id.moreset_slider);
		assertFalse(slider.isChecked());
		swipeLeft(MainUIActivity.viewPager);
		assertEquals(0, MainUIActivity.viewPager.getCurrentItem());

		slider.performClick();
		swipeLeft(MainUIActivity.viewPager);
		assertEquals(1, MainUIActivity.viewPager.getCurrentItem());
		// Checks what is persisted, not just the live pager state.
		assertEquals(1, activity.getSharedPreferences("SetSlipper", 0).getInt("isslip", 0));
	}
}
