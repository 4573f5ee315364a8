/*
 * Binds AlreadyRonRedViewHolder's row views for ButterKnife. bind looks up four required views in
 * the row by id and casts each one into the holder's head image, nickname, count and price fields.
 * unbind nulls the same four. findRequiredView fails with the quoted field name if the item layout
 * lacks any of these ids.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class AlreadyRonRedAdapter$AlreadyRonRedViewHolder$$ViewBinder<T extends AlreadyRonRedAdapter.AlreadyRonRedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_cv, "field 'mHeadCv'");
    target.mHeadCv = finder.castView(view, R.id.head_cv, "field 'mHeadCv'");
    view = finder.findRequiredView(source, R.id.nick_tv, "field 'mNickTv'");
    target.mNickTv = finder.castView(view, R.id.nick_tv, "field 'mNickTv'");
    view = finder.findRequiredView(source, R.id.rob_num_tv, "field 'mRobNumTv'");
    target.mRobNumTv = finder.castView(view, R.id.rob_num_tv, "field 'mRobNumTv'");
    view = finder.findRequiredView(source, R.id.rob_price_tv, "field 'mRobPriceTv'");
    target.mRobPriceTv = finder.castView(view, R.id.rob_price_tv, "field 'mRobPriceTv'");
  }

  @Override public void unbind(T target) {
    target.mHeadCv = null;
    target.mNickTv = null;
    target.mRobNumTv = null;
    target.mRobPriceTv = null;
  }
}
