/*
 * Wires RechargeFragment's empty placeholder, record list and pull container to their views by id,
 * and routes clicks on the more view to the fragment's onClick. unbind clears the three view
 * fields.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class RechargeFragment$$ViewBinder<T extends RechargeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = (LinearLayout) finder.castView(view, R.id.empty, "field 'empty'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (ListView) finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.springview, "field 'springView'");
    // The more view is looked up only to attach the listener and has no field of its own.
    view = (View) finder.findRequiredView(source, R.id.more, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // step it posts after each click, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.empty = null;
    target.list = null;
    target.springView = null;
  }
}
