/*
 * Hosts five tab fragments in one container and switches between them when the bottom bar reports
 * a selection. On a fresh start, init and pageCreate fill tabFragments in a fixed order and the
 * first tab is shown. After the activity is recreated, processState rebuilds the same list from
 * the fragments the FragmentManager still holds under their tags. showCurrentFragment adds or
 * shows the chosen fragment, and setNowFragment hides the one shown before it. The zero-based
 * currentIndex is saved across recreation, onNewIntent can jump to a tab named by a "from" extra,
 * and onActivityResult closes the version-check dialog.
 */
package wd.android.wode.wdbusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.business.home.HomeFragment;
import wd.android.wode.wdbusiness.business.pensonal.MineFragment;
import wd.android.wode.wdbusiness.business.pensonal.version.CheckVersion;
import wd.android.wode.wdbusiness.business.pensonal.version.OnLineCheck;
import wd.android.wode.wdbusiness.business.pindao.ChannelFragment;
import wd.android.wode.wdbusiness.business.sellers.SellerCenterFragment;
import wd.android.wode.wdbusiness.business.shop.ShopFragment;
import wd.android.wode.wdbusiness.widget.BottomBarLayout;

public class MainActivity extends BaseActivity implements
		BottomBarLayout.OnItemSelectedListener {
	@Bind(R.id.activity_main_bottomview)
	BottomBarLayout mBottomview;

	/**
	 * Zero-based position in tabFragments, from 0 to 4. It is written to the saved state under
	 * "index" and read back in processState.
	 */
	public int currentIndex;
	/**
	 * One tag per tab, in the same order as tabFragments. The tag is used when adding a fragment
	 * and later to find it again with findFragmentByTag after recreation.
	 */
	private String[] tagArr;// 所有tab标签数组
	private List<BaseFragment> tabFragments;
	private BaseFragment currentFragment;
	private OnLineCheck onLineCheck;

	@Override
	public int layoutResId() {
		return R.layout.activity_main;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before either branch, because both use tabFragments and tagArr, which are
		// created here.
		init();
		if (savedInstanceState == null) {
			pageCreate();
			showCurrentFragment(currentIndex);
		} else {
			//fragment意外回收恢复
			processState(savedInstanceState);
		}
		onLineCheck = new OnLineCheck(this);
		// Starts the version check on every creation, both fresh and restored. onActivityResult
		// later reaches the same OnLineCheck to hide its dialog.
		onLineCheck.versionUpdate(false);
	}

	private void pageCreate() {
		tabFragments.add(new HomeFragment());// 首页
		tabFragments.add(new ChannelFragment());
		tabFragments.add(new SellerCenterFragment());
		tabFragments.add(new ShopFragment());// 店铺
		tabFragments.add(new MineFragment());// 个人
	}

	public void init() {
		currentIndex = 0;
		tabFragments = new ArrayList<>();
		mBottomview.setItemSelectedListener(this);
		tagArr = getResources().getStringArray(R.array.tab_fragment_tag);
	}

	/**
	 * 传入角标显示
	 * @param index
	 */
	public void showCurrentFragment(int index) {
		// index must be 0 to 4, or get throws IndexOutOfBoundsException. On restore, an entry can
		// be null if its tag matched no branch, and the null check below skips it.
		BaseFragment baseFragment = tabFragments.get(index);
		if (baseFragment != null) {
			// A fragment not yet added is added under tagArr[index], so processState can find it
			// by that tag after recreation.
			if (!baseFragment.isAdded()) {
				getSupportFragmentManager()
						.beginTransaction()
						.add(R.id.activity_main_container, baseFragment,
								tagArr[index]).commitAllowingStateLoss();
				setNowFragment(baseFragment);
			} else if (baseFragment.isHidden() || !baseFragment.isVisible()) {
				getSupportFragmentManager().beginTransaction().show(baseFragment)
						.commitAllowingStateLoss();
				setNowFragment(baseFragment);
			}
			// This is set to true even when nothing was shown; hideFragment sets it back to false,
			// so a fragment can use the hint to decide when to load its data.
			baseFragment.setUserVisibleHint(true);// 设置可见
		}
	}

	/**
	 * Hides the previously current fragment first, so switching from tab 0 to tab 2 hides
	 * HomeFragment and then records SellerCenterFragment as current.
	 */
	private void setNowFragment(BaseFragment fragment) {
		if (currentFragment != null) {
			hideFragment(currentFragment);
		}
		currentFragment = fragment;
	}

	private void hideFragment(BaseFragment fragment) {
		getSupportFragmentManager().beginTransaction().hide(fragment)
				.commitAllowingStateLoss();
		//用于fragment是否切换数据的加载
		fragment.setUserVisibleHint(false);
	}

	/**
	 * 底部tab按钮切换
	 * @param index
	 * @param itemView
     */
	@Override
	public void onOnItemSelected(int index, View itemView) {
		// Example: a bar index of 3 gives currentIndex 2, and case 3 then shows tabFragments[2],
		// which is SellerCenterFragment.
		currentIndex = index - 1;// bottombar的index从1开始

		switch (index) {
		case 1:
			// Selecting a tab hides that tab's number badge on the bar.
			mBottomview.getBottom_num1().setVisibility(View.GONE);
			showCurrentFragment(0);
			break;
		case 2:
			mBottomview.getBottom_num2().setVisibility(View.GONE);
			showCurrentFragment(1);
			break;
		case 3:
			mBottomview.getBottom_num3().setVisibility(View.GONE);
			showCurrentFragment(2);
			break;
		case 4:
			mBottomview.getBottom_num4().setVisibility(View.GONE);
			showCurrentFragment(3);
			break;
		case 5:
			mBottomview.getBottom_num5().setVisibility(View.GONE);
			showCurrentFragment(4);
			break;
		default:
			break;
		}
	}

	/**
	 * 界面重建恢复保存的状态
	 */
	private void processState(Bundle savedInstanceState) {
		// Falls back to the 0 set by init when nothing was saved under "index".
		currentIndex = savedInstanceState.getInt("index", currentIndex);
		// Walks the tags in array order, so the list comes out in the same order as pageCreate,
		// provided tab_fragment_tag lists the tabs in that order.
		for (String s : tagArr) {
			BaseFragment baseFragment = (BaseFragment) getSupportFragmentManager()
					.findFragmentByTag(s);
			if (baseFragment == null) {
				// A fragment created here is not added to the manager yet; showCurrentFragment
				// adds it the first time its tab is shown, because isAdded is false.
				if (s.equals(tagArr[0])) {
					baseFragment = new HomeFragment();
				} else if (s.equals(tagArr[1])) {
					baseFragment = new ChannelFragment();
				} else if (s.equals(tagArr[2])) {
					baseFragment = new SellerCenterFragment();
				} else if (s.equals(tagArr[3])) {
					baseFragment = new ShopFragment();
				} else if (s.equals(tagArr[4])) {
					baseFragment = new MineFragment();
				}
			} else {
				// Surviving fragments are all hidden first, so that the showCurrentFragment call
				// below shows only the saved tab. currentFragment is still null at this point, so
				// hiding works through hideFragment alone.
				hideFragment(baseFragment);
			}
			tabFragments.add(baseFragment);
		}
		showCurrentFragment(currentIndex);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the zero-based index read back by processState.
		outState.putInt("index", currentIndex);
	}

	public void setTab(int position) {
		// The bar counts tabs from 1, so a zero-based position of 3 becomes tab 4.
		mBottomview.setTabBar(position + 1);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Each matching "from" value shows one fragment by its zero-based position and moves the
		// bar to that tab. For example, "gooddetail_shop" shows tabFragments[3] (ShopFragment) and
		// selects bar tab 4. An unknown value or no extra changes nothing.
		String from = intent.getStringExtra("from");

		if (from != null && from.equals("gooddetail_shop")) {
			showCurrentFragment(3);
			setTab(3);
		}

		if (from != null && from.equals("gooddetail_sellers")) {
			showCurrentFragment(2);
			setTab(2);
		}

		if (from != null && from.equals("collect_list_shop")) {
			showCurrentFragment(0);
			setTab(0);
		}

		if (from != null && from.equals("list_order")) {
			showCurrentFragment(0);
			setTab(0);
		}

		if (from != null && from.equals("collect_list_mine")) {
			showCurrentFragment(4);
			setTab(4);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result for the version-check request code closes that dialog; all other results
		// only reach the superclass.
		if(CheckVersion.REQUESTCODE == requestCode){
			onLineCheck.getCheckVersion().hideDialog();
		}

	}
}
