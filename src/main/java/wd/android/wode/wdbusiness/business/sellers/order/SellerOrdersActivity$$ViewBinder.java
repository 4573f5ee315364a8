/*
 * Binds SellerOrdersActivity's tabs and orderPager fields to the R.id.tabs and R.id.order_pager
 * views through ButterKnife's finder, failing with the quoted field name if a view is missing or
 * has the wrong type; unbind sets both fields back to null.
 */
package wd.android.wode.wdbusiness.business.sellers.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SellerOrdersActivity$$ViewBinder<T extends SellerOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.order_pager, "field 'orderPager'");
    target.orderPager = (ViewPager) finder.castView(view, R.id.order_pager, "field 'orderPager'");
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.orderPager = null;
  }
}
