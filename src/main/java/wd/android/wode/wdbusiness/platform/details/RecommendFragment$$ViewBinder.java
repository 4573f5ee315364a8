/*
 * Generated ButterKnife binder for RecommendFragment: bind finds R.id.list in source and stores it
 * in target.list as a RecyclerView; unbind clears that field.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class RecommendFragment$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.details.RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and its message names field 'list'.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
  }

  @Override
  public void unbind(T target) {
    target.list = null;
  }
}
