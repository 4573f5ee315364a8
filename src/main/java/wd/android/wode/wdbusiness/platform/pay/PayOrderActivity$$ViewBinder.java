/*
 * Binds PayOrderActivity's views by id and routes their clicks to its handlers. bind looks up each
 * view in source, stores it in the matching target field and, for the three payment check boxes
 * and the confirm button, attaches a click listener. unbind clears the same seven fields, so bind
 * has to run before the activity touches them.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PayOrderActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pay.PayOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from source,
    // instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_money, "field 'mTvOrderMoney'");
    target.mTvOrderMoney = finder.castView(view, R.id.tv_order_money, "field 'mTvOrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_wallet, "field 'mTvWallet'");
    target.mTvWallet = finder.castView(view, R.id.tv_wallet, "field 'mTvWallet'");
    view = finder.findRequiredView(source, R.id.rb_pocket, "field 'rbPocket' and method 'onPaymentClick'");
    target.rbPocket = finder.castView(view, R.id.rb_pocket, "field 'rbPocket'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View into the CheckBox that onPaymentClick expects, so each
        // of the three boxes passes itself to the shared handler.
        target.onPaymentClick((CheckBox) finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ali, "field 'rbAli' and method 'onPaymentClick'");
    target.rbAli = finder.castView(view, R.id.rb_ali, "field 'rbAli'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick((CheckBox) finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onPaymentClick'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentClick((CheckBox) finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_payment, "field 'mTvPayment' and method 'onClick'");
    target.mTvPayment = finder.castView(view, R.id.tv_confirm_payment, "field 'mTvPayment'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The confirm button passes the raw View, and onClick branches on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views. Anything that reads them
    // after this gets null.
    target.mTvOrderNumber = null;
    target.mTvOrderMoney = null;
    target.mTvWallet = null;
    target.rbPocket = null;
    target.rbAli = null;
    target.rbWechat = null;
    target.mTvPayment = null;
  }
}
