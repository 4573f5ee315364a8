/*
 * Connects AuditSuccessActivity's three fields to its layout and sends clicks on both buttons to
 * onClick. bind fails with the quoted description if an id is missing, and unbind clears the
 * fields.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class AuditSuccessActivity$$ViewBinder<T extends AuditSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'mContentTv'");
    target.mContentTv = finder.castView(view, R.id.content_tv, "field 'mContentTv'");
    view = finder.findRequiredView(source, R.id.tv_mine, "field 'mTvMine' and method 'onClick'");
    target.mTvMine = finder.castView(view, R.id.tv_mine, "field 'mTvMine'");
    // Both buttons share one debounced route into onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_management, "field 'mTvManagement' and method 'onClick'");
    target.mTvManagement = finder.castView(view, R.id.tv_management, "field 'mTvManagement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields; the click listeners stay on their views.
    target.mContentTv = null;
    target.mTvMine = null;
    target.mTvManagement = null;
  }
}
