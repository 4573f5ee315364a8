/*
 * Binds PlatLingquanActivity's recycler field to the view with id recycler in bind, and sets it
 * back to null in unbind so the activity no longer holds the view.
 */
package wd.android.wode.wdbusiness.platform.menu.lingquan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatLingquanActivity$$ViewBinder<T extends PlatLingquanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing from
    // the source.
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    target.recycler = null;
  }
}
