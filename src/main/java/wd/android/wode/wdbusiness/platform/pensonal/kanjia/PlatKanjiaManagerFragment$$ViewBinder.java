/*
 * Binds the TabLayout with id tabs into the manager fragment's field on bind and nulls it on
 * unbind; findRequiredView requires the id to exist.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatKanjiaManagerFragment$$ViewBinder<T extends PlatKanjiaManagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.tabs = null;
  }
}
