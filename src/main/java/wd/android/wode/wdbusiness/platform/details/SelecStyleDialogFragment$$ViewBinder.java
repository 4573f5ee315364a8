/*
 * Wires SelecStyleDialogFragment's views for ButterKnife. bind looks up each required view in
 * source by id. It casts three of them into the fragment's img, price and count fields. It
 * attaches a click listener to six more, and every one of those forwards to the same
 * target.onClick, which then switches on the view id. unbind clears only the three field
 * references and leaves the listeners on their views.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class SelecStyleDialogFragment$$ViewBinder<T extends SelecStyleDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error, so the dialog layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.close, "method 'onClick'");
    // DebouncingOnClickListener filters repeated clicks in quick succession, so a fast double tap
    // on close, sub, add and so on normally reaches onClick once.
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
   * Only the three field references are nulled; the click listeners set in bind remain attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.img = null;
    target.price = null;
    target.count = null;
  }
}
