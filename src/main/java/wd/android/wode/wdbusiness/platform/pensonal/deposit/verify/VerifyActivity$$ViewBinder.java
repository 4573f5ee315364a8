/*
 * Connects VerifyActivity's layout to its fields. bind looks up each view by resource id in the
 * source, casts it to the field's declared type and assigns it on the target. It also hooks three
 * of those views to the target's onViewClicked. unbind clears the same ten fields so the target no
 * longer holds views after teardown; the click listeners stay attached to the views themselves.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit.verify;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class VerifyActivity$$ViewBinder<T extends VerifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every one of
    // these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // Back, mess and notarize all route to the same onViewClicked, which tells them apart by view
    // id. The debouncing wrapper drops a repeat click delivered before the main thread has moved
    // past the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mess, "field 'mess' and method 'onViewClicked'");
    target.mess = finder.castView(view, R.id.mess, "field 'mess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "field 'titleP'");
    target.titleP = finder.castView(view, R.id.layout, "field 'titleP'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.rank_num, "field 'rankNum'");
    target.rankNum = finder.castView(view, R.id.rank_num, "field 'rankNum'");
    view = finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = finder.castView(view, R.id.mobile, "field 'mobile'");
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bank_num, "field 'bankNum'");
    target.bankNum = finder.castView(view, R.id.bank_num, "field 'bankNum'");
    view = finder.findRequiredView(source, R.id.notarize, "field 'notarize' and method 'onViewClicked'");
    target.notarize = finder.castView(view, R.id.notarize, "field 'notarize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; nothing here removes the listeners set in bind.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.back = null;
    target.mess = null;
    target.titleP = null;
    target.name = null;
    target.rankNum = null;
    target.mobile = null;
    target.bankName = null;
    target.bankNum = null;
    target.notarize = null;
  }
}
