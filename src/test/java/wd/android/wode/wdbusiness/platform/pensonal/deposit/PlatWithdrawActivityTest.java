/*
 * Follows the balance withdrawal screen opened from the mine tab. takeIt, tapDialog and
 * enterPassword from MoneyTestBase step through its dialogs, and each successful run ends with the
 * member's credit1 on the server at zero.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.platform.pensonal.PlatMyBasicsActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.verify.VerifyActivity;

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
        // The account shown keeps only its first three and last four digits.
        assertEquals("请确认支付宝账号\n138****0001", dialogText());
        tapDialog(R.id.toconsum);
        enterPassword(withdraw, "123456");
        assertEquals(0, credit("13800000001", "credit1"));
        // The ledger holds -128800, the 1288.00 balance times 100, negated.
        assertTrue(server.data.seed.getJSONArray("ledger").toString().contains("\"price\":-128800"));
    }

    @Test
    public void afterVerifyingIdentityThePasswordTypedInTheDialogWithdrawsTheBalance() throws Exception {
        // 5000 in credit1 shows as 50.00, and the added Alipay account lets member 105 reach the
        // withdrawal dialogs.
        server.data.memberByMobile("13800000005").put("credit1", 5000);
        JSONObject account = new JSONObject();
        account.put("member_id", 105);
        account.put("account", "138****0005");
        server.data.seed.getJSONArray("alipay_accounts").add(account);
        PlatWithdrawActivity withdraw = fromMine("13800000005", "111111", R.id.yetx, PlatWithdrawActivity.class);
        waitForText(withdraw, "50.00");
        takeIt(withdraw);
        tapDialog(R.id.tsv_zhifu);
        tapDialog(R.id.toconsum2);
        // Peeking leaves the request in place for next, and its intent is kept so the
        // verification's result can be delivered later.
        Intent asked = shadowOf(withdraw).peekNextStartedActivityForResult().intent;
        VerifyActivity verify = next(withdraw, VerifyActivity.class);
        WithQianBaoActivityTest.fillIn(verify, "6222020200112233445");
        click(verify, R.id.notarize);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && "验证成功".equals(dialogText()));
        tapDialog(R.id.toconsum);
        // The result is delivered by hand as the verification screen's answer, and RESULT_OK
        // brings up the password dialog.
        shadowOf(withdraw).receiveResult(asked, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && "请输入密码".equals(dialogText()));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText("111111");
        tapDialog(R.id.toconsum);
        waitForToast("提现申请已提交");
        assertEquals(0, credit("13800000005", "credit1"));
    }

    @Test
    public void withoutAnAlipayAccountTheMemberIsSentToFillItIn() throws Exception {
        PlatWithdrawActivity withdraw = fromMine("13800000002", "654321", R.id.yetx, PlatWithdrawActivity.class);
        // Member 102 has no Alipay account, so the dialog points to the profile screen to fill one
        // in.
        waitForText(withdraw, "50.00");
        takeIt(withdraw);
        assertEquals("暂未填写支付宝账号\n请填写相关信息即可提现", dialogText());
        tapDialog(R.id.toconsum);
        next(withdraw, PlatMyBasicsActivity.class);
    }
}
