/*
 * Runs the sign-up screen: the user enters a phone number, an SMS code, a password and optionally
 * a referrer's number, passes a verification step, and submits. Button presses come through
 * onClick, which either requests the SMS code or validates the fields and posts them. Requesting
 * the code starts a 60-second countdown on the code button. Verification state is shared between
 * the Geetest listener, two RxBus subscriptions made in onCreate and the sign-up response.
 * mIsGeetestSucceed gates submission and token carries the slider result into the request;
 * onDestroy stops the countdown and both subscriptions.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrevo.mobile.captcha.DXCaptchaView;
import com.geetest.sdk.GT3GeetestButton;
import com.geetest.sdk.GT3GeetestListener;
import com.geetest.sdk.GT3GeetestUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.Choose;
import wd.android.wode.wdbusiness.request.gysa.bean.RegisterInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.utils.EditTextUtil;
import wd.android.wode.wdbusiness.utils.LogUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.SystemUtility;
import wd.android.wode.wdbusiness.utils.countdown.CountDown;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseActivity implements EditTextUtil.onEditTextAllChanged{

    @Bind(R.id.mobile)
    ClearEditText mobile;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.code)
    TextView code;
    @Bind(R.id.password)
    ClearEditText password;
    @Bind(R.id.check)
    CheckBox check;
    @Bind(R.id.recommend)
    ClearEditText recommend;
    @Bind(R.id.btn_geetest)
    GT3GeetestButton btnGeettest;
    private boolean mShowGeetest,mRecomendFill,mAllFill;
    private static final String TAG = "RegisterActivity";
    /**
     * Created in initCountdownEvent during onCreate, before any click can call start on it.
     */
    private CountDown countDown;//获取验证码倒计时
    private GT3GeetestUtils gt3GeetestUtils;
    private String mParamschallenge;
    private String mParamsvalidate;
    private String mParamsseccode;
    private boolean mIsGeetestSucceed = false;
    private boolean mNeedRecomend = true;
    @Bind(R.id.ll_verify)
    public LinearLayout llVerify;
    @Bind(R.id.iv_verify)
    public ImageView ivVerify;
    @Bind(R.id.tv_verify)
    public TextView tvVerify;
    @Bind(R.id.dxCaptcha)
    public DXCaptchaView dxCaptcha;

    /**
     * Filled from the Choose event and sent with the sign-up request. It is emptied again after a
     * sign-up response with code 0.
     */
    private String token;//滑动验证码token
    private Subscription chooseSubscription, verifyFailedSubscription;
    private InputMethodManager inputMethodManager;

    @Override
    public int layoutResId() {
        return R.layout.activity_register;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the countdown must exist before a code click, and initView registers
        // the field watcher before the user types.
        inputMethodManager= (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initCountdownEvent();
        initView();
        GeetestUtils();

        // Choose events mark verification as passed. The token is kept, the verify row switches to
        // its success look and is disabled so it cannot be reopened, and mIsGeetestSucceed lets
        // register proceed.
        chooseSubscription = RxBus.getDefault().toObservable(Choose.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<Choose>(){
            @Override
            public void onNext(Choose choose) {
                token=choose.getToken();
                Log.e("verify",token);
                llVerify.setBackgroundDrawable(getResources().getDrawable(R.drawable.success_verify));
                tvVerify.setText("验证通过");
                tvVerify.setTextColor(getResources().getColor(R.color.color_success));
                ivVerify.setImageResource(R.mipmap.success_verify);
                llVerify.setEnabled(false);
                mIsGeetestSucceed = true;

            }
        });
        // Every String posted on RxBus arrives here, but only "verify_failed" is acted on. It
        // re-enables the verify row and shows the failure look, leaving mIsGeetestSucceed as it
        // was; other strings are ignored.
        verifyFailedSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<String>(){
            @Override
            public void onNext(String s) {
                if (s.equals("verify_failed")){
                    llVerify.setEnabled(true);
                    llVerify.setBackgroundDrawable(getResources().getDrawable(R.drawable.failed_verify));
                    tvVerify.setText("验证失败，请点击按钮重试");
                    tvVerify.setTextColor(getResources().getColor(R.color.color_failed));
                    ivVerify.setImageResource(R.mipmap.failed_verify);
                }
            }
        });
    }

    private void initView() {
        // The four fields are handed to EditTextUtil, which reports back through editTextChanged.
        final List<EditText> editTextList = new ArrayList<>();
        editTextList.add(mobile);
        editTextList.add(etCode);
        editTextList.add(password);
        editTextList.add(recommend);
        new EditTextUtil(editTextList,this);
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The contains check stops recommend from being added a second time when the
                    // box is ticked again.
                    if (!editTextList.contains(recommend)){
                        editTextList.add(recommend);
                        // Setting mobile to its own text leaves the content unchanged but fires
                        // the field's text-change listeners. This gives any watcher on that field
                        // a chance to re-evaluate against the changed list.
                        mobile.setText(mobile.getText());
                    }
                }else {
                    editTextList.remove(recommend);
                    mobile.setText(mobile.getText());
                }
            }
        });
    }

    @Override
    public void editTextChanged(boolean isAll) {
        // isAll comes from EditTextUtil over the watched fields. The verify row is shown only
        // while it is true, so verification cannot be opened before the form is filled.
        llVerify.setVisibility(isAll?View.VISIBLE:View.GONE);
    }
    private void GeetestUtils() {
        // Registers a GT3 Geetest listener with the challenge and sign-up endpoints. Its dialog
        // result writes mIsGeetestSucceed, the same flag the RxBus Choose handler sets.
        gt3GeetestUtils = GT3GeetestUtils.getInstance(this);
        gt3GeetestUtils.getGeetest("http://www.market.example/index.php/geetest","http://www.market.example/index.php/api/members/signup",null, new GT3GeetestListener() {

            @Override
            public boolean gt3SetIsCustom() {
                return true;
            }

            @Override
            public void gt3GetDialogResult(boolean result, String message) {
                super.gt3GetDialogResult(result, message);
                LogUtils.logInfo(TAG, "gt3GetDialogResult:" + message+"---"+result);
                // On success, the message is parsed as JSON and the three geetest_ values are
                // stored; on failure, the flag is cleared and the SDK button is closed.
                mIsGeetestSucceed = result;
                if (result) {
                    gt3GeetestUtils.gt3TestFinish();
                    JSONObject jsonres = JSON.parseObject(message);
                    mParamschallenge = jsonres.getString("geetest_challenge");
                    mParamsvalidate = jsonres.getString("geetest_validate");
                    mParamsseccode = jsonres.getString("geetest_seccode");
                } else {
                    gt3GeetestUtils.gt3CloseButton();
                }
            }

            @Override
            public void gt3DialogOnError(String s) {
                LogUtils.logError(TAG, "gt3DialogOnError:" + s);
            }

        });
    }
    @Override
    @OnClick({R.id.back,R.id.code,R.id.register,R.id.layout,R.id.ll_verify})
    public void onClick(View v){
        // The base class sees every click first; the switch then acts on the five ids wired in the
        // binder.
        super.onClick(v);
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.code:
                final String mobile1 = mobile.getText().toString();
                // An empty number stops here, so no request is sent and the countdown does not
                // start.
                if (TextUtils.isEmpty(mobile1)){
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                basePresenter.getReqUtil().get("http://www.market.example/index.php/api/sendsms?mobile=" + Uri.encode(mobile1) + "&type=1", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        // A response code of 0 only shows the server message. Any other code also
                        // starts the countdown, which keeps the button disabled until onFinish.
                        // Uri.encode keeps characters in the typed number from altering the query.
                        if (basePlatInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            countDown.start();
                            Toast.makeText(getApplicationContext(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
            case R.id.register:
                String smobile = mobile.getText().toString();
                String scode = etCode.getText().toString();
                String spassword = password.getText().toString();
                // Stays empty unless the referrer box is ticked, so an unticked form posts an
                // empty referrer.
                String recomend = "";
                if (smobile.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (scode.equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (spassword.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The checks run in order and the first failure returns with its toast. For
                // example, "abc12" has 5 characters and is rejected, while "abc123" meets the 6 to
                // 16 length bounds and passes if CheckUtil.hasCrossScriptRisk returns false.
                if (CheckUtil.hasCrossScriptRisk(spassword) || spassword.length() < 6 || spassword.length() > 16) {
                    Toast.makeText(this, "密码使用数字或字母且为6-16位", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (check.isChecked()) {
                    recomend = recommend.getText().toString();
                    if (TextUtils.isEmpty(recomend)) {
                        Toast.makeText(getApplicationContext(), "请填写推荐人手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Submission also requires mIsGeetestSucceed, which is set either by the Geetest
                // dialog result or by the Choose event.
                if (!mIsGeetestSucceed){
                    Toast.makeText(this, "请先进行验证", Toast.LENGTH_SHORT).show();
                    return;
                }
                basePresenter.getReqUtil().post("https://www.market.example/index.php/api/members/signup", PlatReqParam.registerParam(smobile, spassword, scode, recomend,token, SystemUtility.getUniqueId(this)), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        RegisterInfo registerInfo = JSON.parseObject(response.body(), RegisterInfo.class);
                        // Code 0 keeps the user on the page and resets verification: the token is
                        // emptied, the flag cleared, and the verify row restored to its initial
                        // look and enabled, so a new check is needed before the next attempt. Any
                        // other code returns the entered number to the caller with result code 5
                        // and closes the page.
                        if (registerInfo.getCode() == 0) {
                            token="";
                            mIsGeetestSucceed = false;
                            llVerify.setEnabled(true);
                            llVerify.setBackgroundDrawable(getResources().getDrawable(R.drawable.grad_verify));
                            tvVerify.setText("请点击按钮进行验证");
                            tvVerify.setTextColor(getResources().getColor(R.color.color_333333));
                            ivVerify.setImageResource(R.mipmap.iv_verify);
                            Toast.makeText(RegisterActivity.this, registerInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RegisterActivity.this, registerInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("mobile",mobile.getText().toString());
                            RegisterActivity.this.setResult(5, intent);
                            finish();
                        }
                    }

                });
                break;
            case R.id.layout:
                // Tapping the layout background hides the soft keyboard for this window.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.ll_verify:
                // The dialog's outcome is not read here; the Choose and "verify_failed" handlers
                // in onCreate update the verify row.
                RegisterDialog registerDialog = new RegisterDialog(this);
                registerDialog.show();
                break;

        }
    }

    /**
     * 获取验证码倒计时
     *
     */
    private void initCountdownEvent() {
        // Runs for 60000 ms with a tick every 1000 ms. For example, at 45000 ms left the button
        // reads "45秒后重新获取"; onFinish re-enables it with its original label.
        countDown = new CountDown(60000, 1000);
        countDown.setOnResultCallBackListener(new CountDown.ResultCallBackListener() {
            @Override
            public void onTick(long millisUntilFinishe) {
                code.setEnabled(false);
                code.setText(millisUntilFinishe / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                code.setEnabled(true);
                code.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and unsubscribing stop tick callbacks and RxBus events from touching the
        // views after the activity is destroyed.
        countDown.cancel();
        chooseSubscription.unsubscribe();
        verifyFailedSubscription.unsubscribe();
    }

}
