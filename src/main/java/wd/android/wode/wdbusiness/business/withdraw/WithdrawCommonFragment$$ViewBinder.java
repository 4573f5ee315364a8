/*
 * Binds WithdrawCommonFragment's four text views by id and routes clicks on accounts and takeit to
 * its onClick through debouncing listeners; unbind nulls the four fields. Each id must be present
 * in the fragment's view, because findRequiredView throws otherwise.
 */
package wd.android.wode.wdbusiness.business.withdraw;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class WithdrawCommonFragment$$ViewBinder<T extends WithdrawCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accounts, "field 'accounts' and method 'onClick'");
    target.accounts = finder.castView(view, R.id.accounts, "field 'accounts'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.notice, "field 'notice'");
    target.notice = finder.castView(view, R.id.notice, "field 'notice'");
    // takeit, like accounts, is both a field and a click target, so one lookup serves both the
    // cast and the listener.
    view = finder.findRequiredView(source, R.id.takeit, "field 'takeit' and method 'onClick'");
    target.takeit = finder.castView(view, R.id.takeit, "field 'takeit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.accounts = null;
    target.money = null;
    target.notice = null;
    target.takeit = null;
  }
}
