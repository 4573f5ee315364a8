package wd.android.wode.wdbusiness.platform.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * Both ids are looked up with findRequiredView, so the layout must contain list and seeall.
 */
public class EstimateFragment$$ViewBinder<T extends EstimateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.seeall, "field 'seeall' and method 'onClick'");
    target.seeall = finder.castView(view, R.id.seeall, "field 'seeall'");
    // Taps go through DebouncingOnClickListener, so a quick second tap is dropped before it
    // reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the view.
    target.list = null;
    target.seeall = null;
  }
}
