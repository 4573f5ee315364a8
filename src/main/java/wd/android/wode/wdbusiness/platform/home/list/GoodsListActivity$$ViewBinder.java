/*
 * Binds the activity's list field to the RecyclerView with id list when the layout is bound, and
 * sets it back to null on unbind.
 */
package wd.android.wode.wdbusiness.platform.home.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class GoodsListActivity$$ViewBinder<T extends GoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports the quoted field name if the layout has no view with this id.
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
    }

    @Override public void unbind(T target) {
        target.list = null;
    }
}
