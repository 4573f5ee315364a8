/*
 * Wires the confirm-order activity's views to its fields and click handler through ButterKnife's
 * Finder. bind looks up each required view by id and casts it into the matching field on the
 * target. It also routes clicks on address, next and discount_coupon to the target's single
 * onClick through debouncing listeners. unbind clears the same six fields so the activity stops
 * holding those views. bind needs the layout to already contain every id, since findRequiredView
 * fails on a missing one.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatCountersignOrderKanActivity$$ViewBinder<T extends PlatCountersignOrderKanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The address view is both stored in a field and given a click listener, so one lookup serves
    // both uses.
    view = finder.findRequiredView(source, R.id.address, "field 'address' and method 'onClick'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.ly, "field 'ly'");
    target.ly = finder.castView(view, R.id.ly, "field 'ly'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.subtotal, "field 'subtotal'");
    target.subtotal = finder.castView(view, R.id.subtotal, "field 'subtotal'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    // next and discount_coupon are only made clickable; no field keeps them, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.discount_coupon, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.address = null;
    target.list = null;
    target.ly = null;
    target.amount = null;
    target.subtotal = null;
    target.tvTotal = null;
  }
}
