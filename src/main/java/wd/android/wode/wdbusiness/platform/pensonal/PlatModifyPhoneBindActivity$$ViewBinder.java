/*
 * Connects a PlatModifyPhoneBindActivity to its layout: bind looks up the phone and code input
 * fields by id and assigns them to the target, then gives each of the three buttons a debounced
 * listener that forwards to the target's single onClick. unbind clears the two field references.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.view.View;

import wd.android.wode.wdbusiness.R;

public class PlatModifyPhoneBindActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.PlatModifyPhoneBindActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every id used
    // here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.mobil_num, "field 'mobilNum'");
    target.mobilNum = finder.castView(view, R.id.mobil_num, "field 'mobilNum'");
    view = finder.findRequiredView(source, R.id.code, "field 'code'");
    target.code = finder.castView(view, R.id.code, "field 'code'");
    view = finder.findRequiredView(source, R.id.btn_code, "method 'onClick'");
    // The debouncing listener ignores taps that arrive right after another, so a double tap does
    // not fire two requests.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.modify, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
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
    // Only the field references are cleared; the click listeners stay on the views.
    target.mobilNum = null;
    target.code = null;
  }
}
