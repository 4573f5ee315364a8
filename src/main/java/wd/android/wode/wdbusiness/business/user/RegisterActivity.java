/*
 * Drives the sign-up screen: the user enters a phone number, requests an SMS code, types the code,
 * a password and optionally a referrer number, then submits. Every click arrives in onClick and
 * branches by view id. The code branch starts a shared CountDown that locks the code button while
 * it runs, and the register branch validates the fields in order before posting. A successful
 * signup hands the phone number back to the caller as the activity result and closes the screen.
 * onCreate must run before any click, because it creates the keyboard manager and the countdown
 * that onClick and onDestroy use.
 */
package wd.android.wode.wdbusiness.business.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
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
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.RegisterInfo;
import wd.android.wode.wdbusiness.utils.CheckUtil;
import wd.android.wode.wdbusiness.utils.countdown.CountDown;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class RegisterActivity extends BaseActivity {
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

    /**
     * Created once in initCountdownEvent and reused for every code request; cancelled in
     * onDestroy.
     */
    private CountDown countDown;
    private InputMethodManager inputMethodManager;

    @Override
    public int layoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        initCountdownEvent();
    }

    @Override
    @OnClick({R.id.layout, R.id.code, R.id.register, R.id.back})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);//强制隐藏键盘
                break;
            case R.id.back:
                finish();
                break;
            case R.id.code:
                final String cMobile = mobile.getText().toString();
                if (TextUtils.isEmpty(cMobile)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts before the request is sent, so the button is locked
                // whatever the server answers. The number is joined into the query string exactly
                // as typed, and type=1 is fixed.
                countDown.start();
                basePresenter.getReqUtil().get("http://www.api.example/index.php/api/sendsms?mobile=" + cMobile + "&type=1", new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                        // A response code of 0 shows a fixed send-failure message; any other code
                        // shows the server's msg text.
                        if (basePlatInfo.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "发送验证码失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case R.id.register:
                final String sMobile = mobile.getText().toString();
                String sCode = etCode.getText().toString();
                String sPassword = password.getText().toString();
                String sRecommend = "";
                // Checks run in this order and stop at the first failure, each with its own toast:
                // empty phone, empty code, empty password, the password rule, then the referrer.
                if (sMobile.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sCode.equals("")) {
                    Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sPassword.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The password passes only when hasCrossScriptRisk is false and its length is 6 to
                // 16. For example, a 5-character or a 17-character password falls to the else
                // branch and stops.
                if (!CheckUtil.hasCrossScriptRisk(sPassword) && (sPassword.length() >= 6 && sPassword.length() <= 16)) {
                } else {
                    Toast.makeText(this, "密码使用数字或字母且为6-16位", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The referrer is read and required only while check is ticked; otherwise
                // sRecommend stays empty and is sent that way.
                if (check.isChecked()) {
                    sRecommend = recommend.getText().toString();
                    if (TextUtils.isEmpty(sRecommend)) {
                        Toast.makeText(getApplicationContext(), "请填写推荐人手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                basePresenter.getReqUtil().post("https://www.api.example/index.php/api/members/signup", PlatReqParam.registerParam(sMobile, sPassword, sCode, sRecommend), new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        RegisterInfo registerInfo = JSON.parseObject(response.body(), RegisterInfo.class);
                        // Code 0 shows the server message and keeps the screen open. Any other
                        // code also shows it, then returns result code 5 with the phone number,
                        // read again from the field, under the extra key mobile.
                        if (registerInfo.getCode() == 0) {
                            Toast.makeText(RegisterActivity.this, registerInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RegisterActivity.this, registerInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("mobile", mobile.getText().toString());
                            setResult(5, intent);
                            finish();
                        }
                    }
                });


                break;
        }
    }

    private void initCountdownEvent() {
        countDown = new CountDown(50000, 1000);
        countDown.setOnResultCallBackListener(new CountDown.ResultCallBackListener() {
            @Override
            public void onTick(long millisUntilFinishe) {
                code.setEnabled(false);
                // Whole seconds left come from integer division, so a tick with 12345 ms remaining
                // shows 12.
                code.setText(millisUntilFinishe / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button can be used for another request.
                code.setEnabled(true);
                code.setText("获取验证码");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown is not null here because onCreate always creates it.
        countDown.cancel();
    }


}
