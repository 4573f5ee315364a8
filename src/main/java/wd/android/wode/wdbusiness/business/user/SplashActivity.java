/*
 * Shows the launch screen, asks through Acp for storage, phone-state, camera and vibrate
 * permissions, then either moves on or quits. When Acp reports the permissions granted, a
 * CountDown starts whose onFinish opens PlatMainActivity and finishes the splash, so the user
 * cannot go back to it. When Acp reports denials, the activity simply finishes. The back key is
 * swallowed while waiting.
 */
package wd.android.wode.wdbusiness.business.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.utils.countdown.CountDown;

public class SplashActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Acp.getInstance(this)
                .request(new AcpOptions.Builder()
                        .setPermissions(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.READ_PHONE_STATE
                                , Manifest.permission.CAMERA
                                , Manifest.permission.VIBRATE
                        )
                        .build(), new AcpListener() {
                    @Override
                    public void onGranted() {
                        // onTick is empty, so the countdown only delays the switch to the main
                        // screen.
                        CountDown countDown = new CountDown(3000, 1000);
                        countDown.setOnResultCallBackListener(new CountDown.ResultCallBackListener() {
                            @Override
                            public void onTick(long millisUntilFinishe) {
                            }

                            @Override
                            public void onFinish() {
                                startActivity(new Intent(SplashActivity.this, PlatMainActivity.class));
                                finish();
                            }
                        });
                        countDown.start();

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        // Without the requested permissions the app leaves instead of opening the
                        // main screen.
                        finish();
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is consumed, so a single back press does
        // nothing on this screen. Repeat events from a held key go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
