/*
 * Shows one platform order. It fetches the order from the server, fills the status, address,
 * price, note and goods-list views, and turns the three action buttons into actions that fit the
 * order's state. The launch intent supplies "status", "orderId" and "order_type". The button
 * labels and their visibility come from "status" and are set at once in onCreate. The order data
 * arrives later in a network callback. onClick branches on the same status string, so the labels
 * set in onCreate and the actions in onClick have to be kept in step when either one changes.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.adapter.OrderItemListAdapter;
import wd.android.wode.wdbusiness.platform.pensonal.order.comment.PlatOrderCommentActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.logistics.PlatLogisticsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundReasonActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderDetailsInfo;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.MyListview;

/*
* 平台订单详情
* */
public class PlatOrderDetailsActivity extends BaseActivity {
    @Bind(R.id.status)
    TextView status;//显示的状态
    @Bind(R.id.consignee)//收货人信息
    TextView consignee;
    @Bind(R.id.brand_name)//商家名称
    TextView brandName;
    @Bind(R.id.order_sign)//订单号
    TextView orderSign;
    @Bind(R.id.goods)//商品listview
            MyListview goods;
    @Bind(R.id.total)//商品总额
    TextView total;
    @Bind(R.id.freight)//运费
    TextView freight;
    @Bind(R.id.amount)//实付款
    TextView amount;
    private BaseDialog selectDialog;
    private PlatOrderDetailsInfo platOrderDetailsInfo;
    @Bind(R.id.btn1)
    TextView tvBtn1;
    @Bind(R.id.btn2)
    TextView tvBtn2;
    @Bind(R.id.btn3)
    TextView tvBtn3;
    /**
     * Stays null until the detail response has been parsed. Click branches that read it check for
     * null first, so a tap before the response arrives does nothing.
     */
    private PlatOrderDetailsInfo.data.orderInfo orderInfo;
    /**
     * Holds the "status" extra as text, so an extra of 2 gives "2" and a missing extra gives "-2".
     * Both onCreate and onClick compare against this string.
     */
    private String type;//状态
    @Bind(R.id.note)
    TextView note;//备注
    @Bind(R.id.msg_num)
    CircleView msgNum;//未读消息

    @Override
    public int layoutResId() {
        return R.layout.activity_order_details;
    }

