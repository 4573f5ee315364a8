/*
 * Shows commission details as five tabs, each a SellerDetailsCommonFragment carrying a status
 * argument, paged by a ViewPager. onCreate builds the fragments and hands them, with the titles,
 * to the pager adapter. It then ties the TabLayout to the pager, so the tab labels come from the
 * adapter's page titles.
 */
package wd.android.wode.wdbusiness.business.sellers.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;
import wd.android.wode.wdbusiness.R;

/**
 * <佣金明细Activity>
 */

public class SellerDetailsActivity extends BaseActivity {
	@Bind(R.id.tabs)
	TabLayout tabs;

	@Bind(R.id.details_pagers)
	ViewPager detailsPagers;

	@Override
	public int layoutResId() {
		return R.layout.activity_seller_details;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle("佣金明细");
		// The titles match the fragments added below by index, so the two orders must change
		// together.
		String[] titles = {"全部", "待审核", "待打款", "已打款", "无效"};

		List<Fragment> fragList = new ArrayList<>();
		// -1 marks the all tab, which the fragment turns into an empty status string. 1 to 4 are
		// sent as filters.
		setTabFrag(new SellerDetailsCommonFragment(), fragList, -1);
		setTabFrag(new SellerDetailsCommonFragment(), fragList, 1);
		setTabFrag(new SellerDetailsCommonFragment(), fragList, 2);
		setTabFrag(new SellerDetailsCommonFragment(), fragList, 3);
		setTabFrag(new SellerDetailsCommonFragment(), fragList, 4);
		CommonVpFragAdapter adapter = new CommonVpFragAdapter(getSupportFragmentManager(), fragList, titles);
		detailsPagers.setAdapter(adapter);
		// With five pages, a limit of 5 keeps every page's fragment alive while swiping.
		detailsPagers.setOffscreenPageLimit(5);

		tabs.setTabMode(TabLayout.MODE_FIXED);
		tabs.setupWithViewPager(detailsPagers);
	}

	/**
	 * Stores the status under "status", which the fragment's getStatus reads back.
	 */
	private void setTabFrag(BaseFragment fragment, List<Fragment> fl, int statu) {
		Bundle bundle = new Bundle();
		bundle.putInt("status", statu);
		fragment.setArguments(bundle);
		fl.add(fragment);
	}
}
