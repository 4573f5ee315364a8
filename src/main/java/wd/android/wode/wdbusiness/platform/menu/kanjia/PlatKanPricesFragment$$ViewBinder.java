/*
 * Connects the fragment's six view fields to views found by id in its inflated layout, and
 * releases them again. bind looks up each id as a required view, casts it to the field's type and
 * assigns it. unbind sets the same six fields to null, so the fragment holds no view references
 * once its view is gone.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class PlatKanPricesFragment$$ViewBinder<T extends PlatKanPricesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the id is missing, so every
        // id bound here must exist in the layout.
        view = finder.findRequiredView(source, R.id.springView, "field 'springView'");
        target.springView = finder.castView(view, R.id.springView, "field 'springView'");
        view = finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = finder.castView(view, R.id.list, "field 'list'");
        view = finder.findRequiredView(source, R.id.kanjanRecycler, "field 'kanjanRecycler'");
        target.kanjanRecycler = finder.castView(view, R.id.kanjanRecycler, "field 'kanjanRecycler'");
        view = finder.findRequiredView(source, R.id.tsv_more, "field 'tsvMore'");
        target.tsvMore = finder.castView(view, R.id.tsv_more, "field 'tsvMore'");
        view = finder.findRequiredView(source, R.id.tv_entdiy, "field 'tvEntdiy'");
        target.tvEntdiy = finder.castView(view, R.id.tv_entdiy, "field 'tvEntdiy'");
        view = finder.findRequiredView(source, R.id.tv_countdown, "field 'mTvCountDown'");
        target.mTvCountDown = finder.castView(view, R.id.tv_countdown, "field 'mTvCountDown'");
    }

    @Override
    public void unbind(T target) {
        target.springView = null;
        target.list = null;
        target.kanjanRecycler = null;
        target.tsvMore = null;
        target.tvEntdiy = null;
        target.mTvCountDown = null;
    }
}
