/*
 * Connects PayOrderActivity to its layout. The order number, amount and balance text views are
 * looked up as required views and stored on the target. The three pay buttons are looked up only
 * to attach listeners that forward to target.onClick. unbind clears just the three stored fields,
 * since the buttons are never kept.
 */
package wd.android.wode.wdbusiness.business.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PayOrderActivity$$ViewBinder<T extends PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.pay_amount, "field 'payAmount'");
    target.payAmount = finder.castView(view, R.id.pay_amount, "field 'payAmount'");
    view = finder.findRequiredView(source, R.id.tv_ye, "field 'tvYe'");
    target.tvYe = finder.castView(view, R.id.tv_ye, "field 'tvYe'");
    view = finder.findRequiredView(source, R.id.pay_weicat, "method 'onClick'");
    // Each listener is debounced and calls the same onClick, which tells the buttons apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ali, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_ye, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.orderNum = null;
    target.payAmount = null;
    target.tvYe = null;
  }
}
