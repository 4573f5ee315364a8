/*
 * Looks up the six views of a bargaining row by resource id and stores them on the holder: image,
 * label, title, price, the clickable container and fen_v. unbind nulls all six. ButterKnife runs
 * bind when the holder constructor calls ButterKnife.bind(this, itemView). Each lookup goes
 * through findRequiredView, so a layout missing any of these ids fails at bind time instead of
 * leaving a null field.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentRedPacketAdapter$RedPacketViewHolder$$ViewBinder<T extends HomeContentRedPacketAdapter.RedPacketViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.red_type_tv, "field 'mRedTypeTv'");
    target.mRedTypeTv = finder.castView(view, R.id.red_type_tv, "field 'mRedTypeTv'");
    view = finder.findRequiredView(source, R.id.red_img, "field 'mRedImg'");
    target.mRedImg = finder.castView(view, R.id.red_img, "field 'mRedImg'");
    view = finder.findRequiredView(source, R.id.red_title_tv, "field 'mRedTitleTv'");
    target.mRedTitleTv = finder.castView(view, R.id.red_title_tv, "field 'mRedTitleTv'");
    view = finder.findRequiredView(source, R.id.red_price_tv, "field 'mRedPriceTv'");
    target.mRedPriceTv = finder.castView(view, R.id.red_price_tv, "field 'mRedPriceTv'");
    view = finder.findRequiredView(source, R.id.red_ll, "field 'mRedLl'");
    target.mRedLl = finder.castView(view, R.id.red_ll, "field 'mRedLl'");
    view = finder.findRequiredView(source, R.id.fen_v, "field 'mFenV'");
    // mFenV is declared as a plain View, so the found view is stored directly, with no castView
    // step.
    target.mFenV = view;
  }

  @Override
  public void unbind(T target) {
    target.mRedTypeTv = null;
    target.mRedImg = null;
    target.mRedTitleTv = null;
    target.mRedPriceTv = null;
    target.mRedLl = null;
    target.mFenV = null;
  }
}
