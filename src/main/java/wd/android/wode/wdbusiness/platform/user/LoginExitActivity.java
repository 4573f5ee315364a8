package wd.android.wode.wdbusiness.platform.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;

/**
 * Opened by a push of type 5: the account was signed in elsewhere, so the local login is cleared
 * as on logout, and the user may sign in again.
 */
public class LoginExitActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_login_exit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtil.put("LoginInfo", "");
        SPUtil.put("password", "");
        SPUtil.put("token", "");
        RxBus.getDefault().post("loginoutUpdata");
        JPushInterface.deleteAlias(this, 0);
    }

    @OnClick({R.id.login_exit_login, R.id.login_exit_cancel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.login_exit_login) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }
}
