/*
 * Looks up the seven views of a kill row by resource id and stores them on the holder: image,
 * label, title, current price, the second price text, the clickable container and fen_v. unbind
 * nulls every one of them. ButterKnife runs bind from the holder constructor's ButterKnife.bind
 * call. findRequiredView makes a missing id fail at bind time rather than leave a null field.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentRobbedAdapter$RobbViewHolder$$ViewBinder<T extends HomeContentRobbedAdapter.RobbViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.robbed_type_tv, "field 'mRobbedTypeTv'");
    target.mRobbedTypeTv = finder.castView(view, R.id.robbed_type_tv, "field 'mRobbedTypeTv'");
    view = finder.findRequiredView(source, R.id.robbed_img, "field 'mRobbedImg'");
    target.mRobbedImg = finder.castView(view, R.id.robbed_img, "field 'mRobbedImg'");
    view = finder.findRequiredView(source, R.id.robbed_title_tv, "field 'mRobbedTitleTv'");
    target.mRobbedTitleTv = finder.castView(view, R.id.robbed_title_tv, "field 'mRobbedTitleTv'");
    view = finder.findRequiredView(source, R.id.robbed_price_tv, "field 'mRobbedPriceTv'");
    target.mRobbedPriceTv = finder.castView(view, R.id.robbed_price_tv, "field 'mRobbedPriceTv'");
    view = finder.findRequiredView(source, R.id.robbed_price_tv_est, "field 'mRobbedPriceTvEst'");
    // The adapter draws this field with strike-through text and fills it with the market price.
    target.mRobbedPriceTvEst = finder.castView(view, R.id.robbed_price_tv_est, "field 'mRobbedPriceTvEst'");
    view = finder.findRequiredView(source, R.id.robbed_ll, "field 'mRobbedLl'");
    target.mRobbedLl = finder.castView(view, R.id.robbed_ll, "field 'mRobbedLl'");
    view = finder.findRequiredView(source, R.id.fen_v, "field 'mFenV'");
    // mFenV is typed as a plain View, so no castView conversion is needed.
    target.mFenV = view;
  }

  @Override
  public void unbind(T target) {
    target.mRobbedTypeTv = null;
    target.mRobbedImg = null;
    target.mRobbedTitleTv = null;
    target.mRobbedPriceTv = null;
    target.mRobbedPriceTvEst = null;
    target.mRobbedLl = null;
    target.mFenV = null;
  }
}
