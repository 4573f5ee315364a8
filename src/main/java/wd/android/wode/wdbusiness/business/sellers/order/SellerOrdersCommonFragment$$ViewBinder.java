/*
 * Binds SellerOrdersCommonFragment's list, empty and wait fields to their layout views and routes
 * clicks on R.id.stroll to the fragment's onClick. A missing view or wrong type fails at bind time
 * with the quoted name.
 */
package wd.android.wode.wdbusiness.business.sellers.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class SellerOrdersCommonFragment$$ViewBinder<T extends SellerOrdersCommonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (LinearLayout) finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.wait, "field 'wait'");
    target.wait = (ProgressBar) finder.castView(view, R.id.wait, "field 'wait'");
    view = finder.findRequiredView(source, R.id.stroll, "method 'onClick'");
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.list = null;
    target.empty = null;
    target.wait = null;
  }
}
