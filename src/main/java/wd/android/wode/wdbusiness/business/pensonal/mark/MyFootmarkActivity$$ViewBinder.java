/*
 * Injects five views of the footprint screen by id and wires clicks on the delete view to the
 * activity's onClick. Every lookup uses the finder's required lookup, so a missing id fails at
 * bind time with the quoted field description. unbind clears the same five fields; it does not
 * remove the click listener, which stays with the view.
 */
package wd.android.wode.wdbusiness.business.pensonal.mark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class MyFootmarkActivity$$ViewBinder<T extends MyFootmarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title_name, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.del, "field 'del' and method 'onClick'");
    target.del = finder.castView(view, R.id.del, "field 'del'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'lList'");
    target.lList = finder.castView(view, R.id.list, "field 'lList'");
  }

  @Override public void unbind(T target) {
    target.empty = null;
    target.back = null;
    target.title_name = null;
    target.del = null;
    target.lList = null;
  }
}
