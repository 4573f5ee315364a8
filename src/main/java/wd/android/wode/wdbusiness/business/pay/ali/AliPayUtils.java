/*
 * Starts an Alipay payment for a ready-made order string and reports the outcome to the user. pay
 * runs the blocking PayTask.payV2 call on a new background thread and hands the result map to
 * mHandler as a Message. The handler turns the map into a PayResult, shows a toast and opens
 * AfterToPayActivity with a boolean "status" extra that tells whether the payment succeeded.
 */
package wd.android.wode.wdbusiness.business.pay.ali;

import wd.android.wode.wdbusiness.platform.pay.ali.PayResult;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.business.pay.AfterToPayActivity;

public class AliPayUtils {
    private BaseActivity mAct;

    public AliPayUtils(BaseActivity act) {
        mAct = act;
    }

    public void pay(final String orderInfo) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mAct);
                // payV2 blocks until the payment flow ends, which is why it runs inside
                // payRunnable on its own thread and not on the caller's thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                // The raw result map travels as msg.obj, and handleMessage casts it back to
                // Map<String, String>.
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so an
     * AliPayUtils created on the UI thread gets its toasts and startActivity calls back on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                Toast.makeText(mAct, "支付成功", Toast.LENGTH_SHORT).show();
                mAct.startActivity(new Intent(mAct, AfterToPayActivity.class).putExtra("status", true));
            } else {
                Toast.makeText(mAct, "支付失败", Toast.LENGTH_SHORT).show();
                mAct.startActivity(new Intent(mAct, AfterToPayActivity.class).putExtra("status", false));
            }
        }
    };

}
