/*
 * Binds the view holder's two image views, one_img_iv for single-image display and few_img_iv for
 * multi-image display, and clears both on unbind. Both are required, so a row layout lacking
 * either id makes binding fail with the field named in the message.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ImageItemCommAdapter$ImgItemCommViewHolder$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.comment.adapter.ImageItemCommAdapter.ImgItemCommViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.one_img_iv, "field 'mOneImgIv'");
        target.mOneImgIv = finder.castView(view, R.id.one_img_iv, "field 'mOneImgIv'");
        view = finder.findRequiredView(source, R.id.few_img_iv, "field 'mFewImgIv'");
        target.mFewImgIv = finder.castView(view, R.id.few_img_iv, "field 'mFewImgIv'");
    }

    @Override
    public void unbind(T target) {
        target.mOneImgIv = null;
        target.mFewImgIv = null;
    }
}
