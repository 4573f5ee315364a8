/*
 * Login screen: it checks that phone number and password are filled, posts them to the login
 * endpoint and, on success, stores the session data in preferences and closes. The phone field is
 * prefilled from the last saved mobile number. It is filled again when the forgot-password or
 * registration screen returns a number. Tapping the background layout hides the keyboard.
 */
package wd.android.wode.wdbusiness.business.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.DAO.OkgoInit;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.LoginInfo;
import wd.android.wode.wdbusiness.utils.MD5;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class LoginActivity extends BaseActivity {
    private InputMethodManager inputMethodManager;

    @Bind(R.id.mobile)
    ClearEditText mobile;
    @Bind(R.id.password)
    ClearEditText password;

    @Override
    public int layoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Shows the mobile number stored by the last successful login, or an empty field when none
        // is saved.
        mobile.setText(SPUtil.get("mobile","")+"");
    }

    @Override
    @OnClick({R.id.close, R.id.forgot, R.id.register, R.id.login, R.id.layout})
    public void onClick(View v) {
        // The base class handles the click first; the switch then runs this screen's own action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout:
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.close:
                finish();
                break;
            case R.id.forgot:
                // Request code 2 pairs with result code 3 in onActivityResult, and request code 4
                // pairs with result code 5 for registration.
                startActivityForResult(new Intent(this, ForgotActivity.class), 2);
                break;
            case R.id.register:
                startActivityForResult(new Intent(this, RegisterActivity.class), 4);
                break;
            case R.id.login:
                String s1 = mobile.getText().toString();
                String s2 = password.getText().toString();
                // Only empty strings are rejected here; phone format and password length are not
                // checked on this screen, unlike the password reset screen.
                if (s1.equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (s2.equals("")) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    reqInfo(s1, s2);


                }
                break;
        }
    }

    private void reqInfo(final String s1, final String s2) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/members/login", PlatReqParam.loginParam(s1, s2), new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                LoginInfo loginInfo = JSON.parseObject(response.body(), LoginInfo.class);
                // A code of 0 marks a failed login, and only the server's message is shown; any
                // other code counts as success.
                if (loginInfo.getCode() == 0) {
                    Toast.makeText(LoginActivity.this, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    SPUtil.put("LoginInfo" ,response.body());
                    SPUtil.put("mobile", s1);
                    // Only the MD5 digest of the password is stored, not the typed text.
                    SPUtil.put("password", MD5.md5(s2));
                    SPUtil.put("token",loginInfo.getData().getToken());
                    SPUtil.put("invite_code",loginInfo.getData().getInvite_code());
                    // The network client is reinitialised only after the token and the other
                    // values have been written; then the screen closes.
                    OkgoInit.initOkGo((App) getApplication());
                    finish();
                      }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == 3) {
                    // data is read only for these result codes, which are expected to carry the
                    // "mobile" extra.
                    mobile.setText(data.getStringExtra("mobile"));
                }
                break;
            case 4:
                if (resultCode == 5) {
                    mobile.setText(data.getStringExtra("mobile"));
                }
                break;
        }
    }
}
