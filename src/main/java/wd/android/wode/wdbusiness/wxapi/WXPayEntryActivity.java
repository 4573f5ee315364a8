package wd.android.wode.wdbusiness.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay callback screen: WeChat starts it with its pay answer, which it keeps in errCode
 * (BaseResp.ErrCode: 0 paid, -1 failed, -2 cancelled) for the pay screens to read in onResume; 5
 * means no result, and the pay screens set it back to 5 after reading it.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static int errCode = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        errCode = resp.errCode;
        finish();
    }
}
