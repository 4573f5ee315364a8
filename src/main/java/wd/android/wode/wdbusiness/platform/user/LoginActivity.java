/*
 * Login screen: onCreate reads launch extras and prefills the phone from SPUtil, and onClick
 * dispatches the bound views by id. A login tap with both fields filled posts the phone, password
 * and device id. A successful reply is saved to SPUtil, OkGo is initialised again, the push alias
 * is set and RxBus events are posted. The screen may then open a detail screen when launched from
 * the splash screen, and it finishes. onDestroy clears InputMethodManager fields that still hold
 * this activity's views.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Field;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.DAO.OkgoInit;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.LoginInfo;
import wd.android.wode.wdbusiness.utils.MD5;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SystemUtility;
import wd.android.wode.wdbusiness.widget.ClearEditText;

/**
 *登录
 */

public class LoginActivity extends BaseActivity {

    @Bind(R.id.mobile)
    ClearEditText mobile;

    @Bind(R.id.password)
    ClearEditText password;

    /**
     * Also needed by fixInputMethodManagerLeak, which does nothing while this is null.
     */
    private InputMethodManager inputMethodManager;
    /**
     * These int extras default to -1 when absent and are only read after a login launched from the
     * splash screen.
     */
    private int activityType;
    private String intentName;
    private int staticType;
    private int goodid;
    private int bk;
    private static final String TAG = "LoginActivity";
    /**
     * Null unless staticType is 8; used as an extra key for GoodDetailsActivity.
     */
    private String isType;

    @Override
    public int layoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(getApplicationContext().INPUT_METHOD_SERVICE);
        activityType = getIntent().getIntExtra("activityType", -1);
        intentName = getIntent().getStringExtra("intentName");
        staticType = getIntent().getIntExtra("staticType", -1);
        goodid = getIntent().getIntExtra("goodid", -1);
        bk = getIntent().getIntExtra("bk", -1);
        // Example: staticType 8 with activityType 1024 from the splash screen opens
        // GoodDetailsActivity with the iskj extra set to true.
        if (staticType == 8) {
            isType = "iskj";
        }

