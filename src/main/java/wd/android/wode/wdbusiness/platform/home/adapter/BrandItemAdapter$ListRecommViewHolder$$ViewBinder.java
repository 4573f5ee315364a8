/*
 * ButterKnife binder for a brand item holder: bind finds recomm_iv and casts it into mRecommIv,
 * failing if the layout lacks that id, and unbind sets the field back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class BrandItemAdapter$ListRecommViewHolder$$ViewBinder<T extends BrandItemAdapter.ListRecommViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.recomm_iv, "field 'mRecommIv'");
        target.mRecommIv = finder.castView(view, R.id.recomm_iv, "field 'mRecommIv'");
    }

    @Override
    public void unbind(T target) {
        target.mRecommIv = null;
    }
}
