/*
 * Tests the distribution centre of member 102 against the server seed: its totals, withdrawing the
 * completed commission with the payment password, the record, order and team screens, the
 * recommend QR code, and a member without a team. centre logs in and then launches the centre.
 * waitForText polls the joined screen text, because every figure arrives from the server. The
 * withdrawal test reads the seed back to check what the server stored.
 */
package wd.android.wode.wdbusiness.platform.sellers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.money.ToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.money.WaitToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.pensonal.deposit.ConfirmPasswordActivity;
import wd.android.wode.wdbusiness.platform.sellers.details.PlatSellerDetailsActivity;
import wd.android.wode.wdbusiness.platform.sellers.myteam.PlatSellerMyTeamActivity;
import wd.android.wode.wdbusiness.platform.sellers.order.PlatSellerOrdersActivity;
import wd.android.wode.wdbusiness.platform.sellers.qrcode.RecommendQrCodeDialogFragment;
import wd.android.wode.wdbusiness.platform.sellers.withdraw.PlatSellerOutActivity;

/** The distribution jobs of member 102, whose team (103, 104; 105 below 103) has the seed's orders FX7001-FX7005. */
public class PlatSellerActivityTest extends ShopTestBase {

    public static void waitForText(final Activity a, final String text) throws Exception {
        // Polls waitFor until the screen's joined text contains the given words.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(a).contains(text);
            }
        });
    }

    /** The distribution centre as the home badge (IntentControl 120) opens it: no extras. */
    private static PlatSellerActivity centre(String mobile, String password) throws Exception {
        // Logs in before the launch, which carries an empty Intent, as the home badge sends it.
        logIn(mobile, password);
        return launch(PlatSellerActivity.class, new Intent());
    }

    @Test
    public void centreShowsTheTeamsCommissionAndWithdrawsItWithThePassword() throws Exception {
        PlatSellerActivity centre = centre("13800000002", "654321");
        // paid FX7001 2000 + FX7002 800 + FX7003 1500; completed 3500
        waitForText(centre, "43.00");
        // The completed 3500 shows as 35.00, just as 4300 shows as 43.00 above; 3人 counts the
        // three team members.
        assertTrue(texts(centre).contains("35.00"));
        assertTrue(texts(centre).contains("3人"));

        click(centre, R.id.discount);
        PlatSellerOutActivity out = next(centre, PlatSellerOutActivity.class);
        waitForText(out, "35.00");
        // With 35.00 available, the withdraw button is enabled.
        assertTrue(out.findViewById(R.id.takeit).isEnabled());
        click(out, R.id.takeit);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's toconsum button leads to the password screen.
        tap(confirm.findViewById(R.id.toconsum));
        final ConfirmPasswordActivity password = next(out, ConfirmPasswordActivity.class);

        type(password, R.id.input, "000000");
        click(password, R.id.take);
        // A wrong password gives an error toast and keeps the screen open for another try.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("密码错误"));
        assertFalse(password.isFinishing());

        type(password, R.id.input, "654321");
        click(password, R.id.take);
        waitFor(password::isFinishing);
        // The new withdrawal lands at index 1 of the seed's list, after the earlier entry; 3500 is
        // the 35.00 requested, and status 0 is what the new request holds.
        JSONObject w = server.data.seed.getJSONObject("sellers").getJSONArray("withdrawals").getJSONObject(1);
        assertEquals(3500, w.getIntValue("price"));
        assertEquals(0, w.getIntValue("status"));

        // The request now shows in the commission details, and nothing is left to withdraw, so the
        // button is disabled.
        PlatSellerDetailsActivity details = launch(PlatSellerDetailsActivity.class, new Intent());
        waitForText(details, "申请佣金:35.00");
        PlatSellerOutActivity again = launch(PlatSellerOutActivity.class, new Intent());
        waitForText(again, "0.00");
        assertFalse(again.findViewById(R.id.takeit).isEnabled());
    }

    @Test
    public void recordsOrdersAndTeamOpenFromTheCentre() throws Exception {
        PlatSellerActivity centre = centre("13800000002", "654321");
        waitForText(centre, "43.00");
        click(centre, R.id.balance);
        // balance opens the waiting commissions and integral the ones still to take, each showing
        // its seeded amount.
        waitForText(next(centre, WaitToTakeCommissActivity.class), "+8.00");
        click(centre, R.id.integral);
        ToTakeCommissActivity toTake = next(centre, ToTakeCommissActivity.class);
        waitForText(toTake, "+15.00");

        click(centre, R.id.distribution_order);
        PlatSellerOrdersActivity orders = next(centre, PlatSellerOrdersActivity.class);
        // The team's orders are listed by their numbers.
        waitForText(orders, "编号：FX7004");
        waitForText(orders, "编号：FX7002");

        click(centre, R.id.commission_detail);
        PlatSellerDetailsActivity details = next(centre, PlatSellerDetailsActivity.class);
        // The earlier 8.00 request shows with its failed review.
        waitForText(details, "申请佣金:8.00 | 审核失败 | 申请时间:");

        click(centre, R.id.my_team);
        PlatSellerMyTeamActivity team = next(centre, PlatSellerMyTeamActivity.class);
        // Two direct members and one indirect, matching 103 and 104, with 105 below 103.
        waitForText(team, "直推(2)");
        waitForText(team, "钱芳");
        waitForText(team, "间推(1)");

        click(centre, R.id.rq_code);
        // The recommend code opens as a dialog fragment whose image is filled in.
        RecommendQrCodeDialogFragment qr = next(centre, RecommendQrCodeDialogFragment.class);
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_img)).getDrawable());
    }

    @Test
    public void aMemberWithoutATeamHasNothingToWithdraw() throws Exception {
        // Member 101 has no team: 0人, nothing to withdraw and a disabled button.
        PlatSellerActivity centre = centre("13800000001", "123456");
        waitForText(centre, "0人");
        click(centre, R.id.discount);
        PlatSellerOutActivity out = next(centre, PlatSellerOutActivity.class);
        waitForText(out, "0.00");
        assertFalse(out.findViewById(R.id.takeit).isEnabled());
    }
}
