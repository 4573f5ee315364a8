/* Billing stand-in for the WeChat SDK's pay answer (WeChat Pay is a billing service and is not used). */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
