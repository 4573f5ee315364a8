/*
 * Finds the single image view of a recommendation cell by its ID within the source and stores it
 * in the holder's field; unbind sets that field back to null.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveListRecommAdapter$ListRecommViewHolder$$ViewBinder<T extends ActiveListRecommAdapter.ListRecommViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recomm_iv, "field 'mRecommIv'");
    target.mRecommIv = finder.castView(view, R.id.recomm_iv, "field 'mRecommIv'");
  }

  @Override
  public void unbind(T target) {
    target.mRecommIv = null;
  }
}
