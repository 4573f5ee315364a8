/*
 * Places an order through PlatCountersignOrderActivity, then pays it from the wallet on
 * PlatPayOrderActivity behind the password screen, and checks that the server marks the order paid
 * and debits the balance.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.OnLinePaySuccessActivity;
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.coupon.center.CouponCenterActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;

/** The older confirm and pay path: PlatCountersignOrderActivity (as PlatGoodOrderToTool opens it) → PlatPayOrderActivity, wallet. */
public class PlatCountersignOrderActivityTest extends ShopTestBase {

    @Test
    public void anOrderConfirmedHereIsPaidFromTheWalletWhichTheServerDebits() throws Exception {
        logIn("13800000001", "123456");
        // The item is goods 1007 at 3990 cents, with an empty pdId and goods_type 0; the screen
        // shows ¥39.90.
        Intent intent = new Intent().putExtra("goodListInfo", CountersignOrderActivityTest.group(0, 1007, 0, 1, 3990, 1))
                .putExtra("pdId", "").putExtra("goods_type", 0);
        PlatCountersignOrderActivity confirm = launch(PlatCountersignOrderActivity.class, intent);
        waitFor(() -> texts(confirm).contains("建国路88号"));
        assertTrue(texts(confirm).contains("只需付：¥39.90元"));
        click(confirm, R.id.discount_coupon);
        // The coupon button opens the coupon centre; the order is still placed from the same
        // confirm screen afterwards.
        next(confirm, CouponCenterActivity.class);
        int orders = server.data.orders.size();
        click(confirm, R.id.next);
        waitFor(confirm::isFinishing);
        next(confirm, PayOrderActivity.class);
        JSONObject order = server.data.orders.getJSONObject(orders);
        assertEquals(1007, order.getJSONArray("goods").getJSONObject(0).getIntValue("goods_id"));

        // The wallet path is entered directly with the order number just created.
        PlatPayOrderActivity pay = launch(PlatPayOrderActivity.class, new Intent().putExtra("orderid", order.getString("order_sn"))
                .putExtra("parentId", "0").putExtra("type", "0"));
        waitFor(() -> texts(pay).contains("当前余额：¥50.0"));
        click(pay, R.id.pay_wallet);
        ConfirmPasswordActivity password = next(pay, ConfirmPasswordActivity.class);
        type(password, R.id.input, "000000");
        click(password, R.id.take);
        // A wrong password is refused with a toast and the password screen stays open for another
        // try.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(password.isFinishing());
        type(password, R.id.input, "123456");
        click(password, R.id.take);
        waitFor(password::isFinishing);
        assertTrue(pay.isFinishing());
        next(password, OnLinePaySuccessActivity.class);
        // order still refers to the entry in server.data.orders, so status 1 shows the payment was
        // recorded on it.
        assertEquals(1, order.getIntValue("order_status"));
        // Balance in cents: 5000 (¥50.00) less 3990 leaves 1010.
        assertEquals(5000 - 3990, server.data.member(101).getIntValue("credit4"));
    }
}
