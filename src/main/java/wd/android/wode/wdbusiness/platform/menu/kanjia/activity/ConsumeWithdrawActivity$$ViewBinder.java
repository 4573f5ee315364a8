/*
 * Binds the withdraw screen's amount text and withdraw button to the activity's fields by id, and
 * sends the button's clicks to the activity's onClick; unbind clears both fields.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ConsumeWithdrawActivity$$ViewBinder<T extends ConsumeWithdrawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_consume_withdraw, "field 'mTvConsumeWithdraw' and method 'onClick'");
    target.mTvConsumeWithdraw = finder.castView(view, R.id.tv_consume_withdraw, "field 'mTvConsumeWithdraw'");
    // Clicks pass through a debouncing listener, so rapid repeat taps are collapsed before they
    // reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTvMoney = null;
    target.mTvConsumeWithdraw = null;
  }
}
