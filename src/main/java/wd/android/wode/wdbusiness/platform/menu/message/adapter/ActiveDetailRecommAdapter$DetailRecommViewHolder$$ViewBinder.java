/*
 * Looks up each of the five views a detail row holder uses by resource ID within the source, casts
 * it to the field's type and stores it in the matching field of the target holder; unbind later
 * clears the same five fields. The quoted field name passed with each lookup describes which field
 * a missing view belongs to, so a layout lacking one of these IDs fails at bind time, not later.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveDetailRecommAdapter$DetailRecommViewHolder$$ViewBinder<T extends ActiveDetailRecommAdapter.DetailRecommViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_tv, "field 'mLeftTv'");
    target.mLeftTv = finder.castView(view, R.id.left_tv, "field 'mLeftTv'");
    view = finder.findRequiredView(source, R.id.img_heart, "field 'mImgHeart'");
    target.mImgHeart = finder.castView(view, R.id.img_heart, "field 'mImgHeart'");
    view = finder.findRequiredView(source, R.id.lis_title, "field 'mLisTitle'");
    target.mLisTitle = finder.castView(view, R.id.lis_title, "field 'mLisTitle'");
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv'");
    target.mRightTv = finder.castView(view, R.id.right_tv, "field 'mRightTv'");
    view = finder.findRequiredView(source, R.id.active_detail_two_rv, "field 'mActiveDetailTwoRv'");
    target.mActiveDetailTwoRv = finder.castView(view, R.id.active_detail_two_rv, "field 'mActiveDetailTwoRv'");
  }

  @Override
  public void unbind(T target) {
    // Setting every field back to null releases the holder's references to the row's views, so the
    // holder no longer keeps that view tree.
    target.mLeftTv = null;
    target.mImgHeart = null;
    target.mLisTitle = null;
    target.mRightTv = null;
    target.mActiveDetailTwoRv = null;
  }
}
