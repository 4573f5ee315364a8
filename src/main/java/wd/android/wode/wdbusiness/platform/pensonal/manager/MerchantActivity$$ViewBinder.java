/*
 * Binds MerchantActivity's name, avatar, sales-total and income views from the given source by id,
 * and fails if any of them is missing. Taps on the info, finance detail, QR code and back views
 * all go to the activity's single onClick, which switches on the view id. Each listener debounces,
 * so repeat taps that arrive before the previous one is handled are dropped. unbind nulls only the
 * four view fields; the four click listeners stay attached.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MerchantActivity$$ViewBinder<T extends MerchantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.merchant_head, "field 'merchantHead'");
    target.merchantHead = finder.castView(view, R.id.merchant_head, "field 'merchantHead'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.income, "field 'income'");
    target.income = finder.castView(view, R.id.income, "field 'income'");
    // All four views share one onClick, so a new clickable view needs both a listener here and a
    // matching case in the activity's switch.
    view = finder.findRequiredView(source, R.id.info, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.finance_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qrcode, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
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
    target.name = null;
    target.merchantHead = null;
    target.amount = null;
    target.income = null;
  }
}
