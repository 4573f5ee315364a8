/* Billing stand-in for the WeChat SDK's factory (WeChat Pay is a billing service and is not used):
 * the API it makes registers nothing and sends nothing, so no payment is made and no pay result
 * ever reaches the app, which stays on its unpaid path. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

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
        };
    }
}
