/*
 * Binds the two views of the footer holder, the image and the caption, to their layout ids, and
 * clears both references on unbind.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentFortoryAdapter$FootFortoryViewHolder$$ViewBinder<T extends HomeContentFortoryAdapter.FootFortoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.foot_iv, "field \'mFootIv\'");
    target.mFootIv = finder.castView(view, R.id.foot_iv, "field \'mFootIv\'");
    view = finder.findRequiredView(source, R.id.foot_tv, "field \'mFootTv\'");
    target.mFootTv = finder.castView(view, R.id.foot_tv, "field \'mFootTv\'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the holder stop pointing at detached views.
    target.mFootIv = null;
    target.mFootTv = null;
  }
}
