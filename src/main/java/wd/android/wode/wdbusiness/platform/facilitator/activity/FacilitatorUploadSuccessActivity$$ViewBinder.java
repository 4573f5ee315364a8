/*
 * Connects FacilitatorUploadSuccessActivity to its layout for ButterKnife. bind finds three
 * required TextViews by id and stores them in the activity's fields, then gives the member-center
 * and facilitator views debounced click listeners that forward to the activity's onClick. unbind
 * clears only the three fields; the listeners stay on the views.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class FacilitatorUploadSuccessActivity$$ViewBinder<T extends FacilitatorUploadSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.tv_consume_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_consume_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = finder.findRequiredView(source, R.id.tv_consume_type, "field 'mTvConsumeType'");
    target.mTvConsumeType = finder.castView(view, R.id.tv_consume_type, "field 'mTvConsumeType'");
    // This view is only looked up for its listener, so no field holds it and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_member_center, "method 'onClick'");
    // Both click views call the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_facilitator, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvMoney = null;
    target.mTvRemark = null;
    target.mTvConsumeType = null;
  }
}
