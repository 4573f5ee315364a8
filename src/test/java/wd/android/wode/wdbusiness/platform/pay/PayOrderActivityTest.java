/*
 * Pays a seeded unpaid order from PayOrderActivity with Alipay, WeChat or the wallet, and checks
 * which result screen starts and the order's status on the server. payScreen keeps the
 * ActivityController so a test can pause and resume the screen, which is how the WeChat answer is
 * picked up; payWith selects a method, confirms and returns the started result screen.
 * PayTask.paid is a static switch for the Alipay answer, so the test that sets it resets it.
 */
package wd.android.wode.wdbusiness.platform.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PayFailedActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.wxapi.WXPayEntryActivity;

/** Paying an order with Alipay or WeChat: PayOrderActivity, as CountersignOrderActivity opens it. */
public class PayOrderActivityTest extends ShopTestBase {

    private static ActivityController<PayOrderActivity> payScreen(String orderSn, String amount) throws Exception {
        logIn("13800000001", "123456");
        Intent intent = new Intent().putExtra("orderid", orderSn).putExtra("parentId", "0").putExtra("type", "0")
                .putExtra("finish_status", 1);
        // setup runs the screen through create, start and resume; the controller stays with the
        // caller for later pause and resume.
        ActivityController<PayOrderActivity> controller = Robolectric.buildActivity(PayOrderActivity.class, intent).setup();
        waitFor(() -> texts(controller.get()).contains(amount));
        show(controller.get());
        return controller;
    }

    private static <T extends Activity> T payWith(PayOrderActivity pay, int method, Class<T> result) throws Exception {
        click(pay, method);
        idleFor(1000);
        click(pay, R.id.tv_confirm_payment);
        // The payment answer arrives after the tap, so the test waits until some screen has been
        // started.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return next(pay, result);
    }

    private static int status(int orderId) {
        for (Object o : server.data.orders) {
            if (((com.alibaba.fastjson.JSONObject) o).getIntValue("id") == orderId) return ((com.alibaba.fastjson.JSONObject) o).getIntValue("order_status");
        }
        // -1 means no order with that id.
        return -1;
    }

    @Test
    public void alipayAnswersUnpaidSoTheOrderStaysUnpaidAndTheFailureShows() throws Exception {
        PayOrderActivity pay = payScreen("SO9001", "¥25.90").get();
        PayFailedActivity failed = payWith(pay, R.id.rb_ali, PayFailedActivity.class);
        assertTrue(texts(failed).contains("支付失败"));
        // Order 9001 keeps status 0, unpaid.
        assertEquals(0, status(9001));
    }

    @Test
    public void aPaidAlipayAnswerOpensTheSuccessScreen() throws Exception {
        PayTask.paid = true;
        try {
            PayOrderActivity pay = payScreen("SO9001", "¥25.90").get();
            OnLinePaySuccessActivity done = payWith(pay, R.id.rb_ali, OnLinePaySuccessActivity.class);
            assertTrue(texts(done).contains("支付成功"));
            assertTrue(pay.isFinishing());
        } finally {
            PayTask.paid = false;
        }
    }

    @Test
    public void theWeChatAnswerReachesThePayScreenThroughWXPayEntryActivity() throws Exception {
        ActivityController<PayOrderActivity> controller = payScreen("SO9001", "¥25.90");
        click(controller.get(), R.id.rb_wechat);
        click(controller.get(), R.id.tv_confirm_payment);
        idleFor(1000);
        // Pausing and resuming before any answer starts nothing: the screen waits for WeChat's
        // result.
        controller.pause().resume();
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());

        // errCode -2 goes to WXPayEntryActivity, which finishes at once; the next resume of the
        // pay screen turns it into the failure screen.
        WXPayEntryActivity answer = launch(WXPayEntryActivity.class, new Intent().putExtra("errCode", -2));
        assertTrue(answer.isFinishing());
        controller.pause().resume();
        next(controller.get(), PayFailedActivity.class);
        assertEquals(5, WXPayEntryActivity.errCode);
        assertEquals(0, status(9001));
    }

    @Test
    public void theWalletAloneMustCoverTheOrder() throws Exception {
        // ¥79.80 is more than the ¥50.0 this member's wallet holds, so the screen refuses with a
        // toast and starts nothing.
        PayOrderActivity pay = payScreen("SO9002", "¥79.80").get();
        click(pay, R.id.rb_pocket);
        click(pay, R.id.tv_confirm_payment);
        assertEquals("钱包余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }
}
