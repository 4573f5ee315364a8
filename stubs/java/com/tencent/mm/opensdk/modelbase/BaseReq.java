/* Billing stand-in for the WeChat SDK's request base (WeChat Pay is a billing service and is not used). */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
