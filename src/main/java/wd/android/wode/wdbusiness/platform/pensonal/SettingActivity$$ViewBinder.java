/*
 * Wires SettingActivity's layout to its fields and click handler. bind looks up the head, name and
 * msgNum views in the source and stores them on the target. It then routes clicks on six views
 * (change_head, address, safety, mine, about, exit) to the target's single onClick, which tells
 * them apart by view id. unbind clears only the three view fields, so the click listeners stay
 * attached to their views.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView call fails with its description string when the id is absent, so
        // the layout must contain every id looked up here.
        view = finder.findRequiredView(source, R.id.head, "field 'head'");
        target.head = finder.castView(view, R.id.head, "field 'head'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
        view = finder.findRequiredView(source, R.id.change_head, "method 'onClick'");
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap opens a screen or dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so the target's switch on getId
                // picks the branch.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.address, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.safety, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mine, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.about, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.exit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling these fields stops the target from holding the bound views after unbinding; the
        // listeners set in bind are not removed.
        target.head = null;
        target.name = null;
        target.msgNum = null;
    }
}
