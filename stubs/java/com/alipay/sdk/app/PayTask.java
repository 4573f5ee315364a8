/* Billing stand-in for Alipay's PayTask (Alipay is a billing service and is not used): every payment
 * answers unpaid, resultStatus "6001" (cancelled by the user). Only a test may set paid to true. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** False by default; set by test code alone, never by the app or a stand-in. */
    public static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paid ? "" : "用户取消");
        return result;
    }
}
