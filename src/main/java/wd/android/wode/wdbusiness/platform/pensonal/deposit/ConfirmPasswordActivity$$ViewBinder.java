/*
 * Connects the password screen's layout to its activity. It looks up the input field and the
 * confirm button by id, and routes button clicks to the activity's onClick.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ConfirmPasswordActivity$$ViewBinder<T extends ConfirmPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must keep R.id.input.
    view = finder.findRequiredView(source, R.id.input, "field 'input'");
    target.input = finder.castView(view, R.id.input, "field 'input'");
    view = finder.findRequiredView(source, R.id.take, "method 'onClick'");
    // The debouncing listener drops a click that comes right after another, which keeps a double
    // tap from sending the password twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.input = null;
  }
}
