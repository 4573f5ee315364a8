/*
 * ButterKnife binder for a brand row holder. bind finds count_down_tv and brand_rv in the source
 * and casts them into mCountDownTv and mBrandRv; findRequiredView fails when an id is absent from
 * the layout. unbind sets both fields to null, so the holder no longer references those views.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewBrand;

public class BrandAdapter$BrandViewHolder$$ViewBinder<T extends BrandAdapter.BrandViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view = finder.findRequiredView(source, R.id.count_down_tv, "field 'mCountDownTv'");
        target.mCountDownTv = finder.castView(view, R.id.count_down_tv, "field 'mCountDownTv'");
        view = finder.findRequiredView(source, R.id.brand_rv, "field 'mBrandRv'");
        target.mBrandRv = finder.castView(view, R.id.brand_rv, "field 'mBrandRv'");
    }

    @Override
    public void unbind(T target) {
        target.mCountDownTv = null;
        target.mBrandRv = null;
    }
}
