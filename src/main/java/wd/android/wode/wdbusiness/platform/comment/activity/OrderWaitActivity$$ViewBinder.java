/*
 * Connects OrderWaitActivity's list field to its layout view: bind looks up the required view by
 * id and casts it into mHaveRv, and unbind clears that field so the activity no longer references
 * the view.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class OrderWaitActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.comment.activity.OrderWaitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wait_rv, "field 'mHaveRv'");
        target.mHaveRv = finder.castView(view, R.id.wait_rv, "field 'mHaveRv'");
    }

    @Override
    public void unbind(T target) {
        target.mHaveRv = null;
    }
}
