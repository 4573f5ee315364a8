/*
 * Wires the order-details screen's views to its fields. For each required id, bind looks the view
 * up in the source, casts it to the field's type and stores it on the target, and the description
 * string is what the finder reports if the view is missing or has the wrong type. The three
 * buttons also get click listeners that all forward to the target's single onClick. unbind
 * reverses only the field assignments.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.MyListview;

public class OrderDetailsActivity$$ViewBinder<T extends OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found and then cast in two steps, so a missing view and a view of the wrong
    // class fail with the same field description.
    view = (View) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    view = (View) finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = (TextView) finder.castView(view, R.id.consignee, "field 'consignee'");
    view = (View) finder.findRequiredView(source, R.id.goods, "field 'goods'");
    target.goods = (MyListview) finder.castView(view, R.id.goods, "field 'goods'");
    view = (View) finder.findRequiredView(source, R.id.order_sign, "field 'orderSign'");
    target.orderSign = (TextView) finder.castView(view, R.id.order_sign, "field 'orderSign'");
    view = (View) finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = (TextView) finder.castView(view, R.id.total, "field 'total'");
    view = (View) finder.findRequiredView(source, R.id.freight, "field 'freight'");
    target.freight = (TextView) finder.castView(view, R.id.freight, "field 'freight'");
    view = (View) finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = (TextView) finder.castView(view, R.id.amount, "field 'amount'");
    // The description names both the field and the method because this one view serves both the
    // tvBtn1 field and the onClick handler.
    view = (View) finder.findRequiredView(source, R.id.btn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = (TextView) finder.castView(view, R.id.btn1, "field 'tvBtn1'");
    // The debouncing listener drops a rapid repeat click before it reaches doClick, so a double
    // tap does not start the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = (TextView) finder.castView(view, R.id.btn2, "field 'tvBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn3, "field 'tvBtn3' and method 'onClick'");
    target.tvBtn3 = (TextView) finder.castView(view, R.id.btn3, "field 'tvBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.status = null;
    target.consignee = null;
    target.goods = null;
    target.orderSign = null;
    target.total = null;
    target.freight = null;
    target.amount = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
  }
}
