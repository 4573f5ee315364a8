/*
 * Connects ForgotActivity's layout to its fields and click handler through ButterKnife. bind
 * stores the mobile, code-entry, code-button and password views in the activity. It gives the
 * code, back, take and layout views a debouncing listener that forwards each click to onClick.
 * unbind clears all four field references but leaves the listeners on their views.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class ForgotActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.user.ForgotActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mobile, "field 'mobile'");
    target.mobile = (ClearEditText) finder.castView(view, R.id.mobile, "field 'mobile'");
    view = (View) finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (ClearEditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    // The code view plays two roles: it is a field whose state and label the countdown changes,
    // and it is the click target for requesting an SMS code.
    view = (View) finder.findRequiredView(source, R.id.code, "field 'code' and method 'onClick'");
    target.code = (TextView) finder.castView(view, R.id.code, "field 'code'");
    // Rapid repeat taps collapse into one call, so a double tap on the code button reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (ClearEditText) finder.castView(view, R.id.password, "field 'password'");
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.take, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mobile = null;
    target.etCode = null;
    target.code = null;
    target.password = null;
  }
}
