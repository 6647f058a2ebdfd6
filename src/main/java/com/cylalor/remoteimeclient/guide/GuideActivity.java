/*
 * Shows the guide images in a swipeable pager built from PAGES and closes on the start button. The
 * adapter creates each page's ImageView when the pager asks for it and removes it when the pager
 * lets it go, so views are not kept for every page.
 */
package com.cylalor.remoteimeclient.guide;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cylalor.remoteimeclient.R;

// 引导页: 可左右滑动的三张图, startBtn关闭引导页(从设置进入时extra course=1, 关闭后回到设置)
public class GuideActivity extends Activity {
	private static final int[] PAGES = { R.drawable.guide_01,
			R.drawable.guide_02, R.drawable.guide_03 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		ViewPager viewPager = (ViewPager) findViewById(R.id.myViewpager);
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return PAGES.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the view itself as the page object, so an identity check
				// is enough.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(GuideActivity.this);
				page.setScaleType(ImageView.ScaleType.FIT_XY);
				page.setImageResource(PAGES[position]);
				container.addView(page);
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only finishes, without reading any extra; the screen below it in the back stack
				// comes back.
				finish();
			}
		});
	}
}
