/*
 * Binds the fragment's list, empty-state text and pull container by id onto its fields, failing if
 * any id is absent from the layout; unbind sets all three back to null.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatKanjiaGoodsFragment$$ViewBinder<T extends PlatKanjiaGoodsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lists, "field 'lists'");
    target.lists = finder.castView(view, R.id.lists, "field 'lists'");
    view = finder.findRequiredView(source, R.id.warning, "field 'warning'");
    target.warning = finder.castView(view, R.id.warning, "field 'warning'");
    view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
    target.springView = finder.castView(view, R.id.springView, "field 'springView'");
  }

  @Override public void unbind(T target) {
    target.lists = null;
    target.warning = null;
    target.springView = null;
  }
}
