/*
 * A ViewPager whose finger paging can be switched off. With slipping false it neither intercepts
 * nor consumes touches, so child views still get them, and page changes made from code are
 * unaffected.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// 可以关闭手指滑动切页的ViewPager
public class MainViewPager extends ViewPager {
	private boolean slipping = true;

	public MainViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setSlipping(boolean slipping) {
		this.slipping = slipping;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return slipping && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return slipping && super.onTouchEvent(event);
	}
}
