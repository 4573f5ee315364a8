/*
 * Wires the purchase-list fragment's layout to its fields and handlers. bind finds each required
 * view in source and stores six of them in the target. It sends five taps through debounced
 * listeners to onClick and routes the all_check toggle to onCheckedChanged. unbind nulls the six
 * stored references.
 */
package wd.android.wode.wdbusiness.business.shop;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ShopFragment$$ViewBinder<T extends ShopFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.something, "field 'something'");
    target.something = finder.castView(view, R.id.something, "field 'something'");
    view = finder.findRequiredView(source, R.id.goods, "field 'goods'");
    target.goods = finder.castView(view, R.id.goods, "field 'goods'");
    // to_pay is both stored as toPay and given a click listener, so the same view shows the
    // checked count and, through the fragment's onClick, opens the order screen.
    view = finder.findRequiredView(source, R.id.to_pay, "field 'toPay' and method 'onClick'");
    target.toPay = finder.castView(view, R.id.to_pay, "field 'toPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payment, "field 'payment'");
    target.payment = finder.castView(view, R.id.payment, "field 'payment'");
    // all_check is cast to CompoundButton, so the view with that id must be a checkable widget or
    // the cast throws ClassCastException.
    view = finder.findRequiredView(source, R.id.all_check, "method 'onCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {
          // Unlike the taps, check changes are not debounced, so each toggle reaches the fragment
          // at once.
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
            target.onCheckedChanged(p0, p1);
          }
        });
    view = finder.findRequiredView(source, R.id.personal_center, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stroll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.del, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Views that only carry a listener keep no field, so these six are all that need clearing.
   */
  @Override
  public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.empty = null;
    target.something = null;
    target.goods = null;
    target.toPay = null;
    target.payment = null;
  }
}
