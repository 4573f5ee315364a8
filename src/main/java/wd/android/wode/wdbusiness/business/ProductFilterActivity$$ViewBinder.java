/*
 * Connects ProductFilterActivity's four tab text views and its good image to their layout ids, and
 * routes taps on them and on the search view to the activity's onClick. Each required view is
 * looked up in source, cast to its field type and stored. Each click goes through a
 * DebouncingOnClickListener, so a quick double tap reaches onClick once. unbind nulls the five
 * stored fields; search is not stored in this file, so there is nothing to clear for it.
 */
package wd.android.wode.wdbusiness.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;

public class ProductFilterActivity$$ViewBinder<T extends ProductFilterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so all six
    // ids must be present in the layout the activity binds.
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.good, "field 'good' and method 'onClick'");
    target.good = finder.castView(view, R.id.good, "field 'good'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
    // Search gets only a click listener, matching the search case in the activity's onClick.
    view = finder.findRequiredView(source, R.id.search, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.good = null;
  }
}
