/*
 * Wires Scan2PayActivity's views and click handlers to the layout. bind looks up each required
 * view by id and stores the shop-name text, the amount field and the three payment checkboxes in
 * the activity's fields. It routes clicks on the checkboxes to onPaymentClick and clicks on the
 * pay button to pay. unbind clears the same fields afterwards.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class Scan2PayActivity$$ViewBinder<T extends Scan2PayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call carries a description naming the field or method, used in the error
   * raised when the id is missing from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.edit_consume_num, "field 'editConsumeNum'");
    target.editConsumeNum = finder.castView(view, R.id.edit_consume_num, "field 'editConsumeNum'");
    view = finder.findRequiredView(source, R.id.rb_pocket, "field 'rbPocket' and method 'onPaymentClick'");
    target.rbPocket = finder.castView(view, R.id.rb_pocket, "field 'rbPocket'");
    // The same checkbox is both a field and a click target; the debouncing listener suppresses
    // rapid repeat clicks before they reach onPaymentClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam converts the clicked View to the CheckBox parameter that onPaymentClick
        // declares.
        target.onPaymentClick(finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_ali, "field 'rbAli' and method 'onPaymentClick'");
    target.rbAli = finder.castView(view, R.id.rb_ali, "field 'rbAli'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPaymentClick(finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.rb_wechat, "field 'rbWechat' and method 'onPaymentClick'");
    target.rbWechat = finder.castView(view, R.id.rb_wechat, "field 'rbWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPaymentClick(finder.castParam(p0, "doClick", 0, "onPaymentClick", 0));
      }
    });
    // The pay button is bound only for its click, so it has no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'pay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pay();
      }
    });
  }

  /**
   * Nulls the five fields set in bind, so the activity no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.tvShopName = null;
    target.editConsumeNum = null;
    target.rbPocket = null;
    target.rbAli = null;
    target.rbWechat = null;
  }
}
