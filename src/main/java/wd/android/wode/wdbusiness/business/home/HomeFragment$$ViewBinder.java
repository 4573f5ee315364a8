/*
 * Connects HomeFragment to its layout through ButterKnife. bind fetches the swipe-refresh
 * container and the home list as required views and casts them into the fragment's fields. It then
 * sends clicks on the scan, message and search views to the fragment's one onClick method through
 * debouncing listeners. unbind nulls the two fields but leaves the click listeners attached to
 * their views.
 */
package wd.android.wode.wdbusiness.business.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.home_page, "field 'homePage'");
    target.homePage = finder.castView(view, R.id.home_page, "field 'homePage'");
    // All three views share one handler, and the fragment tells them apart by view id.
    view = finder.findRequiredView(source, R.id.sao, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.message, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.homePage = null;
  }
}
