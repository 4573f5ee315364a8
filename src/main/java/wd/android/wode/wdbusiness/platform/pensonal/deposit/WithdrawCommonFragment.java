/*
 * Fragment screen where a user withdraws balance: it shows the balance, checks the typed amount
 * against it and walks the user through a chain of dialogs to a password confirmation page.
 * Startup chains three requests, each started from the previous one's success callback: user
 * center info (balance, level), then verification info (verifyType, maxStr), then withdrawal
 * status (withdrawStatusInfo). Dialogs 2 and 6 are built only after the last of these, because
 * they read those results. A single onClick serves every dialog button and branches on view id. It
 * reads the shown dialogs and the shared fields status, type, ye and verifyType to choose the next
 * step.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.member.JewelMemberActivity;
import wd.android.wode.wdbusiness.platform.pensonal.PlatMyBasicsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.verify.VerifyActivity;
import wd.android.wode.wdbusiness.request.gysa.GysaUrl;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPersonCenterInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.VerifyInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.WithdrawStatusInfo;
import wd.android.wode.wdbusiness.utils.KanjiaDialogUtils;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.BaseDialog;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class WithdrawCommonFragment extends BaseFragment implements TextWatcher {
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to decide which
     * status to fetch again.
     */
    public static final int COMMONTOMYBASICS = 100;
    public static final int COMMONTOVERIFY = 2002;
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
    /**
     * Starts from the "status" argument; choosing Alipay or wallet overwrites it with 0 or 4. It
     * is sent with the status request and passed on to the confirmation page.
     */
    private int status;
    /**
     * Verification state from the verify request; 0 together with a balance of at least 1000
     * routes a non-wallet withdrawal through dialog 6.
     */
    private int verifyType;
    private WithdrawStatusInfo withdrawStatusInfo;
    private Float money1;
    private Float money2;
    /**
     * Raw balance (credit1) from the user center response; it is formatted for display through
     * PriceHandleTools and compared as a raw number against the thresholds in onClick.
     */
    private int ye;
    /**
     * Forwarded to the confirmation page; both channel branches set it to 0.
     */
    private int type;
    private BaseDialog initDialog1;
    private BaseDialog initDialog2;
    private BaseDialog initDialog3;
    private BaseDialog initDialog4;
    private BaseDialog initDialog5;
    private BaseDialog initDialog6;
    private BaseDialog initDialog7;
    private BaseDialog initDialog8;
    private BaseDialog initDialog9;
    private TextView toconsum1;
    private TextView tsvYes7;
    private TextView tsvYes8;
    private TextView tsvYes9;
    private String maxStr;
    private PlatPersonCenterInfo platPersonCenterInfo;
    /**
     * Seconds left in the "next step" countdown. One counter serves dialogs 7, 8 and 9, so only
     * one countdown can run correctly at a time.
     */
    private int recLen = 2;
    private KanjiaDialogUtils mKanjiaDialogUtils;
    private static final int MSG_START = 1;
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START:
                    TextView tvTarget = (TextView) msg.obj;
                    recLen--;
                    tvTarget.setText("下一步" + "(" + recLen + "s)");
                    if (recLen > 0) {
                        Message message = Message.obtain();
                        message.obj = tvTarget;
                        message.what = MSG_START;
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvTarget.setText("下一步");
                        tvTarget.setClickable(true);
                    }
                    break;
            }
        }
    };

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_withdraw;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that hold "status"; getArguments() returning null would throw here.
        status = getArguments().getInt("status");
        if (mKanjiaDialogUtils == null) {
            mKanjiaDialogUtils = new KanjiaDialogUtils(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers the fragment as the amount field's TextWatcher, so afterTextChanged runs on
        // every edit.
        money3.addTextChangedListener(this);
        // Dialogs 2 and 6 are left out here because they need the withdrawal status and maxStr,
        // which only exist after checkTX's response.
        initDialog1();
        initDialog3();
        initDialog4();
        initDialog5();
        initDialog7();
        initDialog8();
        initDialog9();
        // The first link of the startup chain. On success it stores the balance and calls
        // checkFirst, which leads to checkTX.
        basePresenter.getReqUtil().get("https://shop.example/index.php/api/ucenter/", true,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        platPersonCenterInfo = JSON.parseObject(response.body(),
                                PlatPersonCenterInfo.class);
                        // A non-zero code is treated as success throughout this class; on code 0
                        // nothing is updated and the chain stops.
                        if (platPersonCenterInfo.getCode() != 0) {
                            ye = platPersonCenterInfo.getData().getCredit1();
                            money.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
                            noice.setText(platPersonCenterInfo.getData().getGet_cash_tip());
                            // The withdraw button is only enabled here, never disabled;
                            // afterTextChanged enables or disables it later based on the input.
                            if (ye > 0) {
                                takeit.setEnabled(true);
                            }
                            checkFirst();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same fetch and chain again each time the fragment resumes, so the balance,
        // verification and status are refreshed after returning from another screen.
        basePresenter.getReqUtil().get("https://shop.example/index.php/api/ucenter/", true,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        platPersonCenterInfo = JSON.parseObject(response.body(),
                                PlatPersonCenterInfo.class);
                        if (platPersonCenterInfo.getCode() != 0) {
                            ye = platPersonCenterInfo.getData().getCredit1();
                            money.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
                            noice.setText(platPersonCenterInfo.getData().getGet_cash_tip());
                            if (ye > 0) {
                                takeit.setEnabled(true);
                            }
                            checkFirst();
                        }
                    }
                });
    }


    private void initDialog7() {
        if (initDialog7 == null) {
            initDialog7 = new BaseDialog(getActivity());
            initDialog7.setCanceledOnTouchOutside(false);
        }
        // Sets the label to "(2s)" before any countdown starts; star resets the counter again when
        // the dialog is shown.
        recLen = 2;
        initDialog7.setContentView(R.layout.dialog_tx_ts8);
        tsvYes7 = (TextView) initDialog7.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog7.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog7.findViewById(R.id.img_kefu);
        content.setText(Html.fromHtml("发完平台提供的红包即可<br><font color ='red'>免费获得</font>商品,发不完也可以补差价获得商品"));
        tsvYes7.setText("下一步" + "(" + recLen + "s)");
        imgKefu.setVisibility(View.INVISIBLE);
        // Buttons are wired to this fragment's shared onClick, which tells dialogs 7, 8 and 9
        // apart by which of them is showing.
        tsvYes7.setOnClickListener(this);
        initDialog7.findViewById(R.id.close).setOnClickListener(this);
    }

    private void initDialog8() {
        if (initDialog8 == null) {
            initDialog8 = new BaseDialog(getActivity());
            initDialog8.setCanceledOnTouchOutside(false);
        }
        recLen = 2;
        initDialog8.setContentView(R.layout.dialog_tx_ts8);
        tsvYes8 = (TextView) initDialog8.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog8.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog8.findViewById(R.id.img_kefu);
        content.setText(Html.fromHtml("领走您红包的新注册会员将获得<br>有一个<font color ='red'>随机现金红包</font>，可提现至钱包/支付宝"));
        tsvYes8.setText("下一步" + "(" + recLen + "s)");
        imgKefu.setVisibility(View.INVISIBLE);
        tsvYes8.setOnClickListener(this);
        initDialog8.findViewById(R.id.close).setOnClickListener(this);
    }

    private void initDialog9() {
        if (initDialog9 == null) {
            initDialog9 = new BaseDialog(getActivity());
            initDialog9.setCanceledOnTouchOutside(false);
        }
        recLen = 2;
        initDialog9.setContentView(R.layout.dialog_tx_ts9);
        tsvYes9 = (TextView) initDialog9.findViewById(R.id.tsv_yes);
        TextView content = (TextView) initDialog9.findViewById(R.id.content);
        TextView imgKefu = (TextView) initDialog9.findViewById(R.id.img_kefu);
        content.setText("成为钻石会员，您可以获得更多更大金额的现金红包。提现后,开始疯狂赚红包吧!");
        tsvYes9.setText("下一步" + "(" + recLen + "s)");
        // Dialog 9 is the only one in the chain whose customer-service button is visible and
        // clickable.
        imgKefu.setVisibility(View.VISIBLE);
        tsvYes9.setOnClickListener(this);
        imgKefu.setOnClickListener(this);
        initDialog9.findViewById(R.id.close).setOnClickListener(this);
    }

    /**
     * Starts the two-second countdown on a dialog's next button. The button cannot be clicked
     * until the handler's last tick makes it clickable again.
     */
    public void star(final TextView target) {
        recLen = 2;
        target.setText("下一步" + "(" + recLen + "s)");
        // Without this, the user could skip the dialog before the countdown ends.
        target.setClickable(false);
        Message message = Message.obtain();
        message.obj = target;
        message.what = MSG_START;
        handler.sendMessageDelayed(message, 1000);
    }

    @Override
    @OnClick({R.id.takeit, R.id.tsv_all_ti})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Dialogs 1, 2 and 3 all use the same layout, so this one id serves all three; the
            // status data code and dialog 2's visibility choose the branch.
            case R.id.toconsum://点击填写（设置）支付宝或微信
                if (withdrawStatusInfo.getData().getCode() == 1) {
                    // With data code 1, a click while dialog 2 is hidden comes from the password
                    // dialog 3.
                    if (!initDialog2.isShowing()) {//确认提现
                        // dialog3's password is sent as ConfirmPasswordActivity sends it; a refusal,
                        // such as a wrong password, keeps the dialog for another try.
                        String password = ((ClearEditText) initDialog3.findViewById(R.id.input)).getText().toString();
                        if (TextUtils.isEmpty(password)) {
                            showToast("请输入密码");
                            break;
                        }
                        basePresenter.getReqUtil().post(GysaUrl.UCENTER_WITHDRAW, PlatReqParam.withDrawOutParam(password, status + "", (String) SPUtil.get("token", "")), new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) {
                                BasePlatInfo info = JSON.parseObject(response.body(), BasePlatInfo.class);
                                showToast(info.getMsg());
                                // Non-zero means success, so dialog 3 closes only when the
                                // withdrawal is accepted.
                                if (info.getCode() != 0) {
                                    initDialog3.dismiss();
                                }
                            }
                        });
                    } else {
                        navigateToConfirmPage();
                        initDialog2.dismiss();
                    }
                }
                // Data code 0 means no account is on file: open the basic-info screen, and its
                // result makes checkTX run again.
                if (withdrawStatusInfo.getData().getCode() == 0) {
                    startActivityForResult(new Intent(getActivity(), PlatMyBasicsActivity.class), COMMONTOMYBASICS);
                    initDialog1.dismiss();
                }
                break;
            case R.id.close://关闭（取消）
                // Closes whichever dialogs are showing. Dialogs 2 and 6 are only non-null after
                // checkTX has succeeded.
                if (initDialog1.isShowing()) {
                    initDialog1.dismiss();
                }
                if (initDialog2.isShowing()) {
                    initDialog2.dismiss();
                }
                if (initDialog3.isShowing()) {
                    initDialog3.dismiss();
                }
                if (initDialog4.isShowing()) {
                    initDialog4.dismiss();
                }
                if (initDialog5.isShowing()) {
                    initDialog5.dismiss();
                }
                if (initDialog6.isShowing()) {
                    initDialog6.dismiss();
                }
                if (initDialog7.isShowing()) {
                    initDialog7.dismiss();
                }
                if (initDialog8.isShowing()) {
                    initDialog8.dismiss();
                }
                if (initDialog9.isShowing()) {
                    initDialog9.dismiss();
                }
                break;
            case R.id.takeit://提现
                // Does nothing until the status response has arrived with a non-zero code. Data
                // code 0 shows the "fill in account" dialog 1; any other value shows channel
                // choice dialog 5.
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
            case R.id.tsv_all_ti://全部提现
                // Fills the input with the full formatted balance, which triggers afterTextChanged
                // as if the user had typed it.
                money3.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
                break;
            case R.id.bejewel:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                startActivityForResult(new Intent(getActivity(), JewelMemberActivity.class), 1);
                break;
            case R.id.zkk:
                mKanjiaDialogUtils.getInitUserStatus().dismiss();
                break;
            // Dialogs 7, 8 and 9 share one layout id, so the visible dialog decides the step: 7
            // leads to 8, 8 leads to 9 (each with a fresh countdown), and 9 leads to the
            // confirmation page. When none of them is showing, the click comes from dialog 4's
            // "got it" button.
            case R.id.tsv_yes://下一步
                if (initDialog7.isShowing()) {
                    initDialog7.dismiss();
                    initDialog8.show();
                    star(tsvYes8);
                } else {
                    if (initDialog8.isShowing()) {
                        initDialog8.dismiss();
                        initDialog9.show();
                        star(tsvYes9);
                    } else {
                        if (initDialog9.isShowing()) {
                            initDialog9.dismiss();
                            navigateToConfirmPage();
                            // Clears the first-time flag for this mobile number, so TiXian skips
                            // the 7-8-9 introduction from then on.
                            SPUtil.put("frist" + UserInfoTools.getMobile(), Boolean.valueOf(false));
                        } else {
                            initDialog4.dismiss();
                        }
                    }

                }

                break;
            case R.id.tsv_zhifu://支付宝
                initDialog5.dismiss();
                status = 0;
                type = 0;
                // Alipay needs ye of at least 10; below that, the minimum-amount dialog 4 is shown
                // instead.
                if (ye >= 10) {
                    TiXian();
                } else {
                    initDialog4.show();
                }
                break;
            case R.id.tsv_qianbao://钱包
                initDialog5.dismiss();
                status = 4;
                type = 0;
                // The wallet needs ye of at least 1; below that, the click only closes dialog 5.
                if (ye >= 1) {
                    TiXian();
                }
                break;
            // Dialog 6's choices: go on to account confirmation dialog 2, or open verification,
            // whose result runs checkVerift.
            case R.id.toconsum1:
                initDialog2.show();
                initDialog6.dismiss();
                break;
            case R.id.toconsum2:
                startActivityForResult(new Intent(getActivity(), VerifyActivity.class), COMMONTOVERIFY);
                initDialog6.dismiss();
                break;
            case R.id.img_kefu:
                startActivity(new Intent(getActivity(), PlatWebChatActivity.class));
                break;
        }
    }

    private void TiXian() {
        // Chooses the next step from the account level, credit1, verifyType, status and the
        // first-time flag. A credit1 strictly between 100 and 1000 goes straight to confirmation.
        // Example: credit1 1500, verifyType 0, status 0 shows dialog 6. The same values with
        // status 4 (wallet) go to confirmation. credit1 100 matches neither test, so it goes to
        // confirmation.
        if (platPersonCenterInfo.getData().getLevel()==1) {
            if (platPersonCenterInfo.getData().getCredit1()<1000&&platPersonCenterInfo.getData().getCredit1()>100) {
                navigateToConfirmPage();
            } else {
                if (verifyType == 0&&platPersonCenterInfo.getData().getCredit1()>=1000) {
                    if (status != 4) {
                        initDialog6.show();
                        toconsum1.setClickable(true);
                    } else {
                        toconsum1.setClickable(false);
                        navigateToConfirmPage();
                    }

                } else {
                    navigateToConfirmPage();
                }
            }
        }else{
            // Level other than 1 and no stored flag (default true): start the 7-8-9 introduction.
            // Only the last step of that chain clears the flag.
            boolean isFrist = (Boolean) SPUtil.get("frist" + UserInfoTools.getMobile(), true);
            if (isFrist) {
                initDialog7.show();
                star(tsvYes7);
            } else {
                if (platPersonCenterInfo.getData().getCredit1()<1000&&platPersonCenterInfo.getData().getCredit1()>100) {
                    navigateToConfirmPage();
                } else {
                    if (verifyType == 0&&platPersonCenterInfo.getData().getCredit1()>=1000) {
                        if (status != 4) {
                            initDialog6.show();
                            toconsum1.setClickable(true);
                        } else {
                            toconsum1.setClickable(false);
                            navigateToConfirmPage();
                        }

                    } else {
                        navigateToConfirmPage();
                    }
                }
            }
        }

    }


    /**
     * The only way forward to ConfirmPasswordActivity; it passes the current status and type, so
     * callers must set those first.
     */
    private void navigateToConfirmPage() {
        Intent intent = new Intent(getActivity(), ConfirmPasswordActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Fetches withdrawal status for the current status value and rebuilds dialogs 2 and 6 from the
     * result. It runs at the end of the startup chain and again after the basic-info screen
     * returns.
     */
    private void checkTX() {
        basePresenter.getReqUtil().post("https://shop.example/index.php/api/ucenter/withdrawStatus",
                PlatReqParam.withdrawStatusParam(status + ""),
                false, new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        withdrawStatusInfo = JSON.parseObject(response.body(),
                                WithdrawStatusInfo.class);
                        if (withdrawStatusInfo.getCode() != 0) {
                            initDialog2();
                            initDialog6();
                        }
                    }
                });
    }

    /**
     * Stores verifyType and builds maxStr before calling checkTX, because initDialog6 builds a
     * span over maxStr.
     */
    private void checkFirst() {
        basePresenter.getReqUtil().get("https://shop.example/index.php/api/ucenter/verify", false,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        VerifyInfo verifyInfo = JSON.parseObject(response.body(), VerifyInfo.class);
                        if (verifyInfo.getCode() != 0) {
                            verifyType = verifyInfo.getData().getVerify();
                            // getMax() is parsed with Integer.parseInt, so it must hold an integer
                            // string; the formatted daily limit sits between the fixed
                            // 19-character prefix and the closing "元)".
                            maxStr = "首次需完成身份认证可实时提现（每天限额" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals
                                    (Integer.parseInt(verifyInfo.getData().getMax()))) + "元)";
                            checkTX();
                        }
                    }
                });
    }


    public void initDialog1() {

        // Each initDialog method creates its dialog once but sets the content view and listeners
        // on every call, so calling it again rebuilds the dialog's content.
        if (initDialog1 == null) {
            initDialog1 = new BaseDialog(getActivity());
            initDialog1.setCanceledOnTouchOutside(false);

        }
        initDialog1.setContentView(R.layout.dialog_tx_ts1);
        TextView toconsum = (TextView) initDialog1.findViewById(R.id.toconsum);
        toconsum.setText("立即填写");
        toconsum.setOnClickListener(this);
        initDialog1.findViewById(R.id.close).setOnClickListener(this);
        TextView content = (TextView) initDialog1.findViewById(R.id.content);
        content.setVisibility(View.VISIBLE);
        // The text is chosen from status at build time; for any status other than 0 or 1, the
        // layout's default content stays.
        if (status == 0) {
            content.setText("暂未填写支付宝账号\n请填写相关信息即可提现");
        }
        if (status == 1) {
            content.setText("暂未填写微信账号\n请填写相关信息即可提现");
        }
    }

    public void initDialog2() {

        if (initDialog2 == null) {
            initDialog2 = new BaseDialog(getActivity());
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
            // Needs withdrawStatusInfo data, which is why this dialog is built only from checkTX's
            // callback.
            content.setText("请确认支付宝账号\n" + withdrawStatusInfo.getData().getAlipay());
        }
        if (status == 1) {
            content.setText("请确认微信账号\n");
        }
    }

    public void initDialog3() {

        if (initDialog3 == null) {
            initDialog3 = new BaseDialog(getActivity());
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

    private void initDialog4() {
        if (initDialog4 == null) {
            initDialog4 = new BaseDialog(getActivity());
            initDialog4.setCanceledOnTouchOutside(false);
        }
        initDialog4.setContentView(R.layout.dialog_tx_ts4);
        TextView content = (TextView) initDialog4.findViewById(R.id.content);
        TextView tsvYes = (TextView) initDialog4.findViewById(R.id.tsv_yes);
        tsvYes.setText("知道了");
        tsvYes.setOnClickListener(this);
        initDialog4.findViewById(R.id.close).setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder(
                "最低提现金额为0.1" + "元");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R
                .color.color_f4303f));
        // Indices 7 to 10 cover the three characters "0.1" in the message, so only the amount is
        // red.
        builder.setSpan(redSpan, 7, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
    }

    private void initDialog5() {
        if (initDialog5 == null) {
            initDialog5 = new BaseDialog(getActivity());
            initDialog5.setCanceledOnTouchOutside(false);
        }
        initDialog5.setContentView(R.layout.dialog_tx_ts5);
        initDialog5.findViewById(R.id.llt_tixian).setVisibility(View.VISIBLE);
        initDialog5.findViewById(R.id.tsv_tixian).setVisibility(View.GONE);
        initDialog5.findViewById(R.id.tv_chakan_msg).setVisibility(View.GONE);
        TextView tsvZhifu = (TextView) initDialog5.findViewById(R.id.tsv_zhifu);
        TextView tsvQianbao = (TextView) initDialog5.findViewById(R.id.tsv_qianbao);
        tsvZhifu.setOnClickListener(this);
        tsvQianbao.setOnClickListener(this);
        initDialog5.findViewById(R.id.close).setOnClickListener(this);
    }

    private void initDialog6() {
        if (initDialog6 == null) {
            initDialog6 = new BaseDialog(getActivity());
            initDialog6.setCanceledOnTouchOutside(false);
        }
        initDialog6.setContentView(R.layout.dialog_tx_ts6);
        TextView content = (TextView) initDialog6.findViewById(R.id.content);
        TextView tx2 = (TextView) initDialog6.findViewById(R.id.tx2);
        toconsum1 = (TextView) initDialog6.findViewById(R.id.toconsum1);
        TextView toconsum2 = (TextView) initDialog6.findViewById(R.id.toconsum2);
        toconsum1.setOnClickListener(this);
        toconsum2.setOnClickListener(this);
        initDialog6.findViewById(R.id.close).setOnClickListener(this);
        SpannableStringBuilder builder = new SpannableStringBuilder(
                "次日24点前到账");
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R
                .color.color_f4303f));
        // Indices 2 to 4 cover the "24" in the message.
        builder.setSpan(redSpan, 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        SpannableStringBuilder builder1 = new SpannableStringBuilder(maxStr);
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(getResources().getColor(R
                .color.color_f4303f));
        // Starts at 19, right after the 19-character prefix, and ends before the trailing "元)", so
        // only the daily limit is red. A maxStr shorter than 21 characters would make the span
        // range invalid.
        builder1.setSpan(redSpan1, 19, maxStr.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tx2.setText(builder1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the two request codes below are handled; other results are ignored.
            case COMMONTOMYBASICS:
                checkTX();
                break;
            case COMMONTOVERIFY:
                checkVerift();
                break;
        }
    }

    private void checkVerift() {
        basePresenter.getReqUtil().get("https://shop.example/index.php/api/ucenter/verify", false,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) {
                        VerifyInfo verifyInfo = JSON.parseObject(response.body(), VerifyInfo.class);
                        if (verifyInfo.getCode() != 0) {
                            // Opens password dialog 3 only if the account is now verified (verify
                            // == 1).
                            if (verifyInfo.getData().getVerify() == 1) {
                                initDialog3.show();
                            }
                        }
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty input disables withdrawing and shows the full balance with its hint again.
        if (s.toString().equals("")) {
            takeit.setEnabled(false);
            tvMsg.setVisibility(View.VISIBLE);
            tsvAllMeney.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
        } else {
            takeit.setEnabled(true);
            // The balance is compared through its formatted string, so both sides are decimal
            // values: typing 12 against a balance that formats to 10 shows the red "over balance"
            // warning and hides the hint.
            money1 = Float.valueOf(s.toString());
            money2 = Float.valueOf(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
            if (money1 > money2) {
                tsvAllMeney.setText(Html.fromHtml("<font color = 'red'>金额已超过可提现余额</font>"));
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tsvAllMeney.setText(PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(ye)));
            }
        }
    }
}
