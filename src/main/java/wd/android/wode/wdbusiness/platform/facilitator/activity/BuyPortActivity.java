/*
 * Lets the user buy ports and pay for them with WeChat or Alipay. initData fetches the unit price,
 * the minimum quantity, a tip and the remaining port count into portBuyPriceBean. The text watcher
 * and the pay click both read that bean, so neither works until the response has arrived. The
 * watcher checks the typed quantity against the minimum, computes the total into price, and
 * enables the pay button only once a payment method is selected. The pay click posts a topUpPort
 * request and hands the reply to AliPayUtils or to the WeChat SDK. onResume then acts on the
 * WeChat result that WXPayEntryActivity leaves in a static field.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.PortBuyPriceBean;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class BuyPortActivity extends BaseActivity {
    private String id;
    @Bind(R.id.et_port_num)
    EditText mEtPortNum;
    @Bind(R.id.tv_port_num)
    TextView mTvPortNum;
    @Bind(R.id.tv_money)
    TextView mTvMoney;
    @Bind(R.id.tv_hint)
    TextView mTvHint;
    @Bind(R.id.check_weixin)
    CheckBox mCheckWeixin;
    @Bind(R.id.check_alipay)
    CheckBox mCheckAlipay;
    @Bind(R.id.tv_payment)
    TextView mTvPayment;
    private PortBuyPriceBean portBuyPriceBean;
    /**
     * The starting value "2" means no method has been picked yet. While it stays "2", the text
     * watcher keeps the pay button disabled.
     */
    private String select="2";//0代表支付宝支付   1代表微信支付
    private AliPayUtils aliPayUtils;
    /**
     * Holds the last total formatted by the text watcher. It is passed to AliPayUtils and to
     * PaySuccessActivity, so it reflects the last quantity that met the minimum.
     */
    private String price;

    @Override
    public int layoutResId() {
        return R.layout.activity_buy_port;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("购买端口");
        initView();
        initData();
        // The checkboxes cannot be clicked directly. Their state changes only through the row
        // clicks in onClick, which keeps them and select in step.
        mCheckWeixin.setClickable(false);
        mCheckAlipay.setClickable(false);
    }

    private void initData() {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Facilitator_Finance/getPortBuyPrice", PlatReqParam.buyPort(""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                portBuyPriceBean = JSON.parseObject(response.body(), PortBuyPriceBean.class);
                // A code of 0 is treated as failure and only its message is shown. Any other code
                // fills in the remaining port count and puts the minimum quantity into the input
                // hint.
                if (portBuyPriceBean.getCode() == 0) {
                    Toast.makeText(BuyPortActivity.this, portBuyPriceBean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    mTvPortNum.setText("剩余端口数：" + portBuyPriceBean.getData().getSurplus_port());
                    mEtPortNum.setHint("请输入需要购买的数量（" + portBuyPriceBean.getData().getNum() + "个起买)");
                }
            }
        });
    }

    private void initView() {
        mEtPortNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any typed text is trimmed and parsed as an int. Empty text resets the total to
                // ¥0.00, hides the tip and disables payment.
                if (mEtPortNum.getText().toString().length() > 0) {
                    int num = Integer.parseInt(mEtPortNum.getText().toString().trim());
                    // Below the minimum, only the tip is shown. The previous total, price and
                    // button state are left as they were.
                    if (num < portBuyPriceBean.getData().getNum()) {
                        mTvHint.setVisibility(View.VISIBLE);
                        mTvHint.setText(portBuyPriceBean.getData().getTip());
                    } else {
                        // The total is the integer unit price times the quantity. For example, a
                        // unit price of 50 and a quantity of 3 give 150, which is formatted by
                        // PriceHandleTools.xiaoshu both for the label and for price.
                        int prices = portBuyPriceBean.getData().getPrice() * num;
                        price = PriceHandleTools.xiaoshu(prices);
                        mTvMoney.setText("¥" + PriceHandleTools.xiaoshu(prices));
                        mTvHint.setVisibility(View.GONE);
                        if (!"2".equals(select)){
                            mTvPayment.setEnabled(true);
                        }else {
                            mTvPayment.setEnabled(false);
                        }
                    }
                } else {
                    mTvHint.setVisibility(View.GONE);
                    mTvMoney.setText("¥0.00");
                    mTvPayment.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.rl_weixin, R.id.rl_alipay, R.id.tv_payment})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Picking a method enables payment whenever the field is not empty, without checking
            // the minimum. The minimum is checked again when the pay button is clicked.
            case R.id.rl_weixin://选择微信支付
                mCheckWeixin.setChecked(true);
                mCheckAlipay.setChecked(false);
                select = "1";
                if (!TextUtils.isEmpty(mEtPortNum.getText().toString().trim())) {
                    mTvPayment.setEnabled(true);
                } else {
                    mTvPayment.setEnabled(false);

                }
                break;
            case R.id.rl_alipay://选择支付宝支付
                mCheckAlipay.setChecked(true);
                mCheckWeixin.setChecked(false);
                select = "0";
                if (!TextUtils.isEmpty(mEtPortNum.getText().toString().trim())) {
                    mTvPayment.setEnabled(true);
                } else {
                    mTvPayment.setEnabled(false);

                }
                break;
            case R.id.tv_payment://开始支付
                // The quantity is checked against the minimum again here because the pay button
                // can be enabled by a row click with any non-empty amount.
                int num = Integer.valueOf(mEtPortNum.getText().toString());
                if (num < portBuyPriceBean.getData().getNum()) {
                    showToast(portBuyPriceBean.getData().getTip());
                } else {

                    if ("0".equals(select)) {
                        // AliPayUtils is built with the current price before the request is sent.
                        // The order data from the reply is then passed to its pay method.
                        aliPayUtils = new AliPayUtils(BuyPortActivity.this, 4, price);
                        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Facilitator_Finance/topUpPort", PlatReqParam.topUpPort(select, mEtPortNum.getText().toString().trim()), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                final PlatPayAliInfo platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfo.class);
                                if (platPayAliInfo.getCode() == 0) {
                                    Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    aliPayUtils.pay(platPayAliInfo.getData());
                                }
                            }
                        });

                    }
                    if ("1".equals(select)) {
                        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Facilitator_Finance/topUpPort", PlatReqParam.topUpPort(select, mEtPortNum.getText().toString().trim()), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);
                                // A code of 0 or a missing data block shows the server message.
                                // Otherwise weicatPay is scheduled with zero delay on the app's
                                // shared scheduled executor instead of being called directly in
                                // the callback.
                                if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                                    Toast.makeText(getApplicationContext(), platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                } else {
                                    App.getInstance().getScheduledExecutorService().schedule(new Runnable() {
                                        @Override
                                        public void run() {
                                            weicatPay(platResultWeicatInfo);
                                        }
                                    }, 0, TimeUnit.MILLISECONDS);
                                }
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * Copies the server's prepay fields into a WeChat SDK PayReq and sends it. The API is
     * registered with the app id from the reply before sending. The package value is the fixed
     * "Sign=WXPay" string the WeChat SDK uses for app payments.
     */
    private void weicatPay(PlatResultWeicatInfo surity) {
        PlatResultWeicatInfo.data data = surity.getData();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), data.getAppid());
        msgApi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.prepayId = data.getPrepayid();
        request.partnerId = data.getPartnerid();
        request.nonceStr = data.getNoncestr();
        request.packageValue = "Sign=WXPay";
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        msgApi.sendReq(request);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (WXPayEntryActivity.errCode == 0){
            startActivity(new Intent(this,PaySuccessActivity.class).putExtra("type",2).putExtra("price",price));
            WXPayEntryActivity.errCode = 5;
            finish();
        }else if(WXPayEntryActivity.errCode == -2){
            startActivity(new Intent(this,PayFailedActivity.class));
            WXPayEntryActivity.errCode = 5;
        }else if (WXPayEntryActivity.errCode == -1){
            startActivity(new Intent(this,PayFailedActivity.class));
            WXPayEntryActivity.errCode = 5;
        }
    }
}
