/*
 * Fills the comment row holder's seven view fields from its item layout, with one findRequiredView
 * and castView pair per field, in the order the fields are declared. Each lookup is required, so a
 * layout missing any of these ids makes bind fail with a message naming the field. unbind sets all
 * seven fields back to null so the holder stops referencing the views.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.RatingBar;

public class MoreCommentAdapter$MoreCommentViewHplder$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.comment.adapter.MoreCommentAdapter.MoreCommentViewHplder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView converts the view to the field's declared type, here CircleImageView; a view of
        // another type in the layout makes binding fail at this step.
        view = finder.findRequiredView(source, R.id.head_ci, "field 'mHeadCi'");
        target.mHeadCi = finder.castView(view, R.id.head_ci, "field 'mHeadCi'");
        view = finder.findRequiredView(source, R.id.nick_name_tv, "field 'mNickNameTv'");
        target.mNickNameTv = finder.castView(view, R.id.nick_name_tv, "field 'mNickNameTv'");
        view = finder.findRequiredView(source, R.id.star, "field 'mStar'");
        target.mStar = finder.castView(view, R.id.star, "field 'mStar'");
        view = finder.findRequiredView(source, R.id.comm_content_tv, "field 'mCommContentTv'");
        target.mCommContentTv = finder.castView(view, R.id.comm_content_tv, "field 'mCommContentTv'");
        // This nested RecyclerView is the one MoreCommentAdapter reconfigures on each bind to show
        // the comment's images.
        view = finder.findRequiredView(source, R.id.img_rv, "field 'mImgRv'");
        target.mImgRv = finder.castView(view, R.id.img_rv, "field 'mImgRv'");
        view = finder.findRequiredView(source, R.id.color_size_tv, "field 'mColorSizeTv'");
        target.mColorSizeTv = finder.castView(view, R.id.color_size_tv, "field 'mColorSizeTv'");
        view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
        target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    }

    @Override
    public void unbind(T target) {
        target.mHeadCi = null;
        target.mNickNameTv = null;
        target.mStar = null;
        target.mCommContentTv = null;
        target.mImgRv = null;
        target.mColorSizeTv = null;
        target.mTvCreateTime = null;
    }
}
