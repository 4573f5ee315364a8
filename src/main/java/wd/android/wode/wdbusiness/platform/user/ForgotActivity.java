/*
 * Password reset screen. Requesting an SMS code starts a 50-second countdown on the code button
 * and sends a GET request with the phone number. The phone, code and new password are then
 * validated and posted. On success the screen returns result code 3 with the number in a "mobile"
 * extra and closes; the countdown is created in onCreate and cancelled in onDestroy.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.ForgetInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.SendCodeInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.countdown.CountDown;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class ForgotActivity extends BaseActivity {
    private CountDown countDown;
    private InputMethodManager inputMethodManager;
    @Bind(R.id.mobile)
    ClearEditText mobile;
    @Bind(R.id.et_code)
    ClearEditText etCode;
    @Bind(R.id.code)
    TextView code;
    @Bind(R.id.password)
    ClearEditText password;

    @Override
    public int layoutResId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Prefills the field with the mobile number saved by the last successful login, or leaves
        // it empty.
        mobile.setText(SPUtil.get("mobile", "") + "");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Has to run in onCreate, because both the code button's click handler and onDestroy use
        // countDown.
        initCountdownEvent();
    }


    @Override
    @OnClick({R.id.code, R.id.take, R.id.layout,R.id.back})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.code:
                String s = mobile.getText().toString();
                // Empty and malformed numbers are rejected before the countdown starts, so the
                // button locks only when a request is actually sent.
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (!CheckUtil.checkPhone(s)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The countdown starts before the request goes out and is not stopped when
                    // sending fails, so the button stays locked for the full period either way.
                    countDown.start();
                    // The number checked by checkPhone is appended to the query string as typed,
                    // along with type=3.
                    basePresenter.getReqUtil().get("https://www.shop.example/index.php/api/sendsms?mobile=" + s + "&type=3", new OkGoUtils.CallBackListener() {


                        @Override
                        public void response(Response<String> response) throws Exception {
                            SendCodeInfo sendCodeInfo = JSON.parseObject(response.body(), SendCodeInfo.class);
                            // A code of 0 means the SMS was not sent; any other code is reported
                            // as success.
                            if (sendCodeInfo.getCode() == 0) {
                                Toast.makeText(ForgotActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ForgotActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                break;
            case R.id.take:
                String smobile = mobile.getText().toString();
                String scode = etCode.getText().toString();
                String spassword = password.getText().toString();
                // The checks run in order and only the first failure is shown: empty fields first,
                // then phone format, then password rules.
                if (smobile.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (scode.equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (spassword.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!CheckUtil.checkPhone(smobile)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (CheckUtil.hasCrossScriptRisk(spassword) || spassword.length() < 6 || spassword.length() > 16) {
                    Toast.makeText(this, "密码只能使用数字或字母且为6-16位", Toast.LENGTH_SHORT).show();
                } else {
                    basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/members/findpassword", PlatReqParam.forgotParam(smobile, spassword, scode), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) throws Exception {
                            ForgetInfo forgetInfo = JSON.parseObject(response.body(), ForgetInfo.class);
                            // Both branches show the server's message; only a non-zero code also
                            // returns a result and closes the screen.
                            if (forgetInfo.getCode() == 0) {
                                Toast.makeText(ForgotActivity.this, forgetInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ForgotActivity.this, forgetInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                // The number is read from the field again when the reply arrives,
                                // so it reflects any edit made while the request was running.
                                intent.putExtra("mobile", mobile.getText().toString());
                                // Result code 3 tells the caller that a "mobile" extra is present.
                                setResult(3, intent);
                                ForgotActivity.this.finish();
                            }
                        }
                    });


                }

                break;
            case R.id.back:
                finish();
                break;
        }
    }



    private void initCountdownEvent() {
        // Runs for 50 000 ms with a tick every 1 000 ms.
        countDown = new CountDown(50000L, 1000L);
        countDown.setOnResultCallBackListener(new CountDown.ResultCallBackListener() {
            public void onTick(long millisUntilFinished) {
                code.setEnabled(false);
                // Shows whole seconds left; for example, 49 000 ms gives 49.
                code.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            // Re-enables the button and restores its label so that a new code can be requested.
            public void onFinish() {
                code.setEnabled(true);
                code.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the screen is gone.
        countDown.cancel();
    }
}
