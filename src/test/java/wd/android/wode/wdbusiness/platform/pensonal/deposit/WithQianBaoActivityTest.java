/*
 * Follows the wallet withdrawal screen and the identity check it leads to. The tests reach the
 * screen through fromMine, step through dialogs with takeIt and tapDialog, and deliver the verify
 * screen's result with receiveResult. fillIn, shared with PlatWithdrawActivityTest, fills the
 * VerifyActivity fields. Success is checked by the member's credit4 on the server reaching zero
 * and the screen showing 0.00.
 */
package wd.android.wode.wdbusiness.platform.pensonal.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.verify.VerifyActivity;

/** Withdraw the wallet from the Mine tab's "钱包提现", verifying identity on the way. */
public class WithQianBaoActivityTest extends MoneyTestBase {

    @Test
    public void theWalletIsWithdrawnAfterVerifyingIdentity() throws Exception {
        WithQianBaoActivity wallet = fromMine("13800000001", "123456", R.id.qbtx, WithQianBaoActivity.class);
        // Member 101's wallet holds 50.00 before the withdrawal.
        assertTrue(texts(wallet).contains("50.00"));
        takeIt(wallet);
        tapDialog(R.id.tsv_tixian);
        tapDialog(R.id.toconsum2);
        Intent asked = shadowOf(wallet).peekNextStartedActivityForResult().intent;
        VerifyActivity verify = next(wallet, VerifyActivity.class);
        fillIn(verify, "6222020200112233445");
        click(verify, R.id.notarize);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && "验证成功".equals(dialogText()));
        tapDialog(R.id.toconsum);
        // The verify screen closes once its success dialog is confirmed, and member 101 is now on
        // the server's verified list.
        assertTrue(verify.isFinishing());
        assertTrue(server.data.seed.getJSONArray("verified").contains(101));
        // Result code 2002 makes the wallet screen ask for the password; this first password
        // dialog is closed unused.
        shadowOf(wallet).receiveResult(asked, 2002, null);
        assertEquals("请输入密码", dialogText());
        tapDialog(R.id.close);

        takeIt(wallet);
        tapDialog(R.id.tsv_tixian);
        // The second round takes the toconsum1 path and confirms the account instead of verifying
        // again.
        tapDialog(R.id.toconsum1);
        tapDialog(R.id.toconsum);
        enterPassword(wallet, "123456");
        assertEquals(0, credit("13800000001", "credit4"));
        // idleFor(0) lets the screen update its shown amount after the withdrawal.
        idleFor(0);
        assertTrue(texts(wallet).contains("0.00"));
    }

    @Test
    public void afterVerifyingIdentityThePasswordTypedInTheDialogWithdrawsTheWallet() throws Exception {
        JSONObject account = new JSONObject();
        account.put("member_id", 103);
        account.put("account", "138****0003");
        server.data.seed.getJSONArray("alipay_accounts").add(account);
        WithQianBaoActivity wallet = fromMine("13800000003", "333333", R.id.qbtx, WithQianBaoActivity.class);
        takeIt(wallet);
        tapDialog(R.id.tsv_tixian);
        tapDialog(R.id.toconsum2);
        // The verify screen is never shown here; the 2002 result goes straight to the request it
        // was started with.
        shadowOf(wallet).receiveResult(shadowOf(wallet).peekNextStartedActivityForResult().intent, 2002, null);
        assertEquals("请输入密码", dialogText());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText("333333");
        tapDialog(R.id.toconsum);
        waitForToast("提现申请已提交");
        assertEquals(0, credit("13800000003", "credit4"));
        idleFor(0);
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
    }

    @Test
    public void withdrawAllFillsInTheWholeBalanceAndKeepsItShown() throws Exception {
        WithQianBaoActivity wallet = fromMine("13800000001", "123456", R.id.qbtx, WithQianBaoActivity.class);
        click(wallet, R.id.tsv_all_ti);
        // The full 50.00 goes into the money1 field, while money still shows the balance.
        assertEquals("50.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        assertEquals("50.00", ((EditText) wallet.findViewById(R.id.money1)).getText().toString());
    }

    @Test
    public void theFieldStillBeingTypedInIsCheckedOnConfirm() throws Exception {
        logIn("13800000005", "111111");
        VerifyActivity verify = launch(VerifyActivity.class, new Intent());
        type(verify, R.id.name, "张伟");
        type(verify, R.id.bank_name, "工商银行");
        type(verify, R.id.bank_num, "6222020200112233445");
        // The clicks put focus on rank_num and then mobile, so mobile is still the field being
        // typed in when notarize is tapped.
        click(verify, R.id.rank_num);
        type(verify, R.id.rank_num, "11010519900307123X");
        click(verify, R.id.mobile);
        type(verify, R.id.mobile, "13800000005");
        click(verify, R.id.notarize);
        // The refusal toast must not appear, because the identity fields match and the request
        // ends in success for member 105.
        assertNotEquals("身份信息不符合", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ShadowDialog.getLatestDialog() != null && "验证成功".equals(dialogText()));
        assertTrue(server.data.seed.getJSONArray("verified").contains(105));
    }

    static void fillIn(VerifyActivity verify, String card) {
        type(verify, R.id.name, "王小明");
        type(verify, R.id.bank_name, "工商银行");
        type(verify, R.id.bank_num, card);
        type(verify, R.id.mobile, "13800000001");
        type(verify, R.id.rank_num, "11010519900307123X");
        // Each field's focus listener is called with false, as when focus leaves it, so its check
        // runs; a field with no listener would fail here on null.
        for (int id : new int[]{R.id.mobile, R.id.rank_num}) {
            View field = verify.findViewById(id);
            field.getOnFocusChangeListener().onFocusChange(field, false);
        }
    }

    @Test
    public void verificationRefusesMissingOrWrongDetails() throws Exception {
        logIn("13800000002", "654321");
        VerifyActivity verify = launch(VerifyActivity.class, new Intent());
        // With nothing filled in, the screen refuses before any request.
        click(verify, R.id.notarize);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        fillIn(verify, "6222");
        click(verify, R.id.notarize);
        // The four-digit card number 6222 is refused with the retry message, and member 102 stays
        // off the verified list.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && "银行卡号有误，请重新验证".equals(dialogText()));
        assertTrue(!server.data.seed.getJSONArray("verified").contains(102));
    }
}
