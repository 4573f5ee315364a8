/*
 * Connects PlatKanPriceActivity to its layout through ButterKnife. bind looks up five required
 * views by id and casts each one into its field. The back and search icons also get a click
 * listener that passes the clicked view to onViewClicked, which branches on the view's id. unbind
 * nulls all five fields but leaves the click listeners on the views.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatKanPriceActivity$$ViewBinder<T extends PlatKanPriceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = finder.castView(view, R.id.back_iv, "field 'mBackIv'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon shares the same handler as the back icon, so onViewClicked must tell the two
    // apart by id.
    view = finder.findRequiredView(source, R.id.lk_search, "field 'mLkSearch' and method 'onViewClicked'");
    target.mLkSearch = finder.castView(view, R.id.lk_search, "field 'mLkSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the field references so the target no longer holds these views.
   */
  @Override
  public void unbind(T target) {
    target.tabs = null;
    target.pager = null;
    target.msgNum = null;
    target.mBackIv = null;
    target.mLkSearch = null;
  }
}
