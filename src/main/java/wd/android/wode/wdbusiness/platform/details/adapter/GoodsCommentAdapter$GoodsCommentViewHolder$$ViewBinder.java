/*
 * Binds a comment row holder's four fields to their views by id and clears them again. bind looks
 * up each required view in the source and casts it into the field; unbind sets every field back to
 * null.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.RatingBar;

public class GoodsCommentAdapter$GoodsCommentViewHolder$$ViewBinder<T extends GoodsCommentAdapter.GoodsCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field if the layout lacks this
        // id, so every row layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.head_cv, "field 'mHeadCv'");
        target.mHeadCv = finder.castView(view, R.id.head_cv, "field 'mHeadCv'");
        view = finder.findRequiredView(source, R.id.nick_name_tv, "field 'mNickNameTv'");
        target.mNickNameTv = finder.castView(view, R.id.nick_name_tv, "field 'mNickNameTv'");
        view = finder.findRequiredView(source, R.id.star, "field 'mStar'");
        target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
        view = finder.findRequiredView(source, R.id.comment_text_tv, "field 'mCommentTextTv'");
        target.mCommentTextTv = finder.castView(view, R.id.comment_text_tv, "field 'mCommentTextTv'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the row's views be released once the holder is unbound.
        target.mHeadCv = null;
        target.mNickNameTv = null;
        target.mStar = null;
        target.mCommentTextTv = null;
    }
}
