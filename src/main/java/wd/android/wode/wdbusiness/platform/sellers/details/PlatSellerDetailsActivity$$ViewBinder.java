/*
 * Wires the details screen's tab strip and pager fields to views found by id in the inflated
 * layout, and fails if either view is absent. unbind clears both fields so the activity no longer
 * holds its views.
 */
package wd.android.wode.wdbusiness.platform.sellers.details;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatSellerDetailsActivity$$ViewBinder<T extends PlatSellerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.details_pagers, "field 'detailsPagers'");
    target.detailsPagers = finder.castView(view, R.id.details_pagers, "field 'detailsPagers'");
  }

  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.detailsPagers = null;
  }
}
