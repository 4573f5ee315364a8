/*
 * Renders one row per order with its order number, shop name, goods count and paid amount, a
 * status label, and up to three action buttons. The status label and the buttons' text and
 * visibility come from order_status, refined by is_lose_efficacy, zero_buy and is_comment. getView
 * binds a fresh OnClick to each row. That handler either starts an activity directly or shows a
 * BaseCheapDialog confirm, and the confirm's right button calls one of the public listener fields
 * the host sets. One BaseDialog, created in the constructor and held in selectDialog, is reused
 * for the refund-cancel confirmation and is also handed to the receipt listener.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.comment.activity.OrderHaveActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.OrderWaitActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.details.OrderDetailsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.logistics.PlatLogisticsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundNumAddressActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundReasonActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.MyListview;

public class OrderItemAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list read directly by getCount, getItem and getView, so it must be non-null before
     * the list view asks for rows. setData swaps the reference rather than copying.
     */
    private ArrayList<PlatOrderListInfo.data.Data> lists;
    private BaseDialog selectDialog;
    private LayoutInflater inflater;
    /**
     * Value passed in by the host for this list. Only the value 4 changes behaviour: getView then
     * writes 4 into every order's order_status before choosing its labels.
     */
    private int status;

    /**
     * mContext is assigned before initDialog runs, because initDialog builds the BaseDialog from
     * it. callBack is stored even when null here, whereas the CallBack method below ignores null.
     */
    public OrderItemAdapter(Context mContext, ArrayList<PlatOrderListInfo.data.Data> lists, int status, CallBack callBack) {
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        checkNullAllData(this.lists);
        this.lists = lists;
        this.status = status;
        initDialog();
        this.callBack = callBack;
    }

    private void checkNullAllData(ArrayList<PlatOrderListInfo.data.Data> data) {
    }

    /**
     * Replaces the list reference and triggers a rebind of every visible row. Passing the same
     * list after mutating it also refreshes the rows.
     */
    public void setData(ArrayList<PlatOrderListInfo.data.Data> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are only stable until the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHold vh;
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_order_list_1, viewGroup, false);
            vh.orderNum = (TextView) view.findViewById(R.id.order_num);
            vh.status = (TextView) view.findViewById(R.id.status);
            // The layout's default status colour is captured once at inflate time, so later binds
            // can restore it before the grey or red overrides are applied.
            vh.statusColor = vh.status.getCurrentTextColor();
            vh.list = (MyListview) view.findViewById(R.id.list);
            vh.amount = (TextView) view.findViewById(R.id.amount);
            vh.mTvShopName = view.findViewById(R.id.tv_shop_name);
            vh.btn1 = (TextView) view.findViewById(R.id.btn1);
            vh.btn2 = (TextView) view.findViewById(R.id.btn2);
            vh.btn3 = (TextView) view.findViewById(R.id.btn3);
            view.setTag(vh);
            // Scaling is applied once per inflated view; reused views keep the scaling they
            // already received.
            AutoUtils.auto(view);
        } else {
            vh = (ViewHold) view.getTag();
        }
        // Colors and backgrounds set below stay on the view when it is reused for another row.
        // Only text, visibility and the status label colour are reset on every bind.
        final PlatOrderListInfo.data.Data order = lists.get(i);

        // This mutates the model object itself, not just the display. From here on,
        // getOrder_status() and the OnClick status snapshot both read 4 for every row of this
        // list.
        if (status == 4) {
            order.setOrder_status(status);
        }
        // Defaults used when no branch matches. An order_status outside -1..6 shows an empty label
        // and three invisible buttons.
        String s = "";
        String b01 = "";
        String b02 = "";
        String b03 = "";
        // INVISIBLE keeps each button's space in the row. Statuses 4 and 5 use GONE instead, which
        // collapses all three buttons.
        int b1 = View.INVISIBLE;
        int b2 = View.INVISIBLE;
        int b3 = View.INVISIBLE;
        vh.status.setTextColor(vh.statusColor);
        // The checks below are independent ifs rather than else-ifs. Because order_status is a
        // single value, at most one of them matches for a given order.
        if (order.getOrder_status() == -1) {
            s = "交易取消";
            vh.status.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            b01 = "删除订单";
            b1 = View.VISIBLE;
            b2 = View.INVISIBLE;
            b3 = View.INVISIBLE;
        }
        if (order.getOrder_status() == 0) {
            // is_lose_efficacy 1 shows "pay now" on btn1 and "cancel order" on btn2. A value of 0
            // shows only "delete order" on btn1, with a red label that reads differently depending
            // on whether getOrderDueTime() is at most zero. Any other value leaves the defaults.
            if (order.getIs_lose_efficacy() == 1) {
                s = "待付款";
                b01 = "立即付款";
                b02 = "取消订单";
                vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.red_port_background));
                vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                b1 = View.VISIBLE;
                b2 = View.VISIBLE;
                b3 = View.INVISIBLE;
            } else if (order.getIs_lose_efficacy() == 0) {
                if (order.getOrderDueTime() <= 0) {
                    s = "订单失效";
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                    // btn2 receives the pay label but stays INVISIBLE, so only the delete action
                    // on btn1 is reachable for this row.
                    b02 = "立即付款";
                    b01 = "删除订单";
                    vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grad));
                    vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
                    b1 = View.VISIBLE;
                    b2 = View.INVISIBLE;
                    b3 = View.INVISIBLE;
                } else {
                    s = "已失效";
                    vh.status.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                    b02 = "立即付款";
                    b01 = "删除订单";
                    vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grad));
                    vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
                    b1 = View.VISIBLE;
                    b2 = View.INVISIBLE;
                    b3 = View.INVISIBLE;
                }
            }
        }
        // btn2 gets the refund label but is left INVISIBLE, so only the remind-shipping button
        // shows.
        if (order.getOrder_status() == 1) {
            s = "买家已付款";
            b01 = "提醒发货";
            b02 = "申请退款";
            b1 = View.VISIBLE;
            b2 = View.INVISIBLE;
            b3 = View.INVISIBLE;
        }
        // btn1 confirms receipt and btn2 opens logistics. For btn3, zero_buy 0 shows an active
        // zero-yuan-purchase button, 1 shows a greyed already-started label, and 2 hides it. Other
        // values keep the INVISIBLE default and an empty label.
        if (order.getOrder_status() == 2) {
            s = "卖家已发货";
            b01 = "确认收货";
            b02 = "查看物流";
            b2 = View.VISIBLE;
            b1 = View.VISIBLE;
            if (order.getZero_buy() == 0) {
                b03 = "发起0元购";
                vh.btn3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar));
                vh.btn3.setTextColor(mContext.getResources().getColor(R.color.color_f3f3f3));
                b3 = View.VISIBLE;
            } else if (order.getZero_buy() == 1) {
                b03 = "已发起0元购";
                vh.btn3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grads));
                vh.btn3.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
                b3 = View.VISIBLE;
            } else if (order.getZero_buy() == 2) {
                b3 = View.INVISIBLE;
            }
        }
        if (order.getOrder_status() == 3) {
            s = "交易完成";
            // is_comment 0 styles btn1 as "review" and 1 styles it as "view review". Any other
            // value leaves btn1 text empty but still VISIBLE, keeping whatever background it had
            // from a previous bind.
            if (order.getIs_comment() == 0) {
                vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar));
                vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                b01 = "评价";
            } else if (order.getIs_comment() == 1) {
                vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grad));
                vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                b01 = "查看评价";
            }
            b02 = "删除订单";
            b1 = View.VISIBLE;
            b2 = View.VISIBLE;
            if (order.getZero_buy() == 0) {
                vh.btn3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar));
                vh.btn3.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
                b03 = "发起0元购";
                b3 = View.VISIBLE;
            } else if (order.getZero_buy() == 1) {
                b03 = "已发起0元购";
                vh.btn3.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grads));
                vh.btn3.setTextColor(mContext.getResources().getColor(R.color.color_bbbbbb));
                b3 = View.VISIBLE;
            } else if (order.getZero_buy() == 2) {
                b3 = View.INVISIBLE;
            }
        }
        // Refund-pending and refund-done rows only show the status label. The button texts are
        // filled in but every button is GONE.
        if (order.getOrder_status() == 4) {
            s = "等待处理";
            b01 = "填写退款信息";
            b02 = "修改退款理由";
            b03 = "取消退款";

            b1 = View.GONE;
            b2 = View.GONE;
            b3 = View.GONE;
        }
        if (order.getOrder_status() == 5) {
            s = "处理完成";
            b01 = "填写退款信息";
            b02 = "修改退款理由";
            b03 = "取消退款";

            b1 = View.GONE;
            b2 = View.GONE;
            b3 = View.GONE;
        }
        // Looks the same as an expired unpaid order: a red label and a delete button only.
        if (order.getOrder_status() == 6) {
            s = "订单失效";
            vh.status.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
            b02 = "立即付款";
            b01 = "删除订单";
            vh.btn1.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.background_shopcar_grad));
            vh.btn1.setTextColor(mContext.getResources().getColor(R.color.color_4A4A4A));
            b1 = View.VISIBLE;
            b2 = View.INVISIBLE;
            b3 = View.INVISIBLE;
        }
        vh.orderNum.setText("订单号：" + order.getOrder_sn());
        vh.mTvShopName.setText(order.getSupplier_name());
        // The amount is formatted through PriceHandleTools.priceDecimals and then xiaoshu before
        // it is appended after the goods count.
        vh.amount.setText(Html.fromHtml("共" + order.getTotal_goods_num()) + "件商品 实付：" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(order.getOrder_amount())));
        vh.status.setText(s);
        vh.btn1.setText(b01);
        vh.btn2.setText(b02);
        vh.btn3.setText(b03);

        vh.btn1.setVisibility(b1);
        vh.btn2.setVisibility(b2);
        vh.btn3.setVisibility(b3);

        // One listener serves all three buttons and tells them apart by view id. It captures this
        // bind's position and order, so a recycled view always acts on the order it currently
        // shows.
        OnClick onClick = new OnClick(i, order);
        vh.btn1.setOnClickListener(onClick);
        vh.btn2.setOnClickListener(onClick);
        vh.btn3.setOnClickListener(onClick);
        // Each order's goods are shown by a nested list with its own adapter, rebuilt on every
        // bind.
        OrderItemListAdapter adapter = new OrderItemListAdapter(mContext, order);
        vh.list.setAdapter(adapter);
        // Tapping any goods line opens the order details. The id, status and type are all sent as
        // strings built by concatenation.
        vh.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("orderId", "" + order.getId())
                        .putExtra("status", "" + order.getOrder_status())
                        .putExtra("order_type", "" + order.getOrder_type()));
            }
        });

        return view;
    }

    /**
     * Holds the row's views plus statusColor, the layout's original label colour restored on each
     * bind.
     */
    private class ViewHold {
        TextView orderNum, status, amount;
        int statusColor;
        TextView btn1, btn2, btn3;
        MyListview list;
        TextView mTvShopName;
    }

    /**
     * Dispatches first on the clicked view id (btn1, btn2, btn3, or ok/cancel inside
     * selectDialog), then on the order status. The status is copied as a string when the listener
     * is built, not read at click time.
     */
    private class OnClick implements View.OnClickListener {
        int position;
        PlatOrderListInfo.data.Data order;
        String status;

        public OnClick(int position, PlatOrderListInfo.data.Data order) {
            this.position = position;
            this.order = order;
            this.status = "" + order.getOrder_status();
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn1:
                    // Cancelled order: deletion happens only after the confirm's right button,
                    // which reports the row position and order id to delDelegate via
                    // delCallBackListener.
                    if (status.equals("-1")) {
                        //交易取消 删除
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                delCallBackListener.del(position, "" + order.getId());
                            }
                        }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                        baseCheapDialog.show();
                    }
                    // An unpaid order that is still payable goes straight to payment, keyed by
                    // order_sn. Otherwise btn1 shows delete in this state, so it asks for delete
                    // confirmation.
                    if (status.equals("0")) {
                        if (order.getIs_lose_efficacy() == 1) {
                            //点击去支付
                            mContext.startActivity(new Intent(mContext, PayOrderActivity.class)
                                    .putExtra("orderid", order.getOrder_sn())
                                    .putExtra("type", "0")
                                    .putExtra("finish_status", 2));
                        } else {
                            final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                            baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    baseCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {
                                    baseCheapDialog.dismiss();
                                    delCallBackListener.del(position, "" + order.getId());
                                }
                            }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                            baseCheapDialog.show();
                        }
                    }
                    // Remind-shipping calls the host immediately, with no confirmation step.
                    if (status.equals("1")) {
                        remindDeliverListener.done(position);
                    }
                    // Confirm receipt passes the shared selectDialog and an empty string as the
                    // last argument to the host.
                    if (status.equals("2")) {
                        //确认收货  收货地址, 其他传""
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                receivedCallBackListener.received(selectDialog, position, "" + order.getId(), "");
                            }
                        }, "未收到商品请不要确认收货，确认收货吗？", "取消", "确定");
                        baseCheapDialog.show();
                    }
                    // A review state of 0 opens the write-review screen; any other value opens the
                    // existing review, both keyed by the order id.
                    if (status.equals("3")) {
                        //评价
                        if (order.getIs_comment() == 0) {
                            //去评价
                            mContext.startActivity(new Intent(mContext, OrderWaitActivity.class)
                                    .putExtra("id", order.getId()));
                        } else {//查看评价
                            mContext.startActivity(new Intent(mContext, OrderHaveActivity.class)
                                    .putExtra("id", order.getId()));
                        }
                    }
                    if (status.equals("4")) {
                        mContext.startActivity(new Intent(mContext, PlatRefundNumAddressActivity.class)
                                .putExtra("rgId", order.getOrder_goods().get(position).getRg_id()));
                    }
                    if (status.equals("6")) {
                        //订单失效 删除
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                delCallBackListener.del(position, "" + order.getId());
                            }
                        }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                        baseCheapDialog.show();
                    }
                    break;
                case R.id.btn2:
                    if (status.equals("-1")) {

                    }
                    // Cancelling an unpaid order asks for confirmation, then calls cancels with
                    // the position and id.
                    if (status.equals("0")) {
                        //取消
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                cancelCallBackListener.cancels(position, "" + order.getId());

                            }
                        }, "订单取消后将无法恢复确定要取消订单吗？", "取消", "确定");
                        baseCheapDialog.show();

                    }
                    // Refund requests are keyed by the order id, with the first goods item's
                    // goods_id. An order already marked 4 only shows a toast.
                    if (status.equals("1")) {
                        if (order.getOrder_status() == 4) {
                            Toast.makeText(mContext, "您的订单已申请退款", Toast.LENGTH_SHORT).show();
                        } else {
                            //申请退款
                            mContext.startActivity(new Intent(mContext, PlatRefundReasonActivity.class)
                                    .putExtra("orderid", order.getId())
                                    .putExtra("status", status)
                                    .putExtra("order_type", order.getOrder_type())
                                    .putExtra("goods_id", order.getOrder_goods().get(0).getGoods_id()));
                        }
                    }
                    // The logistics screen receives the invoice number, and the supplier's name
                    // and code as the shipping name and code.
                    if (status.equals("2")) {
                        //查看物流
                        mContext.startActivity(new Intent(mContext, PlatLogisticsActivity.class)
                                .putExtra("num", order.getInvoice_no())
                                .putExtra("shipping_name", order.getSupplier_name())
                                .putExtra("shipping_code", order.getSupplier_code()));
                    }
                    // For a completed order btn2 is the delete button, so the same delete
                    // confirmation is used.
                    if (status.equals("3")) {
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(mContext);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                delCallBackListener.del(position, "" + order.getId());
                            }
                        }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                        baseCheapDialog.show();
                    }
                    if (status.equals("4")) {
                    }
                    break;
                case R.id.btn3:
                    if (status.equals("-1")) {

                    }
                    if (status.equals("0")) {
                    }
                    if (status.equals("1")) {
                    }
                    // Only zero_buy 0 starts a zero-yuan purchase. The greyed state (1) still
                    // shows btn3, but clicking it does nothing.
                    if (status.equals("2")) {
                        if (order.getZero_buy() == 0) {
                            callBack.click(order.getParent_sn(), order.getOrder_sn(), order.getOrder_type(), order.getBargaining_id());
                        }
                    }
                    if (status.equals("3")) {
                        if (order.getZero_buy() == 0) {
                            callBack.click(order.getParent_sn(), order.getOrder_sn(), order.getOrder_type(), order.getBargaining_id());
                        }
                    }
                    // Reuses the single selectDialog: its content is replaced with the hint layout
                    // on each click, and its ok and cancel views are wired to a new OnClick
                    // carrying the same position and order.
                    if (status.equals("4")) {
                        OnClick onClick = new OnClick(position, order);
                        selectDialog.setContentView(R.layout.dialog_hint);
                        selectDialog.findViewById(R.id.ok).setOnClickListener(onClick);
                        selectDialog.findViewById(R.id.cancel).setOnClickListener(onClick);
                        selectDialog.show();
                    }
                    break;
                // cancel and ok are views inside the dialog_hint content. They reach this method
                // only through the listeners attached when the status-4 branch shows selectDialog.
                case R.id.cancel:
                    selectDialog.dismiss();
                    break;
                // Dismisses the dialog, then always calls the delete listener. For status 4 it
                // additionally reports the order id and a goods rg id to
                // cancelRefundCallBackListener.
                case R.id.ok:
                    selectDialog.dismiss();
                    if (status.equals("-1")) {
                        Log.d("cnm", "删除");
                    }
                    delCallBackListener.del(position, "" + order.getId());
                    if (status.equals("2") && status.equals("3")) {
                        delCallBackListener.del(position, "" + order.getId());
                    }

                    if (status.equals("4")) {
                        cancelRefundCallBackListener.cancelRefund("" + order.getId(), "" + order.getOrder_goods().get(position).getRg_id());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Idempotent: the dialog is created only once per adapter and dismisses on outside touch. It
     * is called from the constructor, so selectDialog is non-null before any click.
     */
    public void initDialog() {
        if (selectDialog == null) {
            selectDialog = new BaseDialog(mContext);
            selectDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Set by the host. The click code calls it without checking, so it must be assigned before a
     * shipped order's confirm-receipt dialog is accepted.
     */
    public ReceivedCallBackListener receivedCallBackListener;

    public interface ReceivedCallBackListener {
        void received(BaseDialog dialog, int position, String id, String trim);
    }

    public void setOnReceivedCallBackListener(ReceivedCallBackListener receivedCallBackListener) {
        this.receivedCallBackListener = receivedCallBackListener;
    }

    public CancelCallBackListener cancelCallBackListener;

    /**
     * The adapter itself calls only cancels, after the unpaid-order cancel confirmation.
     */
    public interface CancelCallBackListener {
        void cancel(int position, String id, String content);

        void cancels(int position, String id);
    }

    public void setOnCancelCallBackListener(CancelCallBackListener cancelCallBackListener) {
        this.cancelCallBackListener = cancelCallBackListener;
    }

    /**
     * Target of every delete path: status -1, 0, 3 and 6 confirmations, and the dialog's ok
     * button.
     */
    public DelCallBackListener delCallBackListener;

    public void setOnDelCallBackListener(DelCallBackListener delCallBackListener) {
        this.delCallBackListener = delCallBackListener;
    }

    public interface DelCallBackListener {
        void del(int position, String id);
    }

    //提醒发货
    public RemindDeliverListener remindDeliverListener;

    /**
     * Receives only the row position; the host looks up the order itself.
     */
    public interface RemindDeliverListener {
        void done(int position);
    }

    public void setOnRemindDeliverListener(RemindDeliverListener remindDeliverListener) {
        this.remindDeliverListener = remindDeliverListener;
    }


    private List<String> getData() {
        List<String> list = new ArrayList<>();
        list.add("不取消了");
        list.add("我不想买了");
        list.add("信息填写错误，重新拍");
        list.add("同城见面交易");
        list.add("其他原因");
        return list;
    }

    /**
     * Receives zero-yuan purchase clicks from btn3 in statuses 2 and 3 when zero_buy is 0.
     */
    private CallBack callBack;

    /**
     * Replaces the callback only for a non-null argument, so this method cannot clear a callback
     * once one is set.
     */
    public void CallBack(CallBack callBack) {
        if (callBack != null) {
            this.callBack = callBack;
        }
    }

    //取消退款逻辑
    public CancelRefundCallBackListener cancelRefundCallBackListener;

    /**
     * Receives the order id and a goods rg id, both as strings, after the refund-cancel dialog's
     * ok button.
     */
    public interface CancelRefundCallBackListener {
        void cancelRefund(String id, String rgId);
    }

    public void setOnCancelRefundCallBackListener(CancelRefundCallBackListener cancelRefundCallBackListener) {
        this.cancelRefundCallBackListener = cancelRefundCallBackListener;
    }

    //0元购回调
    public interface CallBack {
        /**
         * Gets parent_sn, order_sn, order_type and bargaining_id straight from the clicked order.
         */
        void click(String parent_sn, String order_sn, int order_type, int bargaining_id);
    }
}
