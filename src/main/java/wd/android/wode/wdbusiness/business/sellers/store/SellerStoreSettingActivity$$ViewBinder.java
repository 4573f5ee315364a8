/*
 * Connects the store-settings screen's views to its fields and sends taps to its onClick. bind
 * looks up each required view in source and casts it into the target's field. Where a handler is
 * wanted, it attaches a debouncing click listener. unbind clears the four stored field references.
 */
package wd.android.wode.wdbusiness.business.sellers.store;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class SellerStoreSettingActivity$$ViewBinder<T extends SellerStoreSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the given description, if the layout has no view with this
    // id, so every id used here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = finder.castView(view, R.id.head, "field 'head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.store_bg, "field 'storeBg' and method 'onClick'");
    target.storeBg = finder.castView(view, R.id.store_bg, "field 'storeBg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.describe, "field 'describe'");
    target.describe = finder.castView(view, R.id.describe, "field 'describe'");
    // The commit button only gets a listener, not a field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.name = null;
    target.head = null;
    target.storeBg = null;
    target.describe = null;
  }
}
