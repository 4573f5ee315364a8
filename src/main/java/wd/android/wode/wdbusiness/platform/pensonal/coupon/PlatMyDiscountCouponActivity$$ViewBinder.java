/*
 * Connects PlatMyDiscountCouponActivity's tab, couponShow and msgNum fields to the views with
 * matching ids in source. bind looks up each id, requires it to exist, and casts it to the field's
 * type. unbind clears the same three fields, so bind must run before the activity reads them.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatMyDiscountCouponActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.coupon.PlatMyDiscountCouponActivity> implements ButterKnife.ViewBinder<T>{


  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.coupon_show, "field 'couponShow'");
    target.couponShow = finder.castView(view, R.id.coupon_show, "field 'couponShow'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.tab = null;
    target.couponShow = null;
    target.msgNum = null;
  }
}
