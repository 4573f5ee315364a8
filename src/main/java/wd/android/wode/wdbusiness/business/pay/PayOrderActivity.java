/*
 * Loads an order's payment details and lets the user pay by one of three routes. onCreate requests
 * the order for the id passed in the intent, builds the balance confirmation dialog and creates
 * AliPayUtils. The response fills payOrderInfo, which every route except the dialog's cancel needs
 * before it will act. Two routes post the order id to the shop server and hand the returned
 * parameters to the WeChat SDK or to AliPayUtils. The balance route shows a dialog whose ok posts
 * a credit payment and opens AfterToPayActivity with the outcome. Every button, the dialog's
 * included, ends in onClick.
 */
package wd.android.wode.wdbusiness.business.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.bean.AliPayInfo;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.PayOrderInfo;
import wd.android.wode.wdbusiness.request.bean.WeicatPayInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.MD5;
import wd.android.wode.wdbusiness.widget.BaseDialog;

public class PayOrderActivity extends BaseActivity {

    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.pay_amount)
    TextView payAmount;
    @Bind(R.id.tv_ye)
    TextView tvYe;

    /**
     * Null until payPageReq's response arrives; onClick reads the order id and price from it.
     */
    private PayOrderInfo payOrderInfo;

    /**
     * Created once by initDialog and reused; its ok and cancel buttons report back to onClick.
     */
    private BaseDialog payDialog;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle("支付订单");

        payPageReq();

        initDialog();

        // Kept for the Alipay branch of onClick, which passes it the order string returned by the
        // server.
        aliPayUtils=new AliPayUtils(PayOrderActivity.this);

    }


    private void payPageReq() {
        // Posts the order id from the intent's orderid extra; the parsed response becomes
        // payOrderInfo whatever its status.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&p=pay&do=order&m=vslai_shop&stmap=mobile", ReqParam.payPageParam("", getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> string) {

                payOrderInfo = JSON.parseObject(string.body(), PayOrderInfo.class);
                // Status 0 marks a server-side error: only a toast is shown and the three labels
                // are left untouched.
                if (payOrderInfo.getStatus() == 0) {
                    Toast.makeText(getApplicationContext(), "异常", Toast.LENGTH_SHORT).show();
                } else {

                    orderNum.setText(payOrderInfo.getResult().getOrder().getOrdersn());
                    payAmount.setText("￥" + payOrderInfo.getResult().getOrder().getPrice());
                    // Example: with a current credit of 12.5, the label shows the balance-payment
                    // caption, then ￥12.5 on a second line.
                    tvYe.setText("余额支付\n(当前余额：￥" + payOrderInfo.getResult().getCredit().getCurrent() + ")");

                }
            }
        });

    }

    @Override
    @OnClick({R.id.pay_weicat, R.id.pay_ali, R.id.pay_ye})
    public void onClick(View v) {
        super.onClick(v);
        // Every id except cancel needs a loaded order with a result. Until then, the pay buttons
        // and the dialog's ok do nothing, while cancel can still close the dialog.
        if (v.getId() != R.id.cancel && (payOrderInfo == null || payOrderInfo.getResult() == null)) {
            return;
        }
        switch (v.getId()) {


            case R.id.pay_weicat:
                // 微信支付

                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=pay_wechat_sdk", ReqParam.weicatPayParam(payOrderInfo.getResult().getOrder().getId()), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> string) {
                        final WeicatPayInfo weicatPayInfo = JSON.parseObject(string.body(), WeicatPayInfo.class);
                        if (weicatPayInfo.getStatus() == 0) {
                            Toast.makeText(PayOrderActivity.this, "调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {

                            // Schedules weicatPay with zero delay on the app's shared executor, so
                            // the SDK call runs there instead of inside this response callback.
                            App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                @Override
                                public void run() {

                                    weicatPay(weicatPayInfo);

                                }
                            }, 0, TimeUnit.MILLISECONDS);

                        }
                    }
                });

                break;
            case R.id.pay_ali:
                // 支付宝支付
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=pay_alipay_sdk", ReqParam.aliPayParam("", payOrderInfo.getResult().getOrder().getId()), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> string) {

                        final AliPayInfo aliPayInfo = JSON.parseObject(string.body(), AliPayInfo.class);
                        // A null sdk string is handled like a failed status, since there would be
                        // nothing to hand to AliPayUtils.pay.
                        if (aliPayInfo.getStatus() == 0 || aliPayInfo.getResult().getAlipay_sdk() == null) {
                            Toast.makeText(getApplicationContext(), "服务器出错，调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {

                            aliPayUtils.pay(aliPayInfo.getResult().getAlipay_sdk());

                        }

                    }
                });

                break;
            // Balance payment takes two steps: this only opens the confirmation dialog, and the
            // server call waits for its ok button.
            case R.id.pay_ye:
                // 余额支付

                payDialog.show();


                break;
            // Reached from the dialog's ok button, which initDialog routes here; the dialog is
            // closed before the credit payment is posted.
            case R.id.ok:
