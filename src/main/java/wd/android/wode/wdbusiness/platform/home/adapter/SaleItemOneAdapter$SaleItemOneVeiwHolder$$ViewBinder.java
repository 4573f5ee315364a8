/*
 * Connects the one ImageView of a SaleItemOneAdapter row, found under sale_one_iv, to mSaleOneIv.
 * The lookup fails if the id is missing or is not an ImageView, and unbind sets the field back to
 * null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class SaleItemOneAdapter$SaleItemOneVeiwHolder$$ViewBinder<T extends SaleItemOneAdapter.SaleItemOneVeiwHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sale_one_iv, "field 'mSaleOneIv'");
    target.mSaleOneIv = finder.castView(view, R.id.sale_one_iv, "field 'mSaleOneIv'");
  }

  @Override
  public void unbind(T target) {
    target.mSaleOneIv = null;
  }
}
