/*
 * Connects the fields and click handler of BaseContentActivity to the views of its inflated
 * layout. bind looks up each view id in source through the Finder, casts it to the field's
 * declared type and stores it on target. For the search and more-options icons it also installs a
 * listener that forwards taps to target.onViewClicked. unbind later clears each field that bind
 * set, so it is meant to run after bind on the same target.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;
import com.flyco.tablayout.SlidingTabLayout;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.StickHeadScrollView;

public class BaseContentActivity$$ViewBinder<T extends BaseContentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings only name the member in the error raised when a required view is missing or
   * has the wrong type. findRequiredView fails instead of returning null, so every field assigned
   * below is non-null once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.con_search_iv, "field 'mConSearchIv' and method 'onViewClicked'");
    target.mConSearchIv = finder.castView(view, R.id.con_search_iv, "field 'mConSearchIv'");
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // quick double tap on the search icon opens one screen, not two. target is final so this
    // anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.con_title_tv, "field 'mConTitleTv'");
    target.mConTitleTv = finder.castView(view, R.id.con_title_tv, "field 'mConTitleTv'");
    view = finder.findRequiredView(source, R.id.slidingtab_con, "field 'mSlidingtabCon'");
    target.mSlidingtabCon = finder.castView(view, R.id.slidingtab_con, "field 'mSlidingtabCon'");
    view = finder.findRequiredView(source, R.id.pager_con, "field 'mPagerCon'");
    target.mPagerCon = finder.castView(view, R.id.pager_con, "field 'mPagerCon'");
    view = finder.findRequiredView(source, R.id.recycleview_base_content_top, "field 'recycleviewBaseContentTop'");
    target.recycleviewBaseContentTop = finder.castView(view, R.id.recycleview_base_content_top, "field 'recycleviewBaseContentTop'");
    view = finder.findRequiredView(source, R.id.llt_spe_recomment, "field 'lltSpeRecomment'");
    target.lltSpeRecomment = finder.castView(view, R.id.llt_spe_recomment, "field 'lltSpeRecomment'");
    view = finder.findRequiredView(source, R.id.scro_base_content, "field 'scroBaseContent'");
    target.scroBaseContent = finder.castView(view, R.id.scro_base_content, "field 'scroBaseContent'");
    view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv' and method 'onViewClicked'");
    target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
    // Same forwarding as for the search icon; onViewClicked tells the two sources apart by view
    // id, so both share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.springview_base_content, "field 'springviewBaseContent'");
    target.springviewBaseContent = finder.castView(view, R.id.springview_base_content, "field 'springviewBaseContent'");
    view = finder.findRequiredView(source, R.id.con_title_en_tv, "field 'mConTitleEnTv'");
    target.mConTitleEnTv = finder.castView(view, R.id.con_title_en_tv, "field 'mConTitleEnTv'");
  }

  /**
   * Only the fields are nulled. The two click listeners stay attached to their views and keep a
   * reference to target until those views are released.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mConSearchIv = null;
    target.mConTitleTv = null;
    target.mSlidingtabCon = null;
    target.mPagerCon = null;
    target.recycleviewBaseContentTop = null;
    target.lltSpeRecomment = null;
    target.scroBaseContent = null;
    target.mSelectMoreIv = null;
    target.springviewBaseContent = null;
    target.mConTitleEnTv = null;
  }
}
