/*
 * Creates the binding between OnLineWithdrawActivity and its layout. bind looks up the amount text
 * and the withdraw button, stores them in the activity's fields, and sends button clicks to the
 * activity's onClick through ButterKnife's debouncing listener. unbind sets both fields back to
 * null so the activity no longer holds the views.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class OnLineWithdrawActivity$$ViewBinder<T extends OnLineWithdrawActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    // The description string names both the field and the click method, so a missing view is
    // reported against both.
    view = finder.findRequiredView(source, R.id.tv_consume_withdraw, "field 'mTvConsumeWithdraw' and method 'onClick'");
    target.mTvConsumeWithdraw = finder.castView(view, R.id.tv_consume_withdraw, "field 'mTvConsumeWithdraw'");
    // DebouncingOnClickListener calls doClick instead of onClick, which drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvMoney = null;
    target.mTvConsumeWithdraw = null;
  }
}
