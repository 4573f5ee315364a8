/*
 * Shows one order's details. It posts the order id and order type from the launching Intent to the
 * order-detail endpoint, parses the JSON reply into orderInfo and its goods list, and fills the
 * labels and the goods list. initStatus then turns the order status into the texts, styles and
 * visibility of four action buttons and of the payment, shipment and receipt sections. onClick
 * reads the same type string to decide what each button does, so the labels in initStatus and the
 * branches in onClick must change together. For a payable unpaid order a CountDownTimer shows the
 * time left, and the order is fetched again on every onResume, so returning from the payment,
 * refund or review screens redraws it.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.OrderHaveActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.OrderWaitActivity;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTimeDialog;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.OnLineZeroBuyBean;
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.OrderItemListAdapter;
import wd.android.wode.wdbusiness.platform.pensonal.order.logistics.PlatLogisticsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundReasonActivity;
import wd.android.wode.wdbusiness.request.bean.PlatKanjiaShareInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderDetailsInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.MyListview;
import wd.android.wode.wdbusiness.widget.ShareDialog;

public class OrderDetailsActivity extends BaseActivity {


    @Bind(R.id.lk_search)
    ImageView lkSearch;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_residue_time)
    TextView mTvResidueTime;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_brand_name)
    TextView mTvBrandName;
    @Bind(R.id.goods)
    MyListview goods;
    @Bind(R.id.order_sign)
    TextView mTvOrderSign;
    @Bind(R.id.total)
    TextView total;
    @Bind(R.id.freight)
    TextView freight;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.btn1)
    TextView tvBtn1;
    @Bind(R.id.btn2)
    TextView tvBtn2;
    @Bind(R.id.btn3)
    TextView tvBtn3;
    @Bind(R.id.note)
    TextView note;
    @Bind(R.id.rl_note)
    LinearLayout mRlNote;
    @Bind(R.id.view_note)
    View mViewNote;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    @Bind(R.id.rl_pay)
    RelativeLayout mRlPay;
    @Bind(R.id.view_pay)
    View mViewPay;
    @Bind(R.id.tv_pay_name)
    TextView mTvPayName;
    @Bind(R.id.tv_pay_time)
    TextView mTvPayTime;
    @Bind(R.id.view_shipments)
    View mViewShipments;
    @Bind(R.id.rl_shipments)
    RelativeLayout mRlShipments;
    @Bind(R.id.tv_shipments_sign)
    TextView mTvShipmentsSign;
    @Bind(R.id.tv_shipments_time)
    TextView mTvShipmentsTime;
    @Bind(R.id.view_confirm)
    View mViewConfirm;
    @Bind(R.id.rl_confirm)
    RelativeLayout mRlConfirm;
    @Bind(R.id.tv_confirm_time)
    TextView mTvConfirmTime;
    @Bind(R.id.tv_wallet_discount)
    TextView mTvWalletDiscount;
    @Bind(R.id.btn4)
    TextView tvBtn4;
    @Bind(R.id.tv_payment)
    TextView mTvPayment;


    //流程判断表示
    private String type = "";

    /**
     * Hint dialog created once by initDialog; only the cancel branch of onClick dismisses it.
     */
    private BaseDialog selectDialog;
    /**
     * Timer for the payment deadline. A new one is created on each initStatus pass that finds a
     * payable unpaid order with time left.
     */
    private CountDownTimer countDownTimer ;
    /**
     * day, hour, min and mSecond hold the pieces split out of millisUntilFinished on each tick;
     * only onTick writes and reads them.
     */
    private long day ;
    private long hour ;
    /**
     * Dialog for a non-zero reply to the remind-shipment request; kept in a field so its sure
     * button can dismiss it from inside the callback.
     */
    private  BaseTimeDialog baseTimeDialog;
    private long min;
    private long mSecond;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the first detail request. The reply arrives later on the callback, so nothing that
        // reads orderInfo can run straight after this call.
        initData();

        // Created once per activity instance. The zero-price share flow in onClick uses it without
        // a null check, so it has to exist before any click.
        if (shareDialog == null) {
            shareDialog = new ShareDialog();
        }
        //弹框
        initDialog();
        // Attaches the popup menu to lkSearch; this relies on the views already being bound.
        initListener();
    }

    private void initData() {

        // Posts orderId and order_type, both read from the launching Intent as strings. All view
        // updates happen in the response callback, so everything that depends on orderInfo waits
        // for it.
        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/order/orderDetail", PlatReqParam.orderDetailParam("" + getIntent().getStringExtra("orderId"), "" + getIntent().getStringExtra("order_type")),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                // Parses the whole body with fastjson. orderInfo and goodses are
                                // replaced on every reply, so later clicks act on the most
                                // recently fetched state.
                                platOrderDetailsInfo = JSON.parseObject(response.body(), PlatOrderDetailsInfo.class);
                                orderInfo = platOrderDetailsInfo.getData().getOrderInfo();
                                goodses = platOrderDetailsInfo.getData().getOrderInfo().getGoods_list();
                                // orderStatus runs before type is updated below, so the heading
                                // reflects the raw server status even when initStatus later
                                // rewrites type to 6.
                                mTvStatus.setText(orderStatus("" + orderInfo.getOrder_status()));
                                mTvName.setText(orderInfo.getConsignee() + "  " + orderInfo.getMobile());
                                mTvAddress.setText("地址：" + orderInfo.getrArea() + orderInfo.getAddress());
                                mTvOrderSign.setText("订单编号：" + orderInfo.getOrder_sn());
                                // The add time goes through DateUtils.stampToDateSecond;
                                // initStatus uses the same helper for the pay, shipping and
                                // receipt times.
                                mTvCreateTime.setText("下单时间：" + DateUtils.stampToDateSecond(orderInfo.getAdd_time()));
                                mTvBrandName.setText("订单编号：" + orderInfo.getOrder_sn());
                                // All four money labels use the same two-step PriceHandleTools
                                // formatting behind a yuan sign: order amount, shipping price, the
                                // amount actually paid, and the wallet discount from getCredit4.
                                total.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getOrder_amount())));
                                freight.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getShipping_price())));
                                amount.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getPractical_pay())));
                                mTvWalletDiscount.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getCredit4())));
                                // The note row and its divider are shown or hidden together, so a
                                // blank or null note leaves no empty gap.
                                if (!TextUtils.isEmpty(orderInfo.getNote())) {
                                    mRlNote.setVisibility(View.VISIBLE);
                                    mViewNote.setVisibility(View.VISIBLE);
                                    note.setText(orderInfo.getNote());
                                } else {
                                    mRlNote.setVisibility(View.GONE);
                                    mViewNote.setVisibility(View.GONE);
                                }
                                // The adapter gets the whole orderInfo and the order_type extra
                                // read as an int, which defaults to 0 when it is absent.
                                OrderItemListAdapter adapter = new OrderItemListAdapter(OrderDetailsActivity.this, orderInfo, getIntent().getIntExtra("order_type", 0));
                                goods.setAdapter(adapter);

                                // type holds the status as text, for example status 2 becomes "2".
                                // initStatus and onClick compare against these strings.
                                type = orderInfo.getOrder_status() + "";
                                Log.d("type", type);
                                // Called only once the reply is in, since every branch reads
                                // orderInfo.
                                initStatus();
                            }
                        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground. onResume also follows
        // onCreate, so the first launch sends the request twice, and whichever reply lands last is
        // the one drawn.
        initData();
    }

    /**
     * Derives the button texts and visibility from type and writes them in one pass at the end.
     * Each call starts from empty labels and INVISIBLE, so a button keeps those defaults unless a
     * branch sets it. The branches are separate ifs rather than else-ifs, which lets the status 0
     * branch change type to 6 and have the 6 branch below restyle the buttons in the same call.
     */
    private void initStatus() {
        String btn1 = "", btn2 = "", btn3 = "",btn4="";
        int btn1Status = View.INVISIBLE, btn2Status = View.INVISIBLE, btn3Status = View.INVISIBLE,btn4Status = View.INVISIBLE;
        // Cancelled order: only button 1 shows, in the grey style, and onClick treats it as
        // delete.
        if (type.equals("-1")) {
            btn1 = "删除订单";
            btn1Status = View.VISIBLE;
            tvBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn1.setTextColor(getResources().getColor(R.color.color_4A4A4A));

        }
        if (type.equals("0")) {
            // For status 0, an efficacy flag of 1 is the payable case, which gets pay and cancel
            // buttons. A flag of 0 gets only a delete button, and any other value leaves all four
            // buttons hidden.
            if (orderInfo.getIs_lose_efficacy() == 1) {

                btn1 = "去支付";
                btn2 = "取消订单";
                btn4 = "删除订单";
                btn4Status = View.INVISIBLE;
                btn1Status = View.VISIBLE;
                btn2Status = View.VISIBLE;
                // A positive due time starts the countdown. Zero or less sets type to 6, so the
                // expired branch further down replaces these buttons with delete only.
                if(orderInfo.getOrderDueTime()>0){
                    // The due time is in seconds, so it is scaled to milliseconds and the timer
                    // ticks once a second; for example, 90061 s becomes 90061000 ms.
                    countDownTimer =new CountDownTimer(orderInfo.getOrderDueTime() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // A null label means the binder has released the views, so the timer
                            // stops itself instead of writing to them.
                            if (mTvResidueTime==null){
                                cancle();
                            }else {
                                // Splits the remaining time by taking off each larger unit first.
                                // For example, 90,061,000 ms gives 1 day, and the 3,661,000 ms
                                // left gives 1 hour. The 61,000 ms after that gives 1 minute and 1
                                // second.
                                day = millisUntilFinished / (24 * 60 * 60 * 1000);
                                hour = (millisUntilFinished - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                                min = ((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) / (60 * 1000);
                                mSecond = (((millisUntilFinished - day * 24 * 60 * 60 * 1000) - hour * 60 * 60 * 1000) - min * 60 * 1000) / 1000;
                                mTvResidueTime.setVisibility(View.VISIBLE);
                                mTvResidueTime.setText("剩余：" + day + "天" + hour + "小时" + min + "分钟" + mSecond + "秒");
                            }

                        }

                        @Override
                        public void onFinish() {
                            // At zero the countdown label is hidden. The status heading and
                            // buttons change only on the next fetch.
                            if (mTvResidueTime==null){
                                cancle();
                            }else {
                                mTvResidueTime.setVisibility(View.GONE);
                            }
                        }
                        // Shared by onTick and onFinish to stop this timer once the views are
                        // gone.
                        public void cancle(){
                            if (this!=null){
                                this.cancel();
                            }
                        };
                    };
                    countDownTimer.start();
                }else {
                    type = "6";
                }
                //根据不同的类型，加载不同的数据
                mTvPayment.setText("需付款");
                // No payment has been made yet, so the payment, shipment and receipt sections stay
                // hidden and the amount label reads as due.
                mViewPay.setVisibility(View.GONE);
                mRlPay.setVisibility(View.GONE);
                tvBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
                tvBtn2.setTextColor(getResources().getColor(R.color.color_4A4A4A));

                mViewShipments.setVisibility(View.GONE);
                mRlShipments.setVisibility(View.GONE);
                mViewConfirm.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.GONE);

            } else if (orderInfo.getIs_lose_efficacy() == 0) {
                // The other flag value is handled as not payable: button 1 shows as delete in the
                // grey style and every later section is hidden.
                btn1 = "删除订单";
                btn4 = "删除订单";

                btn4Status = View.INVISIBLE;
                btn1Status = View.VISIBLE;
                btn2Status = View.INVISIBLE;
                tvBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
                tvBtn1.setTextColor(getResources().getColor(R.color.color_4A4A4A));

                mViewPay.setVisibility(View.GONE);
                mRlPay.setVisibility(View.GONE);
                mViewShipments.setVisibility(View.GONE);
                mRlShipments.setVisibility(View.GONE);
                mViewConfirm.setVisibility(View.GONE);
                mRlConfirm.setVisibility(View.GONE);
            }
        }
        // Paid and awaiting shipment. Button 1, in the red style, reminds the seller, button 2
        // opens after-sales, and the payment section shows the method and time.
        if (type.equals("1")) {
            btn1 = "提醒发货";
            btn2 = "申请售后";
            btn4 = "删除订单";
            btn4Status = View.INVISIBLE;
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            tvBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.red_port_background));
            tvBtn1.setTextColor(getResources().getColor(R.color.color_F3303A));
            tvBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn2.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            mViewPay.setVisibility(View.VISIBLE);
            mRlPay.setVisibility(View.VISIBLE);
            mTvPayName.setText("支付方式：" + orderInfo.getPay_name());
            mTvPayTime.setText("支付时间：" + DateUtils.stampToDateSecond(orderInfo.getPay_time()));
            mViewShipments.setVisibility(View.GONE);
            mRlShipments.setVisibility(View.GONE);
            mViewConfirm.setVisibility(View.GONE);
            mRlConfirm.setVisibility(View.GONE);
        }
        // Shipped: buttons 1 to 3 are confirm receipt, logistics and after-sales, and the shipment
        // section shows the tracking number and send time.
        if (type.equals("2")) {
            btn1 = "确认收货";
            btn2 = "查看物流";
            btn3 = "申请售后";
            btn4 = "删除订单";
            btn4Status = View.INVISIBLE;
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            btn3Status = View.VISIBLE;
            tvBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn2.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            tvBtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn3.setTextColor(getResources().getColor(R.color.color_4A4A4A));

            mViewPay.setVisibility(View.VISIBLE);
            mRlPay.setVisibility(View.VISIBLE);
            mTvPayName.setText("支付方式：" + orderInfo.getPay_name());
            mTvPayTime.setText("支付时间：" + DateUtils.stampToDateSecond(orderInfo.getPay_time()));
            mViewShipments.setVisibility(View.VISIBLE);
            mRlShipments.setVisibility(View.VISIBLE);
            mTvShipmentsSign.setText("快递单号：" + orderInfo.getInvoice_no());
            mTvShipmentsTime.setText("发货时间：" + DateUtils.stampToDateSecond(orderInfo.getShipping_time()));
            mViewConfirm.setVisibility(View.GONE);
            mRlConfirm.setVisibility(View.GONE);
        }
        // Completed: buttons 1 and 2 are review and after-sales, and button 4 becomes visible as
        // delete. Button 3 depends on getZero_buy. 0 offers the zero-price action and 1 shows the
        // started label in the greyed style. 2, or any other value, leaves it hidden.
        if (type.equals("3")) {
            btn1 = "评价";
            btn2 = "申请售后";
            btn4 = "删除订单";
            btn4Status = View.VISIBLE;
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            if (orderInfo.getZero_buy() == 0) {
                btn3 = "发起0元购";
                btn3Status = View.VISIBLE;
            } else if (orderInfo.getZero_buy() == 1) {
                btn3 = "已发起0元购";
                tvBtn3.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_shopcar_grads));
                tvBtn3.setTextColor(getResources().getColor(R.color.color_bbbbbb));
                btn3Status = View.VISIBLE;
            } else if (orderInfo.getZero_buy() == 2) {
                btn3Status = View.INVISIBLE;
            }
            tvBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn1.setTextColor(getResources().getColor(R.color.color_4A4A4A));

            tvBtn2.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn2.setTextColor(getResources().getColor(R.color.color_4A4A4A));
            mViewPay.setVisibility(View.VISIBLE);
            mRlPay.setVisibility(View.VISIBLE);
            mTvPayName.setText("支付方式：" + orderInfo.getPay_name());
            mTvPayTime.setText("支付时间：" + DateUtils.stampToDateSecond(orderInfo.getPay_time()));
            mViewShipments.setVisibility(View.VISIBLE);
            mRlShipments.setVisibility(View.VISIBLE);
            mTvShipmentsSign.setText("快递单号：" + orderInfo.getInvoice_no());
            mTvShipmentsTime.setText("发货时间：" + DateUtils.stampToDateSecond(orderInfo.getShipping_time()));
            mViewConfirm.setVisibility(View.VISIBLE);
            mRlConfirm.setVisibility(View.VISIBLE);
            mTvConfirmTime.setText("收货时间：" + DateUtils.stampToDateSecond(orderInfo.getConfirm_time()));
        }
        // Status 4: only button 1 shows, and onClick sends a cancel-refund request for it. Buttons
        // 2 and 3 get labels but stay invisible.
        if (type.equals("4")) {
            btn3 = "退款信息";
            btn2 = "修改退款理由";
            btn1 = "取消退款";
            btn4 = "删除订单";
            btn4Status = View.INVISIBLE;
            btn1Status = View.VISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
            mViewPay.setVisibility(View.VISIBLE);
            mRlPay.setVisibility(View.VISIBLE);
            mTvPayName.setText("支付方式：" + orderInfo.getPay_name());
            mTvPayTime.setText("支付时间：" + DateUtils.stampToDateSecond(orderInfo.getPay_time()));
            mViewShipments.setVisibility(View.GONE);
            mRlShipments.setVisibility(View.GONE);
            mViewConfirm.setVisibility(View.GONE);
            mRlConfirm.setVisibility(View.GONE);
        }
        // Reached either from server status 6 or from the status 0 branch above when its due time
        // has run out, so it overrides the buttons that branch set.
        if (type.equals("6")) {//订单失效
            btn1 = "删除订单";
            btn4 = "删除订单";

            btn4Status = View.INVISIBLE;
            btn1Status = View.VISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
            //根据不同的类型，加载不同的数据
            mTvPayment.setText("需付款");
            tvBtn1.setBackgroundDrawable(getResources().getDrawable(R.drawable.text_grad_button));
            tvBtn1.setTextColor(getResources().getColor(R.color.color_4A4A4A));

            mViewPay.setVisibility(View.GONE);
            mRlPay.setVisibility(View.GONE);

            mViewShipments.setVisibility(View.GONE);
            mRlShipments.setVisibility(View.GONE);
            mViewConfirm.setVisibility(View.GONE);
            mRlConfirm.setVisibility(View.GONE);
        }
        // Status 5: labels are set, but all four buttons stay invisible and only the payment
        // section is shown.
        if (type.equals("5")) {
            btn1 = "退款信息";
            btn2 = "修改退款理由";
            btn3 = "取消退款";
            btn1Status = View.INVISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
            mViewPay.setVisibility(View.VISIBLE);
            mRlPay.setVisibility(View.VISIBLE);
            mTvPayName.setText("支付方式：" + orderInfo.getPay_name());
            mTvPayTime.setText("支付时间：" + DateUtils.stampToDateSecond(orderInfo.getPay_time()));
            mViewShipments.setVisibility(View.GONE);
            mRlShipments.setVisibility(View.GONE);
            mViewConfirm.setVisibility(View.GONE);
            mRlConfirm.setVisibility(View.GONE);
        }
        // Texts and visibility are written once, so the last branch that ran decides them.
        // Backgrounds and colours set inside a branch are not reset here, so they carry over to
        // the next fetch unless that branch sets them again.
        tvBtn1.setText(btn1);
        tvBtn2.setText(btn2);
        tvBtn3.setText(btn3);
        tvBtn4.setText(btn4);

        tvBtn1.setVisibility(btn1Status);
        tvBtn2.setVisibility(btn2Status);
        tvBtn3.setVisibility(btn3Status);
        tvBtn4.setVisibility(btn4Status);

    }

    /**
     * The latest parsed reply and its parts. They stay null until the first detail response, which
     * is why the copy handler checks orderInfo.
     */
    private PlatOrderDetailsInfo platOrderDetailsInfo;
    private PlatOrderDetailsInfo.data.orderInfo orderInfo;
    private ArrayList<PlatOrderDetailsInfo.data.orderInfo.goods_list> goodses;

    /**
     * Maps the raw status string to the heading text; an unknown value gives an empty string.
     * Status 0 also reads the efficacy flag and due time, so orderInfo must already be set when
     * this is called.
     */
    private String orderStatus(String k) {
        String v = "";
        if (k.equals("-1")) {
            v = "已取消";
        } else if (k.equals("0")) {
            if (orderInfo.getIs_lose_efficacy() == 1) {
                v = "待付款";
            } else if (orderInfo.getIs_lose_efficacy() == 0) {
                if (orderInfo.getOrderDueTime() > 0) {
                    v = "已失效";
                } else {
                    v = "订单失效";
                }
            }
        } else if (k.equals("1")) {
            v = "买家已付款";
        } else if (k.equals("2")) {
            v = "卖家已发货";
        } else if (k.equals("3")) {
            v = "交易完成";
        } else if (k.equals("6")) {
            v = "订单失效";
        } else if (k.equals("4")) {
            v = "等待处理";
         }else if (k.equals("5")) {
            v = "处理完成";
         }
        return v;
    }

    /**
     * Share sheet reused for every zero-price share started from onClick; onCreate creates it.
     */
    private ShareDialog shareDialog;

    /**
     * Creates the hint dialog only once, but sets its content layout again on every call.
     */
    public void initDialog() {
        if (null == selectDialog) {
            selectDialog = new BaseDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
        }
        selectDialog.setContentView(R.layout.dialog_hint);
    }

    /**
     * Single handler for every bound click. It dispatches first by view id and then by the type
     * string from initStatus, and the binder routes all six ids here through debouncing listeners.
     */
    @OnClick({ R.id.iv_back, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.tv_copy})
    @Override
    public void onClick(View v) {
        // The base class's onClick runs first, before the order-specific handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                selectDialog.dismiss();
                break;
            case R.id.iv_back:
                finish();
                break;

            // What button 1 does depends on type. Only one of the ifs below can match, because
            // type holds a single value.
            case R.id.btn1:
                // Delete flow: a two-button dialog asks for confirmation, then its right button
                // posts deleteOrder with the Intent's orderId. A reply code of 1 shows the message
                // and closes the screen, and any other code only shows the message.
                if (type.equals("-1")) {
                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                    if (basePlatInfo.getCode() == 1) {
                                                        showToast(basePlatInfo.getMsg());
                                                        finish();
                                                    } else {
                                                        showToast(basePlatInfo.getMsg());
                                                    }
                                                }
                                            });
                        }
                    }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                    baseCheapDialog.show();

                }
                if (type.equals("0")) {
                    // A payable order opens the payment screen, keyed by the order number rather
                    // than the Intent's orderId; onResume refetches when the user comes back.
                    if (orderInfo.getIs_lose_efficacy() == 1) {
                        startActivity(new Intent(OrderDetailsActivity.this, PayOrderActivity.class).putExtra("orderid", orderInfo.getOrder_sn()).putExtra("type","0")
                                .putExtra("finish_status",2));
                    }else{
                        // For the other flag value, button 1 is labelled delete in initStatus, so
                        // it runs the same confirm-then-delete flow.
                        final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                        baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                baseCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {
                                baseCheapDialog.dismiss();
                                basePresenter.getReqUtil()
                                        .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                                new OkGoUtils.CallBackListener() {
                                                    @Override
                                                    public void response(Response<String> response) {
                                                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                        if (basePlatInfo.getCode() == 1) {
                                                            showToast(basePlatInfo.getMsg());
                                                            finish();
                                                        } else {
                                                            showToast(basePlatInfo.getMsg());
                                                        }
                                                    }
                                                });
                            }
                        }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                        baseCheapDialog.show();
                    }
                }
                // Remind-shipment reply: code 0 shows the message as a toast, and any other code
                // shows it in a one-button dialog.
                if (type.equals("1")) {
                    //提醒发货
                    basePresenter.getReqUtil()
                            .post("http://www.shop.example/index.php/api/order/remind", PlatReqParam.remindDeliverParam("" + orderInfo.getId()), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws Exception {
                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                    if (basePlatInfo.getCode() == 0) {
                                        showToast(basePlatInfo.getMsg());
                                    } else {
                                        baseTimeDialog =new BaseTimeDialog(OrderDetailsActivity.this, new BaseTimeDialog.DialogCallBack() {
                                            @Override
                                            public void clickSure() {
                                                baseTimeDialog.dismiss();
                                            }
                                        });
                                        baseTimeDialog.setMsg(basePlatInfo.getMsg());
                                        baseTimeDialog.show();
                                    }
                                }
                            });
                }
                // Confirm receipt after a warning dialog. Code 1 shows the message and closes the
                // screen, and any other code only shows the message.
                if (type.equals("2")) {
                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/orderConfirm", PlatReqParam.receivedParam("" + orderInfo.getId()), new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) {
                                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                            if (basePlatInfo.getCode() == 1) {
                                                showToast(basePlatInfo.getMsg());
                                                finish();
                                            } else {
                                                showToast(basePlatInfo.getMsg());
                                            }
                                        }
                                    });
                        }
                    }, "未收到商品请不要确认收货，确认收货吗？", "取消", "确定");
                    baseCheapDialog.show();
                }
                if (type.equals("3")) {
                    // Review: an is_comment value of 0 opens the screen for writing a review, and
                    // any other value opens the existing one; both are keyed by the order id.
                    if (orderInfo.getIs_comment() == 0) {
                        //等待评论
                        startActivity(new Intent(OrderDetailsActivity.this, OrderWaitActivity.class).putExtra("id", orderInfo.getId()));
                    } else {
                        //查看评论
                        startActivity(new Intent(OrderDetailsActivity.this, OrderHaveActivity.class).putExtra("id", orderInfo.getId()));

                    }
                }
                // Cancel refund. Here code 0 only shows the message, and any other code shows it
                // and closes the screen; that test is the reverse of the code-1 check used for the
                // delete replies.
                if (type.equals("4")) {//取消退款
                    basePresenter.getReqUtil()
                            .post("http://www.shop.example/index.php/api/order/cancelRG", PlatReqParam.refundCancelParam("" + orderInfo.getId()), new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(Response<String> response) throws NullPointerException {
                                    BasePlatInfo baseInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                    if (baseInfo.getCode() == 0) {
                                        showToast(baseInfo.getMsg());
                                    } else {
                                        showToast(baseInfo.getMsg());
                                        finish();
                                    }
                                }
                            });
                }
                // Status 6, whether it came from the server or from initStatus once the due time
                // ran out, offers delete only.
                if (type.equals("6")) {
                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                    if (basePlatInfo.getCode() == 1) {
                                                        showToast(basePlatInfo.getMsg());
                                                        finish();
                                                    } else {
                                                        showToast(basePlatInfo.getMsg());
                                                    }
                                                }
                                            });
                        }
                    }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                    baseCheapDialog.show();
                }
                break;
            // Button 2 follows the labels from initStatus: delete, cancel, after-sales or
            // logistics depending on type.
            case R.id.btn2:
                if (type.equals("-1")) {
                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                    if (basePlatInfo.getCode() == 1) {
                                                        showToast(basePlatInfo.getMsg());
                                                        finish();
                                                    } else {
                                                        showToast(basePlatInfo.getMsg());
                                                    }
                                                }
                                            });
                        }
                    }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                    baseCheapDialog.show();

                }
                // Cancelling an unpaid order uses the same confirm-then-post flow as delete, but
                // posts to cancelOrder; code 1 closes the screen.
                if (type.equals("0")) {
                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/cancelOrder", PlatReqParam.cancelOrderParam("" + getIntent().getStringExtra("orderId")),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                    if (basePlatInfo.getCode() == 1) {
                                                        showToast(basePlatInfo.getMsg());
                                                        finish();
                                                    } else {
                                                        showToast(basePlatInfo.getMsg());
                                                    }
                                                }
                                            });
                        }
                    }, "订单取消后将无法恢复确定要取消订单吗？", "取消", "确定");
                    baseCheapDialog.show();
                }
                if (type.equals("1")) {//申请售后
                    // After-sales takes the goods id from index 0 of the goods list, so the order
                    // needs at least one item. It also passes the Intent's orderId and the
                    // order_type extra as text.
                    startActivity(new Intent(OrderDetailsActivity.this, PlatRefundReasonActivity.class).putExtra("orderid", getIntent().getStringExtra("orderId"))
                            .putExtra("order_status", "" + getIntent().getIntExtra("order_type", 0)).putExtra("goods_id", "" + orderInfo.getGoods_list().get(0).getGoods_id()));
                }
                if (type.equals("2")) {//查看物流
                    // The logistics screen gets the order id, the tracking number and the first
                    // goods item's logo as its image.
                    startActivity(new Intent(OrderDetailsActivity.this, PlatLogisticsActivity.class).
                            putExtra("id", orderInfo.getId()).
                            putExtra("num", orderInfo.getInvoice_no()).putExtra("img", goodses.get(0).getLogo()));
                }
                if (type.equals("3")) {//申请售后
                    // Same after-sales screen as for status 1, again using the first goods item's
                    // id.
                    startActivity(new Intent(OrderDetailsActivity.this, PlatRefundReasonActivity.class).putExtra("goods_id", "" + orderInfo.getGoods_list().get(0).getGoods_id()).
                            putExtra("orderid", getIntent().getStringExtra("orderId")).putExtra("order_type", getIntent().getIntExtra("order_type", 0) + ""));
                }

                break;
            // Button 4 deletes whatever the type is, although initStatus makes it visible only for
            // status 3.
            case R.id.btn4:
                final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                    @Override
                    public void clickLeft() {
                        baseCheapDialog.dismiss();
                    }

                    @Override
                    public void clickRight() {
                        baseCheapDialog.dismiss();
                        basePresenter.getReqUtil()
                                .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                        new OkGoUtils.CallBackListener() {
                                            @Override
                                            public void response(Response<String> response) {
                                                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                if (basePlatInfo.getCode() == 1) {
                                                    showToast(basePlatInfo.getMsg());
                                                    finish();
                                                } else {
                                                    showToast(basePlatInfo.getMsg());
                                                }
                                            }
                                        });
                    }
                }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                baseCheapDialog.show();
                break;
            // Button 3 acts only for -1, 2 and 3; the empty 0 and 1 branches leave a click without
            // effect.
            case R.id.btn3:
                if (type.equals("-1")) {
                    final BaseCheapDialog baseCheapDialog2 = new BaseCheapDialog(OrderDetailsActivity.this);
                    baseCheapDialog2.setMsg(new BaseCheapDialog.DialogCallBack() {
                        @Override
                        public void clickLeft() {
                            baseCheapDialog2.dismiss();
                        }

                        @Override
                        public void clickRight() {
                            baseCheapDialog2.dismiss();
                            basePresenter.getReqUtil()
                                    .post("http://www.shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam("" + getIntent().getStringExtra("orderId")),
                                            new OkGoUtils.CallBackListener() {
                                                @Override
                                                public void response(Response<String> response) {
                                                    BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                                    if (basePlatInfo.getCode() == 1) {
                                                        showToast(basePlatInfo.getMsg());
                                                        finish();
                                                    } else {
                                                        showToast(basePlatInfo.getMsg());
                                                    }
                                                }
                                            });
                        }
                    }, "订单删除后将无法恢复确定要删除订单吗？", "取消", "确定");
                    baseCheapDialog2.show();

                }
                if (type.equals("0")) {
                }
                if (type.equals("1")) {

                }
                // For shipped orders button 3 is after-sales, with the same first-item requirement
                // as button 2.
                if (type.equals("2")) {//申请售后
                    startActivity(new Intent(OrderDetailsActivity.this, PlatRefundReasonActivity.class).putExtra("orderid", getIntent().getStringExtra("orderId") + "")
                            .putExtra("order_type", getIntent().getIntExtra("order_type", 0) + "")
                            .putExtra("goods_id", "" + orderInfo.getGoods_list().get(0).getGoods_id()));
                }
                if (type.equals("3")) {
                    // The zero-price action runs only while getZero_buy is 0. With 1 the button
                    // shows the greyed started label and does nothing here.
                    if (orderInfo.getZero_buy() == 0) {
                        //0元购弹框
                        basePresenter.getReqUtil()
                                .post("http://www.shop.example/index.php/api/On_Line_Packet/onLineZeroBuy",
                                        PlatReqParam.onLineZeroBuy("0", orderInfo.getOrder_sn(), "0"),
                                        new OkGoUtils.CallBackListener() {
                                            @Override
                                            public void response(Response<String> response) throws Exception {
                                                // Two requests in turn: onLineZeroBuy starts the
                                                // action, and a non-zero code opens a dialog. That
                                                // dialog's right button fetches share info by the
                                                // returned id and opens the share sheet.
                                                final OnLineZeroBuyBean onLineZeroBuyBean = JSON.parseObject(response.body(), OnLineZeroBuyBean.class);
                                                // Code 0 means the action was not started, so the
                                                // message is only shown as a toast.
                                                if (onLineZeroBuyBean.getCode() == 0) {
                                                    showToast(onLineZeroBuyBean.getMsg());
                                                } else {
                                                    final BaseCheapDialog baseCheapDialog = new BaseCheapDialog(OrderDetailsActivity.this);
                                                    baseCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                                        @Override
                                                        public void clickLeft() {
                                                            baseCheapDialog.dismiss();
                                                        }

                                                        @Override
                                                        public void clickRight() {
                                                            // The left button just dismisses. The right one
                                                            // keeps the dialog open until the share info reply
                                                            // comes back with a non-zero code, and a zero code
                                                            // leaves it open.
                                                            basePresenter.getReqUtil()
                                                                    .post("http://www.shop.example/index.php/api/bargaining/shareInfo",
                                                                            PlatReqParam.shareInfoParam("" + onLineZeroBuyBean.getData().getId()), new OkGoUtils.CallBackListener() {
                                                                                @Override
                                                                                public void response(Response<String> response) {
                                                                                    PlatKanjiaShareInfo mPlatKanjiaShareInfo = JSON.parseObject(response.body(), PlatKanjiaShareInfo.class);
                                                                                    if (mPlatKanjiaShareInfo.getCode() != 0) {
                                                                                        baseCheapDialog.dismiss();
                                                                                        // Name, text, link and image all come from the share
                                                                                        // info reply; the text is the consignee followed by
                                                                                        // the promote text.
                                                                                        shareDialog.setName(mPlatKanjiaShareInfo.getData().getProject_name());
                                                                                        shareDialog.setShareContent(mPlatKanjiaShareInfo.getData().getConsignee() + mPlatKanjiaShareInfo.getData().getPromote());
                                                                                        shareDialog.setShareUrl(mPlatKanjiaShareInfo.getData().getUrl());
                                                                                        shareDialog.setShareImageUrl(mPlatKanjiaShareInfo.getData().getLogo());
                                                                                        shareDialog.showShare(OrderDetailsActivity.this);
                                                                                    }
                                                                                }
                                                                            });
                                                        }
                                                    }, "成功发起0元购，您可邀请好友帮您拆红包，也可在会员中心-我的红包中查看本单0元购信息。", "确定", "分享给好友");
                                                    baseCheapDialog.show();
                                                }
                                            }
                                        });

                    }
                }
                break;

            case R.id.tv_copy://复制订单编号
                // The detail reply may not have arrived yet, so copying is skipped until orderInfo
                // is set.
                if (orderInfo == null) {
                    break;
                }
                // Uses android.text.ClipboardManager, whose setText places the order number on the
                // clipboard as plain text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(orderInfo.getOrder_sn());
                showToast("复制成功");
                break;
            default:
                break;
        }


    }

    /**
     * Each tap on lkSearch inflates a fresh menu and opens it as a drop-down below the icon, with
     * entries for home, messages and customer service. Each entry dismisses the menu before
     * starting its screen.
     */
    private void initListener() {
        lkSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View contentView = LayoutInflater.from(OrderDetailsActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                    // Focusable popup sized to its content; with outside touch enabled, tapping
                    // elsewhere dismisses it.
                    PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popWnd.setOutsideTouchable(true);
                    // Anchored below lkSearch with no offset and aligned to its end edge.
                    popWnd.showAsDropDown(lkSearch, 0, 0, Gravity.END);
                    LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                    RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                    LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                    TextView view = (TextView) contentView.findViewById(R.id.msg_num_tv);
                    // Home and messages both open PlatMainActivity and differ only in the value of
                    // the from extra.
                    llt_home.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popWnd.dismiss();
                            startActivity(new Intent(OrderDetailsActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                        }
                    });
                    llt_message.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popWnd.dismiss();
                            startActivity(new Intent(OrderDetailsActivity.this, PlatMainActivity.class).putExtra("from", "message"));

                        }
                    });
                    llt_customer_service.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popWnd.dismiss();
                            startActivity(new Intent(OrderDetailsActivity.this, PlatWebChatActivity.class));

                        }
                    });

                }
            });
        }
}