    /**
     * Goods of the loaded order. Like orderInfo, it is only filled in after the detail response
     * arrives.
     */
    private ArrayList<PlatOrderDetailsInfo.data.orderInfo.goods_list> goodses;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("订单详情");
        platMsg();
        // An int extra is turned into a string here so that later checks use equals on strings.
        // The default of -2 matches no branch below, which leaves all three buttons invisible with
        // no text.
        type = getIntent().getIntExtra("status", -2) + "";
        // The request is sent with the order id (a missing id is sent as "-1") and the order type
        // (default "0"). The listener runs after onCreate has returned, so the button setup below
        // does not wait for it and never reads the order data.
        basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/orderDetail", PlatReqParam.orderDetailParam(getIntent().getIntExtra("orderId", -1) + "", getIntent().getIntExtra("order_type", 0) + ""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                // The whole order is taken from data.orderInfo of the parsed body. Later clicks
                // read the orderInfo and goodses fields cached here.
                platOrderDetailsInfo = JSON.parseObject(response.body(), PlatOrderDetailsInfo.class);
                orderInfo = platOrderDetailsInfo.getData().getOrderInfo();
                goodses = platOrderDetailsInfo.getData().getOrderInfo().getGoods_list();
                // Builds three lines: the status label, the order amount and the shipping price.
                // For example, order_status 2 shows "待收货" (awaiting receipt) followed by both
                // amounts, each run through priceDecimals and then xiaoshu. A status with no label
                // gives an empty first line.
                status.setText(orderStatus(orderInfo.getOrder_status() + "") + "\n订单金额(含运费):¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getOrder_amount())) + "\n运费:¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getShipping_price())));
                // Html.fromHtml puts the name and phone in black on the first line, then the area
                // and the street address after the br tag.
                consignee.setText(Html.fromHtml("<font color='black'>收件人:" + orderInfo.getConsignee() + "(" + orderInfo.getMobile() + ")<font/><br/>" + orderInfo.getrArea() + orderInfo.getAddress()));
                orderSign.setText(orderInfo.getOrder_sn());
                brandName.setText(platOrderDetailsInfo.getData().getOrderInfo().getBrand_name());//商家名称
                total.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getOrder_amount())));
                freight.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getShipping_price())));
                amount.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(orderInfo.getTotal_amount())));
                note.setText(orderInfo.getNote());
                // The adapter gets the whole orderInfo together with the launch order type, which
                // defaults to 0.
                goods.setAdapter(new OrderItemListAdapter(PlatOrderDetailsActivity.this, orderInfo, getIntent().getIntExtra("order_type", 0)));
            }
        });
        // The dialog is built before any click can arrive, so the cancel case in onClick always
        // finds a non-null selectDialog.
        initDialog();
        // 根据不同的状态设置按钮文字和可见性
        String btn1 = "";
        String btn2 = "";
        String btn3 = "";
        // INVISIBLE keeps a button's space and GONE frees it. A button no branch sets stays
        // invisible with empty text.
        int btn1Status = View.INVISIBLE;
        int btn2Status = View.INVISIBLE;
        int btn3Status = View.INVISIBLE;
        // These are separate if statements, not else-if, but each compares the same string, so
        // only one of them can match.
        if (type.equals("-1")) {
            btn1 = "删除订单";
            btn1Status = View.VISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
        }
        if (type.equals("0")) {
            btn1 = "付款";
            btn2 = "取消订单";
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            btn3Status = View.INVISIBLE;
        }
        // Status "1" also labels btn2 "申请退款" (request refund), yet leaves it invisible, so only
        // the reminder button shows.
        if (type.equals("1")) {
            btn1 = "提醒发货";
            btn2 = "申请退款";
            btn1Status = View.VISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
        }
        // Status "2" shows confirm receipt and view logistics. btn3 carries the refund label but
        // stays invisible.
        if (type.equals("2")) {
            btn1 = "确认收货";
            btn2 = "查看物流";
            btn3 = "申请退款";
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            btn3Status = View.INVISIBLE;
        }
        if (type.equals("3")) {
            btn2 = "删除订单";
            btn3 = "申请售后";
            btn1 = "立即评论";
            btn1Status = View.VISIBLE;
            btn2Status = View.VISIBLE;
            btn3Status = View.VISIBLE;

        }
        // GONE on btn2 removes its space, so btn3 moves over next to btn1. INVISIBLE would keep
        // the gap.
        if (type.equals("4")) {
            btn1 = "退款信息";
            btn2 = "修改退款理由";
            btn3 = "取消退款";
            btn1Status = View.VISIBLE;
            btn2Status = View.GONE;
            btn3Status = View.VISIBLE;

        }
        // Status "5" sets the same labels as "4" but hides all three buttons.
        if (type.equals("5")) {
            btn1 = "退款信息";
            btn2 = "修改退款理由";
            btn3 = "取消退款";
            btn1Status = View.INVISIBLE;
            btn2Status = View.INVISIBLE;
            btn3Status = View.INVISIBLE;
        }

        // The text is set even for hidden buttons, so a branch that later makes a button visible
        // shows the label already chosen here.
        tvBtn1.setText(btn1);
        tvBtn2.setText(btn2);
        tvBtn3.setText(btn3);
        tvBtn1.setVisibility(btn1Status);
        tvBtn2.setVisibility(btn2Status);
        tvBtn3.setVisibility(btn3Status);
    }

    protected void platMsg() {
        // Fills the unread-message badge bound to msgNum using the shared presenter.
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    /**
     * Maps an order_status string to its label: "-1" cancelled, "0" awaiting payment, "1" awaiting
     * shipment, "2" awaiting receipt and "3" completed. Any other value, such as "4", gives an
     * empty string and not an error.
     */
    private String orderStatus(String orderStatus) {
        String status;
        if (orderStatus.equals("-1")) {
            status = "已取消";
        } else if (orderStatus.equals("0")) {
            status = "待付款";
        } else if (orderStatus.equals("1")) {
            status = "待发货";
        } else if (orderStatus.equals("2")) {
            status = "待收货";
        } else if (orderStatus.equals("3")) {
            status = "已完成";
        } else {
            status = "";
        }
        return status;
    }

    /**
     * The dialog is created only once, but its content view is set again on every call, so calling
     * this again reuses the same dialog.
     */
    public void initDialog() {
        if (selectDialog == null) {
            selectDialog = new BaseDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
        }
        selectDialog.setContentView(R.layout.dialog_hint);
    }

    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The action depends on two things, which button was tapped and the status string in type.
        // The labels chosen in onCreate show which pairs of the two the user can reach.
        switch (view.getId()) {
            case R.id.cancel://dialog
                selectDialog.dismiss();
                break;
            case R.id.btn1:
                // Deletion uses the launch "orderId" and not orderInfo, so it works even before
                // the details have loaded. Only response code 1 closes the screen.
                if (type.equals("-1")) {
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam(getIntent().getIntExtra("orderId", -1) + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                                showToast("删除订单成功");
                                finish();
                            } else {
                                showToast("删除失败");
                            }
                        }
                    });
                }
                // Opens the pay screen with the order id as a string and type "0". No order data
                // is needed.
                if (type.equals("0")) {
                    startActivity(new Intent(this, PlatPayOrderActivity.class).putExtra("orderid", getIntent().getIntExtra("orderId", -1) + "").putExtra("type", "0"));
                }

                // The reminder posts orderInfo.getId() and not the launch extra, so it needs the
                // details to have loaded.
                if (type.equals("1") && orderInfo != null) {
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/remind", PlatReqParam.remindDeliverParam(orderInfo.getId() + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            // Code 0 and any other code each show a message. Neither path closes
                            // the screen.
                            if (basePlatInfo.getCode() == 0) {
                                showToast("您已成功申请对该商品的发货提醒");
                            } else {
                                showToast("您的发货提醒已成功申请给商家");
                            }
                        }
                    });
                }
                if (type.equals("2")) {
                }
                // Passes the whole orderInfo to the comment screen as an extra.
                if (type.equals("3") && orderInfo != null) {
                    startActivity(new Intent(this, PlatOrderCommentActivity.class).putExtra("orders", orderInfo));///写评论
                }
                break;
            case R.id.btn2:
                if (type.equals("-1")) {
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam(getIntent().getIntExtra("orderId", -1) + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                                showToast("删除订单成功");
                                finish();
                            } else {
                                showToast("删除失败");
                            }
                        }
                    });
                }
                if (type.equals("0")) {
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/cancelOrder", PlatReqParam.cancelOrderParam(getIntent().getIntExtra("orderId", -1) + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            // Only code 1 closes the screen; any other code shows the server's
                            // message.
                            if (basePlatInfo.getCode() == 1) {
                                Toast.makeText(PlatOrderDetailsActivity.this, "取消订单成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                showToast(basePlatInfo.getMsg());
                            }
                        }
                    });
                }
                if (type.equals("1") && orderInfo != null) {
                    // Takes the goods id from the first goods entry only. An order with an empty
                    // goods list makes get(0) throw IndexOutOfBoundsException. Here the order type
                    // travels under the key "order_status", while the btn3 refund paths send it as
                    // "order_type".
                    startActivity(new Intent(this, PlatRefundReasonActivity.class).putExtra("orderid", getIntent().getIntExtra("orderId", -1) + "").putExtra("order_status", getIntent().getIntExtra("order_type", 0) + "").
                            putExtra("goods_id", orderInfo.getGoods_list().get(0).getGoods_id() + ""));
                }
                if (type.equals("2") && orderInfo != null) {
                    // Passes the order id, the invoice number and the first goods item's logo.
                    // goodses is filled in the same callback as orderInfo, so the null check on
                    // orderInfo also covers it.
                    startActivity(new Intent(this, PlatLogisticsActivity.class).putExtra("id", orderInfo.getId()).putExtra("num", orderInfo.getInvoice_no()).putExtra("img", goodses.get(0).getLogo()));
                }
                if (type.equals("3")) {
                    // For a completed order (status "3") btn2 is labelled delete, so it posts the
                    // same delete request as status "-1".
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam(getIntent().getIntExtra("orderId", -1) + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                                showToast("删除订单成功");
                                finish();
                            } else {
                                showToast("删除失败");
                            }
                        }
                    });
                }
                break;
            case R.id.btn3:
                if (type.equals("-1")) {
                    basePresenter.getReqUtil().post("https://shop.example/index.php/api/order/deleteOrder", PlatReqParam.delOrderParam(getIntent().getIntExtra("orderId", -1) + ""), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 1) {
                                showToast("删除订单成功");
                                finish();
                            } else {
                                showToast("删除失败");
                            }
                        }
                    });
                }
                if (type.equals("0")) {
                }
                if (type.equals("1")) {
                }
                if (type.equals("2") && orderInfo != null) {
                    // Opens the refund-reason screen with the order id, the order type and the
                    // first goods id. An empty goods list throws here too.
                    startActivity(new Intent(this, PlatRefundReasonActivity.class).putExtra("orderid", getIntent().getIntExtra("orderId", -1) + "").putExtra("order_type", getIntent().getIntExtra("order_type", 0) + "").
                            putExtra("goods_id", orderInfo.getGoods_list().get(0).getGoods_id() + ""));
                }
                // The after-sales button on a completed order opens the same refund-reason screen
                // with the same three extras, in a different order.
                if (type.equals("3") && orderInfo != null) {
                    startActivity(new Intent(this, PlatRefundReasonActivity.class).
                            putExtra("goods_id", orderInfo.getGoods_list().get(0).getGoods_id() + "").
                            putExtra("orderid", getIntent().getIntExtra("orderId", -1) + "").
                            putExtra("order_type", getIntent().getIntExtra("order_type", 0) + ""));
                }
                break;
        }
    }
}
