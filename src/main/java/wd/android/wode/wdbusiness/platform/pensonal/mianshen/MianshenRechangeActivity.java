/*
 * A screen for topping up the audit-free quota. On creation it fetches the user-centre data and
 * shows total/remaining quota and today's increase in red. A text watcher keeps the amount field
 * to digits with at most two decimals. The recharge button posts the amount with the payment
 * channel, held in mPayment and set by the radio buttons. The server's reply goes either to the
 * Alipay helper or to the WeChat SDK. WeChat's result comes back through the static
 * WXPayEntryActivity.errCode, which onResume reads, turns into a result screen and then resets.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.WeixinActivitys;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPersonCenterInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfo;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class MianshenRechangeActivity extends BaseActivity {


    private static final String MIANSHENEDU = "mianshenedu";
    private static final String TODAY_MIANSHENEDU = "today_mianshenedu";
    @Bind(R.id.tv_mianshen_edu)
    public TextView tvMianshen;
    @Bind(R.id.tv_today_edu)
    public TextView tvTodayEdu;
    @Bind(R.id.et_edu)
    public EditText edEdu;
    private String mianshenNum;
    private String todayMianshenNum;
    private PlatPersonCenterInfo platPersonCenterInfo;
    private PlatPersonCenterInfo.Data data;
    /**
     * Starts as WeChat and changes only when a radio button becomes checked. Its numeric value is
     * also what the top-up request sends to the server.
     */
    private int mPayment = PAY_WECHAT;
    private static final int PAY_ALI = 0;
    private static final int PAY_WECHAT = 1;
    private AliPayUtils aliPayUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aliPayUtils = new AliPayUtils(MianshenRechangeActivity.this, 5);
        reqPensonalInfo();
        initView();
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_mianshen_rechange;
    }

    private void reqPensonalInfo() {
        basePresenter.getReqUtil().get("http://www.shop-api.example/index.php/api/ucenter/", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platPersonCenterInfo = JSON.parseObject(response.body(), PlatPersonCenterInfo.class);
                // A code of 0 is treated as failure here, as in the top-up replies, so the labels
                // are filled only for a non-zero code; otherwise they keep their layout text.
                if (platPersonCenterInfo.getCode() != 0) {
                    data = platPersonCenterInfo.getData();
                    // Builds "¥total/¥remaining" from the two audit-line values, each passed
                    // through the same two PriceHandleTools formatters.
                    mianshenNum = "¥"+PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getAuditLines().getLines())) + "/¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getAuditLines().getRemaining_lines()));
                    // Today's increase arrives as a string and is parsed as an int, so a
                    // non-integer value throws here and the labels stay unset.
                    todayMianshenNum ="¥"+ PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(Integer.parseInt(data.getToday_Increase_lines())));
                    // Html.fromHtml lets only the amount part be coloured red while the prefix
                    // keeps the default colour.
                    tvMianshen.setText(Html.fromHtml("免审额度：<font color='red'>" + mianshenNum + "</font>"));
                    tvTodayEdu.setText(Html.fromHtml("今日增加免审额度：<font color='red'>" + todayMianshenNum + "</font>"));
                }
            }
        });
    }


    private void initView() {
        edEdu.addTextChangedListener(new TextWatcher() {

            private int selectionEnd;
            private int selectionStart;
            int preLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                preLength = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                LogUtils.logInfo("", "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Read after the edit, so the cursor sits just past the character that was just
                // typed.
                selectionStart = edEdu.getSelectionStart();
                selectionEnd = edEdu.getSelectionEnd();
                // 输入不合法时删除刚输入的字符
                if (!isOnlyPointNumber(edEdu.getText().toString())) {
                    // An empty field fails the regex too, but it is left alone so the user can
                    // clear the input.
                    if(s.length()>0){
                        if(selectionStart>0){
                            // Example: typing a third decimal gives "12.345" with the cursor at 6,
                            // so delete(5,6) leaves "12.34".
                            s.delete(selectionStart - 1, selectionEnd);
                        }else{
                            // Reached when the invalid text has the cursor at 0. For example,
                            // deleting the leading "1" of "1.5" leaves ".5", and inserting "0"
                            // gives "0.5".
                            s.insert(0, "0");
                        }
                        // setText fires this watcher again on the corrected text; the cursor is
                        // then moved to the end.
                        edEdu.setText(s);
                        edEdu.setSelection(s.length());
                    }
                }
            }
        });
    }

    /**
     * 判断是否为数字，且小数点后最多2位
     */
    public static boolean isOnlyPointNumber(String str) {
        // Requires one or more digits, an optional point and up to two digits: "12", "12." and
        // "12.34" match, while ".5", "1.234" and "" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    @Override
    @OnClick({R.id.back, R.id.rechang_detail, R.id.rechange_instruct, R.id.btn_rechage})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rechang_detail:
                startActivity(new Intent(this, RechargeDetailActivity.class));
                break;
            case R.id.rechange_instruct:
                // Opens the recharge instructions as a web page with the given title.
                DetailInstructionActivity.show(this, "充值说明", "http://www.shop-api.example/index.php/api/login/freeTrialRechargeTxt");
                break;
            case R.id.btn_rechage:
                rechange();
                break;
            default:
                break;
        }
    }

    private void rechange() {
        String chargeMoney = edEdu.getText().toString();
        // Only emptiness is checked here; the format is already limited by the text watcher.
        if (TextUtils.isEmpty(chargeMoney)) {
            Toast.makeText(MianshenRechangeActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
        } else {
            // The channel is sent as the string "0" (Alipay) or "1" (WeChat).
            basePresenter.getReqUtil().post("http://www.shop-api.example/index.php/api/lines/topUp", PlatReqParam.topupParam(chargeMoney, "" + mPayment), new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    // The reply is parsed according to mPayment as it stands when the response
                    // arrives, with 0 being PAY_ALI.
                    if (mPayment == 0) {
                        PlatPayAliInfo platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfo.class);
                        // A failure code or missing data stops here with a toast, so no payment is
                        // started.
                        if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                            Toast.makeText(getApplicationContext(), "服务器出错，调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {
                            aliPayUtils.pay(platPayAliInfo.getData());
                        }
                    } else if (mPayment == PAY_WECHAT) {
                        final PlatResultWeicatInfo platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfo.class);

                        if (platResultWeicatInfo.getCode() == 0 || platResultWeicatInfo.getData() == null) {
                            Toast.makeText(MianshenRechangeActivity.this, "调起支付失败", Toast.LENGTH_SHORT).show();
                        } else {
                            // Runs weicatPay on the app's scheduled executor with no delay, so the
                            // WeChat SDK call is made from that executor and not from the network
                            // callback.
                            App.getInstance().getScheduledExecutorService().
                                    schedule(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     weicatPay(platResultWeicatInfo);
                                                 }
                                             }
                                            , 0, TimeUnit.MILLISECONDS);


                        }
                    }
                }
            });
        }
    }

    private void weicatPay(PlatResultWeicatInfo platResultWeicatInfo) {
        PlatResultWeicatInfo.data data=platResultWeicatInfo.getData();
        // The app id comes from the server reply and is registered with the SDK before sendReq
        // uses it.
        IWXAPI msgapi = WXAPIFactory.createWXAPI(getApplicationContext() , data.getAppid());
        msgapi.registerApp(data.getAppid());
        PayReq request = new PayReq();
        request.appId = data.getAppid();
        request.prepayId = data.getPrepayid();
        request.partnerId = data.getPartnerid();
        request.nonceStr = data.getNoncestr();
        // WeChat's app-pay request uses this fixed package value; the other fields are copied
        // unchanged from the server's signed order.
        request.packageValue = "Sign=WXPay";
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        // The payment outcome is not returned here; it arrives later through
        // WXPayEntryActivity.errCode, which onResume checks.
        msgapi.sendReq(request);
    }

    @OnCheckedChanged({R.id.rb_wechat, R.id.rb_ali})
    public void OnPaymentChange(RadioButton view, boolean isChecked) {
        // Unchecking the other button also calls this method, and that call is ignored so only the
        // newly checked button sets mPayment.
        if (isChecked) {
            switch (view.getId()) {
                case R.id.rb_wechat:
                    mPayment = PAY_WECHAT;
                    break;
                case R.id.rb_ali:
                    mPayment = PAY_ALI;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Starts this screen with the two amounts as extras under the key constants above.
     */
    public static void show(Context context, String edu, String todayEdu) {
        Intent intent = new Intent(context, MianshenRechangeActivity.class);
        intent.putExtra(MIANSHENEDU, edu);
        intent.putExtra(TODAY_MIANSHENEDU, todayEdu);
        context.startActivity(intent);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // errCode 0 opens the result screen with code 1, and -2 (cancel) or -1 (failure) open it
        // with code 2. Each branch then resets errCode to 5, so a later resume does not show the
        // same result again. Any other value, including 5, does nothing.
        if(WXPayEntryActivity.errCode==0){
            startActivity(new Intent(this, WeixinActivitys.class).putExtra("code",1));
            WXPayEntryActivity.errCode=5;
        }else if(WXPayEntryActivity.errCode==-2){
            //用户取消
            startActivity(new Intent(this, WeixinActivitys.class).putExtra("code",2));
            WXPayEntryActivity.errCode=5;
        }else if(WXPayEntryActivity.errCode==-1){
            //失败
            startActivity(new Intent(this, WeixinActivitys.class).putExtra("code",2));
            WXPayEntryActivity.errCode=5;
        }
    }
}
