/*
 * Hosts the user's orders as five tabs, each a CommonOrderlistFragment given its status through a
 * "status" argument: -1 for all orders, then 0 through 3. onCreate fills the fragment list through
 * setTabFrag and only then calls loadFitTab, which hands that list to the pager. The order of the
 * setTabFrag calls is therefore the tab order.
 */
package wd.android.wode.wdbusiness.business.pensonal.order;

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
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pensonal.order.adapter.OrderPagesAdapter;

public class OrderActivity extends BaseActivity {
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.order_show)
    ViewPager orderShow;
    private List<Fragment> list = new ArrayList<>();
    @Override
    public int layoutResId() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的订单");
        setTabFrag(new CommonOrderlistFragment(),-1);
        setTabFrag(new CommonOrderlistFragment(),0);
        setTabFrag(new CommonOrderlistFragment(),1);
        setTabFrag(new CommonOrderlistFragment(),2);
        setTabFrag(new CommonOrderlistFragment(),3);
        loadFitTab();
    }

    private void setTabFrag(BaseFragment baseFragment,int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }

    private void loadFitTab() {
        orderShow.setAdapter(new OrderPagesAdapter(getSupportFragmentManager(), list));
        // With five pages and a limit of 5, no page is destroyed while swiping, so each fragment
        // keeps its loaded list and its EventBus subscription.
        orderShow.setOffscreenPageLimit(5);
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(orderShow);
        // The caller can choose the starting tab with the "page" extra; without it the all-orders
        // tab at index 0 shows.
        orderShow.setCurrentItem(getIntent().getIntExtra("page",0));
    }
}
