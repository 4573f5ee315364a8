/*
 * Connects the order screen's layout views to its fields and its click handler, and clears those
 * fields again on unbind. `bind` finds each required view by resource id in `source` through the
 * `Finder`, casts it to the field's type and stores it on the target. Three views get a debouncing
 * listener that forwards to `target.onClick`. `unbind` nulls the eleven view fields.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class CountersignOrderKanActivity$$ViewBinder<T extends CountersignOrderKanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * `findRequiredView` fails with the given description, which names the field, if the id is
   * missing from `source`, so the layout must contain every id listed here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.ly, "field 'ly'");
    target.ly = finder.castView(view, R.id.ly, "field 'ly'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.amount_money, "field 'amountMoney'");
    target.amountMoney = finder.castView(view, R.id.amount_money, "field 'amountMoney'");
    view = finder.findRequiredView(source, R.id.subtotal, "field 'subtotal'");
    target.subtotal = finder.castView(view, R.id.subtotal, "field 'subtotal'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'mLlAddress'");
    target.mLlAddress = finder.castView(view, R.id.ll_address, "field 'mLlAddress'");
    view = finder.findRequiredView(source, R.id.tv_no_address, "field 'mTvNoAddress'");
    target.mTvNoAddress = finder.castView(view, R.id.tv_no_address, "field 'mTvNoAddress'");
    view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
    target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
    // The `next`, `rl_address` and `iv_back` views share one handler, and `target.onClick` tells
    // them apart by view id; `DebouncingOnClickListener` drops a click that follows too closely on
    // another.
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in `bind` stay attached to their
   * views and keep their reference to the target.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.ly = null;
    target.amount = null;
    target.amountMoney = null;
    target.subtotal = null;
    target.tvTotal = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mTvNoAddress = null;
    target.lkSearch = null;
  }
}
