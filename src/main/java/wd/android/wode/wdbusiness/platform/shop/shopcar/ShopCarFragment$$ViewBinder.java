/*
 * Copies each view that ShopCarFragment uses from the inflated layout into the fragment's fields,
 * and clears those fields again. bind looks up every id through the ButterKnife Finder, which
 * fails if a required id is missing from the layout, and casts the result to the field's declared
 * type. unbind sets the same fields back to null so the fragment keeps no view references once its
 * view is gone. The fragment runs these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.springview.widget.SpringView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.DelSlideExpandableListView;
import wd.android.wode.wdbusiness.widget.LargeTouchCheckBox;

public class ShopCarFragment$$ViewBinder<T extends ShopCarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each lookup overwrites it before it is cast
    // and stored.
    View view;
    // The quoted text names the field, and the Finder uses it in its error message when the id
    // cannot be found.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.exListView, "field 'exListView'");
    target.exListView = finder.castView(view, R.id.exListView, "field 'exListView'");
    view = finder.findRequiredView(source, R.id.all_chekbox, "field 'allChekbox'");
    target.allChekbox = finder.castView(view, R.id.all_chekbox, "field 'allChekbox'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_move_shopcar, "field 'tvMoveShopcar'");
    target.tvMoveShopcar = finder.castView(view, R.id.tv_move_shopcar, "field 'tvMoveShopcar'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    target.tvGoToPay = finder.castView(view, R.id.tv_go_to_pay, "field 'tvGoToPay'");
    view = finder.findRequiredView(source, R.id.ll_shoppingCar_bottom, "field 'llShoppingCarBottom'");
    target.llShoppingCarBottom = finder.castView(view, R.id.ll_shoppingCar_bottom, "field 'llShoppingCarBottom'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
    view = finder.findRequiredView(source, R.id.rlt_shop_car, "field 'rltShopCar'");
    target.rltShopCar = finder.castView(view, R.id.rlt_shop_car, "field 'rltShopCar'");
    view = finder.findRequiredView(source, R.id.recy_shop_car, "field 'recyShopCar'");
    target.recyShopCar = finder.castView(view, R.id.recy_shop_car, "field 'recyShopCar'");
    // This field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_shop_car_status, "field 'viewShopCarStatus'");
    target.viewShopCarStatus = view;
    view = finder.findRequiredView(source, R.id.rlt_empty_shop, "field 'rltEmptyShop'");
    target.rltEmptyShop = finder.castView(view, R.id.rlt_empty_shop, "field 'rltEmptyShop'");
    view = finder.findRequiredView(source, R.id.spring_shop_car_fragment, "field 'springShopCarFragment'");
    target.springShopCarFragment = finder.castView(view, R.id.spring_shop_car_fragment, "field 'springShopCarFragment'");
    view = finder.findRequiredView(source, R.id.tv_empty_shop, "field 'tvEmptyShop'");
    target.tvEmptyShop = finder.castView(view, R.id.tv_empty_shop, "field 'tvEmptyShop'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind fills is cleared here, one for one; a field added to bind must also be
    // cleared here or the fragment keeps a stale view after its view is destroyed.
    target.tvEdit = null;
    target.exListView = null;
    target.allChekbox = null;
    target.tvTotal = null;
    target.tvTotalPrice = null;
    target.tvMoveShopcar = null;
    target.tvDelete = null;
    target.tvGoToPay = null;
    target.llShoppingCarBottom = null;
    target.activityMain = null;
    target.rltShopCar = null;
    target.recyShopCar = null;
    target.viewShopCarStatus = null;
    target.rltEmptyShop = null;
    target.springShopCarFragment = null;
    target.tvEmptyShop = null;
  }
}
