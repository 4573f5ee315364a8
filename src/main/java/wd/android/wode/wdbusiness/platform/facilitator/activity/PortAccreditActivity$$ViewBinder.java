/*
 * Wires a PortAccreditActivity to its layout: bind looks up each view by id, stores eight of them
 * in the activity's fields, and routes clicks on four views to the activity's single onClick.
 * unbind clears only those eight fields; the three click-only views were never stored, and their
 * listeners stay on the views.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PortAccreditActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.facilitator.activity.PortAccreditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so every view here is mandatory. This view serves as both a field and a click target.
    view = (View) finder.findRequiredView(source, R.id.tv_port_level, "field 'mTvLevel' and method 'onClick'");
    target.mTvLevel = (TextView) finder.castView(view, R.id.tv_port_level, "field 'mTvLevel'");
    // DebouncingOnClickListener filters rapid repeat taps, so a double tap reaches onClick once.
    // The tapped view is passed on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_facilitator_id, "field 'mEtId'");
    target.mEtId = (EditText) finder.castView(view, R.id.et_facilitator_id, "field 'mEtId'");
    view = (View) finder.findRequiredView(source, R.id.et_facilitator_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_facilitator_name, "field 'mEtName'");
    view = (View) finder.findRequiredView(source, R.id.et_facilitator_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_facilitator_phone, "field 'mEtPhone'");
    view = (View) finder.findRequiredView(source, R.id.rl_fail, "field 'mRlFail'");
    target.mRlFail = (RelativeLayout) finder.castView(view, R.id.rl_fail, "field 'mRlFail'");
    view = (View) finder.findRequiredView(source, R.id.tv_fail_remark, "field 'mTvFailRemark'");
    target.mTvFailRemark = (TextView) finder.castView(view, R.id.tv_fail_remark, "field 'mTvFailRemark'");
    view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark'");
    target.mTvRemark = (TextView) finder.castView(view, R.id.tv_remark, "field 'mTvRemark'");
    view = (View) finder.findRequiredView(source, R.id.check_port, "field 'mCheckPort'");
    target.mCheckPort = (CheckBox) finder.castView(view, R.id.check_port, "field 'mCheckPort'");
    // tv_check, tv_agree and tv_protocol are looked up only to attach a listener and are kept in
    // no field.
    view = (View) finder.findRequiredView(source, R.id.tv_check, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views; after this, code that reads
    // these fields gets null.
    target.mTvLevel = null;
    target.mEtId = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mRlFail = null;
    target.mTvFailRemark = null;
    target.mTvRemark = null;
    target.mCheckPort = null;
  }
}
