/*
 * Lets the user pay one order by a chosen method. onCreate reads the order id, order type and
 * parent id from the intent, requests the order details to show the number, amount and wallet
 * balance, and registers on EventBus. Each payment button either posts to its own endpoint or
 * opens the password screen. WeChat results come back through the static
 * WXPayEntryActivity.errCode, which onResume reads and resets, while a HasPay event or an OK
 * result for CODE_WALLETPAY closes the screen.
 */
package wd.android.wode.wdbusiness.platform.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import wd.android.wode.wdbusiness.platform.facilitator.activity.PayFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayOrderInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.utils.MD5;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class PlatPayOrderActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult; an RESULT_OK reply carrying this code finishes the
     * screen.
     */
    private static final int CODE_WALLETPAY = 16;

    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.pay_amount)
    TextView payAmount;
    @Bind(R.id.tv_ye)
    TextView tvYe;
    @Bind(R.id.tv_qbye)
    TextView tvWalletYe;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    private PlatPayOrderInfo platPayOrderInfo;
    /**
     * Order type string from the intent, sent with every request and passed on as "order_type" to
     * the wallet screen.
     */
    private String type;
    private AliPayUtils aliPayUtils;
    private BaseDialog payDialog;
    private String orderid;
    /**
     * Parent order id, set to "0" when the intent gives none, and passed to the Alipay helper, the
     * wallet screen and the success screen.
     */
    private String parentId;

    @Override
    public int layoutResId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("支付订单");
        type = getIntent().getStringExtra("type");
        orderid = getIntent().getStringExtra("orderid");
        parentId = getIntent().getStringExtra("parentId");
        // TextUtils.isEmpty is true for both null and "", so either one becomes "0".
        if (TextUtils.isEmpty(parentId))
            parentId = "0";
        // The details request is sent before the dialog and Alipay helper exist; its callback
        // touches only the info field, a toast and the bound views, so it does not depend on them.
        payPageReq();
        initDialog();
        aliPayUtils = new AliPayUtils(this, 7);
        // This registration pairs with the unregister in onDestroy; without it onEvent never runs.
        EventBus.getDefault().register(this);
    }

    protected void platMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and delivering HasPay
        // to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HasPay eventBean) {
        finish();
    }

    /**
     * 支付主页请求
     */
    private void payPageReq() {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/order/orderInfo", PlatReqParam.orderInfoParam(getIntent().getStringExtra("orderid"),type), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platPayOrderInfo = JSON.parseObject(response.body(), PlatPayOrderInfo.class);
                // A code of 0 counts as failure and only shows a toast; any other code fills the
                // views from getData().
                if (platPayOrderInfo.getCode() == 0) {
                    Toast.makeText(getApplicationContext(), "异常", Toast.LENGTH_SHORT).show();
                } else {
                    orderNum.setText(platPayOrderInfo.getData().getOrder_sn());
                    // Amounts come in hundredths: an order_amount of "12345" becomes 123.45 before
                    // going to PriceHandleTools.xiaoshu, and a non-numeric string throws
                    // NumberFormatException.
                    payAmount.setText("¥" + PriceHandleTools.xiaoshu(Float.parseFloat(platPayOrderInfo.getData().getOrder_amount()) / 100f));
                    // The float divisor avoids integer division: a wallet of "2550" shows as 25.5
                    // rather than 25, and "2500" as 25.0.
                    tvWalletYe.setText("钱包支付\n(当前余额：¥" + Integer.parseInt(platPayOrderInfo.getData().getWallet()) / 100.0f + ")");
                }
            }
        });
    }

    @Override
    @OnClick({R.id.pay_weicat, R.id.pay_ali, R.id.pay_ye,R.id.pay_wallet})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // R.id.cancel is not in the @OnClick list; its clicks arrive through the listener that
            // initDialog puts on the dialog button.
            case R.id.cancel:
                payDialog.dismiss();
                break;
            case R.id.pay_weicat:
                basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/pay/wechatOrder", PlatReqParam.weicatPayParam(getIntent().getStringExtra("orderid"),type), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);
                        // A zero code or missing data aborts with a toast instead of starting
                        // WeChat Pay.
                        if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                            Toast.makeText(PlatPayOrderActivity.this, "调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // weicatPay runs on the app's scheduled executor with zero delay, so
                            // the SDK call happens on that executor's thread rather than inside
                            // this callback.
                            App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                @Override
                                public void run() {
                                    weicatPay(platResultWeicatInfo);
                                }
                            }, 0, TimeUnit.MILLISECONDS);
                        }
                    }
                });
                break;
            case R.id.pay_ali:
                basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/pay/alipayOrder", PlatReqParam.aliPayParam(getIntent().getStringExtra("orderid"),"",type), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        PlatPayAliInfo platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfo.class);
                        // Same failure rule as WeChat: code 0 or null data shows a toast, and no
                        // payment starts.
                        if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                            Toast.makeText(getApplicationContext(), "服务器出错，调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // The order id and parent id are handed to aliPayUtils right after pay
                            // is called with the server's payment data.
                            aliPayUtils.pay(platPayAliInfo.getData());
                            aliPayUtils.payOrderid(orderid);
                            aliPayUtils.payParentId(parentId);
                        }
                    }
                });
                break;
            case R.id.pay_ye:
                Toast.makeText(getApplicationContext(),"暂没开放",Toast.LENGTH_SHORT).show();
                break;
            case R.id.pay_wallet:
                // Wallet payment goes through ConfirmPasswordActivity, where the string order type
                // travels as "order_type" and "type" carries the int 3 instead.
                Intent intent = new Intent(this,ConfirmPasswordActivity.class);
                intent.putExtra("orderid",getIntent().getStringExtra("orderid"))
                        .putExtra("parentId",parentId)
                        .putExtra("order_type",type)
                        .putExtra("type",3);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on, and of those only CODE_WALLETPAY closes the screen.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case CODE_WALLETPAY:
                    finish();
                    break;
            }
        }
    }

    public void initDialog() {
        // The dialog is created once and reused; later calls only reset its content view and
        // button listeners.
        if (payDialog == null) {
            payDialog = new BaseDialog(this);
            payDialog.setCanceledOnTouchOutside(true);
        }
        payDialog.setContentView(R.layout.dialog_hint);
        // Both dialog buttons report to this activity's onClick, where cancel dismisses the
        // dialog.
        payDialog.findViewById(R.id.ok).setOnClickListener(this);
        payDialog.findViewById(R.id.cancel).setOnClickListener(this);
    }

    private void weicatPay(PlatResultWeicatInfo platResultWeicatInfo) {
        final PlatResultWeicatInfo.data datas = platResultWeicatInfo.getData();
        // The app id from the server response is used both to create the API and to register it
        // before the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), datas.getAppid());
        api.registerApp(datas.getAppid());
        PayReq req = new PayReq();
        req.appId = datas.getAppid();
        req.prepayId = datas.getPrepayid();
        req.partnerId = datas.getPartnerid();
        req.nonceStr = datas.getNoncestr();
        // The package field is the fixed value "Sign=WXPay", the same string getPaySign signs,
        // while the sign itself is taken as-is from the server.
        req.packageValue = "Sign=WXPay";
        req.timeStamp = datas.getTimestamp();
        req.sign = datas.getSign();
        api.sendReq(req);
    }

    //生成微信支付签名
    public static String getPaySign(String appid, String nonce_str, String partnerId, String prepayid, String key, String timeStamp) {
        // Keys in ascending order, joined with &, then "&key=" appended and hashed with MD5 to
        // uppercase hex. For example:
        // appid=a&noncestr=n&package=Sign=WXPay&partnerid=p&prepayid=x&timestamp=t&key=k.
        String stringA = "appid=" + appid + "&noncestr=" + nonce_str + "&package=Sign=WXPay&partnerid=" + partnerId + "&prepayid=" + prepayid + "&timestamp=" + timeStamp;
        String stringSignTemp = stringA + "&key=" + key;
        // getBytes() uses the platform default charset, so non-ASCII inputs hash according to that
        // charset.
        return MD5.getMessageDigest(stringSignTemp.getBytes()).toUpperCase();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // errCode is static shared state. A value of 0 opens the success screen with orderid and
        // parentId, -2 and -1 both open PayFailedActivity with code 2, and any other value does
        // nothing.
        if (WXPayEntryActivity.errCode == 0) {
            startActivity(new Intent(this, OnLinePaySuccessActivity.class)
                    .putExtra("orderid",orderid)
                    .putExtra("parentId",parentId));
            // Resetting to 5, which no branch matches, makes each result open its screen only
            // once, even though onResume runs again on every return to this activity.
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -2) {
            startActivity(new Intent(this, PayFailedActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -1) {
            startActivity(new Intent(this, PayFailedActivity.class).putExtra("code", 2));
            WXPayEntryActivity.errCode = 5;
        }
    }
}
