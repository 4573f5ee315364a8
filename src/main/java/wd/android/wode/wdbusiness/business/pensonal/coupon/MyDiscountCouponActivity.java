/*
 * Coupon screen with three swipeable pages under a tab strip. onCreate builds the page fragments
 * and hands them to CouponPagesAdapter. It then links the TabLayout to the pager so tabs and pages
 * follow each other.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon;

import wd.android.wode.wdbusiness.platform.pensonal.coupon.UnuseCouponFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.coupon.adapter.CouponPagesAdapter;

public class MyDiscountCouponActivity extends BaseActivity {

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.coupon_show)
    ViewPager couponShow;


    @Override
    public int layoutResId() {
        return R.layout.activity_mydiscount_coupon;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的优惠券");
        List<Fragment> list=new ArrayList<>();
        // Page order is fixed by insertion order: unused, used, then expired coupons.
        list.add(new UnuseCouponFragment());
        list.add(new UsedCouponFragment());
        list.add(new PastedCouponFragment());
        couponShow.setAdapter(new CouponPagesAdapter(getSupportFragmentManager(),list));
        // With only three pages, a limit of 3 keeps every page's fragment alive, so swiping never
        // recreates one.
        couponShow.setOffscreenPageLimit(3);//设置预加载数量
        // Fixed mode spreads the three tabs across the full width instead of scrolling them.
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setupWithViewPager(couponShow);
    }
}
