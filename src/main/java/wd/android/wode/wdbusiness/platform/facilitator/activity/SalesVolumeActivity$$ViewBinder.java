/*
 * Connects a SalesVolumeActivity to its inflated layout. bind looks up each required view by
 * resource id in source, casts it to the field's type and stores it on target. unbind sets the
 * same thirteen fields back to null. The start-time row, the end-time row and the search button
 * also get a DebouncingOnClickListener that forwards the tap to target.onViewClicked, which tells
 * the three apart by view id. bind must run before the activity reads any of these fields.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class SalesVolumeActivity$$ViewBinder<T extends SalesVolumeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each castView reads the view just found, so a
    // lookup and its cast have to stay together.
    View view;
    // The description string names the field in the error ButterKnife raises when a required view
    // is absent from source.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.start_tome_tv, "field 'mStartTomeTv'");
    target.mStartTomeTv = finder.castView(view, R.id.start_tome_tv, "field 'mStartTomeTv'");
    // This description names both the field and the click method, because the same view feeds both
    // of them.
    view = finder.findRequiredView(source, R.id.start_tome_rl, "field 'mStartTomeRl' and method 'onViewClicked'");
    target.mStartTomeRl = finder.castView(view, R.id.start_tome_rl, "field 'mStartTomeRl'");
    // The listener captures the final target, so the tap reaches whichever activity was bound.
    // Debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'mEndTimeTv'");
    target.mEndTimeTv = finder.castView(view, R.id.end_time_tv, "field 'mEndTimeTv'");
    view = finder.findRequiredView(source, R.id.end_time_rl, "field 'mEndTimeRl' and method 'onViewClicked'");
    target.mEndTimeRl = finder.castView(view, R.id.end_time_rl, "field 'mEndTimeRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search button shares onViewClicked with the two date rows, and the handler switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.seach_btn, "field 'mSeachBtn' and method 'onViewClicked'");
    target.mSeachBtn = finder.castView(view, R.id.seach_btn, "field 'mSeachBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.servicevolume_rv, "field 'mServicevolumeRv'");
    target.mServicevolumeRv = finder.castView(view, R.id.servicevolume_rv, "field 'mServicevolumeRv'");
    view = finder.findRequiredView(source, R.id.springView, "field 'mSpringView'");
    target.mSpringView = finder.castView(view, R.id.springView, "field 'mSpringView'");
    view = finder.findRequiredView(source, R.id.nodata_msg, "field 'mNodataMsg'");
    target.mNodataMsg = finder.castView(view, R.id.nodata_msg, "field 'mNodataMsg'");
    view = finder.findRequiredView(source, R.id.nodata_ll, "field 'mNodataLl'");
    target.mNodataLl = finder.castView(view, R.id.nodata_ll, "field 'mNodataLl'");
    view = finder.findRequiredView(source, R.id.time_select_ll, "field 'mTimeSelectLl'");
    target.mTimeSelectLl = finder.castView(view, R.id.time_select_ll, "field 'mTimeSelectLl'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each bound field drops the activity's references to its views. The click listeners
    // set in bind stay on the views themselves.
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mStartTomeTv = null;
    target.mStartTomeRl = null;
    target.mEndTimeTv = null;
    target.mEndTimeRl = null;
    target.mSeachBtn = null;
    target.mServicevolumeRv = null;
    target.mSpringView = null;
    target.mNodataMsg = null;
    target.mNodataLl = null;
    target.mTimeSelectLl = null;
  }
}
