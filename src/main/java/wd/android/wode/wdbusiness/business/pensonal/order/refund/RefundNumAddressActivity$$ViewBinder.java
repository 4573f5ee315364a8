/*
 * Binds RefundNumAddressActivity's two text fields and two images by id, and routes clicks on both
 * images and on the commit button to the activity's onClick, which tells them apart by view id.
 * Each listener is a DebouncingOnClickListener, so rapid repeat clicks are suppressed. unbind
 * clears the four fields but leaves the listeners set on the views.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.refund;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;

public class RefundNumAddressActivity$$ViewBinder<T extends RefundNumAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.odd, "field 'odd'");
    target.odd = finder.castView(view, R.id.odd, "field 'odd'");
    // The lookup description names both the field and the method because this view fills a field
    // and also receives a listener.
    view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button is looked up only for its listener and keeps no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.address = null;
    target.odd = null;
    target.img1 = null;
    target.img2 = null;
  }
}
