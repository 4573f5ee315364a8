/*
 * Binds the refund screen's tracking-number field by id and sends commit button clicks to the
 * activity's onClick.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.refund;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatRefundNumAddressActivity$$ViewBinder<T extends PlatRefundNumAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup throws if R.id.odd is missing from the layout, so the screen fails at bind time
    // instead of later.
    view = (View) finder.findRequiredView(source, R.id.odd, "field 'odd'");
    target.odd = (EditText) finder.castView(view, R.id.odd, "field 'odd'");
    view = (View) finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    // Debouncing drops a quick second tap on commit, so one tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the field; the commit listener stays attached to its view.
    target.odd = null;
  }
}
