/*
 * O2O bargain scenarios: an ended bargain's cut amount goes through the withdraw screen and
 * password screen into the member's wallet (credit4 in the server data). A running bargain, or a
 * wrong password, leaves the wallet as it was.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.nextWhenStarted;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.waitForText;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;

/** O2O bargains: their detail and cashing out what friends have cut. */
public class O2oCutPriceDetailActivityTest extends ShopTestBase {

    /** As the member's bargain list opens an O2O bargain (bill 5001 in the shop is type 1, 5002 online type 2). */
    static O2oCutPriceDetailActivity o2o(int bill, int sponsor, int type) {
        // kantype is always "0" here, and type chooses between the in-shop bargain (1) and the
        // online one (2).
        return launch(O2oCutPriceDetailActivity.class, new Intent().putExtra("goodid", bill).putExtra("bk", sponsor)
                .putExtra("iskj", true).putExtra("kantype", "0").putExtra("type", type));
    }

    @Test
    public void anEndedBargainIsCashedOutIntoTheWallet() throws Exception {
        logIn("13800000002", "654321");
        O2oCutPriceDetailActivity detail = o2o(5001, 3003, 1);
        waitForText(detail, "可提金额：¥50.00");
        click(detail, R.id.tofq);
        final ConsumeWithdrawActivity cash = next(detail, ConsumeWithdrawActivity.class);
        waitForText(cash, "50.00");
        click(cash, R.id.tv_consume_withdraw);
        final ConsumeWithdrawPasswordActivity password = next(cash, ConsumeWithdrawPasswordActivity.class);
        type(password, R.id.input, "654321");
        click(password, R.id.take);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return password.isFinishing();
            }
        });
        // credit4 is in cents: 5000 is the ¥50.00 shown as cashable.
        assertEquals(5000, server.data.member(102).getIntValue("credit4"));
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // Returning to the withdraw screen, the cashable amount is now 0.00.
        waitForText(cash, "0.00");
    }

    @Test
    public void aRunningBargainOrAWrongPasswordCashesNothingOut() throws Exception {
        logIn("13800000002", "654321");
        O2oCutPriceDetailActivity running = o2o(5002, 3004, 2);
        waitForText(running, "可提金额：¥10.00");
        click(running, R.id.tofq);
        // A running bargain stops at a toast, and no withdraw screen is started.
        assertEquals("未结束不可提现", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(running).getNextStartedActivity());

        int wallet = server.data.member(102).getIntValue("credit4");
        // Opened straight on the ended bargain 3003, so only the password check can refuse the
        // withdrawal.
        final ConsumeWithdrawPasswordActivity password = launch(ConsumeWithdrawPasswordActivity.class, new Intent().putExtra("id", "3003"));
        type(password, R.id.input, "123456");
        click(password, R.id.take);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // On a wrong password the screen stays open and credit4 keeps the value read before.
        assertFalse(password.isFinishing());
        assertEquals(wallet, server.data.member(102).getIntValue("credit4"));
    }
}