//                余额支付


                payDialog.dismiss();

                // Sends the complete action with credit as the payment method for this order id.
                basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=order&m=vslai_shop&p=pay&stmap=mobile", ReqParam.yeParam("complete", payOrderInfo.getResult().getOrder().getId(), "credit"), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> string) {

                        BaseInfo baseInfo = JSON.parseObject(string.body(), BaseInfo.class);

                        if (baseInfo.getStatus() == 0) {
                            Toast.makeText(PayOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PayOrderActivity.this, AfterToPayActivity.class)
                                    .putExtra("status", false).putExtra("cost", payOrderInfo.getResult().getOrder().getPrice()));
                        } else {
                            Toast.makeText(PayOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            startActivity(new Intent(PayOrderActivity.this, AfterToPayActivity.class)
                                    .putExtra("status", true).putExtra("cost", payOrderInfo.getResult().getOrder().getPrice()));
                        }
                        // The activity finishes after either outcome, so the result page replaces
                        // it; both intents carry the order price as cost.
                        finish();

                    }
                });

                break;
            // Cancel is exempt from the loaded-order check above, so the dialog can always be
            // closed.
            case R.id.cancel:

                payDialog.dismiss();

                break;
        }
    }

    /**
     * Creates the dialog only on the first call, but sets its content and rebinds ok and cancel on
     * each call. The listeners must be attached after setContentView, because findViewById
     * searches the content that was just set.
     */
    public void initDialog() {

        if (payDialog == null) {
            payDialog = new BaseDialog(this);
            payDialog.setCanceledOnTouchOutside(true);
        }
        payDialog.setContentView(R.layout.dialog_hint);
        payDialog.findViewById(R.id.ok).setOnClickListener(PayOrderActivity.this);
        payDialog.findViewById(R.id.cancel).setOnClickListener(PayOrderActivity.this);
    }

    private AliPayUtils aliPayUtils;

    // 微信支付
    private void weicatPay(WeicatPayInfo weicatPayInfo) {


        // Every request field comes from the server's datas block, the sign included, so nothing
        // is signed on the device here.
        WeicatPayInfo.Result.Wechatpay_sdk.Datas datas = weicatPayInfo.getResult().getWechatpay_sdk().getDatas();


        final IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), datas.getAppid());

        // The SDK instance is created and registered with the same appid that the request carries.
        msgApi.registerApp(datas.getAppid());
        PayReq request = new PayReq();
        request.appId = datas.getAppid();
        request.prepayId = datas.getPrepayid();
        request.partnerId = datas.getPartnerid();
        request.nonceStr = datas.getNoncestr();
        // Fixed package value; getPaySign below embeds the same Sign=WXPay term in its signing
        // string.
        request.packageValue = "Sign=WXPay";
        request.timeStamp = datas.getTimestamp();
        request.sign = datas.getSign();

        msgApi.sendReq(request);


    }


    /**
     * Joins the parameters in alphabetical key order, appends the key and returns the upper-cased
     * result of MD5.getMessageDigest. Example: appid a, nonce n, partner p, prepay q, timestamp t
     * and key k give
     * appid=a&noncestr=n&package=Sign=WXPay&partnerid=p&prepayid=q&timestamp=t&key=k before
     * hashing.
     */
    public static String getPaySign(String appid, String nonce_str, String partnerId, String prepayid, String key, String timeStamp) {

        String stringA = "appid=" + appid + "&noncestr=" + nonce_str + "&package=Sign=WXPay&partnerid=" + partnerId + "&prepayid=" + prepayid + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA + "&key=" + key;
        // getBytes uses the platform default charset, so any non-ASCII values are hashed in that
        // encoding.
        String sign = MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
        return sign;

    }

}
