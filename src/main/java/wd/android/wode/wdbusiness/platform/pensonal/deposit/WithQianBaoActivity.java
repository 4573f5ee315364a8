/*
 * Runs the wallet withdrawal screen: it shows the balance passed in as the CREDIT4 extra, asks the
 * server for verification and withdrawal status, and leads the user through a chain of dialogs to
 * ConfirmPasswordActivity. checkFirst's GET and then checkTX's POST fill verifyType, maxStr and
 * withdrawStatusInfo. Dialogs 2 and 6 can be built, and the takeit button can act, only after
 * those replies arrive. Every dialog button reports to the one onClick, which tells shared ids
 * apart by checking which dialog is showing. A Handler counts down the next buttons of dialogs 8
 * and 9, and an RxBus subscription resets the balance when a matching marker string is posted.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.key_tools.StaticSign;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.pensonal.PlatMyBasicsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.verify.VerifyActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.VerifyInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.WithdrawStatusInfo;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class WithQianBaoActivity extends BaseActivity {
    @Bind(R.id.money1)
    ClearEditText money3;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.noice)
    TextView noice;
    @Bind(R.id.takeit)
    TextView takeit;

    @Bind(R.id.tsv_all_meney)
    TextView tsvAllMeney;

    @Bind(R.id.tv_msg)
    TextView tvMsg;

    private int ye;

    private Float money1;
    private Float money2;


    private BaseDialog initDialog1;
    private BaseDialog initDialog2;
    private BaseDialog initDialog3;
    private BaseDialog initDialog4;
    private BaseDialog initDialog5;
    private BaseDialog initDialog6;
    private BaseDialog initDialog7;
    private BaseDialog initDialog8;
    private BaseDialog initDialog9;


    private KanjiaDialogUtils mKanjiaDialogUtils;
    /**
     * status is sent with the confirm page and with the password request. It starts at 0, and only
     * the tsv_qianbao button changes it, to 4. Dialogs 1 and 2 set their message text only while
     * it is 0.
     */
    private int status = 0;
    /**
     * Request codes that onActivityResult matches to decide between refreshing status and showing
     * the password dialog.
     */
    public static final int COMMONTOMYBASICS = 100;
    public static final int COMMONTOVERIFY = 2002;

    private int o2o;
    private int credit4;
    /**
     * Kept so onDestroy can unsubscribe from the bus.
     */
    private Subscription busSubscription;

    @Override
    public int layoutResId() {
        return R.layout.activity_with_qian_bao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("钱包提现");
        // Each missing extra falls back to -1.
        credit4 = getIntent().getIntExtra("CREDIT4", -1);
        IDENTITY = getIntent().getIntExtra("IDENTITY", -1);
        o2o = getIntent().getIntExtra("o2o", -1);
        money.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(credit4)));
        // takeit is enabled only when the formatted balance differs from "0.00". A zero balance
        // leaves the button as the layout defines it.
        if (!PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(credit4)).equals("0.00")) {
            takeit.setEnabled(true);
        }
        if (mKanjiaDialogUtils == null) mKanjiaDialogUtils = new KanjiaDialogUtils(this);

        // Dialogs 2 and 6 are not built here because they need withdrawStatusInfo and maxStr from
        // the server; checkTX builds them.
        initDialog1();
        initDialog3();
        initDialog4();
        initDialog5();
        initDialog7();
        initDialog8();
        initDialog9();
        // Starts the request chain: the verify reply must arrive before checkTX runs.
        checkFirst();

        busSubscription = RxBus.getDefault().toObservable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {

                        // Only this exact marker, leading space included, zeroes the balance and
                        // disables takeit. Any other string on the bus is ignored.
                        if (s.equals(" wallet_withdrawa")) {
                            money.setText("0.00");
                            takeit.setEnabled(false);
                        }

                    }
                });


    }

    /**
     * Creates the dialog once, but setContentView re-inflates the layout on every call, so its
     * views and listeners are bound again each time. takeit shows it when the status data code is
     * 0, and its toconsum button opens the basics page.
     */
    public void initDialog1() {
        if (initDialog1 == null) {
            initDialog1 = new BaseDialog(this);
            initDialog1.setCanceledOnTouchOutside(false);
        }
        initDialog1.setContentView(R.layout.dialog_tx_ts1);

        TextView toconsum = (TextView) initDialog1.findViewById(R.id.toconsum);
        toconsum.setText("立即填写");
        toconsum.setOnClickListener(this);
        initDialog1.findViewById(R.id.close).setOnClickListener(this);

        TextView content = (TextView) initDialog1.findViewById(R.id.content);
        content.setVisibility(View.VISIBLE);
        if (status == 0) {
            content.setText("暂未填写支付宝账号\n请填写相关信息即可提现");
        }

    }

    /**
     * Built inside checkTX's callback because its text reads the Alipay account from
     * withdrawStatusInfo, which is null before that reply arrives.
     */
    public void initDialog2() {
        if (initDialog2 == null) {
            initDialog2 = new BaseDialog(this);
            initDialog2.setCanceledOnTouchOutside(false);
        }
        initDialog2.setContentView(R.layout.dialog_tx_ts1);
        TextView toconsum = (TextView) initDialog2.findViewById(R.id.toconsum);
        toconsum.setText("确认提现");
        toconsum.setOnClickListener(this);
        initDialog2.findViewById(R.id.toconsum).setOnClickListener(this);
        initDialog2.findViewById(R.id.close).setOnClickListener(this);
        TextView content = (TextView) initDialog2.findViewById(R.id.content);
        TextView tx2 = (TextView) initDialog2.findViewById(R.id.tx2);
        content.setVisibility(View.VISIBLE);
        tx2.setVisibility(View.VISIBLE);
        if (status == 0) {
            content.setText("请确认支付宝账号\n" + withdrawStatusInfo.getData().getAlipay());
        }

    }

    /**
     * Password prompt. onClick's toconsum branch reads its input view when dialog 2 is not
     * showing, and onActivityResult shows it after the verify page returns.
     */
    public void initDialog3() {
        if (initDialog3 == null) {
            initDialog3 = new BaseDialog(this);
            initDialog3.setCanceledOnTouchOutside(false);
        }
        initDialog3.setContentView(R.layout.dialog_tx_ts1);
        TextView content = (TextView) initDialog3.findViewById(R.id.content);
        TextView toconsum = (TextView) initDialog3.findViewById(R.id.toconsum);
        toconsum.setText("确认");
        toconsum.setOnClickListener(this);
        initDialog3.findViewById(R.id.close).setOnClickListener(this);
        LinearLayout inputPw = (LinearLayout) initDialog3.findViewById(R.id.input_pw);
        ClearEditText text = (ClearEditText) initDialog3.findViewById(R.id.input);
        content.setVisibility(View.VISIBLE);
        inputPw.setVisibility(View.VISIBLE);
        content.setText("请输入密码");
    }

    /**
     * 最低提现额
     */
    private void initDialog4() {
        if (initDialog4 == null) {
            initDialog4 = new BaseDialog(this);
            initDialog4.setCanceledOnTouchOutside(false);
        }
        initDialog4.setContentView(R.layout.dialog_tx_ts4);
        TextView content = (TextView) initDialog4.findViewById(R.id.content);
        TextView tsvYes = (TextView) initDialog4.findViewById(R.id.tsv_yes);
        tsvYes.setText("知道了");
        tsvYes.setOnClickListener(this);
        initDialog4.findViewById(R.id.close).setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder("最低提现金额为0.1元");
//         ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_f4303f));
        // The text has 11 characters. Span 7 to 10 colours indexes 7, 8 and 9, which hold "0.1",
        // because the end index is exclusive.
        builder.setSpan(redSpan, 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
    }

    /**
     * 点击提现
     */
    private void initDialog5() {
        if (initDialog5 == null) {
            initDialog5 = new BaseDialog(this);
            initDialog5.setCanceledOnTouchOutside(false);
        }
        initDialog5.setContentView(R.layout.dialog_tx_ts5);
        // Hides the llt_tixian group and shows the single tsv_tixian button, so this dialog offers
        // one path, which leads to the balance check in onClick.
        initDialog5.findViewById(R.id.llt_tixian).setVisibility(View.GONE);
        TextView tsvTixian = (TextView) initDialog5.findViewById(R.id.tsv_tixian);
        tsvTixian.setVisibility(View.VISIBLE);
        tsvTixian.setOnClickListener(this);
        initDialog5.findViewById(R.id.close).setOnClickListener(this);
    }


    /**
     * Uses maxStr, so it can run only after checkFirst has set it. TiXian shows it for large
     * amounts when verifyType is 0; toconsum1 leads on to dialog 2 and toconsum2 to the verify
     * page.
     */
    private void initDialog6() {
        if (initDialog6 == null) {
            initDialog6 = new BaseDialog(this);
            initDialog6.setCanceledOnTouchOutside(false);
        }
        initDialog6.setContentView(R.layout.dialog_tx_ts6);
        TextView content = (TextView) initDialog6.findViewById(R.id.content);
        TextView tx2 = (TextView) initDialog6.findViewById(R.id.tx2);
        TextView toconsum1 = (TextView) initDialog6.findViewById(R.id.toconsum1);
        TextView toconsum2 = (TextView) initDialog6.findViewById(R.id.toconsum2);
        toconsum1.setOnClickListener(this);
        toconsum2.setOnClickListener(this);
        initDialog6.findViewById(R.id.close).setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder("次日24点前到账");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_f4303f));
        // Indexes 2 to 4 pick out the two digits "24" in the arrival text.
        builder.setSpan(redSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(maxStr);
//         ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.color_f4303f));
        // maxStr's fixed prefix is 19 characters long, so the span starts at the amount and stops
        // before the last two characters, 元 and ). Only the number is coloured.
        builder1.setSpan(redSpan1, 19, maxStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tx2.setText(builder1);
    }

    /**
     * Kept as fields so the tsv_yes branch can pass them to star when their dialog appears.
     */
    private TextView tsvYes7;

    private void initDialog7() {
        if (initDialog7 == null) {
            initDialog7 = new BaseDialog(this);
            initDialog7.setCanceledOnTouchOutside(false);
        }
        // recLen is shared by dialogs 7, 8 and 9, so each builder resets it to 2 and the first
        // label reads (2s).
        recLen = 2;
        initDialog7.setContentView(R.layout.dialog_tx_ts8);
        tsvYes7 = (TextView) initDialog7.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog7.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog7.findViewById(R.id.img_kefu);
        content.setText(Html.fromHtml("发完平台提供的红包即可<br>" + "<font color ='red'>免费获得</font>商品,发不完也可以补差价获得商品"));
        tsvYes7.setText("下一步" + "(" + recLen + "s)");
        imgKefu.setVisibility(View.INVISIBLE);
        tsvYes7.setOnClickListener(this);
        initDialog7.findViewById(R.id.close).setOnClickListener(this);

    }

    private TextView tsvYes8;

    private void initDialog8() {
        if (initDialog8 == null) {
            initDialog8 = new BaseDialog(this);
            initDialog8.setCanceledOnTouchOutside(false);
        }
        recLen = 2;
        initDialog8.setContentView(R.layout.dialog_tx_ts8);
        tsvYes8 = (TextView) initDialog8.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog8.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog8.findViewById(R.id.img_kefu);
        content.setText(Html.fromHtml("领走您红包的新注册会员将获得<br>" + "有一个<font color ='red'>随机现金红包</font>，可提现至钱包/支付宝"));
        tsvYes8.setText("下一步" + "(" + recLen + "s)");
        imgKefu.setVisibility(View.INVISIBLE);
        tsvYes8.setOnClickListener(this);
        initDialog8.findViewById(R.id.close).setOnClickListener(this);
    }


    private TextView tsvYes9;


    /**
     * Unlike dialogs 7 and 8, this one shows img_kefu, which onClick routes to the chat page.
     */
    private void initDialog9() {
        if (initDialog9 == null) {
            initDialog9 = new BaseDialog(this);
            initDialog9.setCanceledOnTouchOutside(false);
        }
        recLen = 2;
        initDialog9.setContentView(R.layout.dialog_tx_ts8);
        tsvYes9 = (TextView) initDialog9.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog9.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog9.findViewById(R.id.img_kefu);
        content.setText("成为钻石会员，您可以获得更多更大金额的现金红包。提现后,开始疯狂赚红包吧!");
        tsvYes9.setText("下一步" + "(" + recLen + "s)");
        imgKefu.setVisibility(View.VISIBLE);
        tsvYes9.setOnClickListener(this);
        imgKefu.setOnClickListener(this);
        initDialog9.findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * Null until checkTX's reply arrives; the takeit and toconsum branches read it.
     */
    private WithdrawStatusInfo withdrawStatusInfo;

    /**
     * Stores the parsed reply even when its top-level code is 0. Dialogs 2 and 6 are built only
     * when that code is nonzero. It runs again when the basics page returns, which rebuilds both
     * dialogs from fresh data.
     */
    private void checkTX() {
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/ucenter/withdraw4Status", null, false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                withdrawStatusInfo = JSON.parseObject(response.body(), WithdrawStatusInfo.class);
                if (withdrawStatusInfo.getCode() != 0) {
                    initDialog2();
                    initDialog6();
                }
            }
        });

    }


    /**
     * Set by checkFirst and otherwise left at 0. TiXian checks it for amounts of 1000 and up.
     */
    private int verifyType;
    private String maxStr;

    /**
     * On a nonzero code it keeps the verify level, builds maxStr from the max field and only then
     * calls checkTX, so withdrawStatusInfo never arrives before maxStr exists. getMax is parsed
     * with Integer.parseInt, so a value that is not a whole number throws NumberFormatException
     * inside this callback.
     */
    private void checkFirst() {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/ucenter/verify", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                VerifyInfo verifyInfo = JSON.parseObject(response.body(), VerifyInfo.class);
                if (verifyInfo.getCode() != 0) {
                    verifyType = verifyInfo.getData().getVerify();
                    maxStr = "首次需完成身份认证可实时提现（每天限额" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(Integer.parseInt(verifyInfo.getData().getMax()))) + "元)";
                    checkTX();
                }
            }
        });
    }

    private int IDENTITY;
    /**
     * Seconds left on the running countdown. star and the dialog builders reset it, and only the
     * handler lowers it.
     */
    private int recLen = 2;
    //使用Handler更新递减的time字段
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START:
                    final TextView tvTarget = (TextView) msg.obj;
                    recLen--;
                    tvTarget.setText("下一步" + "(" + recLen + "s)");
                    if (recLen > 0) {
                        Message message = Message.obtain();
                        message.obj = tvTarget;
                        message.what = MSG_START;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvTarget.setText("  下一步     ");
                        tvTarget.setClickable(true);
                    }
                    break;
            }

        }
    };

    private static final int MSG_START = 0x01;

    /**
     * Locks a dialog's next button for two seconds by resetting recLen, disabling clicks and
     * queuing the first tick. The tsv_yes branch calls it when dialogs 8 and 9 appear.
     */
    public void star(TextView target) {
        recLen = 2;
        target.setText("下一步" + "(" + recLen + "s)");
        target.setClickable(false);
        Message message = Message.obtain();
        message.obj = target;
        message.what = MSG_START;
        handler.sendMessageDelayed(message, 1000);
    }

    @OnClick({R.id.takeit, R.id.tsv_all_ti})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.close:
                // Dismisses whichever dialogs are showing. Each isShowing call needs the dialog to
                // exist, including dialogs 2 and 6, which only checkTX builds.
                if (initDialog1.isShowing()) initDialog1.dismiss();
                if (initDialog2.isShowing()) initDialog2.dismiss();
                if (initDialog3.isShowing()) initDialog3.dismiss();
                if (initDialog4.isShowing()) initDialog4.dismiss();
                if (initDialog5.isShowing()) initDialog5.dismiss();
                if (initDialog6.isShowing()) initDialog6.dismiss();
                if (initDialog7.isShowing()) initDialog7.dismiss();
                if (initDialog8.isShowing()) initDialog8.dismiss();
                if (initDialog9.isShowing()) initDialog9.dismiss();
                break;
            case R.id.toconsum:
                // Code 0 opens the basics page, and its result re-runs checkTX. For code 1,
                // toconsum from dialog 2 proceeds to the confirm page, while any other source
                // sends dialog 3's password as ConfirmPasswordActivity does; a refusal, such as a
                // wrong password, keeps dialog 3 for another try.
                if (withdrawStatusInfo.getData().getCode() == 0) {
                    startActivityForResult((new Intent(WithQianBaoActivity.this, PlatMyBasicsActivity.class)), COMMONTOMYBASICS);
                    initDialog1.dismiss();
                }
                if (withdrawStatusInfo.getData().getCode() == 1) {
                    if (!initDialog2.isShowing()) {
                        String password = ((ClearEditText) initDialog3.findViewById(R.id.input)).getText().toString();
                        if (TextUtils.isEmpty(password)) {
                            showToast("请输入密码");
                            break;
                        }
                        // status is sent as text, so its value 0 or 4 travels as "0" or "4" with
                        // the password.
                        basePresenter.getReqUtil().post(GysaUrl.WALLETWITHDRAW, PlatReqParam.withDrawOutParam(password, status + "", (String) SPUtil.get("token", "")), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                                showToast(info.getMsg());
                                // A nonzero code counts as accepted: it posts the withdrawal
                                // marker on the bus for its subscribers and closes the password
                                // dialog.
                                if (info.getCode() != 0) {
                                    RxBus.getDefault().post(StaticSign.WALLET_WITHDRAWA);
                                    initDialog3.dismiss();
                                }
                            }
                        });
                    } else {
                        navigateToConfirmPage();
                        initDialog2.dismiss();
                    }

                }
                break;
            case R.id.takeit:
                // Nothing happens until checkTX has set withdrawStatusInfo with a nonzero
                // top-level code. Then data code 0, the no-account case described by dialog 1's
                // text, shows dialog 1, and any other data code shows dialog 5.
                if (withdrawStatusInfo != null) {
                    if (withdrawStatusInfo.getCode() != 0) {
                        if (withdrawStatusInfo.getData().getCode() == 0) {
                            initDialog1.show();

                        } else {
                            initDialog5.show();

                        }
                    }
                }
                break;

            case R.id.tsv_all_ti:   //全部提现
                // Fills the amount field with the whole balance, formatted the same way as the
                // balance text.
                money3.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(credit4)));

                break;


            // Both ids close the user-status dialog held by mKanjiaDialogUtils. bejewel also opens
            // the member page with request code 1, which onActivityResult does not match.
            case R.id.bejewel:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                startActivityForResult(new Intent(this, JewelMemberActivity.class), 1);
                break;
            case R.id.zkk:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                break;


            case R.id.tsv_yes:
                // tsv_yes belongs to dialogs 4, 7, 8 and 9, so the dialog on screen decides the
                // step. Dialog 7 leads to 8 and 8 leads to 9, each with a fresh countdown. Dialog
                // 9 opens the confirm page and stores false under frist plus the mobile number.
                // With none of those showing, the click closes dialog 4.
                if (initDialog7.isShowing()) {
                    initDialog7.dismiss();
                    initDialog8.show();
                    star(tsvYes8);
                } else if (initDialog8.isShowing()) {
                    initDialog8.dismiss();
                    initDialog9.show();
                    star(tsvYes9);
                } else if (initDialog9.isShowing()) {
                    initDialog9.dismiss();
                    navigateToConfirmPage();
                    SPUtil.put("frist" + UserInfoTools.getMobile(), false);
                } else {
                    initDialog4.dismiss();
                }

                break;

            case R.id.tsv_qianbao:
                initDialog5.dismiss();
                // Nothing resets status, so from here on the confirm page and the password request
                // both receive 4.
                status = 4;
                // A balance below 10 shows dialog 4's 0.1 minimum instead. For example, 8 stops
                // here and 10 goes on to TiXian.
                if (credit4 >= 10) {
                    TiXian();
                } else {
                    initDialog4.show();
                }

                break;
            case R.id.tsv_tixian:
                initDialog5.dismiss();
                if (credit4 >= 10) {
                    TiXian();
                } else {
                    initDialog4.show();
                }

                break;

            case R.id.toconsum1:

                // Swaps dialog 6 for dialog 2, the account confirmation.
                initDialog2.show();
                initDialog6.dismiss();
                break;
            case R.id.toconsum2:

                // When the verify page returns, onActivityResult shows password dialog 3.
                startActivityForResult(new Intent(this, VerifyActivity.class), COMMONTOVERIFY);
                initDialog6.dismiss();
                break;
            case R.id.img_kefu:
                startActivity(new Intent(this, PlatWebChatActivity.class));
                break;


        }

    }

    /**
     * Chooses between the confirm page and dialog 6. A balance of 500 lies strictly between 100
     * and 1000 and goes straight to the confirm page. 1500 with verifyType 0 shows dialog 6. 1500
     * with any other verifyType, or a balance of 50, reaches the else branch and the confirm page.
     */
    private void TiXian() {
        if (credit4 < 1000 && credit4 > 100) {
            navigateToConfirmPage();
        } else if (verifyType == 0 && credit4 >= 1000) {
            initDialog6.show();
        } else {
            navigateToConfirmPage();
        }
    }

    /**
     * Passes the current status and a fixed type of 2 to the password page.
     */
    private void navigateToConfirmPage() {
        Intent intent = new Intent(WithQianBaoActivity.this, ConfirmPasswordActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", 2);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case COMMONTOMYBASICS:
                checkTX();
                break;
            case COMMONTOVERIFY:
                initDialog3.show();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops bus delivery, so the subscriber no longer touches this screen's views after it is
        // destroyed.
        busSubscription.unsubscribe();
        super.onDestroy();
    }

}
