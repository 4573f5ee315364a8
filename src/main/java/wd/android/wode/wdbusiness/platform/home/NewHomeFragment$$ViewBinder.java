/*
 * Connects NewHomeFragment's view fields to the views of its inflated layout, and later clears
 * those references. bind looks up each view id in source through the Finder, casts it to the
 * field's type and stores it on the target. For the scan, message and search views it also
 * installs a click listener that forwards to target.onViewClicked. unbind clears the same thirteen
 * fields, so it belongs after a bind on the same target.
 */
package wd.android.wode.wdbusiness.platform.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class NewHomeFragment$$ViewBinder<T extends NewHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field in
    // that failure message, and castView uses it the same way when the view has the wrong type.
    view = finder.findRequiredView(source, R.id.llt_new_layout_parent, "field 'lltNewLayoutParent'");
    target.lltNewLayoutParent = finder.castView(view, R.id.llt_new_layout_parent, "field 'lltNewLayoutParent'");
    view = finder.findRequiredView(source, R.id.spring_nwe_add_view_fragment, "field 'springNweAddViewFragment'");
    target.springNweAddViewFragment = finder.castView(view, R.id.spring_nwe_add_view_fragment, "field 'springNweAddViewFragment'");
    view = finder.findRequiredView(source, R.id.new_add_fragment_scroview, "field 'newAddFragmentScroview'");
    target.newAddFragmentScroview = finder.castView(view, R.id.new_add_fragment_scroview, "field 'newAddFragmentScroview'");
    view = finder.findRequiredView(source, R.id.iv_go_top, "field 'ivGoTop'");
    target.ivGoTop = finder.castView(view, R.id.iv_go_top, "field 'ivGoTop'");
    view = finder.findRequiredView(source, R.id.status_bar_layout, "field 'mStatusBarLayout'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.mStatusBarLayout = view;
    view = finder.findRequiredView(source, R.id.scan, "field 'mScan' and method 'onViewClicked'");
    target.mScan = finder.castView(view, R.id.scan, "field 'mScan'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mess, "field 'mMess' and method 'onViewClicked'");
    target.mMess = finder.castView(view, R.id.mess, "field 'mMess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = finder.castView(view, R.id.search, "field 'mSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.good_title_tv, "field 'mGoodTitleTv'");
    target.mGoodTitleTv = finder.castView(view, R.id.good_title_tv, "field 'mGoodTitleTv'");
    view = finder.findRequiredView(source, R.id.goods_rv, "field 'mGoodsRv'");
    target.mGoodsRv = finder.castView(view, R.id.goods_rv, "field 'mGoodsRv'");
    view = finder.findRequiredView(source, R.id.good_title_ll, "field 'mGoodTitleLl'");
    target.mGoodTitleLl = finder.castView(view, R.id.good_title_ll, "field 'mGoodTitleLl'");
    view = finder.findRequiredView(source, R.id.vf, "field 'vf'");
    target.vf = finder.castView(view, R.id.vf, "field 'vf'");
  }

  @Override public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.lltNewLayoutParent = null;
    target.springNweAddViewFragment = null;
    target.newAddFragmentScroview = null;
    target.ivGoTop = null;
    target.mStatusBarLayout = null;
    target.mScan = null;
    target.mMess = null;
    target.mSearch = null;
    target.mTitleBar = null;
    target.mGoodTitleTv = null;
    target.mGoodsRv = null;
    target.mGoodTitleLl = null;
    target.vf = null;
  }
}
