/*
 * Binds the image field of ActiveDetailItemOneAdapter.DetailItemOneViewHolder by resource id when
 * bound, and clears it on unbind.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveDetailItemOneAdapter$DetailItemOneViewHolder$$ViewBinder<T extends ActiveDetailItemOneAdapter.DetailItemOneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if detail_img_iv is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.detail_img_iv, "field 'mDetailImgIv'");
    target.mDetailImgIv = finder.castView(view, R.id.detail_img_iv, "field 'mDetailImgIv'");
  }

  @Override
  public void unbind(T target) {
    target.mDetailImgIv = null;
  }
}
