/*
 * Connects FacilitatorUploadActivity's four view fields to views in its layout and routes clicks
 * on the rules icon to the activity's onClick. bind must run before any of those fields is used,
 * and unbind clears them again afterwards.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

@SuppressWarnings("AccessStaticViaInstance")
public class FacilitatorUploadActivity$$ViewBinder<T extends FacilitatorUploadActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at bind time when the id is not in the layout, so every id looked
        // up here must exist there. castView then casts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
        target.mIvHead = finder.castView(view, R.id.iv_head, "field 'mIvHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'");
        target.mTvLevel = finder.castView(view, R.id.tv_level, "field 'mTvLevel'");
        view = finder.findRequiredView(source, R.id.ry_facilitator_upload, "field 'mRyUpload'");
        target.mRyUpload = finder.castView(view, R.id.ry_facilitator_upload, "field 'mRyUpload'");
        view = finder.findRequiredView(source, R.id.iv_rules, "method 'onClick'");
        // The debouncing listener suppresses repeated clicks that arrive in quick succession, so
        // rapid taps on the rules icon reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the click listener set on the rules icon stays on that
        // view.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvLevel = null;
        target.mRyUpload = null;
    }

}
