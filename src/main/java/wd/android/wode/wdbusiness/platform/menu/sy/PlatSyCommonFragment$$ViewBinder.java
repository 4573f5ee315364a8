/*
 * Binds PlatSyCommonFragment's time and recycler fields from the source view by id and casts each
 * to its field type. A missing id fails during bind with the quoted field name, and unbind nulls
 * both fields.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatSyCommonFragment$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.sy.PlatSyCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.time = null;
    target.recycler = null;
  }
}
