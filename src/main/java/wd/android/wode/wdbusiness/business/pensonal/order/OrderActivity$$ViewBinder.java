/*
 * Binds the order screen's TabLayout and ViewPager by id into the activity's tab and orderShow
 * fields, failing at bind time if either id is missing; unbind sets both back to null.
 */
package wd.android.wode.wdbusiness.business.pensonal.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = (TabLayout) finder.castView(view, R.id.tab, "field 'tab'");
    view = (View) finder.findRequiredView(source, R.id.order_show, "field 'orderShow'");
    target.orderShow = (ViewPager) finder.castView(view, R.id.order_show, "field 'orderShow'");
  }

  @Override
  public void unbind(T target) {
    target.tab = null;
    target.orderShow = null;
  }
}
