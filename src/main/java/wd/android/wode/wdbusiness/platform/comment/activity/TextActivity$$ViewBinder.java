/*
 * Binds TextActivity's mTvTwo field to the view with id tv_two and sets it back to null on unbind;
 * a layout without that view makes the lookup fail with the field name in its message.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class TextActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.comment.activity.TextActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'");
        target.mTvTwo = finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
    }

    @Override
    public void unbind(T target) {
        target.mTvTwo = null;
    }
}
