/*
 * Lets a signed-in user pay a shop a typed amount from the wallet balance, Alipay, WeChat Pay, or
 * the wallet plus one of the two. onCreate rebuilds the shop URL from the launching intent and
 * loads the shop title and wallet balance. The amount watcher keeps curNum current and clears the
 * payment choice whenever the amount shrinks, while onPaymentClick keeps paymentCheckState in step
 * with the checkboxes. pay validates the input, then either opens password confirmation for
 * wallet-only payment or posts an order and hands the reply to the Alipay helper or the WeChat
 * SDK. WeChat's outcome comes back through a static code that onResume reads.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeSuccessActivity;
import wd.android.wode.wdbusiness.platform.pay.ali.AliPayUtils;
import wd.android.wode.wdbusiness.platform.pensonal.ConfirmPasswordActivitys;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.bean.Scan2PayInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPayAliInfos;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatResultWeicatInfos;
import wd.android.wode.wdbusiness.utils.ButtonUtils;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.SystemUtility;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

public class Scan2PayActivity extends BaseActivity {
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.edit_consume_num)
    EditText editConsumeNum;
    @Bind(R.id.rb_pocket)
    CheckBox rbPocket;
    @Bind(R.id.rb_ali)
    CheckBox rbAli;
    @Bind(R.id.rb_wechat)
    CheckBox rbWechat;
    /**
     * Shop data from requestData. It stays null until a response parses, and pay and
     * pocketMonkeyEnought both check for that.
     */
    private Scan2PayInfo.DataBean dataBean;
    private static final int INDEX_POCKET = 0;
    private static final int INDEX_ALI = 1;
    private static final int INDEX_WECHAT = 2;
    /**
     * One flag per checkbox, indexed by the INDEX_ constants. pay and getType read these flags
     * rather than the checkboxes.
     */
    private boolean[] paymentCheckState = new boolean[]{false, false, false};
    /**
     * Amount parsed from the input field, 0 when the field is empty; it is compared with the
     * wallet balance and sent as the order amount.
     */
    private float curNum;
    private String mUrl;
    /**
     * Payment type codes sent to the pay API. getType returns these same constant objects, which
     * is what the == tests in the response callbacks compare against.
     */
    private static final String TYPE_ALI = "0";
    private static final String TYPE_WECHAT = "1";
    private AliPayUtils aliPayUtils;
    private String token;
    /**
     * Held in a field because onResume needs its order id after WeChat Pay returns to this screen.
     */
    private PlatResultWeicatInfos platResultWeicatInfo;
    private Subscription busSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrl = getIntent().getStringExtra("url");
        // Keeps everything from "index.php" onward and prefixes the fixed host, e.g.
        // "a/b/index.php/api?id=3" becomes host + "index.php/api?id=3". The extra must be present
        // and contain "index.php"; otherwise indexOf gives -1 and substring throws.
        mUrl = "http://www.mall.example/" + mUrl.substring(mUrl.indexOf("index.php"));
        initTitle("选择支付方式");
        initView();
        aliPayUtils = new AliPayUtils(this, 2);
        requestData();

        // Any other screen that posts "get_token" on the bus closes this one. Events are observed
        // on the main thread, so finish runs there.
        busSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (s.equals("get_token")) {
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Stops bus delivery, so the subscriber, which references this activity, is released.
        busSubscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // errCode is a static result left by the WeChat callback screen. 0 opens the success
        // screen with this order's id and closes this one; -2 and -1 open the failure screen. Each
        // branch then sets it to 5, a value no branch matches, so each result is acted on once and
        // later resumes do nothing.
        if (WXPayEntryActivity.errCode == 0) {

            startActivity(new Intent(this, ConsumeSuccessActivity.class)
                    .putExtra("order_id", platResultWeicatInfo.getData().getO2o_order_id()));

            finish();
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -2) {
            startActivity(new Intent(this, ConsumeFailedActivity.class));
            WXPayEntryActivity.errCode = 5;
        } else if (WXPayEntryActivity.errCode == -1) {
            startActivity(new Intent(this, ConsumeFailedActivity.class));
            WXPayEntryActivity.errCode = 5;
        }
    }

    private void requestData() {
        // The GET carries the facility and safe headers; a successful reply fills the shop title
        // and the wallet label.
        OkGo.<String>get(mUrl).
                headers("facility", "1").
                headers("safe", SystemUtility.getAseString()).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Scan2PayInfo scan2PayInfo = JSON.parseObject(response.body(), Scan2PayInfo.class);
                        // dataBean is set before the code check, so any parsed response makes it
                        // non-null, while the UI is filled only when code is 1.
                        dataBean = scan2PayInfo.getData();
                        if (scan2PayInfo.getCode() == 1) {
                            tvShopName.setText(scan2PayInfo.getData().getTitle());
                            // When msg is "succeed" the label shows the formatted credit5 balance;
                            // otherwise the server's msg appears in the amount slot.
                            if ("succeed".equals(scan2PayInfo.getMsg())) {
                                rbPocket.setText(MessageFormat.format("钱包金额抵扣（\u00a5{0}）", PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(scan2PayInfo.getData().getCredit5()))));
                            } else
                                rbPocket.setText(MessageFormat.format("钱包金额抵扣（\u00a5{0}）", scan2PayInfo.getMsg()));
                        } else
                            Toast.makeText(Scan2PayActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(Scan2PayActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void initView() {
        editConsumeNum.addTextChangedListener(new TextWatcher() {
            private int selectionStart;
            private int selectionEnd;
            // Text length before the edit, compared afterwards to detect deletions.
            int preLength;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                preLength = s.length();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.logInfo("", "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = editConsumeNum.getSelectionStart();
                selectionEnd = editConsumeNum.getSelectionEnd();
                // Input that fails isOnlyPointNumber loses the character before the cursor, e.g. a
                // third decimal typed after "12.34" is removed again. With the cursor at 0, for
                // example after deleting the 5 of "5.2" leaves ".2", a 0 is prepended instead,
                // giving "0.2". Empty text is left alone.
                if (!isOnlyPointNumber(editConsumeNum.getText().toString())) {
                    if (s.length() > 0) {
                        if (selectionStart > 0) {
                            s.delete(selectionStart - 1, selectionEnd);
                        } else {
                            s.insert(0, "0");
                        }
                        // setText runs this watcher again on the corrected text, and the cursor is
                        // moved to the end.
                        editConsumeNum.setText(s);
                        editConsumeNum.setSelection(s.length());
                    }
                }
                // Any shortening clears all payment choices, because which combinations
                // onPaymentClick allows depends on the amount compared with the wallet balance.
                if (s.length() < preLength)
                    resetState();

                // parseFloat accepts every form the regex lets through, such as "12." which gives
                // 12.0.
                curNum = TextUtils.isEmpty(s) ? 0 : Float.parseFloat(s.toString());
            }
        });
    }

    /**
     * Checks run in this order: login info, a positive amount, loaded shop data, at least one
     * payment choice, then a double-click guard. The first check that fails shows its message (or
     * the login screen) and stops.
     */
    @OnClick(R.id.btn_pay)
    public void pay() {
        if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (curNum <= 0) {
            Toast.makeText(this, "请输入正确金额", Toast.LENGTH_SHORT).show();
        } else if (dataBean == null) {
            Toast.makeText(this, "网络异常", Toast.LENGTH_SHORT).show();
        } else if (!checkPayment()) {
            Toast.makeText(this, "请至少选择一种支付方式", Toast.LENGTH_SHORT).show();
        } else if (!ButtonUtils.isFastDoubleClick()) {
            // With neither Alipay nor WeChat ticked, the payment is wallet only. The amount must
            // not exceed the balance, and password confirmation then receives the shop id and the
            // amount.
            if (!paymentCheckState[INDEX_ALI] && !paymentCheckState[INDEX_WECHAT]) {
                if (pocketMonkeyEnought())
                    startActivity(new Intent(this,
                            ConfirmPasswordActivitys.class)
                            .putExtra("ScanId", dataBean.getId())
                            .putExtra("ScanCurNum", curNum));
                else Toast.makeText(this, "钱包余额不足", Toast.LENGTH_SHORT).show();
            } else if (paymentCheckState[INDEX_ALI]) {
                // Alipay path. The fourth argument is "1" when the wallet is ticked as well.
                // onPaymentClick never leaves Alipay and WeChat ticked together, so getType yields
                // TYPE_ALI here.
                basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/o2o/pay",
                        PlatReqParam.pay(
                                dataBean.getId(),
                                curNum + "",
                                getType(),
                                paymentCheckState[INDEX_POCKET] ? "1" : "0",

                                "",
                                ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                // The reply is parsed according to the payment type. Code 0 or
                                // missing data shows the server message. "支付成功" (payment
                                // succeeded) means the server reports the order as already paid,
                                // so the screen closes. Anything else starts the Alipay payment
                                // with the returned pay message.
                                if (getType() == TYPE_ALI) {

                                    PlatPayAliInfos platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfos.class);
                                    if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                                        Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else if ("支付成功".equals(platPayAliInfo.getMsg())) {
                                        Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        //调用阿里支付
                                        aliPayUtils.pay(platPayAliInfo.getData().getPay_msg());
                                        aliPayUtils.payOrderId(platPayAliInfo.getData().getO2o_order_id());
                                    }

                                } else if (getType() == TYPE_WECHAT) {

                                    platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfos.class);
                                    // Missing data counts as an error only when the message is not
                                    // "支付成功"; a success message with no data falls to the next
                                    // branch and closes the screen.
                                    if (platResultWeicatInfo.getCode() == 0 || (platResultWeicatInfo.getData() == null && !"支付成功".equals(platResultWeicatInfo.getMsg()))) {
                                        Toast.makeText(Scan2PayActivity.this, platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else if ("支付成功".equals(platResultWeicatInfo.getMsg())) {
                                        Toast.makeText(getApplicationContext(), platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        // Runs weicatPay on the app's scheduled executor with no
                                        // delay, off the response callback's thread; the field it
                                        // reads was assigned just above.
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

            } else if (paymentCheckState[INDEX_WECHAT]) {
                // WeChat path: the same request with type "1". Its callback is identical to the
                // Alipay one, so either branch can handle either reply type.
                basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/o2o/pay",
                        PlatReqParam.pay(dataBean.getId(),
                                curNum + "",
                                getType(),
                                paymentCheckState[INDEX_POCKET] ? "1" : "0",
                                "",
                                ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                if (getType() == TYPE_ALI) {

                                    PlatPayAliInfos platPayAliInfo = JSON.parseObject(response.body(), PlatPayAliInfos.class);
                                    if (platPayAliInfo.getCode() == 0 || platPayAliInfo.getData() == null) {
                                        Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();

                                    } else if ("支付成功".equals(platPayAliInfo.getMsg())) {
                                        Toast.makeText(getApplicationContext(), platPayAliInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
                                    } else {
                                        //调用阿里支付
                                        aliPayUtils.pay(platPayAliInfo.getData().getPay_msg());
                                        aliPayUtils.payOrderId(platPayAliInfo.getData().getO2o_order_id());
                                    }

                                } else if (getType() == TYPE_WECHAT) {

                                    platResultWeicatInfo = JSON.parseObject(response.body(), PlatResultWeicatInfos.class);
                                    if (platResultWeicatInfo.getCode() == 0 || (platResultWeicatInfo.getData() == null && !"支付成功".equals(platResultWeicatInfo.getMsg()))) {
                                        Toast.makeText(Scan2PayActivity.this, platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                    } else if ("支付成功".equals(platResultWeicatInfo.getMsg())) {
                                        Toast.makeText(getApplicationContext(), platResultWeicatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                        finish();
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
        }
    }

    /**
     * True as soon as any of the three flags is set; false when none is.
     */
    private boolean checkPayment() {
        boolean result = false;
        for (int i = 0; i < paymentCheckState.length; i++) {
            if (paymentCheckState[i]) {
                result = true;
                break;
            }
        }
        return result;
    }


    /**
     * Fills a WeChat PayReq from the server's pay_msg and registers the app with that appid before
     * sendReq. The result later arrives through WXPayEntryActivity.errCode, which onResume reads.
     */
    private void weicatPay(PlatResultWeicatInfos platResultWeicatInfo) {

        PlatResultWeicatInfos.DataBean.PayMsgBean datas = platResultWeicatInfo.getData().getPay_msg();

        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), datas.getAppid());
        //将该app注册到微信
        api.registerApp(datas.getAppid());
        PayReq req = new PayReq();
        req.appId = datas.getAppid();
        req.prepayId = datas.getPrepayid();
        req.partnerId = datas.getPartnerid();
        req.nonceStr = datas.getNoncestr();
        // Fixed package value used by WeChat app payment. The numeric timestamp becomes a string
        // because the PayReq field holds a string.
        req.packageValue = "Sign=WXPay";
        req.timeStamp = datas.getTimestamp() + "";
        req.sign = datas.getSign();

        api.sendReq(req);

    }

    /**
     * WeChat wins when its flag is set; otherwise Alipay's code is returned, including for
     * wallet-only selections.
     */
    private String getType() {
        return paymentCheckState[INDEX_WECHAT] ? TYPE_WECHAT : TYPE_ALI;
    }

    /**
     * setChecked changes the boxes without a click, so onPaymentClick is not re-entered.
     */
    private void resetState() {
        for (int i = 0; i < paymentCheckState.length; i++) {
            paymentCheckState[i] = false;
        }
        rbPocket.setChecked(false);
        rbAli.setChecked(false);
        rbWechat.setChecked(false);
    }

    /**
     * credit5 is divided by 100 before the comparison, e.g. credit5 of 1250 allows amounts up to
     * 12.5. Returns false while dataBean is null.
     */
    private boolean pocketMonkeyEnought() {
        return dataBean != null && curNum <= dataBean.getCredit5() / 100F;
    }


    /**
     * 互斥控件
     *
     * @param checkBox
     */
    @OnClick({R.id.rb_wechat, R.id.rb_ali, R.id.rb_pocket})
    public void onPaymentClick(CheckBox checkBox) {
        // The box has already toggled by the time the click arrives. Its new state is saved
        // because resetState unchecks the clicked box too.
        boolean tempState = checkBox.isChecked();
        // If the wallet covers the amount, every choice is exclusive: the others are cleared and
        // only the clicked box keeps its state. Otherwise the wallet can combine with Alipay or
        // WeChat, while those two still exclude each other. E.g. with a balance of 10 and an
        // amount of 15, ticking wallet then Alipay leaves both ticked; with an amount of 5, only
        // Alipay stays ticked.
        switch (checkBox.getId()) {
            case R.id.rb_pocket:

                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                }
                paymentCheckState[INDEX_POCKET] = checkBox.isChecked();
                break;
            case R.id.rb_ali:
                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                } else {
                    rbWechat.setChecked(false);
                    paymentCheckState[INDEX_WECHAT] = false;
                }
                paymentCheckState[INDEX_ALI] = checkBox.isChecked();
                break;
            case R.id.rb_wechat:
                if (pocketMonkeyEnought()) {
                    resetState();
                    checkBox.setChecked(tempState);
                } else {
                    rbAli.setChecked(false);
                    paymentCheckState[INDEX_ALI] = false;
                }
                paymentCheckState[INDEX_WECHAT] = checkBox.isChecked();
                break;
        }

    }

    /**
     * 验证输入的数字，最多两位小数
     *
     * @param str
     * @return
     */
    public static boolean isOnlyPointNumber(String str) {
        // Digits, an optional point, then up to two digits: "12", "12." and "12.34" match, while
        // ".5", "1.234" and "" do not.
        String eL = "^\\d+\\.?\\d{0,2}$";      //数字可以带小数点的正则表达式
        Pattern p = Pattern.compile(eL);    //编译正则表达式
        Matcher m = p.matcher(str);
        return m.matches();
    }

}
