/* Billing stand-in for the WeChat SDK's response base (WeChat Pay is a billing service and is not
 * used): the result codes the app compares WXPayEntryActivity.errCode with. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }
}
