/*
 * Looks up the sale_one_rv view in the source, casts it to RecyclerView and stores it in the
 * holder's mSaleOneRv; unbind sets that field back to null.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class HomeContentSaleAdapter$SaleViewHolder1$$ViewBinder<T extends HomeContentSaleAdapter.SaleViewHolder1> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and the quoted field name is used in that error.
    view = finder.findRequiredView(source, R.id.sale_one_rv, "field 'mSaleOneRv'");
    target.mSaleOneRv = (RecyclerView) finder.castView(view, R.id.sale_one_rv, "field 'mSaleOneRv'");
  }

  @Override
  public void unbind(final T target) {
    target.mSaleOneRv = null;
  }
}
