/*
 * Runs an Alipay payment for an order and turns its immediate result into navigation from the
 * hosting activity. pay starts a background thread that calls PayTask.payV2 and posts the result
 * map to mHandler. mHandler's handleMessage runs on the thread that built this object, shows a
 * toast and opens a success or failure screen chosen by type. The three id setters, and the price
 * from the three-argument constructor, feed the success intents, so they must be set before pay is
 * called.
 */
package wd.android.wode.wdbusiness.platform.pay.ali;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorUploadFailedActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorUploadSuccessActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PayFailedActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PaySuccessActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.ConsumeSuccessActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivitys;

/**
 * Ali支付
 */

public class AliPayUtils {
    /**
     * Context for PayTask and the toasts, and the activity that starts the result screens and, on
     * success, is finished.
     */
    private BaseActivity mAct;
    /**
     * Selects the result screen. On success, types 1 to 7 each have a branch and any other value
     * only shows the toast. On failure, only 1, 2, 3 and 5 have their own screens, and every other
     * value opens PayFailedActivity.
     */
    private int type;
    /**
     * Set only by the three-argument constructor, so it stays null with the two-argument one; it
     * is sent only on the type 4 success screen.
     */
    private String price;
    /**
     * Set by payOrderId and sent as "order_id" on success for types 2, 3 and 6.
     */
    private String order_id;
    /**
     * Set by payOrderid and sent as "orderid", together with parentId, on success for type 7.
     */
    private String orderId;
    private String parentId;
    public AliPayUtils(BaseActivity act, int type,String price) {
        mAct = act;
        this.type = type;
        this.price = price;
    }
    /**
     * Leaves price null, so with type 4 the success screen receives a null price.
     */
    public AliPayUtils(BaseActivity act, int type) {
        mAct = act;
        this.type = type;
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                Toast.makeText(mAct, "支付成功", Toast.LENGTH_SHORT).show();
                // Each success branch finishes mAct after starting the next screen, so Back does
                // not return to the payment page.
                if(type   == 1)
                {
                    mAct.startActivity(new Intent(mAct, PlatAfterToPayActivity.class).putExtra("status",true));
                    mAct.finish();
                }
                else if(type  == 2)
                {
                    mAct.startActivity(new Intent(mAct, ConsumeSuccessActivity.class).putExtra("order_id",order_id));
                    mAct.finish();
                }else if(type  == 3)
                {
                    mAct.startActivity(new Intent(mAct, FacilitatorUploadSuccessActivity.class ).putExtra("order_id",order_id));
                    mAct.finish();
                }
                else if(type  == 5)
                {
                    mAct.startActivity(new Intent(mAct, PlatAfterToPayActivitys.class).putExtra("status",true));
                    mAct.finish();
                }
                else if(type  == 4)
                {
                    // Types 4 and 6 both open PaySuccessActivity, but type 4 passes type 1 and the
                    // price, while type 6 passes only order_id.
                    mAct.startActivity(new Intent(mAct, PaySuccessActivity.class ).putExtra("type",1).putExtra("price",price));
                    mAct.finish();
                }
                else if(type  == 6)
                {
                    mAct.startActivity(new Intent(mAct, PaySuccessActivity.class ).putExtra("order_id",order_id));
                    mAct.finish();
                }else if(type  == 7)
                {
                    // Uses the "orderid" and "parentId" values from payOrderid and payParentId,
                    // not order_id.
                    mAct.startActivity(new Intent(mAct, OnLinePaySuccessActivity.class ).putExtra("orderid",orderId).putExtra("parentId",parentId));
                    mAct.finish();
                }
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                Toast.makeText(mAct, "支付失败", Toast.LENGTH_SHORT).show();
                // No failure branch finishes mAct, so the payment page stays in the back stack
                // under the failure screen.
                if(type   == 1)
                {
                    mAct.startActivity(new Intent(mAct, PlatAfterToPayActivity.class).putExtra("status",false));
                }
                else if(type   == 5)
                {
                    mAct.startActivity(new Intent(mAct, PlatAfterToPayActivitys.class).putExtra("status",false));
                }
                else if(type  == 2)
                {
                    mAct.startActivity(new Intent(mAct, ConsumeFailedActivity.class));
                }else if(type  == 3)
                {
                    mAct.startActivity(new Intent(mAct, FacilitatorUploadFailedActivity.class));
                }
                else
                {
                    // Reached for types 4, 6, 7 and any unknown type.
                    mAct.startActivity(new Intent(mAct, PayFailedActivity.class));
                }
            }
        };
    };
    /**
     * orderInfo is handed unchanged to payV2, which blocks until the payment flow ends, hence the
     * separate thread. The outcome comes back only through mHandler, so the caller learns it from
     * the screen handleMessage opens.
     */
    public void pay(final String orderInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mAct);
                Map<String, String> result =    alipay.payV2(orderInfo, true);
                // Logs the whole result map under the tag "msp".
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Call before pay when type is 2, 3 or 6, or their success screens get a null order_id.
     */
    public void payOrderId(String orderId) {
        this.order_id = orderId;
    }
    public void payOrderid(String orderid) {
        this.orderId = orderid;
    }
    /**
     * Call before pay when type is 7, together with payOrderid.
     */
    public void payParentId(String parentid) {
        this.parentId = parentid;
    }
}
