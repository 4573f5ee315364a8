/*
 * Finds the required recomm_iv view in the source, casts it, and stores it in the holder's
 * mRecommIv. findRequiredView fails if that id is absent. unbind sets the field back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentRecommAdapter$ListRecommViewHolder$$ViewBinder<T extends HomeContentRecommAdapter.ListRecommViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recomm_iv, "field 'mRecommIv'");
        target.mRecommIv = finder.castView(view, R.id.recomm_iv, "field 'mRecommIv'");
    }

    @Override public void unbind(T target) {
        target.mRecommIv = null;
    }
}
