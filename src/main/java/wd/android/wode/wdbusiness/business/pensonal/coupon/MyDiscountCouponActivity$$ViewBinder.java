/*
 * Attaches the tab strip and page pager of MyDiscountCouponActivity to its tab and couponShow
 * fields. Each lookup fails with the quoted field name if the id is missing. unbind sets both
 * fields back to null.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class MyDiscountCouponActivity$$ViewBinder<T extends MyDiscountCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.coupon_show, "field 'couponShow'");
        target.couponShow = finder.castView(view, R.id.coupon_show, "field 'couponShow'");
    }

    @Override
    public void unbind(T target) {
        target.tab = null;
        target.couponShow = null;
    }
}
