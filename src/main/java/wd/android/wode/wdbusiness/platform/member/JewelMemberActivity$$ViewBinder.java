/*
 * Connects a JewelMemberActivity to its inflated views. bind looks up each required view by
 * resource id in the source and casts it into the matching target field. It also puts a debounced
 * click listener on the close, upgrade and iv_back views, and each of those listeners forwards to
 * target.onClick. unbind sets the five view fields back to null and leaves the listeners in place.
 * Until bind has run, those fields stay null.
 */
package wd.android.wode.wdbusiness.platform.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class JewelMemberActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.member.JewelMemberActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception naming the quoted field when the id is missing,
        // so a layout without any of these ids stops binding at that point.
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.ry_content, "field 'mRyContent'");
        target.mRyContent = finder.castView(view, R.id.ry_content, "field 'mRyContent'");
        view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
        target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
        // Each of the three views gets its own listener instance. DebouncingOnClickListener drops
        // clicks that arrive in quick succession before passing one to doClick.
        view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.upgrade, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the injected fields are cleared here, so the activity stops holding those views
        // after unbind.
        target.img = null;
        target.title = null;
        target.content = null;
        target.mRyContent = null;
        target.lkSearch = null;
    }
}
