/*
 * Hosts three fragments in a swipeable pager with a bottom tab bar and a sliding indicator image.
 * onCreate first passes the server index from the launching intent to the RemoteClient singleton.
 * It then measures the screen, wires the tabs, builds the fragment list and configures the pager
 * from the "SetSlipper" preference. The adapter adds each fragment to the FragmentManager only
 * when its page is first needed and uses the fragment's root view as the page key. Page changes
 * swap tab icons and slide the indicator between screen thirds; SettingFragment reaches the pager
 * through the static field to toggle swiping.
 */
package com.cylalor.remoteimeclient.viewpagerfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cylalor.remoteimeclient.R;
import com.cylalor.remoteimeclient.RemoteClient;

import java.util.ArrayList;
import java.util.List;

public class MainUIActivity extends FragmentActivity {
	/**
	 * Static so that SettingFragment can switch swiping on the live pager; it is assigned in
	 * onCreate and is null before that.
	 */
	public static MainViewPager viewPager; //viewpager对象
	private ImageView mTabRemote;//远程
	private ImageView mTabVoice;//声音
	private ImageView mTabSetting;//帮助
	private LinearLayout lTabRemote;
	private LinearLayout lTabVoice;
	private LinearLayout lTabSetting;
	private ImageView mTabImg;
	private FragmentManager fragmentManager;//碎片管理
	public List<Fragment> fragments = new ArrayList<Fragment>();
	public String hello = "hello ";
	private int displayWidth;// 屏幕的宽
	private int displayHeight;// 屏幕的高
	/**
	 * Page the indicator currently sits on; onPageSelected reads it as the start of the slide
	 * before overwriting it.
	 */
	private int currIndex = 0;// 当前帧下标
	/**
	 * one, two and three hold x offsets of one, two and three thirds of the screen width, and zero
	 * stays 0 for the first tab; with a width of 720 they are 240, 480 and 720.
	 */
	private int one = 0; // 偏移量
	private int zero = 0; // 偏移量
	private int two = 0; // 偏移量
	private int three = 0; // 偏移量
	private SharedPreferences sharedPreferences;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The launching intent must carry a bundle extra "sequence" that holds an int "sequence";
		// getBundleExtra returns null when it is absent, and the next line would then throw.
		Bundle bundle = getIntent().getBundleExtra("sequence");
		RemoteClient.getInstance().setUsedServerIP(bundle.getInt("sequence"));
		Display currDisplay = getWindowManager().getDefaultDisplay();
		displayWidth = currDisplay.getWidth();
		displayHeight = currDisplay.getHeight();
		one = displayWidth / 3; // 设置水平动画平移大小
		two = one * 2;
		three = one * 3;
		// Must run after displayWidth is set, because initViews uses it to place the indicator
		// under the first tab.
		initViews();
		// The order of adding fixes the page indices 0, 1 and 2, which the tab click indices and
		// the cases in onPageSelected rely on.
		fragments.add(new RemoteFragment());
		fragments.add(new VoiceFragment());
		fragments.add(new SettingFragment());
		fragmentManager = getSupportFragmentManager();
		viewPager = (MainViewPager) findViewById(R.id.viewPager);
		sharedPreferences = getSharedPreferences("SetSlipper",
				Context.MODE_PRIVATE);
		// Defaults to 1, so swiping is on when nothing has been saved yet; any other stored value
		// (SettingFragment writes -1) turns it off.
		int isEnter = sharedPreferences.getInt("isslip", 1);
		if (isEnter == 1) {
			viewPager.setSlipping(true);
		} else {
			viewPager.setSlipping(false);
		}
		// With only three pages, a limit of 3 keeps every page within the retained range once it
		// has been created.
		viewPager.setOffscreenPageLimit(3);
		viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
		// Set last because the adapter's instantiateItem needs fragmentManager and the filled
		// fragment list.
		viewPager.setAdapter(new MyPagerAdapter());
		
		
	}
	/**
	 *  初始化底部栏图片
	 */
	public void initViews() {
		mTabRemote = (ImageView) findViewById(R.id.img_remote);
		mTabVoice = (ImageView) findViewById(R.id.img_voice);
		mTabSetting = (ImageView) findViewById(R.id.img_setting);
		mTabImg = (ImageView) findViewById(R.id.img_tab_now);
		lTabRemote = (LinearLayout) findViewById(R.id.tab_remote_Layout);
		lTabVoice = (LinearLayout) findViewById(R.id.tab_voice_Layout);
		lTabSetting = (LinearLayout) findViewById(R.id.tab_setting_Layout);
		lTabRemote.setOnClickListener(new MyOnClickListener(0));
		lTabVoice.setOnClickListener(new MyOnClickListener(1));
		lTabSetting.setOnClickListener(new MyOnClickListener(2));

		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTabImg
				.getLayoutParams();
		int[] location = new int[2];
		mTabRemote.getLocationInWindow(location);
		// Centres the indicator inside the first third: with a width of 720, (240 - 122) / 2 gives
		// a 59 px left margin.
		int marginLeft = (displayWidth / 3 - 122) / 2;
		lp.setMargins(marginLeft, 0, 0, 0);
		mTabImg.setLayoutParams(lp);
		mTabImg.setVisibility(View.VISIBLE);

	}

	// 需要切页的，绑定
	private class MyOnClickListener implements View.OnClickListener {
		private int index = 0;

		public MyOnClickListener(int index) {
			this.index = index;
		}

		@Override
		public void onClick(View v) {
			// Only moves the pager; the icon and indicator changes happen in onPageSelected, which
			// also runs for swipes.
			viewPager.setCurrentItem(index);
		}

	}

	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int position) {
			// Each case highlights the new tab, resets the icon of the tab being left and slides
			// from the old offset to the new one; going from page 0 to page 2 on a 720 px screen
			// builds TranslateAnimation(0, 480, 0, 0).
			Animation animation = null;
			switch (position) {
			case 0:
				mTabRemote.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_remote_select));
				if (currIndex == 1) {
					animation = new TranslateAnimation(one, 0, 0, 0);
					mTabVoice.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_voice));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, 0, 0, 0);
					mTabSetting.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_help));
				}
				break;
			case 1:
				mTabVoice.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_voice_select));
				if (currIndex == 0) {
					animation = new TranslateAnimation(zero, one, 0, 0);
					mTabRemote.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_remote));
				} else if (currIndex == 2) {
					animation = new TranslateAnimation(two, one, 0, 0);
					mTabSetting.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_help));
				}
				break;
			case 2:
				mTabSetting.setImageDrawable(getResources().getDrawable(
						R.drawable.icon_help_select));
				if (currIndex == 0) {
					animation = new TranslateAnimation(zero, two, 0, 0);
					mTabRemote.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_remote));
				} else if (currIndex == 1) {
					animation = new TranslateAnimation(one, two, 0, 0);
					mTabVoice.setImageDrawable(getResources().getDrawable(
							R.drawable.icon_voice));
				}
				break;
			
			
			}

			// Recorded before the animation starts, so the next selection slides from this page.
			currIndex = position;
			// The layout margin itself never changes, so the indicator only appears moved; this is
			// also why each animation starts from the offset of currIndex.
			animation.setFillAfter(true);// 动画终止时停留在最后一帧，不然会回到没有执行前的状态
			animation.setDuration(150);// 动画持续时间0.15秒
			mTabImg.startAnimation(animation);// 是用ImageView来显示动画的
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		public void onPageScrollStateChanged(int state) {

		}

	}

	/**
	 * @see android.support.v4.view.PagerAdapter
	 */
	private class MyPagerAdapter extends PagerAdapter {

		/**
		 * 判断view与object的对应关系
		 */
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are keyed by the fragment's root view itself, which is the object that
			// instantiateItem returns.
			if (view == object) {
				return true;
			}

			return false;
		}

		/**
		 * 获得页面的数量
		 */
		@Override
		public int getCount() {
			return fragments.size();
		}

		/**
		 * 移除一个给定位置的页面。适配器有责任从容器中删除这个试图。 这是为了确保在finishUpdate(viewGroup)返回时
		 * 视图能够被移除
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			// 按位置取对应fragment的视图来移除页面
			((ViewPager) container).removeView(fragments.get(position)
					.getView());
		}

		/**
		 * 创建给定位置的页面
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// 如果这个fragment还没添加到fragment管理器里，就添加并且提交
			Fragment fragment = fragments.get(position);
			// The fragment is added without a container id and executePendingTransactions runs the
			// add at once, so onCreateView has run and getView() below is non-null; a plain commit
			// is asynchronous and would leave the view null here.
			if (!fragment.isAdded()) {
				FragmentTransaction ft = fragmentManager
						.beginTransaction();
				ft.add(fragment, fragment.getClass().getSimpleName());
				ft.commit();

				fragmentManager.executePendingTransactions();

			}

			// The view may already be in the pager, and adding a view that already has a parent
			// throws IllegalStateException.
			if (fragment.getView().getParent() == null) {
				container.addView(fragment.getView());
			}

			// This view is the key that isViewFromObject later compares against.
			return fragment.getView();
		}

	}

}
