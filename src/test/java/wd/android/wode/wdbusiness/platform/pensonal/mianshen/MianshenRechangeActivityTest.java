/*
 * Tests the free-review quota top-up screen reached from the Mine page. An Alipay top-up of 88
 * leads to the after-pay screen reporting failure and leaves an unpaid top-up priced 8800 in the
 * seed. That top-up is missing from the recharge details, which still list the paid 50.00. An
 * empty amount is refused with a toast before any request, and an amount of 0 ends in the payment
 * error toast.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivitys;

public class MianshenRechangeActivityTest extends MoneyTestBase {

    @Test
    public void anAlipayTopUpStaysUnpaidAndIsNotAmongTheTopUps() throws Exception {
        MianshenRechangeActivity topUp = fromMine("13800000001", "123456", R.id.msyecz, MianshenRechangeActivity.class);
        waitForText(topUp, "¥1000.00/¥800.00");
        type(topUp, R.id.et_edu, "88");
        click(topUp, R.id.rb_ali);
        click(topUp, R.id.btn_rechage);
        // The payment request completes asynchronously, so the test waits until a next screen has
        // been started before reading it.
        waitFor(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        PlatAfterToPayActivitys result = next(topUp, PlatAfterToPayActivitys.class);
        assertTrue(texts(result).contains("充值失败"));
        // Index 1 is the top-up just added, which follows the one already seeded.
        JSONObject last = (JSONObject) server.data.seed.getJSONArray("topups").get(1);
        // Prices are stored in cents: 88 typed becomes 8800.
        assertEquals(8800, last.getIntValue("price"));
        assertFalse(last.getBooleanValue("paid"));
        click(topUp, R.id.rechang_detail);
        RechargeDetailActivity details = next(topUp, RechargeDetailActivity.class);
        waitForText(details, "免审额度充值");
        assertTrue(texts(details).contains("+¥50.00") && !texts(details).contains("88.00"));
    }

    @Test
    public void anEmptyOrZeroAmountIsRefused() throws Exception {
        logIn("13800000001", "123456");
        MianshenRechangeActivity topUp = launch(MianshenRechangeActivity.class, new Intent());
        click(topUp, R.id.btn_rechage);
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Choosing Alipay with 0 gets past the empty check, so the refusal comes from the server
        // side as the payment error toast.
        type(topUp, R.id.et_edu, "0");
        click(topUp, R.id.rb_ali);
        click(topUp, R.id.btn_rechage);
        waitFor(() -> "服务器出错，调起支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
