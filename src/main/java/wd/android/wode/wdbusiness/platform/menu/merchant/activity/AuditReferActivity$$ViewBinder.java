/*
 * Connects AuditReferActivity's fields and its single click handler to its layout. bind looks up
 * each required view by id and casts it into the matching field, failing with the quoted
 * description if an id is missing. unbind clears the fields afterwards.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class AuditReferActivity$$ViewBinder<T extends AuditReferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_titles, "field 'mToolbarTitles'");
    target.mToolbarTitles = finder.castView(view, R.id.toolbar_titles, "field 'mToolbarTitles'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onViewClicked'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    // Only tv_mine gets a listener; the debounced click calls the no-argument onViewClicked, since
    // that button is the screen's one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listener set in bind stays on tv_mine; only the activity's references to the views are
    // dropped.
    target.mToolbarTitle = null;
    target.mToolbarTitles = null;
    target.mToolbar = null;
    target.mContentTv = null;
    target.mTvMine = null;
  }
}
