/*
 * Fills the instruction screen's twelve view fields from the layout by id and hooks the more-menu
 * icon to onViewClicked; unbind nulls those same twelve fields.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class DetailInstructionActivity$$ViewBinder<T extends DetailInstructionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a missing id fails binding with the quoted
   * field name in the message rather than leaving that field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.back_def, "field 'mBackDef'");
    target.mBackDef = finder.castView(view, R.id.back_def, "field 'mBackDef'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.mess, "field 'mMess'");
    target.mMess = finder.castView(view, R.id.mess, "field 'mMess'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'mMsgNum'");
    // castView converts the view to the field's declared type, so msg_num must be a CircleView in
    // the layout.
    target.mMsgNum = finder.castView(view, R.id.msg_num, "field 'mMsgNum'");
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = finder.castView(view, R.id.layout, "field 'mLayout'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // select_more_iv is both stored in a field and clickable. Its listener calls onViewClicked
    // with no arguments, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.select_more_iv, "field 'mSelectMoreIv' and method 'onViewClicked'");
    target.mSelectMoreIv = finder.castView(view, R.id.select_more_iv, "field 'mSelectMoreIv'");
    // The debouncing listener drops a tap that comes in quick succession after another, so one
    // quick double tap opens a single popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // con_search_iv is only bound as a field; no click handling is attached to it here.
    view = finder.findRequiredView(source, R.id.con_search_iv, "field 'mConSearchIv'");
    target.mConSearchIv = finder.castView(view, R.id.con_search_iv, "field 'mConSearchIv'");
  }

  /**
   * Clears only the fields, in the same set that bind assigned; the click listener on
   * select_more_iv stays on its view.
   */
  @Override public void unbind(T target) {
    target.mTvContent = null;
    target.mBack = null;
    target.mBackDef = null;
    target.mTitle = null;
    target.mMess = null;
    target.mMsgNum = null;
    target.mLayout = null;
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mSelectMoreIv = null;
    target.mConSearchIv = null;
  }
}
