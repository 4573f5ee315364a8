/*
 * Connects the footprint screen's views to the activity's fields by resource id, and sends taps on
 * del, tv_mine and tv_shop to the activity's single onClick handler; unbind later clears the five
 * field references.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PlatMyFootmarkActivity$$ViewBinder<T extends PlatMyFootmarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so if any of these ids is missing from the layout, binding
   * fails with the quoted field name in the message instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    // The debouncing listener drops a repeated tap in quick succession, so a double tap on del
    // does not send two delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'lList'");
    target.lList = finder.castView(view, R.id.list, "field 'lList'");
    // tv_mine and tv_shop only get click listeners and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.tv_mine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields that bind assigned are nulled; the click listeners stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.empty = null;
    target.back = null;
    target.title_name = null;
    target.del = null;
    target.lList = null;
  }
}
