package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.platform.pensonal.PlatMyBasicsActivity;

/** Withdraw the balance from the Mine tab's "余额提现". */
public class PlatWithdrawActivityTest extends MoneyTestBase {

    @Test
    public void theWholeBalanceGoesToTheAlipayAccountAfterConfirmingIt() throws Exception {
        PlatWithdrawActivity withdraw = fromMine("13800000001", "123456", R.id.yetx, PlatWithdrawActivity.class);
        waitForText(withdraw, "1288.00");
        takeIt(withdraw);
        tapDialog(R.id.tsv_zhifu);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.toconsum1).isShown());
        tapDialog(R.id.toconsum1);
        assertEquals("请确认支付宝账号\n138****0001", dialogText());
        tapDialog(R.id.toconsum);
        enterPassword(withdraw, "123456");
        assertEquals(0, credit("13800000001", "credit1"));
        assertTrue(server.data.seed.getJSONArray("ledger").toString().contains("\"price\":-128800"));
    }

    @Test
    public void withoutAnAlipayAccountTheMemberIsSentToFillItIn() throws Exception {
        PlatWithdrawActivity withdraw = fromMine("13800000002", "654321", R.id.yetx, PlatWithdrawActivity.class);
        waitForText(withdraw, "50.00");
        takeIt(withdraw);
        assertEquals("暂未填写支付宝账号\n请填写相关信息即可提现", dialogText());
        tapDialog(R.id.toconsum);
        next(withdraw, PlatMyBasicsActivity.class);
    }
}
