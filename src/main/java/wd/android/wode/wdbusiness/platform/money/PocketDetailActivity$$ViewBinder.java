/*
 * Connects a PocketDetailActivity to its inflated views. bind looks up five required views by id,
 * casts each one to its field's type and stores it. It also wires the scan-to-pay button to the
 * activity's scan2Pay method, and unbind clears the same five fields.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class PocketDetailActivity$$ViewBinder<T extends PocketDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    // The view id and the field name differ here, and the description names the field, so a
    // missing-view error points at tvPocket.
    view = finder.findRequiredView(source, R.id.tvPocketYe, "field 'tvPocket'");
    target.tvPocket = finder.castView(view, R.id.tvPocketYe, "field 'tvPocket'");
    view = finder.findRequiredView(source, R.id.tv_scan2Pay, "method 'scan2Pay'");
    // The debounced listener forwards the click to scan2Pay, and no field keeps a reference to the
    // button itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan2Pay();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.list = null;
    target.title = null;
    target.back = null;
    target.empty = null;
    target.tvPocket = null;
  }
}
