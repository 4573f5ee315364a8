package wd.android.wode.wdbusiness.platform.user;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obrevo.mobile.captcha.DXCaptchaEvent;
import com.obrevo.mobile.captcha.DXCaptchaListener;
import com.obrevo.mobile.captcha.DXCaptchaView;

import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.Choose;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * Slide-captcha dialog of the register screen. It shows the captcha view; a "success" event hands
 * its token to RegisterActivity as a Choose on RxBus, a "fail" event posts "verify_failed".
 * Either closes the dialog.
 */
public class RegisterDialog extends Dialog implements DXCaptchaListener {
    private final DXCaptchaView mCaptchaView;

    public RegisterDialog(RegisterActivity activity) {
        super(activity, R.style.Dialog);
        mCaptchaView = new DXCaptchaView(activity, null);
        float density = activity.getResources().getDisplayMetrics().density;
        setContentView(mCaptchaView, new ViewGroup.LayoutParams((int) (300 * density), (int) (200 * density)));
        mCaptchaView.startToLoad(this);
    }

    @Override
    public void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> data) {
        String name = String.valueOf(event);
        if ("success".equals(name)) {
            Choose choose = new Choose();
            choose.setToken(data.get("token"));
            RxBus.getDefault().post(choose);
            dismiss();
        } else if ("fail".equals(name)) {
            RxBus.getDefault().post("verify_failed");
            dismiss();
        }
    }
}
