/*
 * Binds OrderHaveActivity's mHaveRv to the view with id wait_rv in the source; bind fails if the
 * layout lacks that id, and unbind clears the field.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class OrderHaveActivity$$ViewBinder<T extends OrderHaveActivity> implements ButterKnife.ViewBinder<T> {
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
