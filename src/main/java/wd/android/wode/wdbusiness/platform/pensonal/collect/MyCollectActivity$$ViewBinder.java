/*
 * Binds MyCollectActivity's title, back, empty, personal, shopping, list and springview views into
 * its fields by id. Taps on personal, shopping and del go to the activity's onClick through
 * debounced listeners. Every lookup is required, so the collection layout must contain all eight
 * ids. unbind nulls the seven fields but leaves the listeners attached.
 */
package wd.android.wode.wdbusiness.platform.pensonal.collect;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id title goes into the field named title_name, so the field name and the id
    // differ here.
    view = finder.findRequiredView(source, R.id.title, "field 'title_name'");
    target.title_name = finder.castView(view, R.id.title, "field 'title_name'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    // personal is both a field and a click target, so a single lookup serves the assignment and
    // the listener.
    view = finder.findRequiredView(source, R.id.personal, "field 'personal' and method 'onClick'");
    target.personal = finder.castView(view, R.id.personal, "field 'personal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shopping, "field 'shopping' and method 'onClick'");
    target.shopping = finder.castView(view, R.id.shopping, "field 'shopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.list, "field 'lList'");
    target.lList = finder.castView(view, R.id.list, "field 'lList'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // del is looked up only for its listener. It has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.del, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title_name = null;
    target.back = null;
    target.empty = null;
    target.personal = null;
    target.shopping = null;
    target.lList = null;
    target.springView = null;
  }
}
