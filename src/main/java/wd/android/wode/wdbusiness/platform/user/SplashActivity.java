/*
 * Entry screen that optionally reads a link payload, asks for a set of runtime permissions and
 * then opens the next screen after a half-second delay. onCreate parses the launch URI's "data"
 * query parameter into a Component. A permission grant starts the delay, whose onFinish routes on
 * login state and Component type; a denial simply closes the page. A plain back press is ignored
 * while the splash is showing.
 */
package wd.android.wode.wdbusiness.platform.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.countdown.CountDown;

public class SplashActivity extends BaseActivity {
    private Component mComponent;
    private IntentControl mIntentControl;
    private IntentBean intentBean;
    private String staticType;

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public boolean isBarrage() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uridata =  getIntent().getData();
        // Without a launch URI the component stays null, and the main screen opens after the
        // delay.
        if (uridata != null){
            String id = uridata.getQueryParameter("data");
            Log.d("uridata",id + "");
            // A parse failure and a payload with no param both leave mComponent null, so every
            // later getParam() call runs only on a component that has one.
            try {
                mComponent = JSON.parseObject(id, Component.class);
            } catch (Exception e) {
                mComponent = null;
            }
            if (mComponent != null && mComponent.getParam() == null) {
                mComponent = null;
            }
        }
        if (mComponent != null){
            Log.d("uridata",JSON.toJSONString(mComponent));
            Log.d("uridata",mComponent.getType() + "");
            //活动类型为8时为砍价
            if (mComponent.getParam().getActivityType() == 8){
                staticType = "iskj";
            }
            mIntentControl = new IntentControl(this);
            intentBean = new IntentBean();
            // The id is stored as a string for IntentControl, which is used only when the type
            // matches none of the explicit cases.
            intentBean.setId(mComponent.getParam().getId() + "");
        }
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.VIBRATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CALL_PHONE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        // Works as a half-second delay: onTick does nothing and onFinish does all
                        // the routing.
                        CountDown countDown = new CountDown(500, 1000);
                        countDown.setOnResultCallBackListener(new CountDown.ResultCallBackListener() {
                            @Override
                            public void onTick(long millisUntilFinishe) {
                            }

                            @Override
                            public void onFinish() {
                                if (mComponent != null){
                                    // An empty stored "LoginInfo" sends the user to LoginActivity,
                                    // carrying the link's type, activity type, id, sponsor id and
                                    // "splashActivity" as the origin.
                                    if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo",""))){
                                        startActivity(new Intent(SplashActivity.this,LoginActivity.class).putExtra("activityType",mComponent.getType()).putExtra("intentName","splashActivity")
                                                .putExtra("staticType",mComponent.getParam().getActivityType()).putExtra("goodid",mComponent.getParam().getId()).putExtra("bk",mComponent.getParam().getSponsor_id()));
                                        finish();
                                    } else if (mComponent.getType() == 1024){
                                        startActivity(new Intent(SplashActivity.this,GoodDetailsActivity.class).putExtra("goodid",mComponent.getParam().getId()).putExtra("bk",mComponent.getParam().getSponsor_id())
                                                .putExtra(staticType,true).putExtra("intentName","splashActivity"));
                                        finish();
                                    } else if (mComponent.getType() == 1025){
                                        startActivity(new Intent(SplashActivity.this,O2oCutPriceDetailActivity.class).putExtra("goodid",mComponent.getParam().getId()).putExtra("bk",mComponent.getParam().getSponsor_id())
                                                .putExtra("iskj",true).putExtra("intentName","splashActivity").putExtra("type",1));
                                        finish();
                                    } else if (mComponent.getType() == 1026){
                                        startActivity(new Intent(SplashActivity.this,O2oCutPriceDetailActivity.class).putExtra("goodid",mComponent.getParam().getGoodsID()).putExtra("bk",mComponent.getParam().getCutID())
                                                .putExtra("iskj",true).putExtra("kantype","1").putExtra("intentName","splashActivity").putExtra("type",2));
                                        finish();
                                    }else {
                                        // Any other type is handed to IntentControl with the id
                                        // bean built in onCreate.
                                        mIntentControl.inTentActivity(mComponent.getType(), intentBean);
                                        finish();
                                    }
                                } else {
                                    startActivity(new Intent(SplashActivity.this, PlatMainActivity.class));
                                    finish();
                                }
                            }
                        });
                        countDown.start();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // When permissions are denied, the splash closes without opening another
                        // screen.
                        finish();
                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event, with repeat count 0, is consumed; key repeats and other keys
        // go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
