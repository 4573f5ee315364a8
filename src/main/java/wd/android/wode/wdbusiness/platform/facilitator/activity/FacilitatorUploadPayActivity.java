/*
 * Lets the user pay for a facilitator upgrade with WeChat Pay or Alipay. onCreate reads the order
 * id, price and level name from the intent and shows the price split into whole and fractional
 * parts. Tapping a payment row selects a method and enables the pay button. Tapping pay asks the
 * server for payment data and hands it to the Alipay helper, or, on a scheduled task, to the
 * WeChat SDK. The WeChat result comes back through WXPayEntryActivity's static errCode, which
 * onResume checks to open the success or failure screen.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class FacilitatorUploadPayActivity extends BaseActivity {
    @Bind(R.id.tv_upload_type)
    TextView mTvUploadType;
    @Bind(R.id.tv_money_integer)
    TextView mTvMoneyInteger;
    @Bind(R.id.tv_money_decimals)
    TextView mTvMoneyDecimals;
    @Bind(R.id.check_weixin)
    CheckBox mCheckWeixin;
    @Bind(R.id.check_alipay)
    CheckBox mCheckAlipay;
    @Bind(R.id.tv_payment)
    TextView mTvPayment;
    // "0" WeChat, "1" Alipay, "2" nothing chosen yet
    private  String select="2";
    /**
     * Order id from the intent; it is sent with the pay request and passed on to the success
     * screen.
     */
    private String id;
    private AliPayUtils aliPayUtils;
    /**
     * Amount from the "price" extra, 0 when absent; it is formatted by PriceHandleTools.xiaoshu
     * before display.
     */
    private int price;
    private String level;
    @Override
    public int layoutResId() {
        return R.layout.activity_facilitator_upload_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("支付");
        id=getIntent().getStringExtra("id");
        price=getIntent().getIntExtra("price",0);
        level = getIntent().getStringExtra("level");
        initView();
        // The boxes are not clickable, so only the row clicks in onClick change them, which keeps
        // select in step with what is checked.
        mCheckWeixin.setClickable(false);
        mCheckAlipay.setClickable(false);
    }
    private void initView() {
        String prices= PriceHandleTools.xiaoshu(price);
        // The formatted price must contain a '.': if it were "12.50", the whole part shows "12"
        // and the decimal view shows ".50", dot included.
        int p = prices.indexOf(".");
        String pi = prices.substring(0, p);
        mTvMoneyInteger.setText(pi);

        mTvMoneyDecimals.setText(prices.substring(p,prices.length()));
        mTvUploadType.setText(level);
    }

    @Override
    @OnClick({R.id.tv_payment,R.id.rl_weixin, R.id.rl_alipay})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Choosing a row checks its box, unchecks the other and enables the pay button. Until
            // one of these runs, select stays "2" and tapping pay matches neither branch.
            case R.id.rl_weixin:
                mCheckWeixin.setChecked(true);
                mCheckAlipay.setChecked(false);
                select="0";
                mTvPayment.setEnabled(true);
                break;
            case R.id.rl_alipay:
                mCheckAlipay.setChecked(true);
                mCheckWeixin.setChecked(false);
                select="1";
                mTvPayment.setEnabled(true);
                break;
            case R.id.tv_payment:
                if ("1".equals(select)) {
                    // The helper is created with this activity and 3 before the request is sent,
                    // so it exists when the callback calls it.
                    aliPayUtils = new AliPayUtils(FacilitatorUploadPayActivity.this,3);
                    // Both branches call the same pay endpoint with the order id and the selected
                    // method, and parse the reply into a type that matches that method.
                    basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/Facilitator_Up/pay", PlatReqParam.facilitatoruppay(id,select), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            PlatPayAliInfo platPayAliInfo= JSON.parseObject(response.body(),PlatPayAliInfo.class);
                            // Code 0 is a failure; only the message is toasted.
                            if ( platPayAliInfo.getCode() == 0 ) {
                                Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                aliPayUtils.pay(platPayAliInfo.getData());
                                // The order id is handed to the helper after pay has been started
                                // with the server's data.
                                aliPayUtils.payOrderId(id);
                            }
                        }
                    });
                }

                // This is a separate if rather than an else, but select holds one value at a time,
                // so at most one branch runs per tap.
                if ("0".equals(select)){
                    basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/Facilitator_Up/pay", PlatReqParam.facilitatoruppay(id,select), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);
                            // A failure code or a missing data block only shows the message, so
                            // weicatPay is reached only with non-null data.
                            if ( platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null ) {
                                Toast.makeText(getApplicationContext(), platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                // Zero delay: the SDK setup and request run as a separate task on
                                // App's scheduled executor instead of inside the response
                                // callback.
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
                break;
        }
    }
    private void weicatPay(PlatResultWeicatInfo platResultWeicatInfo) {

        PlatResultWeicatInfo.data datas = platResultWeicatInfo.getData();
        // The SDK handle is created and registered for the app id from the server before sending.
        // Every PayReq field comes from the server's data except packageValue, which is the fixed
        // value the SDK uses for app payments.
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), datas.getAppid());
        api.registerApp(datas.getAppid());
        PayReq request = new PayReq();
        request.appId = datas.getAppid();
        request.prepayId = datas.getPrepayid();
        request .partnerId=datas.getPartnerid();
        request.nonceStr = datas.getNoncestr();
        request.packageValue = "Sign=WXPay";
        request.timeStamp = datas.getTimestamp();
        request.sign =datas.getSign();
        api.sendReq(request);
    }

    @Override
    protected void onResume() {
        // These checks run on every resume, including the first. Success also finishes this
        // screen, while cancel and error leave it in the back stack under the failure screen. Any
        // other errCode leaves the screen unchanged.
        super.onResume();
        // the WeChat pay result is handed over through a static field; 5 marks it as handled
        if (WXPayEntryActivity.errCode == BaseResp.ErrCode.ERR_OK) {
            // The order id goes to the success screen under the key order_id.
            startActivity(new Intent(FacilitatorUploadPayActivity.this, FacilitatorUploadSuccessActivity.class).putExtra("order_id",id));
            WXPayEntryActivity.errCode=5;
            finish();
        } else if (WXPayEntryActivity.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            startActivity(new Intent(FacilitatorUploadPayActivity.this, FacilitatorUploadFailedActivity.class));
            WXPayEntryActivity.errCode=5;
        } else if (WXPayEntryActivity.errCode == BaseResp.ErrCode.ERR_COMM) {
            startActivity(new Intent(FacilitatorUploadPayActivity.this, FacilitatorUploadFailedActivity.class));
            WXPayEntryActivity.errCode=5;
        }
    }

}
