/*
 * Lets the user change the mobile number bound to their account: they type a new number, request
 * an SMS code, then submit the number with the code. onClick routes the three buttons by view id.
 * Both network actions go through the base presenter's request helper. Each reply is parsed into a
 * BasePlatInfo, and its code decides what happens next.
 */
package wd.android.wode.wdbusiness.platform.pensonal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.UserInfoTools;
import wd.android.wode.wdbusiness.key_tools.AppManager;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.widget.ClearEditText;

public class PlatModifyPhoneBindActivity extends BaseActivity {
    /**
     * Assigned by the view binder when the screen is bound and set back to null by unbind.
     */
    @Bind(R.id.mobil_num)
    ClearEditText mobilNum;
    @Bind(R.id.code)
    ClearEditText code;

    /**
     * Layout resource for this screen; it must contain every id the binder looks up, or binding
     * fails.
     */
    @Override
    public int layoutResId() {
        return R.layout.activity_modify_phonebind;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("修改绑定手机");

    }

    /**
     * The ids here match the three listeners the binder installs. super.onClick runs before the
     * switch, so the base class also sees every click.
     */
    @Override
    @OnClick({R.id.btn_code, R.id.modify, R.id.cancel})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_code:
                // Only emptiness is checked; any non-empty text is sent exactly as typed.
                final String cMobile = mobilNum.getText().toString();
                if (TextUtils.isEmpty(cMobile)) {
                    Toast.makeText(PlatModifyPhoneBindActivity.this, "请填写手机号码", Toast.LENGTH_SHORT).show();

                } else {
                    //获取发送验证码
                    basePresenter.getReqUtil().get("https://www.mall.example/index.php/api/sendsms" + "?mobile=" + cMobile + "&type=4", new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            // Both branches show the server's message, so the result code changes
                            // nothing in this callback.
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            if (basePlatInfo.getCode() == 0) {
                                Toast.makeText(PlatModifyPhoneBindActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PlatModifyPhoneBindActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }

                break;
            case R.id.modify:
                // The number is checked before the code, so when both are empty only the number
                // prompt appears.
                final String mMobile = mobilNum.getText().toString();
                final String mCode = code.getText().toString();
                if (TextUtils.isEmpty(mMobile)) {
                    Toast.makeText(PlatModifyPhoneBindActivity.this, "请填写手机号码", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mCode)) {
                    Toast.makeText(PlatModifyPhoneBindActivity.this, "请填写短信验证码", Toast.LENGTH_SHORT).show();
                } else {
                    //修改
                    basePresenter.getReqUtil().post("https://www.mall.example/index.php/api/members/changeMobile", PlatReqParam.changeMobileParam(mMobile, mCode), new OkGoUtils.CallBackListener() {
                        @Override
                        public void response(Response<String> response) {
                            BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                            // When the code is 0, the message is shown and the screen stays open.
                            // Any other code also stores the new number, opens LoginActivity, and
                            // closes this screen.
                            if (basePlatInfo.getCode() == 0) {
                                Toast.makeText(PlatModifyPhoneBindActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(PlatModifyPhoneBindActivity.this, basePlatInfo.getMsg(), Toast.LENGTH_SHORT).show();
                                UserInfoTools.setMobile(mMobile);
                                startActivity(new Intent(PlatModifyPhoneBindActivity.this, LoginActivity.class));
                                finish();
                               // Runs after startActivity and finish, asking AppManager to close
                               // the activities it tracks.
                               AppManager.getAppManager().finishAllActivity();

                            }
                        }
                    });
                }


                break;
        }
    }
}
