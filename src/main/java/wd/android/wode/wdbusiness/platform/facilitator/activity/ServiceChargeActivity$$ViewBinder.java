/*
 * Attaches a ServiceChargeActivity to its layout. bind finds four required views by id, casts each
 * to its field's type and stores it on target, and unbind nulls the same four fields. The
 * account-choice row and the withdraw text also get a debounced listener that calls
 * target.onClick, which tells them apart by view id.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ServiceChargeActivity$$ViewBinder<T extends ServiceChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_choose, "field 'mRlChoose' and method 'onClick'");
    target.mRlChoose = finder.castView(view, R.id.rl_choose, "field 'mRlChoose'");
    // Both listeners route to one method, so a new clickable view also needs its id in the
    // activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'mTvWithdrwa' and method 'onClick'");
    target.mTvWithdrwa = finder.castView(view, R.id.tv_withdraw, "field 'mTvWithdrwa'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
  }

  @Override
  public void unbind(T target) {
    target.mRlChoose = null;
    target.mTvMoney = null;
    target.mTvWithdrwa = null;
    target.mTvChoose = null;
  }
}
