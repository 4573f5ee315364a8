/*
 * Shows the seller's distribution orders as four tabs, each a SellerOrdersCommonFragment told
 * which order status to list through a "status" argument. onCreate builds the fragments in the
 * same order as the tab titles and hands both to a CommonVpFragAdapter on the ViewPager. It then
 * links the TabLayout to the pager so tabs and pages stay in step.
 */
package wd.android.wode.wdbusiness.business.sellers.order;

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

public class SellerOrdersActivity extends BaseActivity {


    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.order_pager)
    ViewPager orderPager;

    @Override
    public int layoutResId() {
        return R.layout.activity_seller_orders;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("分销订单");
        String[] titles = new String[]{"所有订单", "待付款", "已付款", "已完成"};
        List<Fragment> fragments = new ArrayList<>();
        // Status -1 makes the fragment send an empty status filter, so the first tab lists every
        // order; the other tabs pass 0, 1 and 3.
        setTabFrag(new SellerOrdersCommonFragment(), fragments, -1);
        setTabFrag(new SellerOrdersCommonFragment(), fragments, 0);
        setTabFrag(new SellerOrdersCommonFragment(), fragments, 1);
        setTabFrag(new SellerOrdersCommonFragment(), fragments, 3);
        orderPager.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the page count keeps all four fragments alive, so each loads its list
        // once instead of again when swiped back to.
        orderPager.setOffscreenPageLimit(titles.length);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(orderPager);
    }

    private void setTabFrag(BaseFragment fragment, List<Fragment> lists, int sta) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", sta);
        fragment.setArguments(bundle);
        lists.add(fragment);
    }

}
