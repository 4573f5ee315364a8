/*
 * Wires SelecStyleDialogFragment to its views. Three fields receive the img, price and count
 * views, and six views (close, sub, add, sure, layout and win) each send their clicks to the
 * fragment's onClick. Every listener is a DebouncingOnClickListener, so a tap that arrives while
 * an earlier one is still being handled is dropped and a single tap on add or sub counts once.
 */
package wd.android.wode.wdbusiness.business.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class SelecStyleDialogFragment$$ViewBinder<T extends SelecStyleDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.<FrescoImageView>castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.<TextView>castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.<TextView>castView(view, R.id.count, "field 'count'");
    // Method bindings also require their view: findRequiredView fails if any of the six ids is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sub, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.win, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on their views and still hold
   * target.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.price = null;
    target.count = null;
  }
}
