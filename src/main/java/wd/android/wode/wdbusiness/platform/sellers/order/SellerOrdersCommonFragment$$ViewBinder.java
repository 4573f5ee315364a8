/*
 * Wires SellerOrdersCommonFragment's views for ButterKnife. bind finds the list, empty and wait
 * views, which are all required, so a missing id makes binding fail. It sends clicks on stroll to
 * target.onClick. unbind nulls the three fields, which is why the fragment's network callback
 * checks wait and list for null.
 */
package wd.android.wode.wdbusiness.platform.sellers.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class SellerOrdersCommonFragment$$ViewBinder<T extends SellerOrdersCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.wait, "field 'wait'");
    target.wait = finder.castView(view, R.id.wait, "field 'wait'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled; unbind
    // leaves this listener attached.
    view = finder.findRequiredView(source, R.id.stroll, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.empty = null;
    target.wait = null;
  }
}
