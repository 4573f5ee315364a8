/*
 * Connects PlatJkysActivity to its layout through ButterKnife. bind looks up the required recycler
 * view in the source and stores it on the target, and unbind clears that reference again.
 */
package wd.android.wode.wdbusiness.platform.menu.jkys;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatJkysActivity$$ViewBinder<T extends PlatJkysActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
  }
}
