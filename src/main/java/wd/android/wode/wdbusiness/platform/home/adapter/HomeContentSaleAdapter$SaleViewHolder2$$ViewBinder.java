/*
 * Fills the holder's ImageView fields img_5, img_6 and img_7 from views found by their matching
 * ids in the source, each required and cast to ImageView; unbind nulls all three so the holder
 * stops referring to those views.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentSaleAdapter$SaleViewHolder2$$ViewBinder<T extends HomeContentSaleAdapter.SaleViewHolder2> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if its id is not present.
    view = finder.findRequiredView(source, R.id.img_5, "field 'img_5'");
    target.img_5 = (ImageView) finder.castView(view, R.id.img_5, "field 'img_5'");
    view = finder.findRequiredView(source, R.id.img_6, "field 'img_6'");
    target.img_6 = (ImageView) finder.castView(view, R.id.img_6, "field 'img_6'");
    view = finder.findRequiredView(source, R.id.img_7, "field 'img_7'");
    target.img_7 = (ImageView) finder.castView(view, R.id.img_7, "field 'img_7'");
  }

  @Override
  public void unbind(final T target) {
    target.img_5 = null;
    target.img_6 = null;
    target.img_7 = null;
  }
}
