/*
 * Binds the six views of the goods-row holder to their layout ids by finding each required view
 * and casting it to the field's type. unbind clears the same six fields, so a holder is only
 * usable between these two calls.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentFortoryAdapter$FortoryViewHolder$$ViewBinder<T extends HomeContentFortoryAdapter.FortoryViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted field description when the id is missing from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.red_type_tv, "field \'mRedTypeTv\'");
    target.mRedTypeTv = finder.castView(view, R.id.red_type_tv, "field \'mRedTypeTv\'");
    view = finder.findRequiredView(source, R.id.red_img, "field \'mRedImg\'");
    target.mRedImg = finder.castView(view, R.id.red_img, "field \'mRedImg\'");
    view = finder.findRequiredView(source, R.id.red_title_tv, "field \'mRedTitleTv\'");
    target.mRedTitleTv = finder.castView(view, R.id.red_title_tv, "field \'mRedTitleTv\'");
    view = finder.findRequiredView(source, R.id.red_price_tv, "field \'mRedPriceTv\'");
    target.mRedPriceTv = finder.castView(view, R.id.red_price_tv, "field \'mRedPriceTv\'");
    view = finder.findRequiredView(source, R.id.red_ll, "field \'mRedLl\'");
    target.mRedLl = finder.castView(view, R.id.red_ll, "field \'mRedLl\'");
    view = finder.findRequiredView(source, R.id.fen_v, "field \'mFenV\'");
    // The divider field is a plain View, so no cast is needed.
    target.mFenV = view;
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, in the same order.
    target.mRedTypeTv = null;
    target.mRedImg = null;
    target.mRedTitleTv = null;
    target.mRedPriceTv = null;
    target.mRedLl = null;
    target.mFenV = null;
  }
}
