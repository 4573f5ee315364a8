/*
 * Binds the order-list fragment to its layout. It fills the progress bar, empty view and list
 * fields by id, and sends clicks on the stroll button to the fragment's onClick.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class CommonOrderlistFragment$$ViewBinder<T extends CommonOrderlistFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws when the id is missing, so the layout must contain wait_bar, empty,
    // order_list and stroll.
    view = (View) finder.findRequiredView(source, R.id.wait_bar, "field 'waitBar'");
    target.waitBar = (ProgressBar) finder.castView(view, R.id.wait_bar, "field 'waitBar'");
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (LinearLayout) finder.castView(view, R.id.empty, "field 'empty'");
    view = (View) finder.findRequiredView(source, R.id.order_list, "field 'orderList'");
    target.orderList = (ListView) finder.castView(view, R.id.order_list, "field 'orderList'");
    view = (View) finder.findRequiredView(source, R.id.stroll, "method 'onClick'");
    // Debouncing ignores a click that closely follows another on any bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener stays on the stroll view until that view is
   * discarded.
   */
  @Override
  public void unbind(T target) {
    target.waitBar = null;
    target.empty = null;
    target.orderList = null;
  }
}
