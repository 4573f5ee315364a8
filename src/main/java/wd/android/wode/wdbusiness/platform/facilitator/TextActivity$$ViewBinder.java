/*
 * Connects TextActivity's annotated fields and click handler to its layout. bind looks up each
 * view by id, casts it to the field's type and stores it on the target. For the six buttons it
 * also sets a DebouncingOnClickListener that passes each accepted click to target.onViewClicked,
 * so one method handles every button and branches on the view id. unbind only clears the fields;
 * the click listeners stay on the views.
 */
package wd.android.wode.wdbusiness.platform.facilitator;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class TextActivity$$ViewBinder<T extends TextActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description if the id is not in the layout, so
        // every bound id must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
        target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and the method, so an error message points at
        // whichever of the two binding needs the missing view.
        view = finder.findRequiredView(source, R.id.store_id, "field 'mStoreId' and method 'onViewClicked'");
        target.mStoreId = finder.castView(view, R.id.store_id, "field 'mStoreId'");
        // ButterKnife's debouncing listener filters out rapid repeat clicks, so a double tap does
        // not start the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.gold_id, "field 'mGoldId' and method 'onViewClicked'");
        target.mGoldId = finder.castView(view, R.id.gold_id, "field 'mGoldId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.experience_id, "field 'mExperienceId' and method 'onViewClicked'");
        target.mExperienceId = finder.castView(view, R.id.experience_id, "field 'mExperienceId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.service_id, "field 'mServiceId' and method 'onViewClicked'");
        target.mServiceId = finder.castView(view, R.id.service_id, "field 'mServiceId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.port_id, "field 'mPortId' and method 'onViewClicked'");
        target.mPortId = finder.castView(view, R.id.port_id, "field 'mPortId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = finder.findRequiredView(source, R.id.port_audit_id, "field 'mPortAuditId' and method 'onViewClicked'");
        target.mPortAuditId = finder.castView(view, R.id.port_audit_id, "field 'mPortAuditId'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Only the field references are nulled, which drops the target's hold on the views. Nothing
     * here removes the click listeners set in bind.
     */
    @Override public void unbind(T target) {
        target.mToolbarTitle = null;
        target.mToolbarTitles = null;
        target.mToolbar = null;
        target.mStoreId = null;
        target.mGoldId = null;
        target.mExperienceId = null;
        target.mServiceId = null;
        target.mPortId = null;
        target.mPortAuditId = null;
    }
}
