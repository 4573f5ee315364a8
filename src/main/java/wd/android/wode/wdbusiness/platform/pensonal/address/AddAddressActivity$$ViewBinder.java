/*
 * Wires the AddAddressActivity form to its layout. bind finds each required view in source, casts
 * it into the target's field, and attaches click listeners to the region row and the save button
 * that forward to target.onClick. unbind clears the five fields again.
 */
package wd.android.wode.wdbusiness.platform.pensonal.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id looked
    // up here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_address_detail, "field 'mTvAddressDetail'");
    target.mTvAddressDetail = finder.castView(view, R.id.tv_address_detail, "field 'mTvAddressDetail'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.check_promise, "field 'mCheck'");
    target.mCheck = finder.castView(view, R.id.check_promise, "field 'mCheck'");
    view = finder.findRequiredView(source, R.id.ll_address, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view on to onClick,
    // which then branches on the view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the click listeners set in bind stay on their views.
    target.mTvAddressDetail = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mCheck = null;
  }
}
