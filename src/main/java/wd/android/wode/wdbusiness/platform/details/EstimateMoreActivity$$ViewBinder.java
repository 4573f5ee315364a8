package wd.android.wode.wdbusiness.platform.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

/**
 * Binds list, title and msgNum as fields; back and mess only get click listeners, so unbind has
 * nothing to clear for them.
 */
public class EstimateMoreActivity$$ViewBinder<T extends EstimateMoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.msg_num, "field 'msgNum'");
    target.msgNum = finder.castView(view, R.id.msg_num, "field 'msgNum'");
    // Both listeners debounce taps and forward to the single onClick, which tells the buttons
    // apart by view id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mess, "method 'onClick'");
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
    target.title = null;
    target.msgNum = null;
  }
}
