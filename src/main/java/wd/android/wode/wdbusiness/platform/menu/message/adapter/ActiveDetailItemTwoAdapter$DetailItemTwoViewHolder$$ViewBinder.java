/*
 * Binds the six view fields of ActiveDetailItemTwoAdapter.DetailItemTwoViewHolder when bound: an
 * image, three labels for type, name, price and sales in that layout, and a container. Each view
 * is found by its resource id in the source view and cast to the field's type. Unbind sets each of
 * the six fields back to null.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wd.android.wode.wdbusiness.R;

public class ActiveDetailItemTwoAdapter$DetailItemTwoViewHolder$$ViewBinder<T extends ActiveDetailItemTwoAdapter.DetailItemTwoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with its quoted field description if the id is absent, so all six
    // ids must be present in the layout.
    view = finder.findRequiredView(source, R.id.detail_item_two_iv, "field 'mDetailItemTwoIv'");
    target.mDetailItemTwoIv = finder.castView(view, R.id.detail_item_two_iv, "field 'mDetailItemTwoIv'");
    view = finder.findRequiredView(source, R.id.red_type_tv, "field 'mRedTypeTv'");
    target.mRedTypeTv = finder.castView(view, R.id.red_type_tv, "field 'mRedTypeTv'");
    view = finder.findRequiredView(source, R.id.detail_item_name_tv, "field 'mDetailItemNameTv'");
    target.mDetailItemNameTv = finder.castView(view, R.id.detail_item_name_tv, "field 'mDetailItemNameTv'");
    view = finder.findRequiredView(source, R.id.detail_sales_pri, "field 'mDetailSalesPri'");
    target.mDetailSalesPri = finder.castView(view, R.id.detail_sales_pri, "field 'mDetailSalesPri'");
    view = finder.findRequiredView(source, R.id.detail_sales_vo, "field 'mDetailSalesVo'");
    target.mDetailSalesVo = finder.castView(view, R.id.detail_sales_vo, "field 'mDetailSalesVo'");
    view = finder.findRequiredView(source, R.id.detail_item_rl, "field 'mDetailItemRl'");
    target.mDetailItemRl = finder.castView(view, R.id.detail_item_rl, "field 'mDetailItemRl'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the six fields that bind assigned.
    target.mDetailItemTwoIv = null;
    target.mRedTypeTv = null;
    target.mDetailItemNameTv = null;
    target.mDetailSalesPri = null;
    target.mDetailSalesVo = null;
    target.mDetailItemRl = null;
  }
}
