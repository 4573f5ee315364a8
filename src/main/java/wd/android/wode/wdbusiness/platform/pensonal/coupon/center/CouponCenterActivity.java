/*
 * Presents the coupon collection center as a tabbed pager holding one page, AllCouponTakeFragment.
 * onCreate runs after super.onCreate, so the bound tab and couponShow fields are set. It fills the
 * pager through CouponCenterPagesAdapter and then links the tab strip so its tabs follow the
 * adapter's pages.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon.center;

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

/**
 * @desc 优惠券领取中心
 */
public class CouponCenterActivity extends BaseActivity {

    @Bind(R.id.tab)
    TabLayout tab;
    @Bind(R.id.coupon_show)
    ViewPager couponShow;

    @Override
    public int layoutResId() {
        return R.layout.activity_coupon_center;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("优惠券领取中心");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AllCouponTakeFragment());
        couponShow.setAdapter(new CouponCenterPagesAdapter(getSupportFragmentManager(), fragments));
        couponShow.setOffscreenPageLimit(1);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Called after setAdapter so the tab strip can be built from the adapter's single page.
        tab.setupWithViewPager(couponShow);
    }
}
