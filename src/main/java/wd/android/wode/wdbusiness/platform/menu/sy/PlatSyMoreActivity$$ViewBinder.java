/*
 * Binds the three views that PlatSyMoreActivity marks with @Bind by finding each id in the source
 * and casting it to the field's type, then clears those fields again on unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class PlatSyMoreActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.sy.PlatSyMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the id is absent, instead of
    // leaving the field null.
    view = (View) finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.springview, "field 'springView'");
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references once unbound.
    target.springView = null;
    target.tabs = null;
    target.pager = null;
  }
}
