/*
 * Shows the coupon claim center: a titled screen whose pager holds a list of coupon fragments and
 * is linked to a tab strip. onCreate first sets the title, then builds the page list, gives it to
 * the pager through an adapter, and only then links the tabs to the pager.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon.center;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.platform.pensonal.coupon.center.CouponCenterPagesAdapter;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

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

        //初始化fragment
        List<Fragment> fList = new ArrayList<>();

        // The list currently holds a single page, so the pager and tab strip show one entry.
        fList.add(new AllCouponTakeFragment());
        couponShow.setAdapter(new CouponCenterPagesAdapter(getSupportFragmentManager(), fList));

        // With one page there are no neighbours; a limit of 1 keeps one page on each side alive
        // once more fragments are added.
        couponShow.setOffscreenPageLimit(1);
        tab.setTabMode(TabLayout.MODE_FIXED);
        // Linking after the adapter is set lets the tab strip build one tab per adapter page,
        // taking the titles from the adapter.
        tab.setupWithViewPager(couponShow);
    }
}
