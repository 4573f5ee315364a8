/*
 * Binds PlatSellerOrdersActivity's tab strip and pager for ButterKnife. bind uses
 * findRequiredView, which fails when the id is missing from source, then casts the view to the
 * field's type. unbind sets both fields back to null.
 */
package wd.android.wode.wdbusiness.platform.sellers.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatSellerOrdersActivity$$ViewBinder<T extends PlatSellerOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.order_pager, "field 'orderPager'");
    target.orderPager = finder.castView(view, R.id.order_pager, "field 'orderPager'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
    target.orderPager = null;
  }
}
