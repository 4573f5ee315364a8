/*
 * Connects PlatLogisticsActivity's status and list fields to views found by id in the given
 * source. bind looks up each view as required and casts it to TextView or ListView; unbind sets
 * both fields to null so the activity drops its references to those views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.logistics;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class PlatLogisticsActivity$$ViewBinder<T extends PlatLogisticsActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.status,
                                              "field 'status'");
        target.status = (TextView) finder.castView(view, R.id.status,
                                                           "field 'status'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    }

    @Override
    public void unbind(T target) {
        target.status = null;
        target.list = null;
    }
}
