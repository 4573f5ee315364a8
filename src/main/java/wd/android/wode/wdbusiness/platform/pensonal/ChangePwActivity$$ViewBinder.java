/*
 * Butter Knife binder for ChangePwActivity: it fills the current, new and repeated new password
 * fields and the message badge, and routes clicks on take to the activity's onClick.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class ChangePwActivity$$ViewBinder<T extends ChangePwActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.curr, "field 'curr'");
    target.curr = finder.castView(view, R.id.curr, "field 'curr'");
    view = finder.findRequiredView(source, R.id.present, "field 'present'");
    target.present = finder.castView(view, R.id.present, "field 'present'");
    view = finder.findRequiredView(source, R.id.present_, "field 'present_'");
    target.present_ = finder.castView(view, R.id.present_, "field 'present_'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    // The take button only gets a listener and is never stored in a field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.take, "method 'onClick'");
    // Butter Knife's debouncing listener drops a click that follows one handled in the same
    // main-loop pass, so a fast double tap posts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the four field references; the click listener stays on the take view.
   */
  @Override public void unbind(T target) {
    target.curr = null;
    target.present = null;
    target.present_ = null;
    target.msgNum = null;
  }
}
