/*
 * Wires PlatMessageActivity's tabs and page fields to the TabLayout at R.id.tabs and the ViewPager
 * at R.id.page in bind, casting each found view, and sets both back to null in unbind.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatMessageActivity$$ViewBinder<T extends PlatMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a layout lacking either id makes binding fail before any cast.
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.page, "field 'page'");
    target.page = (ViewPager) finder.castView(view, R.id.page, "field 'page'");
  }

  /**
   * Dropping the references lets the views be released once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.tabs = null;
    target.page = null;
  }
}
