/*
 * Connects each bound field of CommentMessageActivity to its view. bind looks up all nine ids with
 * findRequiredView, which fails when a view is missing from the layout. It then casts each view to
 * the field's declared type, such as CircleImageView, RatingBar or RecyclerView. unbind sets the
 * same nine fields back to null so the activity no longer holds the views. Ids and field names
 * here must match the activity's annotations; the quoted strings only label errors.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class CommentMessageActivity$$ViewBinder<T extends CommentMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is cast right away, so the target
    // field's type decides the cast.
    View view;
    view = finder.findRequiredView(source, R.id.head_img, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.head_img, "field 'mIvHead'");
    view = finder.findRequiredView(source, R.id.star, "field 'mStar'");
    target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ry_pic_comment, "field 'mRyPicComment'");
    target.mRyPicComment = finder.castView(view, R.id.ry_pic_comment, "field 'mRyPicComment'");
    view = finder.findRequiredView(source, R.id.iv_goods, "field 'mIvGoods'");
    target.mIvGoods = finder.castView(view, R.id.iv_goods, "field 'mIvGoods'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'mTvGoodsName'");
    target.mTvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'mTvGoodsName'");
  }

  @Override public void unbind(T target) {
    // Must clear exactly the fields that bind sets; a field bound above but missing here stays
    // referenced after unbind.
    target.mIvHead = null;
    target.mStar = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvTitle = null;
    target.mRyPicComment = null;
    target.mIvGoods = null;
    target.mTvGoodsName = null;
  }
}
