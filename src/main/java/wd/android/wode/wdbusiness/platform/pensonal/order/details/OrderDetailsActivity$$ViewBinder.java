/*
 * Generated ButterKnife binder for OrderDetailsActivity. bind finds each annotated view in the
 * source by id, casts it to the field's type and stores it on the target. For the clickable ids it
 * also attaches listeners that all forward to target.onClick, and unbind nulls the same fields.
 * The text passed with each lookup names the field or method, and it appears in the exception
 * thrown when a required view is missing or has the wrong type.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.details;

import android.view.View;

import wd.android.wode.wdbusiness.R;

/**
 * T is bounded by OrderDetailsActivity so the binder can assign its package-visible fields
 * directly; those fields therefore cannot be private.
 */
public class OrderDetailsActivity$$ViewBinder<T extends wd.android.wode.wdbusiness.platform.pensonal.order.details.OrderDetailsActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without any of these ids makes bind throw rather than
   * leave a field null. The single local view is reused for each id in turn, so each listener must
   * be attached before the next lookup overwrites it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, R.id.tv_status, "field 'mTvStatus'");
    view = finder.findRequiredView(source, R.id.tv_residue_time, "field 'mTvResidueTime'");
    target.mTvResidueTime = finder.castView(view, R.id.tv_residue_time, "field 'mTvResidueTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    view = finder.findRequiredView(source, R.id.tv_brand_name, "field 'mTvBrandName'");
    target.mTvBrandName = finder.castView(view, R.id.tv_brand_name, "field 'mTvBrandName'");
    view = finder.findRequiredView(source, R.id.goods, "field 'goods'");
    target.goods = finder.castView(view, R.id.goods, "field 'goods'");
    view = finder.findRequiredView(source, R.id.order_sign, "field 'mTvOrderSign'");
    target.mTvOrderSign = finder.castView(view, R.id.order_sign, "field 'mTvOrderSign'");
    view = finder.findRequiredView(source, R.id.total, "field 'total'");
    target.total = finder.castView(view, R.id.total, "field 'total'");
    view = finder.findRequiredView(source, R.id.freight, "field 'freight'");
    target.freight = finder.castView(view, R.id.freight, "field 'freight'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    // Ids bound to both a field and onClick use the found view twice: first cast into the field,
    // then given the click listener.
    view = finder.findRequiredView(source, R.id.btn1, "field 'tvBtn1' and method 'onClick'");
    target.tvBtn1 = finder.castView(view, R.id.btn1, "field 'tvBtn1'");
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before it
    // re-enables itself on the main thread, and only then calls doClick. Every listener passes the
    // clicked view, so onClick has to tell the six ids apart by getId.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn2, "field 'tvBtn2' and method 'onClick'");
    target.tvBtn2 = finder.castView(view, R.id.btn2, "field 'tvBtn2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn3, "field 'tvBtn3' and method 'onClick'");
    target.tvBtn3 = finder.castView(view, R.id.btn3, "field 'tvBtn3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.note, "field 'note'");
    target.note = finder.castView(view, R.id.note, "field 'note'");
    view = finder.findRequiredView(source, R.id.rl_note, "field 'mRlNote'");
    target.mRlNote = finder.castView(view, R.id.rl_note, "field 'mRlNote'");
    // Fields declared as plain View take the found view without castView, since no narrower type
    // is needed.
    view = finder.findRequiredView(source, R.id.view_note, "field 'mViewNote'");
    target.mViewNote = view;
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.rl_pay, "field 'mRlPay'");
    target.mRlPay = finder.castView(view, R.id.rl_pay, "field 'mRlPay'");
    view = finder.findRequiredView(source, R.id.view_pay, "field 'mViewPay'");
    target.mViewPay = view;
    view = finder.findRequiredView(source, R.id.tv_pay_name, "field 'mTvPayName'");
    target.mTvPayName = finder.castView(view, R.id.tv_pay_name, "field 'mTvPayName'");
    view = finder.findRequiredView(source, R.id.tv_pay_time, "field 'mTvPayTime'");
    target.mTvPayTime = finder.castView(view, R.id.tv_pay_time, "field 'mTvPayTime'");
    view = finder.findRequiredView(source, R.id.view_shipments, "field 'mViewShipments'");
    target.mViewShipments = view;
    view = finder.findRequiredView(source, R.id.rl_shipments, "field 'mRlShipments'");
    target.mRlShipments = finder.castView(view, R.id.rl_shipments, "field 'mRlShipments'");
    view = finder.findRequiredView(source, R.id.tv_shipments_sign, "field 'mTvShipmentsSign'");
    target.mTvShipmentsSign = finder.castView(view, R.id.tv_shipments_sign, "field 'mTvShipmentsSign'");
    view = finder.findRequiredView(source, R.id.tv_shipments_time, "field 'mTvShipmentsTime'");
    target.mTvShipmentsTime = finder.castView(view, R.id.tv_shipments_time, "field 'mTvShipmentsTime'");
    view = finder.findRequiredView(source, R.id.view_confirm, "field 'mViewConfirm'");
    target.mViewConfirm = view;
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'mRlConfirm'");
    target.mRlConfirm = finder.castView(view, R.id.rl_confirm, "field 'mRlConfirm'");
    view = finder.findRequiredView(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    target.mTvConfirmTime = finder.castView(view, R.id.tv_confirm_time, "field 'mTvConfirmTime'");
    view = finder.findRequiredView(source, R.id.tv_wallet_discount, "field 'mTvWalletDiscount'");
    target.mTvWalletDiscount = finder.castView(view, R.id.tv_wallet_discount, "field 'mTvWalletDiscount'");
    view = finder.findRequiredView(source, R.id.btn4, "field 'tvBtn4' and method 'onClick'");
    target.tvBtn4 = finder.castView(view, R.id.btn4, "field 'tvBtn4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_payment, "field 'mTvPayment'");
    target.mTvPayment = finder.castView(view, R.id.tv_payment, "field 'mTvPayment'");
    view = finder.findRequiredView(source, R.id.lk_search, "field 'lkSearch'");
    target.lkSearch = finder.castView(view, R.id.lk_search, "field 'lkSearch'");
    // tv_copy and iv_back have only a click binding and no field, so unbind has nothing to clear
    // for them.
    view = finder.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the target stops holding views
   * after release. Listeners already set on the views stay attached; only the references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.mTvStatus = null;
    target.mTvResidueTime = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvBrandName = null;
    target.goods = null;
    target.mTvOrderSign = null;
    target.total = null;
    target.freight = null;
    target.amount = null;
    target.tvBtn1 = null;
    target.tvBtn2 = null;
    target.tvBtn3 = null;
    target.note = null;
    target.mRlNote = null;
    target.mViewNote = null;
    target.mTvCreateTime = null;
    target.mRlPay = null;
    target.mViewPay = null;
    target.mTvPayName = null;
    target.mTvPayTime = null;
    target.mViewShipments = null;
    target.mRlShipments = null;
    target.mTvShipmentsSign = null;
    target.mTvShipmentsTime = null;
    target.mViewConfirm = null;
    target.mRlConfirm = null;
    target.mTvConfirmTime = null;
    target.mTvWalletDiscount = null;
    target.tvBtn4 = null;
    target.mTvPayment = null;
    target.lkSearch = null;
  }
}
