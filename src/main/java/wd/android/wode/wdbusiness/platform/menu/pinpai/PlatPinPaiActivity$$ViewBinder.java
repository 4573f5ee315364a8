/*
 * Connects PlatPinPaiActivity's annotated fields and handlers to its layout. bind looks up each
 * required view by id, casts it into the matching field and installs listeners that forward pager
 * and click events to the activity; unbind clears the four fields again. bind has to run before
 * the activity reads search, recycler, ad or msgNum.
 */
package wd.android.wode.wdbusiness.platform.menu.pinpai;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatPinPaiActivity$$ViewBinder<T extends PlatPinPaiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, so the error
        // names the field or method that needed it.
        view = finder.findRequiredView(source, R.id.search, "field 'search'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.ad, "field 'ad', method 'onPageSelected', and method 'onPageScrollStateChanged'");
        target.ad = finder.castView(view, R.id.ad, "field 'ad'");
        ((ViewPager) view).setOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        return;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        target.onPageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        target.onPageScrollStateChanged(state);
                    }
                });
        view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
        target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
        // The layout view is not kept in a field; only its click is wired to onClick.
        view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the listeners installed in bind stay on their views.
        target.search = null;
        target.recycler = null;
        target.ad = null;
        target.msgNum = null;
    }
}
