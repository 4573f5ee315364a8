/*
 * Shows the user's coupons as three swipeable pages (unused, used and expired), with a tab strip
 * above the pager and an unread-message badge. onCreate reads the bound tab, couponShow and msgNum
 * only after super.onCreate returns. It then fills the pager, links the tabs to it and starts the
 * message fetch.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon;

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
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * @desc 我的优惠券
 */
public class PlatMyDiscountCouponActivity extends BaseActivity {
    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.coupon_show)
    ViewPager couponShow;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    @Override
    public int layoutResId() {
        return R.layout.activity_mydiscount_coupon;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的优惠券");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UnuseCouponFragment());
        fragments.add(new UsedCouponFragment());
        fragments.add(new PastedCouponFragment());
        couponShow.setAdapter(new CouponPagesAdapter(getSupportFragmentManager(), fragments));
        // With three pages and a limit of three, every page stays in memory, so switching tabs
        // never recreates a fragment.
        couponShow.setOffscreenPageLimit(3);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Runs after setAdapter so the tabs are built from the adapter's three pages.
        tab.setupWithViewPager(couponShow);
        platMsg();
    }

    protected void platMsg() {
        // Hands the inherited presenter and the msgNum badge view to msgUnRead.getMsg to fill in
        // the unread count.
        msgUnRead.getMsg(basePresenter, msgNum);
    }

}
