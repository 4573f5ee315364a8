/*
 * Binds the order payment screen. Five display views are looked up by id and cast into the
 * target's fields. Four payment buttons, which have no fields, each get a listener that forwards
 * the click to the target's onClick, where the view id decides the payment method. unbind clears
 * only the five fields.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;

public class PlatPayOrderActivity$$ViewBinder<T extends PlatPayOrderActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is not in source; the quoted text names the field or method in
    // that message.
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.pay_amount, "field 'payAmount'");
    target.payAmount = finder.castView(view, R.id.pay_amount, "field 'payAmount'");
    view = finder.findRequiredView(source, R.id.tv_ye, "field 'tvYe'");
    target.tvYe = finder.castView(view, R.id.tv_ye, "field 'tvYe'");
    view = finder.findRequiredView(source, R.id.tv_qbye, "field 'tvWalletYe'");
    target.tvWalletYe = finder.castView(view, R.id.tv_qbye, "field 'tvWalletYe'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    // The same view variable is reused here; for these buttons only the listener is kept, so
    // nothing of them is stored on the target.
    view = finder.findRequiredView(source, R.id.pay_weicat, "method 'onClick'");
    // DebouncingOnClickListener drops quick repeat taps, which keeps one tap from starting two
    // payment requests.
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
    view = finder.findRequiredView(source, R.id.pay_wallet, "method 'onClick'");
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
    target.tvWalletYe = null;
    target.msgNum = null;
  }
}
