/*
 * Binds the coupon center's tab strip and pager fields to views looked up by id in the source,
 * through the finder's required lookup, so a missing view fails at bind time with the quoted field
 * name. unbind clears both fields again.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon.center;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CouponCenterActivity$$ViewBinder<T extends CouponCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.coupon_show, "field 'couponShow'");
        target.couponShow = finder.castView(view, R.id.coupon_show, "field 'couponShow'");
    }

    /**
     * After this the activity holds no view references, so the fields must not be used again until
     * a new bind fills them.
     */
    @Override public void unbind(T target) {
        target.tab = null;
        target.couponShow = null;
    }
}
