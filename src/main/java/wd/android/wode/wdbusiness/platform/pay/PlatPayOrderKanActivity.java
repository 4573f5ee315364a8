/*
 * Shows an order fetched by id from one of two endpoints, chosen by the "type" intent extra, and
 * on a payment button click asks the matching orderPay endpoint for payment parameters, which it
 * hands to Alipay or WeChat. onCreate has to run first: it sets the type field that every click
 * branches on and creates the aliPayUtils the responses use. The WeChat outcome comes back through
 * the static WXPayEntryActivity.errCode, which onResume reads and resets. A HasPay event posted on
 * EventBus closes the screen.
 */
package wd.android.wode.wdbusiness.platform.pay;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.foreign_tools.eventbus.HasPay;
import wd.android.wode.wdbusiness.platform.WeixinActivity;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderKanInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.utils.MD5;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class PlatPayOrderKanActivity extends BaseActivity {

    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.pay_amount)
    TextView payAmount;

    /**
     * Holds the last parsed order response. Both order endpoints fill this same bean class.
     */
    private PlatPayOrderKanInfo mPlatPayOrderKanInfo;
    @Bind(R.id.tv_ye)
    TextView tvYe;
    private BaseDialog payDialog;

    private PlatPayOrderInfo platPayOrderInfo;
    private AliPayUtils aliPayUtils;
    /**
     * Holds "zuanshi" or "kanjia", which selects the endpoint pair. Any other value loads no order
     * and makes the WeChat and Alipay buttons do nothing.
     */
    private String type;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("支付订单");
        type = getIntent().getStringExtra("type");
        // The two checks are separate ifs, not else-if, but the values differ, so at most one
        // request is sent.
        if (type.equals("zuanshi")) {
            payPageJewelReq();
        }
        if (type.equals("kanjia")) {
            payPageKanReq();
        }
        // Builds the dialog up front because its ok and cancel views get this activity as their
        // click listener.
        initDialog();
        aliPayUtils = new AliPayUtils(this, 1);

        // Balanced by unregister in onDestroy, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets finish run on the UI thread whatever thread posted HasPay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HasPay event) {
        finish();
    }

    /**
     * Posts the orderid extra to the bargaining order endpoint. In these responses a code of 0
     * means failure and its message is toasted. Any other code fills the order number and a price
     * run through priceDecimals, then xiaoshu, and prefixed with ¥.
     */
    private void payPageKanReq() {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/readOrder", PlatReqParam.orderInfoKanParam(getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                mPlatPayOrderKanInfo = JSON.parseObject(response.body(), PlatPayOrderKanInfo.class);
                if (mPlatPayOrderKanInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), mPlatPayOrderKanInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    orderNum.setText(mPlatPayOrderKanInfo.getData().getOrder_sn());
                    payAmount.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatPayOrderKanInfo.getData().getPrice())));
                }
            }
        });
    }

    /**
     * Same as payPageKanReq except for the diamond order endpoint; it uses the same parameter
     * builder and response bean.
     */
    private void payPageJewelReq() {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/diamond/getOrder", PlatReqParam.orderInfoKanParam(getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                mPlatPayOrderKanInfo = JSON.parseObject(response.body(), PlatPayOrderKanInfo.class);
                if (mPlatPayOrderKanInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), mPlatPayOrderKanInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    orderNum.setText(mPlatPayOrderKanInfo.getData().getOrder_sn());
                    payAmount.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatPayOrderKanInfo.getData().getPrice())));
                }
            }
        });
    }

    @Override
    @OnClick({R.id.pay_weicat, R.id.pay_ali, R.id.pay_ye})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.pay_weicat:
                if (type.equals("zuanshi")) {
                    reqJewelPayInfo("1");
                }
                if (type.equals("kanjia")) {
                    reqPayInfo("1");
                }
                break;
            case R.id.pay_ali:
                if (type.equals("zuanshi")) {
                    reqJewelPayInfo("0");
                }
                if (type.equals("kanjia")) {
                    reqPayInfo("0");
                }
                break;
            case R.id.pay_ye:
                Toast.makeText(getApplicationContext(), "暂没开放", Toast.LENGTH_SHORT).show();
                break;
            case R.id.cancel:
                payDialog.dismiss();
                break;
        }
    }

    /**
     * The parameter type shadows the field. Here it is the payment channel, not the order kind,
     * and the callback reads it to choose the bean to parse.
     */
    private void reqPayInfo(final String type) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/bargaining/orderPay", PlatReqParam.kanPayParam(getIntent().getStringExtra("orderid"), type)

                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        if (type.equals("0")) {
                            PlatPayAliInfo platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfo.class);

                            // Alipay is started only with a non-zero code and non-null data. The
                            // WeChat branch below checks the same.
                            if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                                Toast.makeText(getApplicationContext(), "服务器出错，调起支付失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            aliPayUtils.pay(platPayAliInfo.getData());
                        }
                        if (type.equals("1")) {
                            final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);

                            if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                                Toast.makeText(PlatPayOrderKanActivity.this, "调起支付失败", Toast.LENGTH_SHORT).show();
                            } else {
                                // Scheduling with zero delay runs weicatPay on the App's shared
                                // executor thread rather than on the callback's thread.
                                App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        weicatPay(platResultWeicatInfo);
                                    }
                                }, 0, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors reqPayInfo against the diamond orderPay endpoint, with the same channel codes and
     * the same code-0 and null-data checks.
     */
    private void reqJewelPayInfo(final String type) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/diamond/orderPay", PlatReqParam.kanPayParam(getIntent().getStringExtra("orderid"), type)

                , new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        if (type.equals("0")) {
                            PlatPayAliInfo platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfo.class);

                            if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                                Toast.makeText(getApplicationContext(), "服务器出错，调起支付失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            aliPayUtils.pay(platPayAliInfo.getData());
                        }
                        if (type.equals("1")) {
                            final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);

                            if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                                Toast.makeText(PlatPayOrderKanActivity.this, "调起支付失败", Toast.LENGTH_SHORT).show();
                            } else {
                                App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                    @Override
                                    public void run() {
                                        weicatPay(platResultWeicatInfo);
                                    }
                                }, 0, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                });
    }

    /**
     * Reuses an existing dialog but sets its content view and listeners again on every call, so
     * the ok and cancel lookups always find views in the current content.
     */
    public void initDialog() {
        if (payDialog == null) {
            payDialog = new BaseDialog(this);
            payDialog.setCanceledOnTouchOutside(true);
        }
        payDialog.setContentView(R.layout.dialog_hint);
        payDialog.findViewById(R.id.ok).setOnClickListener(this);
        payDialog.findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * Copies the server-supplied app id, prepay id, partner id, nonce, timestamp and signature
     * into a PayReq without changing them. registerApp is called with the same app id before
     * sendReq, and packageValue is the fixed "Sign=WXPay" that the WeChat app-pay request expects.
     */
    private void weicatPay(PlatResultWeicatInfo platResultWeicatInfo) {
        PlatResultWeicatInfo.data datas = platResultWeicatInfo.getData();
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), datas.getAppid());
        api.registerApp(datas.getAppid());
        PayReq req = new PayReq();
        req.appId = datas.getAppid();
        req.prepayId = datas.getPrepayid();
        req.partnerId = datas.getPartnerid();
        req.nonceStr = datas.getNoncestr();
        req.packageValue = "Sign=WXPay";
        req.timeStamp = datas.getTimestamp();
        req.sign = datas.getSign();
        api.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // WXPayEntryActivity stores the WeChat result here. 0 (success) opens WeixinActivity with
        // code 1; -2 (user cancel) and -1 (error) open it with code 2. Each branch resets the
        // value to 5, which none of the branches match, so the same result is not acted on again
        // at the next resume.
        if (WXPayEntryActivity.errCode == 0) {
            startActivity(new Intent(this, WeixinActivity.class).putExtra("code", 1));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -2) {
            startActivity(new Intent(this, WeixinActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -1) {
            startActivity(new Intent(this, WeixinActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        }
    }


    public static String getPaySign(String appid, String nonce_str, String partnerId, String prepayid, String key, String timeStamp) {// 生成客户端二次签名(非服务器端第一次返回签名)
        // Keys are concatenated in ascending name order: appid, noncestr, package, partnerid,
        // prepayid, timestamp. For example, appid a, nonce n, partner p, prepay q and timestamp t
        // give "appid=a&noncestr=n&package=Sign=WXPay&partnerid=p&prepayid=q&timestamp=t".
        String stringA = "appid=" + appid + "&noncestr=" + nonce_str
                + "&package=Sign=WXPay&partnerid=" + partnerId
                + "&prepayid=" + prepayid
                + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA + "&key=" + key;
        // Appending "&key=" plus the key and upper-casing the digest string that
        // MD5.getMessageDigest returns produces the final signature.
        return MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
    }
}
