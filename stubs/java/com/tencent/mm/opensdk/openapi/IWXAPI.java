/* Billing stand-in for the WeChat SDK's API (WeChat Pay is a billing service and is not used). */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);

    /** Hands the answer that WeChat started the app with (extra "errCode") to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
