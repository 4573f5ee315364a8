/*
 * Shows one order's details and the actions allowed for it. onCreate reads a status code and an
 * order id from the launching intent. It posts a detail request, and the response fills the text
 * views and the goods list and stores the order. Without waiting for that response, it sets the
 * three buttons' labels and visibility from the intent's status. onClick ignores every click until
 * the order has arrived. After that it uses the button id and the same status code to open
 * payment, refund or logistics screens, or to show a confirm dialog whose ok button posts a
 * completion request.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.adapter.OrderItemListAdapter;
import wd.android.wode.wdbusiness.business.pensonal.order.logistics.LogisticsActivity;
import wd.android.wode.wdbusiness.business.pensonal.order.refund.RefundReasonActivity;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.OrderDetailInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.MyListview;

public class OrderDetailsActivity extends BaseActivity {


    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.consignee)
    TextView consignee;
    @Bind(R.id.goods)
    MyListview goods;
    @Bind(R.id.order_sign)
    TextView orderSign;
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
    /**
     * Stays null until the detail response arrives; onClick uses that null as its guard against
     * acting on an order that has not loaded.
     */
    private OrderDetailInfo.Result.Order order;
    /**
     * Status code taken from the intent, not from the server reply; it drives both the button
     * setup and the click routing.
     */
    private String type;

    /**
     * The same list is handed to the goods adapter, and the logistics action reads the thumbnail
     * of its first element.
     */
    private ArrayList<OrderDetailInfo.Result.Goods> goodses;
    /**
     * Created once by initDialog and reused; the ok and cancel listeners are attached only when
     * btn1 shows it.
     */
    private BaseDialog selectDialog;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initTitle("订单详情");
        type = getIntent().getStringExtra("status");
        // The callback runs later, after the request completes, so the button setup below has
        // already run by the time these views are filled.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=detail&stmap=mobile", ReqParam.orderDetailParam(getIntent().getStringExtra("orderId")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                OrderDetailInfo orderDetailInfo = JSON.parseObject(response.body(), OrderDetailInfo.class);

                goodses = orderDetailInfo.getResult().getGoods();
                OrderDetailInfo.Result.address address = orderDetailInfo.getResult().getAddress();
                order = orderDetailInfo.getResult().getOrder();
                orderDetailInfo.getResult().getSet();
                // The label comes from the server's status, not the intent's. For example, status
                // "1", price "10.00" and dispatch price "2.00" give three lines: the label for
                // "1", then the amount line ending "￥10.00", then the freight line ending "￥2.00".
                status.setText(orderStatus(orderDetailInfo.getResult().getOrder().getStatus()) + "\n" + "订单金额(含运费):￥" + order.getPrice() + "\n" + "运费:￥" + order.getDispatchprice());
                // Every server value is escaped by htmlText before it is placed inside the markup,
                // so a name containing "<" or "&" shows as text instead of being parsed. The name
                // and mobile go on the first line; province, city, area and street are joined with
                // no separators after the break.
                consignee.setText(Html.fromHtml("<font color='black'>" + "收件人:" + htmlText(address.getRealname()) + "(" + htmlText(address.getMobile()) + ")" + "<font/>" + "<br/>" + htmlText(address.getProvince()) + htmlText(address.getCity()) + htmlText(address.getArea()) + htmlText(address.getAddress())));
                orderSign.setText(order.getOrdersn());
                total.setText("￥" + order.getGoodsprice());
                // The freight row uses olddispatchprice, while the status line above uses
                // dispatchprice.
                freight.setText("￥" + order.getOlddispatchprice());
                amount.setText("￥" + order.getPrice());
                goods.setAdapter(new OrderItemListAdapter(OrderDetailsActivity.this, goodses));

            }
        });

        // Sets up the dialog before any button can show it.
        initDialog();
        // 订单状态，-1取消状态，0普通状态，1为已付款，2为已发货，3为成功

        String btn1="";
        String btn2="";
        String btn3="";
        // By default every label is empty and every button is invisible, so any type not matched
        // below shows no buttons. INVISIBLE still keeps each button's space in the layout.
        int status1=View.INVISIBLE,status2=View.INVISIBLE,status3=View.INVISIBLE;
        // Each branch picks the labels and which buttons show. For example, "2" shows all three
        // buttons, while "-1" and "4" show only the first.
        if (type.equals("-1")){

            btn1="删除订单";

            status1=View.VISIBLE;
            status2=View.INVISIBLE;
            status3=View.INVISIBLE;
        } else if (type.equals("0")) {
            btn1="付款";
            btn2="取消订单";

            status1=View.VISIBLE;
            status2=View.VISIBLE;
            status3=View.INVISIBLE;
        }else if (type.equals("1")){

            btn1="提醒发货";
            btn2="申请退款";

            status1=View.VISIBLE;
            status2=View.VISIBLE;
            status3=View.INVISIBLE;
        }else if (type.equals("2")){
            btn1="确认收货";
            btn2="查看物流";
            btn3="申请退款";

            status1=View.VISIBLE;
            status2=View.VISIBLE;
            status3=View.VISIBLE;
        }else if (type.equals("3")){
            btn1="立即评论";
            btn2="删除订单";

            status1=View.VISIBLE;
            status2=View.VISIBLE;
            status3=View.INVISIBLE;
        }  else if (type.equals("4")) {
            btn1="取消退款";

            status1=View.VISIBLE;
            status2=View.INVISIBLE;
            status3=View.INVISIBLE;
        }

        // Buttons that stay hidden also get their empty labels here.
        tvBtn1.setText(btn1);
        tvBtn2.setText(btn2);
        tvBtn3.setText(btn3);

        tvBtn1.setVisibility(status1);
        tvBtn2.setVisibility(status2);
        tvBtn3.setVisibility(status3);

    }

    /**
     * String.valueOf turns a null value into the text "null", and htmlEncode then escapes
     * characters such as <, >, & and quotes.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Maps the codes -1 to 3 to display labels; any other code, such as "4", gives an empty
     * string.
     */
    private String orderStatus(String s) {
        String status = "";
        if (s.equals("-1")) {
            status = "已取消";
        } else if (s.equals("0")) {
            status = "待付款";
        } else if (s.equals("1")) {
            status = "待发货";
        } else if (s.equals("2")) {
            status = "待收货";
        } else if (s.equals("3")) {
            status = "已完成";

        }
        return status;
    }


    /**
     * Setting the content view on every call replaces the dialog's views. The ok and cancel
     * listeners are attached afterwards in onClick, just before the dialog is shown.
     */
    public void initDialog() {
        if (selectDialog == null) {
            selectDialog = new BaseDialog(this);
            //        设置点击dialog外部可取消
            selectDialog.setCanceledOnTouchOutside(true);

        }

        selectDialog.setContentView(R.layout.dialog_hint);


    }

    /**
     * Besides the three annotated buttons, this method also receives the dialog's ok and cancel
     * clicks, because btn1 registers this activity as their listener.
     */
    @OnClick({R.id.btn1, R.id.btn2, R.id.btn3})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Every click, including dialog clicks, is ignored until the detail response has set
        // order.
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.cancel:
                selectDialog.dismiss();
                break;
            // Dismisses the dialog first, then posts a "complete" operation for this order. The
            // screen closes only when the reply status is 1; otherwise it shows the failure toast
            // and stays open.
            case R.id.ok:
                selectDialog.dismiss();
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=op&stmap=mobile", ReqParam.receivedParam("complete", order.getId()), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                        showToast(baseInfo.getStatus() == 1 ? "提交成功" : "提交失败");
                        if (baseInfo.getStatus() == 1)
                            finish();
                    }
                });
                break;
            // Only type "0", which opens payment with the order id, and type "2", which asks for
            // confirmation through the dialog, take an action here; other types do nothing.
            case R.id.btn1:

                if (type.equals("-1")) {

                }
                if (type.equals("0")) {
                    startActivity(new Intent(OrderDetailsActivity.this, PayOrderActivity.class).putExtra("orderid", order.getId()));

                }
                if (type.equals("1")) {

                }
                if (type.equals("2")) {
                    // The listeners are set again every time the dialog is shown, and each call
                    // replaces the previous listener.
                    selectDialog.findViewById(R.id.ok).setOnClickListener(this);
                    selectDialog.findViewById(R.id.cancel).setOnClickListener(this);
                    selectDialog.show();
                }
                if (type.equals("3")) {

                }
                break;
            // Type "1" opens the refund-reason screen. Type "2" opens logistics with the order id,
            // express number and company, plus the first goods item's thumbnail.
            case R.id.btn2:

                if (type.equals("-1")) {

                }
                if (type.equals("0")) {


                }

                if (type.equals("1")) {
                    startActivity(new Intent(OrderDetailsActivity.this, RefundReasonActivity.class).putExtra("orderid", order.getId()));

                }
                if (type.equals("2")) {
                    startActivity(new Intent(OrderDetailsActivity.this, LogisticsActivity.class)
                            .putExtra("id", order.getId())
                            .putExtra("expresssn", order.getExpresssn())
                            .putExtra("express", order.getExpress())
                            .putExtra("img", goodses.get(0).getThumb()));
                }
                if (type.equals("3")) {

                }

                break;
            // Only type "2" acts here, opening the same refund-reason screen that btn2 opens for
            // type "1".
            case R.id.btn3:

                if (type.equals("-1")) {

                }
                if (type.equals("0")) {

                }
                if (type.equals("1")) {

                }
                if (type.equals("2")) {

                    startActivity(new Intent(OrderDetailsActivity.this, RefundReasonActivity.class).putExtra("orderid", order.getId()));

                }
                if (type.equals("3")) {

                }
                break;
        }
    }

}
