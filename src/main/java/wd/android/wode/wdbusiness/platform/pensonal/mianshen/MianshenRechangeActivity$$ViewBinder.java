/*
 * Connects the activity's bound fields and handlers to views in its inflated layout. Each required
 * view is looked up by resource id; three are cast into the activity's text fields, and the rest
 * get listeners that call back into the activity. Both payment radio buttons feed the single
 * OnPaymentChange handler, and the four clickable views share onClick through debounced listeners.
 * unbind clears only the three view fields and leaves the listeners on the views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MianshenRechangeActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.mianshen.MianshenRechangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description if the layout has no view
    // with this id, so a renamed or removed id fails here at bind time rather than later as a null
    // field.
    view = finder.findRequiredView(source, R.id.tv_mianshen_edu, "field 'tvMianshen'");
    target.tvMianshen = finder.castView(view, R.id.tv_mianshen_edu, "field 'tvMianshen'");
    view = finder.findRequiredView(source, R.id.tv_today_edu, "field 'tvTodayEdu'");
    target.tvTodayEdu = finder.castView(view, R.id.tv_today_edu, "field 'tvTodayEdu'");
    view = finder.findRequiredView(source, R.id.et_edu, "field 'edEdu'");
    target.edEdu = finder.castView(view, R.id.et_edu, "field 'edEdu'");
    view = finder.findRequiredView(source, R.id.rb_wechat, "method 'OnPaymentChange'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
      ) {
        // castParam turns the CompoundButton into the RadioButton the handler declares, and p1 is
        // the new checked state. This fires both when a button is checked and when it is
        // unchecked, so the handler itself must filter on the state.
        target.OnPaymentChange(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "OnPaymentChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ali, "method 'OnPaymentChange'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
      ) {
        target.OnPaymentChange(finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "OnPaymentChange", 0), p1);
      }
    });
    view = finder.findRequiredView(source, R.id.rechang_detail, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rechange_instruct, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_rechage, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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
    // Only the fields are cleared; listeners set in bind stay registered on their views.
    target.tvMianshen = null;
    target.tvTodayEdu = null;
    target.edEdu = null;
  }
}
