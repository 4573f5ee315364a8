/*
 * Connects each view of the order details screen to the matching field on the activity passed in,
 * by resource id. bind runs once the layout exists: it looks up every view, casts it to the
 * field's type and assigns it. It also sends clicks on the three action buttons to the activity's
 * onClick. unbind clears the same thirteen fields so the activity no longer holds its views.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatOrderDetailsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.order.details.PlatOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is not in the
    // layout. A missing view therefore stops binding with a readable message instead of leaving a
    // null field.
    view = (View) finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    view = (View) finder.findRequiredView(source, R.id.consignee, "field 'consignee'");
    target.consignee = (TextView) finder.castView(view, R.id.consignee, "field 'consignee'");
    view = (View) finder.findRequiredView(source, R.id.brand_name, "field 'brandName'");
    target.brandName = (TextView) finder.castView(view, R.id.brand_name, "field 'brandName'");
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
    view = (View) finder.findRequiredView(source, R.id.btn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = (TextView) finder.castView(view, R.id.btn1, "field 'tvBtn1'");
    // The debouncing listener drops extra taps that arrive before the current click has finished
    // being handled. A fast double tap on a button that posts a request then sends only one
    // request. All three buttons forward to the same target.onClick, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = (TextView) finder.castView(view, R.id.btn2, "field 'tvBtn2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn3, "field 'tvBtn3' and method 'onClick'");
    target.tvBtn3 = (TextView) finder.castView(view, R.id.btn3, "field 'tvBtn3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = (TextView) finder.castView(view, R.id.note, "field 'note'");
    view = (View) finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = (CircleView) finder.castView(view, R.id.msg_num, "field 'msgNum'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind set is nulled here. After unbind, any code that touches these views
    // must run before this call or check for null.
    target.status = null;
    target.consignee = null;
    target.brandName = null;
    target.goods = null;
    target.orderSign = null;
    target.total = null;
    target.freight = null;
    target.amount = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.note = null;
    target.msgNum = null;
  }
}
