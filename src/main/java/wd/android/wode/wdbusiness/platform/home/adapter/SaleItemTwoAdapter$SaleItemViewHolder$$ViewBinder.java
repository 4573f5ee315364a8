/*
 * Looks up the view with id sale_two_img in the given source and casts it into the holder's
 * mSaleTwoImg field on bind, failing when that id is absent; unbind sets that field back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SaleItemTwoAdapter$SaleItemViewHolder$$ViewBinder<T extends SaleItemTwoAdapter.SaleItemViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sale_two_img, "field 'mSaleTwoImg'");
    target.mSaleTwoImg = finder.castView(view, R.id.sale_two_img, "field 'mSaleTwoImg'");
  }

  @Override
  public void unbind(T target) {
    target.mSaleTwoImg = null;
  }
}
