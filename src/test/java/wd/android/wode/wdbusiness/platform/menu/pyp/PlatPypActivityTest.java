/*
 * Covers group buying from end to end: the group-buy list, a goods detail at the group price,
 * joining an open group through its dialog or starting one with buy-now, then the confirm screen
 * and the pay screen. joinDialog returns the detail that confirm then drives, so the two chain.
 * Results are checked against the server's own state: its group list in the seed data and its
 * order list, both of which change as orders come in.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.clickRow;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.contains;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.dialogWith;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.waitForText;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.details.SelecStyleDialogFragment;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;

/** Group buy: the goods on group buy, joining an open group or starting one, to the pay screen at the group price. */
public class PlatPypActivityTest extends ShopTestBase {

    /**
     * The server's group list under teambuy; read afresh after each flow, it shows which members a
     * group holds.
     */
    private static JSONArray groups() {
        return server.data.seed.getJSONObject("teambuy").getJSONArray("groups");
    }

    /** Confirms the quantity sheet that the detail shows, and places the order on the confirm screen that opens. */
    private static PlatCountersignOrderActivity confirm(GoodDetailsActivity detail) throws Exception {
        // The quantity sheet is a SelecStyleDialogFragment among the detail's fragments; tapping
        // its sure button is what starts the confirm screen.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof SelecStyleDialogFragment) tap(f.getView().findViewById(R.id.sure));
        }
        // Lets the main looper run what the tap posted before next looks for the started screen.
        idleFor(0);
        PlatCountersignOrderActivity confirm = next(detail, PlatCountersignOrderActivity.class);
        // Waits for the member's phone to show, meaning the address has loaded; the price check
        // after it expects ¥36.00 for one item.
        waitFor(() -> texts(confirm).contains("(1380000000"));
        assertTrue(texts(confirm).contains("只需付：¥36.00元"));
        click(confirm, R.id.next);
        return confirm;
    }

    private static GoodDetailsActivity joinDialog(GoodDetailsActivity detail) throws Exception {
        click(detail, R.id.pd_bar);
        // The group list dialog fills from the server, so the test waits until it holds 李华's row
        // before tapping that row's go button.
        waitFor(() -> dialogWith(detail, R.id.list) != null && contains(dialogWith(detail, R.id.list).getWindow().getDecorView(), "李华"));
        clickRow(dialogWith(detail, R.id.list).getWindow().getDecorView(), "李华", R.id.go);
        Dialog join = dialogWith(detail, R.id.join);
        assertTrue(contains(join.getWindow().getDecorView(), "参与李华的拼单"));
        tap(join.findViewById(R.id.join));
        idleFor(0);
        return detail;
    }

    @Test
    public void joinsAnOpenGroupAtTheGroupPriceAndTheServerHoldsTheMemberInIt() throws Exception {
        logIn("13800000001", "123456");
        PlatPypActivity pyp = launch(PlatPypActivity.class, new Intent());
        waitForText(pyp, "广式腊肠");
        assertTrue(texts(pyp).contains("¥36.00 已团"));
        clickRow(pyp.getWindow().getDecorView(), "广式腊肠", R.id.parent);
        GoodDetailsActivity detail = next(pyp, GoodDetailsActivity.class);
        waitForText(detail, "拼团价￥36.00");
        PlatCountersignOrderActivity confirm = confirm(joinDialog(detail));
        waitFor(confirm::isFinishing);
        PayOrderActivity pay = next(confirm, PayOrderActivity.class);
        waitForText(pay, "¥36.00");
        // Member 101 is appended after 102, who is already in 李华's group in the seed.
        assertTrue(groups().toJSONString().contains("\"members\":[102,101]"));
    }

    @Test
    public void aMemberStartsAGroupAndIsRefusedWhenJoiningAGroupHeIsIn() throws Exception {
        logIn("13800000002", "654321");
        GoodDetailsActivity detail = launch(GoodDetailsActivity.class, new Intent().putExtra("goodid", 1004).putExtra("isp", true));
        waitForText(detail, "拼团价￥36.00");
        int orders = server.data.orders.size();
        click(detail, R.id.buy_now);
        PlatCountersignOrderActivity confirm = confirm(detail);
        waitFor(confirm::isFinishing);
        next(confirm, PayOrderActivity.class);
        // A group started by this member is appended last, with the starter as its only member.
        JSONObject mine = groups().getJSONObject(groups().size() - 1);
        assertEquals(1004, mine.getIntValue("goods_id"));
        assertEquals("[102]", mine.getJSONArray("members").toJSONString());
        // Prices are in cents: 3600 is the ¥36.00 group price.
        assertEquals(3600, server.data.orders.getJSONObject(orders).getJSONArray("goods").getJSONObject(0).getIntValue("price"));

        idleFor(1000);
        // Member 102 is already in 李华's group, so the join is refused: the toast shows, the
        // confirm screen stays open and only the first order exists.
        confirm = confirm(joinDialog(detail));
        waitFor(() -> "您已参与该拼单".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        assertEquals(orders + 1, server.data.orders.size());
    }
}
