package wd.android.wode.wdbusiness.wxapi;

import android.app.Activity;
import android.os.Bundle;

/**
 * WeChat pay callback screen. errCode holds the last WeChat pay result (BaseResp.ErrCode: 0 paid,
 * -1 failed, -2 cancelled); 5 means no result, and the pay screens set it back to 5 after reading
 * it. The WeChat stand-in delivers no pay result, so errCode stays 5 (not paid).
 */
public class WXPayEntryActivity extends Activity {

    public static int errCode = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
