/*
 * Tests GoodDetailsActivity in three ways of opening it: from the trial list, launched directly
 * with the goodid and issy extras, and launched with iskj_member. Each test drives the screens by
 * taps, then checks what the test server recorded in trialApplications or diamondOrders, or which
 * screen was started next.
 */
package wd.android.wode.wdbusiness.platform.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatToSyActivity;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;

/** GoodDetailsActivity as a free trial (issy, from the trial list or a push) and as a jewel member's goods (iskj_member, IntentControl 1172). */
public class TrialAndJewelDetailsTest extends BrowseTestBase {

    @Test
    public void aTrialOpenedFromTheListIsAppliedForFromItsDetail() throws Exception {
        logIn("13800000001", "123456");
        PlatSyActivity trials = launch(PlatSyActivity.class, new Intent());
        waitForText(trials, "不粘炒锅 32cm");
        // The three-argument tap from BrowseTestBase picks the first title view whose list row
        // shows this text. It scrolls that row onto the screen before tapping it.
        tap(trials, R.id.title, "不粘炒锅 32cm");
        GoodDetailsActivity detail = next(trials, GoodDetailsActivity.class);
        // Waiting for both labels means the detail has loaded before its apply button is pressed.
        waitFor(() -> texts(detail).contains("免费试用") && texts(detail).contains("用户评价"));
        click(detail, R.id.sy);
        // getLatestDialog returns the dialog created most recently, so no other dialog may open
        // between the click and this line.
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.ok));
        PlatToSyActivity confirm = next(detail, PlatToSyActivity.class);
        waitForText(confirm, "建国路88号");
        // shown lays the screen out tall first, so rows below the fold are also searched.
        assertTrue(shown(confirm).contains("不粘炒锅 32cm"));
        click(confirm, R.id.sure);
        waitFor(confirm::isFinishing);
        // The newest application is the list's last entry. If nothing was recorded, get(-1) throws
        // instead of failing an assert.
        JSONObject applied = server.data.trialApplications.get(server.data.trialApplications.size() - 1);
        assertEquals(1, applied.getIntValue("trial_id"));
    }

    @Test
    public void aTrialPushOpensTheGoodsWithoutAnApplication() throws Exception {
        // There is no login here; the extras alone open the goods the way a push does.
        GoodDetailsActivity detail = launch(GoodDetailsActivity.class, new Intent().putExtra("goodid", 1005).putExtra("issy", true));
        waitFor(() -> texts(detail).contains("不粘炒锅 32cm") && texts(detail).contains("免费试用"));
        // In this mode the apply button is disabled, so no application can start.
        assertFalse(detail.findViewById(R.id.sy).isEnabled());
    }

    @Test
    public void aJewelMembersGoodsIsOrderedFromItsConfirmScreen() throws Exception {
        logIn("13800000001", "123456");
        GoodDetailsActivity detail = launch(GoodDetailsActivity.class, new Intent()
                .putExtra("name", "").putExtra("goodid", 502).putExtra("iskj_member", true));
        waitFor(() -> texts(detail).contains("钻石会员礼包B"));
        click(detail, R.id.buy_now);
        PlatCountersignOrderKanActivity confirm = next(detail, PlatCountersignOrderKanActivity.class);
        waitForText(confirm, "建国路88号");
        assertTrue(shown(confirm).contains("¥699.00"));
        click(confirm, R.id.next);
        waitFor(confirm::isFinishing);
        // This reads the first entry of the seed's diamondOrders array, not the latest one.
        JSONObject order = server.data.seed.getJSONArray("diamondOrders").getJSONObject(0);
        assertEquals(502, order.getIntValue("gift_id"));
        // Member 101 is the account logged in at the start of this test.
        assertEquals(101, order.getIntValue("member_id"));
        // Ordering must be followed by the payment screen.
        next(confirm, PlatPayOrderKanActivity.class);
    }
}