        // Prefills the last phone saved by a successful login; appending "" makes the stored value
        // a String.
        mobile.setText(SPUtil.get("mobile", "") + "");
    }

    @OnClick({R.id.layout, R.id.close, R.id.login, R.id.register, R.id.forgot})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.layout:{
                // Tapping the background hides the soft keyboard.
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            }
            case R.id.close:
                finish();
                break;
            //忘记密码
            case R.id.forgot: {
                Intent intent = new Intent(this, ForgotActivity.class);
                // Request code 2 pairs with REQ_FORGOT in onActivityResult; likewise 4 below pairs
                // with REQ_REGISTER.
                startActivityForResult(intent, 2);
                break;
            }
            //登录
            case R.id.login:
                String account = mobile.getText().toString();
                String code = password.getText().toString();
                // The phone is checked first, so with both empty only its toast appears and
                // nothing is sent; whitespace is not trimmed.
                if (account.equals("")) {
                    android.widget.Toast.makeText(LoginActivity.this, "手机号不能为空", android.widget.Toast.LENGTH_SHORT).show();
                } else if (code.equals("")) {
                    android.widget.Toast.makeText(LoginActivity.this, "密码不能为空", android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the typed password unhashed, with SystemUtility.getUniqueId(this) as
                    // the device id.
                    reqInfo(account, code, SystemUtility.getUniqueId(this));
                }
                break;
            case R.id.register: {
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivityForResult(intent, 4);
                break;
            }
        }
    }

    /**
     * A LoginInfo code of 0 is a failure whose server message is toasted while the screen stays
     * open; any other code counts as success.
     */
    private void reqInfo(final String mobile1, final String pwd, String imei) {
        Log.d("loginurl", "https://www.shop.example/index.php/api/members/login");
          basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/members/login", PlatReqParam.loginParam(mobile1,pwd,imei), new OkGoUtils.CallBackListener() {
              @Override
              public void response(Response<String> response) throws Exception {
                  LoginInfo loginInfo = JSON.parseObject(response.body(), LoginInfo.class);
                  if (loginInfo.getCode() == 0) {
                      Toast.makeText(LoginActivity.this, loginInfo.getMsg(), Toast.LENGTH_SHORT).show();
                  } else {
                      if (loginInfo.getCode() == 4) {
                          // Code 4 additionally opens ChangeFacilityActivity with the currently
                          // typed phone; the session is still saved and the screen finished as for
                          // any other success.
                          startActivity(new Intent(LoginActivity.this, ChangeFacilityActivity.class).putExtra("phone", mobile.getText().toString()));
                      }
                      // The password is kept only as its MD5 digest; the mobile key is overwritten
                      // below with the server's value.
                      SPUtil.put("LoginInfo", response.body());
                      SPUtil.put("mobile", mobile1);
                      SPUtil.put("password", MD5.md5(pwd));

                      SPUtil.put("memberId", loginInfo.getData().getId());
                      SPUtil.put("token", loginInfo.getData().getToken());
                      SPUtil.put("invite_code", loginInfo.getData().getInvite_code());
                      SPUtil.put("mobile", loginInfo.getData().getMobile());
                      // OkGo is set up again only after the new token and member id have been
                      // written.
                      OkgoInit.initOkGo((wd.android.wode.wdbusiness.App) getApplication());
                      //设置极光推送
                      JPushInterface.setAlias(LoginActivity.this,0,loginInfo.getData().getToken());

                      // Three string events on the default RxBus announce the login to any
                      // subscribers.
                      RxBus.getDefault().post("ranking");
                      RxBus.getDefault().post("chopper_fram");
                      RxBus.getDefault().post("loginUpdata");
                      // From the splash screen, activityType 1024 opens GoodDetailsActivity and
                      // 1025 opens O2oCutPriceDetailActivity, both with goodid and bk; other
                      // values just finish.
                      if (intentName != null){
                          if (intentName.equals("splashActivity")){
                              if (activityType==1024){
                                  startActivity(new Intent(LoginActivity.this,GoodDetailsActivity.class).putExtra("goodid",goodid).putExtra("bk",bk).putExtra(isType,true).putExtra("intentName",intentName));
                              }else if (activityType==1025){
                                  startActivity(new Intent(LoginActivity.this,O2oCutPriceDetailActivity.class)
                                          .putExtra("goodid",goodid)
                                          .putExtra("bk",bk)
                                          .putExtra("iskj",true)
                                          .putExtra("kantype","1")
                                          .putExtra("intentName",intentName));
                              }
                          }
                      }
                      // Reached on every success, including code 4 and after starting a detail
                      // screen.
                      finish();
                  }
              }
          } );



    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RES_ values must match the result codes RegisterActivity and ForgotActivity set, or the
        // phone is not copied back.
        final int REQ_REGISTER = 4;
        final int RES_REGISTER = 5;
        final int REQ_FORGOT = 2;
        final int RES_FORGOT = 3;
        switch (requestCode) {
            case REQ_REGISTER:
                if (resultCode == RES_REGISTER) {
                    // Any other result code, including cancel, leaves the phone field unchanged.
                    mobile.setText(data.getStringExtra("mobile"));
                }
                break;
            case REQ_FORGOT:
                if (resultCode == RES_FORGOT) {
                    mobile.setText(data.getStringExtra("mobile"));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fixInputMethodManagerLeak(this);
    }

    /**
     * Reflectively reads three InputMethodManager fields and nulls each one holding a View of
     * destContext, so the service stops referencing the destroyed activity; an error on one field
     * is printed and the loop continues.
     */
    public void fixInputMethodManagerLeak(Context destContext) {
        if (destContext == null) {
            return;
        }
        if (inputMethodManager == null) {
            return;
        }
        String[] arr = new String[]{"mPassWordView", "mServedView", "mNextServedView"};
        for (int i = 0; i < arr.length; i++) {
            String param = arr[i];
            try {
                // An absent field name throws, which the catch below absorbs.
                Field f = inputMethodManager.getClass().getDeclaredField(param);
                if (!f.isAccessible()) {
                    f.setAccessible(true);
                }
                Object obj_get = f.get(inputMethodManager);
                if (obj_get != null && obj_get instanceof View) {
                    View v_get = ((View) obj_get);
                    if (v_get.getContext() == destContext) { // 被InputMethodManager持有引用的context是想要目标销毁的
                        f.set(inputMethodManager, null); // 置空，破坏掉path to gc节点
                    } else {
                        // 不是想要目标销毁的，不要处理，也就不用继续for循环了
                        break;
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
