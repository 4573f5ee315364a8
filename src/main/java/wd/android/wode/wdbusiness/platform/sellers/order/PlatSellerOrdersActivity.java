/*
 * Shows seller orders in four tabs, each a SellerOrdersCommonFragment that gets a status code
 * through its arguments. CommonVpFragAdapter pairs the fragment list with the titles array by
 * index, and setupWithViewPager builds the tabs from the pager's titles.
 */
package wd.android.wode.wdbusiness.platform.sellers.order;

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
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;

public class PlatSellerOrdersActivity extends BaseActivity {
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
        // Titles must stay in the same order as the setTabFrag calls below: all orders (-1),
        // awaiting payment (0), paid (1), completed (3).
        String[] titles = new String[]{"所有订单", "待付款", "已付款", "已完成"};
        List<Fragment> list = new ArrayList<>();
        setTabFrag(new SellerOrdersCommonFragment(), list, -1);
        setTabFrag(new SellerOrdersCommonFragment(), list, 0);
        setTabFrag(new SellerOrdersCommonFragment(), list, 1);
        setTabFrag(new SellerOrdersCommonFragment(), list, 3);
        orderPager.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), list, titles));
        // Four pages with an offscreen limit of 4 keeps every fragment alive, so each tab's loaded
        // orders survive tab switches.
        orderPager.setOffscreenPageLimit(4);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        tabs.setupWithViewPager(orderPager);
    }

    /**
     * Stores status under the "status" key, which the fragment's getStatus reads back.
     */
    private void setTabFrag(BaseFragment baseFragment, List<Fragment> list, int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        baseFragment.setArguments(bundle);
        list.add(baseFragment);
    }
}
