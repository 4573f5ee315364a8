/*
 * Pays for a bargaining order ("kanjia") or a diamond order ("zuanshi"), chosen by the "type"
 * intent extra. onCreate loads the order number and price for the "orderid" extra from the
 * matching endpoint. Tapping a payment row sets select, and confirming posts the order id and
 * method code to the matching pay endpoint. The reply then goes to AliPayUtils or to the WeChat
 * SDK. The WeChat result is read in onResume from a static code shared with WXPayEntryActivity. A
 * HasPay event closes the screen.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseTipsDialog;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderKanInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class PayOrderKanActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_pay_order;
    }



    /**
     * Method codes sent to the pay endpoints; select holds the same values, with "2" meaning
     * nothing is chosen yet.
     */
    private static final String TYPE_ALI = "0";

    private static final String TYPE_WECHAT = "1";

    private static final int CODE_WALLETPAY = 16;


    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;

    @Bind(R.id.tv_order_money)
    TextView mTvOrderMoney;

    private String type;

    @Bind(R.id.tv_wallet)
    TextView mTvWallet; //余额
    @Bind(R.id.rl_wallet)
    RelativeLayout mRlWallet; //钱包支付

    @Bind(R.id.rb_pocket)
    CheckBox rbPocket; //钱包支付

    @Bind(R.id.rb_ali)
    CheckBox rbAli; //支付宝

    @Bind(R.id.rb_wechat)
    CheckBox rbWechat; //微信


    private AliPayUtils aliPayUtils;

    private static final int INDEX_POCKET = 0;
    private static final int INDEX_ALI = 1;
    private static final int INDEX_WECHAT = 2;


    private BaseTipsDialog baseTipsDialog;

    /**
     * The wallet option shares this layout but is hidden in onCreate.
     */
    private int finish_status;

    // 支付类型选择 默认未选择
    private String select = "2";


    private String orderid;

    private String orderId;

    private String parentId;

    private PlatPayOrderKanInfo  mPlatPayOrderKanInfo;

    private PlatPayOrderInfo platPayOrderInfo;

    private PlatResultWeicatInfo platResultWeicatInfo;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("支付订单");
        // The "type" extra must be present, since equals is called on it. A value other than the
        // two known ones loads no order data.
        type =getIntent().getStringExtra("type");
        // The checkboxes cannot be clicked, so only the row clicks in onClick change them, which
        // keeps select and the check marks in step.
        mRlWallet.setVisibility(View.GONE);
        rbWechat.setClickable(false);
        rbAli.setClickable(false);
        if (type.equals("zuanshi")){
            payPageJewelReq();
        }
        if (type.equals("kanjia")){
            payPageKanReq();
        }

        // AliPayUtils is created with INDEX_ALI and is used for every Alipay payment started from
        // this screen.
        aliPayUtils = new AliPayUtils(this, INDEX_ALI);


        //注册EventBus
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This balances the EventBus registration made in onCreate, so the destroyed activity
        // receives no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * A HasPay event, delivered on the main thread, closes this screen once payment is reported
     * done elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HasPay event) {
        finish();
    }

    @OnClick({R.id.tv_confirm_payment, R.id.rl_weixin, R.id.rl_alipay})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Choosing one row unchecks the other, so only one method is selected at a time.
            case R.id.rl_weixin:
                rbWechat.setChecked(true);
                rbAli.setChecked(false);
                select = "1";
                break;
            case R.id.rl_alipay:
                rbAli.setChecked(true);
                rbWechat.setChecked(false);
                select = "0";
                break;
            case R.id.tv_confirm_payment:
                // Fast double taps are ignored. With select still at "2" only the toast shows,
                // because neither method branch below matches.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if ("2".equals(select)){
                        Toast.makeText(this,"请至少选择一种支付方式",Toast.LENGTH_SHORT).show();

                    }


                    // The order kind from the intent picks the endpoint, and select supplies the
                    // method code.
                    if ("0".equals(select)) {
                        if (type.equals("zuanshi")){
                            reqJewelPayInfo("0");

                        }
                        if (type.equals("kanjia")){
                            reqPayInfo("0");
                        }
                    }
                    if ("1".equals(select)) {
                        if (type.equals("zuanshi")){
                            reqJewelPayInfo("1");
                        }
                        if (type.equals("kanjia")){
                            reqPayInfo("1");
                        }

                    }



                }
                break;
        }
    }
    /**
     * The parameter type here is the method code ("0" or "1") and hides the field of the same
     * name. So the callback's checks are about the payment method, not the order kind.
     */
    private void reqPayInfo(String type) {

        basePresenter.getReqUtil().post("https://www.merchant.example/index.php/api/bargaining/orderPay", PlatReqParam.kanPayParam(getIntent().getStringExtra("orderid"),type), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {

                if (type.equals("0")){
                    PlatPayAliInfo info = JSON.parseObject(response.body(), PlatPayAliInfo.class);
                    // A code of 0 or missing data counts as failure, and the server's message is
                    // shown instead of starting payment.
                    if (info.getCode() == 0 || info.getData() == null) {
                        showToast(info.getMsg());
                    } else {
                        aliPayUtils.pay(info.getData());
                    }
                }
                if (type.equals("1")){

                    final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);
                    if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                        showToast(platResultWeicatInfo.getMsg());
                    } else {
                        // A zero delay still moves the WeChat SDK call onto the app's scheduled
                        // executor instead of running it inside the response callback.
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
     * Works like reqPayInfo but posts to the diamond pay endpoint; the request parameters come
     * from the same kanPayParam builder.
     */
    private void reqJewelPayInfo(String type) {

        basePresenter.getReqUtil().post("https://www.merchant.example/index.php/api/diamond/orderPay", PlatReqParam.kanPayParam(getIntent().getStringExtra("orderid"),type), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {

                if (type.equals("0")){
                    PlatPayAliInfo info = JSON.parseObject(response.body(), PlatPayAliInfo.class);
                    if (info.getCode() == 0 || info.getData() == null) {
                        showToast(info.getMsg());
                    } else {
                        aliPayUtils.pay(info.getData());
                    }
                }
                if (type.equals("1")){

                    final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);
                    if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                        showToast(platResultWeicatInfo.getMsg());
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
     * Loads the bargaining order. A code of 0 shows the server message. Otherwise the order number
     * and the price, passed through priceDecimals and then xiaoshu, fill the two text views.
     */
    private void payPageKanReq() {

        basePresenter.getReqUtil().post("https://www.merchant.example/index.php/api/bargaining/readOrder", PlatReqParam.orderInfoKanParam(getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                mPlatPayOrderKanInfo= JSON.parseObject(response.body(), PlatPayOrderKanInfo.class);
                if (mPlatPayOrderKanInfo.getCode() == 0 ) {
                    Toast.makeText(getApplicationContext(),mPlatPayOrderKanInfo.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                mTvOrderNumber.setText(mPlatPayOrderKanInfo.getData().getOrder_sn());
                mTvOrderMoney.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatPayOrderKanInfo.getData().getPrice())));
                }

            }
        });
    }
    /**
     * This is the diamond counterpart of payPageKanReq, and its reply is stored in the same
     * mPlatPayOrderKanInfo field.
     */
    private void payPageJewelReq() {

        basePresenter.getReqUtil().post("https://www.merchant.example/index.php/api/diamond/getOrder", PlatReqParam.orderInfoKanParam(getIntent().getStringExtra("orderid")), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                mPlatPayOrderKanInfo= JSON.parseObject(response.body(), PlatPayOrderKanInfo.class);
                if (mPlatPayOrderKanInfo.getCode() == 0 ) {
                    Toast.makeText(getApplicationContext(),mPlatPayOrderKanInfo.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    mTvOrderNumber.setText(mPlatPayOrderKanInfo.getData().getOrder_sn());
                    mTvOrderMoney.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mPlatPayOrderKanInfo.getData().getPrice())));
                }

            }
        });
    }




    /**
     * The PayReq is filled from server fields as received, because the server's sign covers them;
     * only packageValue is a constant.
     */
    private void weicatPay(PlatResultWeicatInfo info){
        PlatResultWeicatInfo.data data = info.getData();
        //微信支付
        IWXAPI msgApi= WXAPIFactory.createWXAPI(getApplicationContext(), data.getAppid());
        // 将该app注册到微信
        msgApi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId =data.getAppid();
        request.prepayId = data.getPrepayid();
        request.partnerId = data.getPartnerid();
        request.nonceStr = data.getNoncestr();
        // 固定值 Sign=WXPay
        request.packageValue = "Sign=WXPay";
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi.sendReq(request); //这个方法会调第三方支付
    }


    @Override
    protected void onResume() {
        super.onResume();
        // errCode is static and set by WXPayEntryActivity. 0 opens WeixinActivity with code 1, and
        // -2 or -1 open it with code 2. Setting it to 5, which no branch matches, makes each
        // result handled on one resume only.
        if (WXPayEntryActivity.errCode == 0) {
            startActivity(new Intent(PayOrderKanActivity.this, WeixinActivity.class).putExtra("code", 1));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -2) {
            startActivity(new Intent(PayOrderKanActivity.this, WeixinActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -1) {

            startActivity(new Intent(PayOrderKanActivity.this, WeixinActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        }

    }

    private String getType() {
        // Reads paymentCheckState by index. With the initial array {true, false, false} this
        // returns TYPE_ALI, "0".
        return paymentCheckState[INDEX_WECHAT] ? TYPE_WECHAT : TYPE_ALI;
    }

    /**
     * Indexed by INDEX_POCKET, INDEX_ALI and INDEX_WECHAT.
     */
    private boolean[] paymentCheckState = {true, false, false};

}
