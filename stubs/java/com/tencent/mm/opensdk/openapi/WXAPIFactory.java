/* Billing stand-in for the WeChat SDK's factory (WeChat Pay is a billing service and is not used):
 * the API it makes registers nothing and sends nothing, so no payment is made and no pay result
 * reaches the app from it, which stays on its unpaid path; handleIntent reads an answer only from an
 * intent that names one ("errCode"), as WeChat would start the app with. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra("errCode")) return false;
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra("errCode", BaseResp.ErrCode.ERR_COMM);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
