/*
 * Binds a list of orders to rows, each showing the order number, a status label, the goods count
 * and paid price, up to three action buttons and a nested list of the order's goods. getView turns
 * each order's status code ("-1", "0" to "4") into a label and into the text and visibility of the
 * buttons, then attaches one OnClick to all three buttons. OnClick branches on the clicked view id
 * and on the status it captured at bind time. Some actions start another activity with the order
 * id; others fill the single shared selectDialog, whose ok and cancel buttons route back into a
 * new OnClick. Confirmed deletes, receipts, cancellations and refund cancellations are not carried
 * out here but passed to listener fields that the host sets through the setOn... methods.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.comment.OrderCommentActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.details.OrderDetailsActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.logistics.LogisticsActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.refund.RefundNumAddressActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.refund.RefundReasonActivity;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.MyListview;

public class OrderItemAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Backing data for the rows; setData replaces it, and getCount and getView read it directly,
     * so it must not be null once the list starts asking for rows.
     */
    private ArrayList<OrderListInfo.Result.List> lists;
    /**
     * Status for the whole list, fixed at construction; when it is "4", getView writes it onto
     * every order it binds.
     */
    private String status;

    public OrderItemAdapter(Context mContext, ArrayList<OrderListInfo.Result.List> data, String status) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        checkNullAllData(this.lists);
        this.lists = data;
        this.status = status;
        // The dialog is created once here and then shared by every row; each click that shows it
        // first replaces its content.
        initDialog();
    }

    /**
     * Keeps the caller's list itself rather than a copy, and notifyDataSetChanged makes the
     * ListView query getCount and getView again.
     */
    public void setData(ArrayList<OrderListInfo.Result.List> data) {
        this.lists = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.lists.size();
    }

    @Override
    public Object getItem(int position) {
        return this.lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        ViewHold vh;
        // View-holder pattern: a row is inflated and its child views looked up only the first
        // time, then reused through the tag. AutoUtils.auto runs once per inflated view, so
        // recycled rows are not scaled again.
        if (converView == null) {
            vh = new ViewHold();
            converView = inflater.inflate(R.layout.item_order_list_1, parent, false);
            vh.orderNum = (TextView) converView.findViewById(R.id.order_num);
            vh.status = (TextView) converView.findViewById(R.id.status);
            vh.list = (MyListview) converView.findViewById(R.id.list);
            vh.amount = (TextView) converView.findViewById(R.id.amount);
            vh.btn1 = (TextView) converView.findViewById(R.id.btn1);
            vh.btn2 = (TextView) converView.findViewById(R.id.btn2);
            vh.btn3 = (TextView) converView.findViewById(R.id.btn3);
            converView.setTag(vh);
            AutoUtils.auto(converView);
        } else {
            vh = (ViewHold) converView.getTag();
        }
        final OrderListInfo.Result.List list = lists.get(position);
        // Overwrites the order's own status, so the label, the buttons, the OnClick built below
        // and the details intent all see "4". For example, an order stored as "1" in a list built
        // with status "4" shows the refund label and the three refund buttons.
        if (this.status.equals("4")) {
            list.setStatus(this.status);
        }
        // Defaults for a status that matches no case below: no label text and all three buttons
        // INVISIBLE, which keeps their space in the layout.
        String statusStr = "",
                btn1 = "",
                btn2 = "",
                btn3 = "";
        int btn1State = View.INVISIBLE,
                btn2State = View.INVISIBLE,
                btn3State = View.INVISIBLE;

        //已取消
        if (list.getStatus().equals("-1")) {
            statusStr = "已取消";
            btn1 = "删除订单";

            btn1State = View.VISIBLE;
            btn2State = View.INVISIBLE;
            btn3State = View.INVISIBLE;
        }

        //待付款
        if (list.getStatus().equals("0")) {
            statusStr = "待付款";
            btn1 = "付款";
            btn2 = "取消订单";

            btn1State = View.VISIBLE;
            btn2State = View.VISIBLE;
            btn3State = View.INVISIBLE;
        }

        //待发货
        if (list.getStatus().equals("1")) {
            statusStr = "待发货";
            btn1 = "提醒发货";
            btn2 = "申请退款";

            btn1State = View.VISIBLE;
            btn2State = View.VISIBLE;
            btn3State = View.INVISIBLE;
        }

        //待收货
        if (list.getStatus().equals("2")) {
            statusStr = "待收货";
            btn1 = "确认收货";
            btn2 = "查看物流";
            btn3 = "申请退款";

            btn1State = View.VISIBLE;
            btn2State = View.VISIBLE;
            btn3State = View.VISIBLE;
        }

        //已完成
        if (list.getStatus().equals("3")) {
            statusStr = "已完成";
            btn1 = "立即评论";
            btn2 = "删除订单";
            btn3 = "申请售后";

            btn1State = View.VISIBLE;
            btn2State = View.VISIBLE;
            btn3State = View.VISIBLE;
        }

        if (list.getStatus().equals("4")) {
            statusStr = "退款中";
            btn1 = "退款地址与单号";
            btn2 = "修改退款理由";
            btn3 = "取消退款";

            btn1State = View.VISIBLE;
            btn2State = View.VISIBLE;
            btn3State = View.VISIBLE;
        }

        // Every field is set on every bind, because a recycled row still holds the text and
        // visibility from the order it showed before.
        vh.orderNum.setText("订单号：" + list.getOrdersn());
        // Html.fromHtml renders only the price part in black. With goodscount 3 and price 59.00
        // the row reads "共3件商品 实付：￥59.00", with "￥59.00" in black.
        vh.amount.setText(Html.fromHtml("共" + list.getGoodscount() + "件商品 实付：<font color='black'>￥" + list.getPrice()));
        vh.status.setText(statusStr);
        vh.btn1.setText(btn1);
        vh.btn2.setText(btn2);
        vh.btn3.setText(btn3);
        vh.btn1.setVisibility(btn1State);
        vh.btn2.setVisibility(btn2State);
        vh.btn3.setVisibility(btn3State);


        // A new OnClick per bind replaces the listeners left by the row's previous order, so a
        // recycled button acts on the order now shown.
        OnClick onClick = new OnClick(position, list);
        vh.btn1.setOnClickListener(onClick);
        vh.btn2.setOnClickListener(onClick);
        vh.btn3.setOnClickListener(onClick);

        // A new nested adapter is built on every bind. Tapping any goods row opens the details of
        // the whole order; the tapped position is ignored.
        OrderItemListAdapter orderItemListAdapter = new OrderItemListAdapter(mContext, list);
        vh.list.setAdapter(orderItemListAdapter);
        vh.list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                        .putExtra("orderId", list.getId())
                        .putExtra("status", list.getStatus()));
            }
        });

        return converView;
    }

    private class ViewHold {
        TextView orderNum,
                status,
                amount,
                btn1,
                btn2,
                btn3;
        MyListview list;
    }

    private void checkNullAllData(ArrayList<OrderListInfo.Result.List> mLists) {
    }

    /**
     * Shared between all rows and reused by each click that shows it. It can be null here, because
     * initDialog runs only after this field's initializer.
     */
    private BaseDialog selectDialog;

    /**
     * Returns a new list of cancel reasons on each call. Index 0 means the user keeps the order;
     * the item-click handler treats it as dismiss-only and passes only indices 1 to 4 on.
     */
    private List<String> getData() {
        List<String> data = new ArrayList<>();
        data.add("不取消了");
        data.add("我不想买了");
        data.add("信息填写错误，重新拍");
        data.add("同城见面交易");
        data.add("其他原因");
        return data;

    }

    /**
     * The null check means a second call keeps the existing dialog.
     */
    public void initDialog() {
        if (selectDialog == null) {
            selectDialog = new BaseDialog(mContext);
            selectDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Serves both the row buttons and the ok and cancel buttons inside selectDialog. The status is
     * read once, in the constructor, so later changes to the order are not seen by this instance.
     */
    private class OnClick implements View.OnClickListener {
        int position;
        OrderListInfo.Result.List list;
        String status;

        public OnClick(int position, OrderListInfo.Result.List list) {
            this.position = position;
            this.list = list;
            this.status = list.getStatus();
        }

        @Override
        public void onClick(View v) {
            // R.id.btn1 to btn3 come from the row layout; R.id.ok and R.id.cancel come from
            // dialog_hint, which the confirm branches load into the dialog.
            switch (v.getId()) {
                case R.id.cancel:
                    selectDialog.dismiss();
                    break;
                case R.id.btn1:
                    //已取消
                    if (status.equals("-1")) {
                        // A second OnClick with the same position and order is attached to the
                        // dialog's buttons, so the ok branch below knows which order and status it
                        // is confirming.
                        final OnClick onClick = new OnClick(position, list);
                        // Replaces whatever content an earlier click left in the shared dialog
                        // before finding the ok and cancel views in it.
                        selectDialog.setContentView(R.layout.dialog_hint);
                        selectDialog.findViewById(R.id.ok).setOnClickListener(onClick);
                        selectDialog.findViewById(R.id.cancel).setOnClickListener(onClick);
                        selectDialog.show();
                    }

                    //待付款
                    if (status.equals("0")) {
                        mContext.startActivity(new Intent(mContext, PayOrderActivity.class).putExtra("orderid", list.getId()));
                    }

                    //待发货
                    if (status.equals("1")) {

                    }

                    //待收货
                    if (status.equals("2")) {
                        final OnClick onClick = new OnClick(position, list);
                        selectDialog.setContentView(R.layout.dialog_hint);
                        selectDialog.findViewById(R.id.ok).setOnClickListener(onClick);
                        selectDialog.findViewById(R.id.cancel).setOnClickListener(onClick);
                        selectDialog.show();
                    }

                    //已完成
                    if (status.equals("3")) {
                        mContext.startActivity(new Intent(mContext, OrderCommentActivity.class).putExtra("orderid", list.getId()));
                    }

                    //退款中
                    if (status.equals("4")) {
                        mContext.startActivity(new Intent(mContext, RefundNumAddressActivity.class));
                    }
                    break;
                case R.id.btn2:
                    //已取消
                    if (status.equals("-1")) {

                    }

                    //待付款
                    if (status.equals("0")) {
                        // Loads the reason list into the shared dialog. A choice at index 1 or
                        // above goes to cancelCallBackListener together with its text and the
                        // order id; the dialog then closes in every case.
                        selectDialog.setContentView(R.layout.dialog_address_list);
                        ListView addressList = (ListView) selectDialog.findViewById(R.id.address_list);
                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, getData());
                        addressList.setAdapter(adapter);
                        addressList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                                if (pos > 0) {
                                    cancelCallBackListener.cancel(pos, getData().get(pos), list.getId());
                                }
                                selectDialog.dismiss();
                            }
                        });
                        selectDialog.show();
                    }

                    //待发货
                    if (status.equals("1")) {
                        // The refund-reason screen gets the status as well as the order id, so it
                        // can tell which state the refund starts from.
                        mContext.startActivity(new Intent(mContext, RefundReasonActivity.class)
                                .putExtra("orderid", list.getId())
                        .putExtra("status",status));
                    }

                    //待收货
                    if (status.equals("2")) {
                        // Passes the tracking number, carrier and the first goods thumbnail;
                        // get(0) throws IndexOutOfBoundsException if the order has no goods.
                        mContext.startActivity(new Intent(mContext, LogisticsActivity.class)
                                .putExtra("id", list.getId())
                                .putExtra("expresssn", list.getExpresssn())
                                .putExtra("express", list.getExpress())
                                .putExtra("img", list.getGoods().get(0).getThumb()));
                    }

                    //已完成
                    if (status.equals("3")) {
                        final OnClick onClick = new OnClick(position, list);
                        selectDialog.setContentView(R.layout.dialog_hint);
                        selectDialog.findViewById(R.id.ok).setOnClickListener(onClick);
                        selectDialog.findViewById(R.id.cancel).setOnClickListener(onClick);
                        selectDialog.show();
                    }

                    //退款中
                    if (status.equals("4")) {
                        mContext.startActivity(new Intent(mContext, RefundReasonActivity.class)
                                .putExtra("orderid", list.getId())
                                .putExtra("status",status));
                    }
                    break;
                case R.id.btn3:
                    //已取消
                    if (status.equals("-1")) {

                    }

                    //待付款
                    if (status.equals("0")) {

                    }

                    //待发货
                    if (status.equals("1")) {

                    }

                    //待收货
                    if (status.equals("2")) {
                        // Unlike the "1", "3" and "4" refund launches, this one passes only the
                        // order id and no status extra.
                        mContext.startActivity(new Intent(mContext, RefundReasonActivity.class).putExtra("orderid", list.getId()));
                    }

                    //已完成
                    if (status.equals("3")) {
                        mContext.startActivity(new Intent(mContext, RefundReasonActivity.class)
                                .putExtra("orderid", list.getId())
                                .putExtra("status",status));
                    }

                    //取消退款
                    if (status.equals("4")) {
                        // Cancelling a refund needs confirmation; only the ok branch calls
                        // cancelRefundCallBackListener.
                        final OnClick onClick = new OnClick(position, list);
                        selectDialog.setContentView(R.layout.dialog_hint);
                        selectDialog.findViewById(R.id.ok).setOnClickListener(onClick);
                        selectDialog.findViewById(R.id.cancel).setOnClickListener(onClick);
                        selectDialog.show();
                    }
                    break;
                case R.id.ok:
                    // The dialog closes first, then the captured status picks the listener: "-1"
                    // and "3" delete, "2" confirms receipt and "4" cancels the refund. Each
                    // listener is used here without a null check, so it must be set before a
                    // confirm can be pressed.
                    selectDialog.dismiss();
                    //已取消
                    if (status.equals("-1")) {
                        delCallBackListener.del(position, list.getId());
                    }

                    //待收货
                    if (status.equals("2")) {
                        receivedCallBackListener.received(position, list.getId());
                    }

                    //已完成
                    if (status.equals("3")) {
                        delCallBackListener.del(position, list.getId());
                    }

                    //取消退款
                    if (status.equals("4")) {
                        cancelRefundCallBackListener.cancelRefund(list.getId());
                    }
                    break;
            }
        }
    }


    public interface ReceivedCallBackListener {
        /**
         * The row position is passed with the order id so the host can update that entry in the
         * data.
         */
        void received(int position, String orderId);
    }

    public ReceivedCallBackListener receivedCallBackListener;

    public void setOnReceivedCallBackListener(ReceivedCallBackListener receivedCallBackListener) {
        this.receivedCallBackListener = receivedCallBackListener;
    }


    public interface CancelCallBackListener {
        /**
         * pos is the index into getData (1 to 4) and reason is the text shown at that index.
         */
        void cancel(int pos, String reason, String orderId);
    }

    public CancelCallBackListener cancelCallBackListener;

    public void setOnCancelCallBackListener(CancelCallBackListener cancelCallBackListener) {
        this.cancelCallBackListener = cancelCallBackListener;
    }


    public interface DelCallBackListener {
        /**
         * Called both for cancelled orders ("-1") and for completed ones ("3") after the user
         * confirms.
         */
        void del(int position, String orderId);
    }

    public DelCallBackListener delCallBackListener;

    public void setOnDelCallBackListener(DelCallBackListener delCallBackListener) {
        this.delCallBackListener = delCallBackListener;
    }


    public interface CancelRefundCallBackListener {
        /**
         * Gets only the order id, with no row position, unlike the other callbacks.
         */
        void cancelRefund(String orderId);
    }

    public CancelRefundCallBackListener cancelRefundCallBackListener;

    public void setOnCancelRefundCallBackListener(CancelRefundCallBackListener cancelRefundCallBackListener) {
        this.cancelRefundCallBackListener = cancelRefundCallBackListener;
    }
}
