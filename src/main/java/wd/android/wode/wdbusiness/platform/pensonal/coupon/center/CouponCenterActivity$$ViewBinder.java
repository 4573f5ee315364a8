/*
 * Connects CouponCenterActivity's tab and couponShow fields to the views with ids tab and
 * coupon_show. bind fails if either view is absent or of the wrong type, and unbind sets both
 * fields back to null.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon.center;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CouponCenterActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.coupon.center.CouponCenterActivity> implements ButterKnife.ViewBinder<T>{


  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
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
