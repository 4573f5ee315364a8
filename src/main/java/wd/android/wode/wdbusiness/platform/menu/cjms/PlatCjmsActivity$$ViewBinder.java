/*
 * Connects PlatCjmsActivity's five @Bind fields to their views and clears them again. bind looks
 * up each id with findRequiredView, which fails with the quoted field name when the view is
 * absent, and then casts the view to the field's type. unbind sets the same fields to null so the
 * activity stops holding view references.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatCjmsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.page, "field 'page'");
        target.page = finder.castView(view, R.id.page, "field 'page'");
        view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
        view = finder.findRequiredView(source, R.id.qidai, "field 'qidai'");
        target.qidai = finder.castView(view, R.id.qidai, "field 'qidai'");
        view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv'");
        target.mBackIv = finder.castView(view, R.id.back_iv, "field 'mBackIv'");
    }

    /**
     * Must mirror bind: every field assigned there is set to null here.
     */
    @Override
    public void unbind(T target) {
        target.tabs = null;
        target.page = null;
        target.msgNum = null;
        target.qidai = null;
        target.mBackIv = null;
    }
}
