/*
 * Robolectric scenarios for bargain goods: a member starts a bargain, friends take its red
 * packets, and the sponsor orders once the price reaches its floor, checked both on screen and in
 * the server's seed data. The static helpers find rows, dialogs and sponsor records, and other
 * test classes reuse them. Each scenario logs in first and then drives screens through
 * ShopTestBase. Some scenarios switch members partway through, so the server data changed by one
 * member is what the next member sees.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.KangetRedPacketActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;

/** Bargains ("0元购", red packets): browse and start one, and friends cutting it down to its floor. */
public class BargainTest extends ShopTestBase {

    /**
     * Hands waitFor a condition that holds once the screen's texts include the text, so callers
     * can wait out the server's replies before asserting.
     */
    public static void waitForText(final Activity a, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(a).contains(text);
            }
        });
    }

    /** Clicks the view of that id in the row (of any list in the view) that shows the text. */
    public static void clickRow(View root, String text, int id) {
        // row searches from the root, so any list on the screen qualifies and the caller needs no
        // adapter or position.
        View row = row(root, text, id);
        assertTrue("no row shows " + text, row != null);
        tap(row.findViewById(id));
        // Runs the tasks the tap queued on the main looper, so the click's effects exist before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth first and checks children before the group itself, so the innermost group
     * holding both the id and the text wins, not the whole list or the root. A leaf returns null
     * even if it is the id view, so the result is always a group around it.
     */
    private static View row(View v, String text, int id) {
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = row(g.getChildAt(i), text, id);
            if (found != null) return found;
        }
        // findViewById also matches the group itself, and contains matches substrings of hidden
        // views too.
        return g.findViewById(id) != null && contains(g, text) ? g : null;
    }

    /**
     * Substring match over every TextView below v, depth first, with no visibility check.
     */
    public static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The latest dialog that the screen shows and that holds the view, or null. */
    public static Dialog dialogWith(Activity screen, int id) {
        // Scans from the newest shown dialog backwards, so the latest dialog holding the view
        // wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            // The loop above unwraps ContextWrappers, such as a theme wrapper, until it reaches an
            // Activity or a context that wraps nothing. That lets a dialog be matched to its
            // screen. isShowing leaves out dialogs that were shown and later dismissed.
            if (d.isShowing() && c == screen && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** Waits for a dialog of the screen holding the view and clicks it there. */
    public static void clickInDialog(final Activity screen, final int id) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogWith(screen, id) != null;
            }
        });
        // dialogWith is called again here, and it finds the same newest dialog as long as nothing
        // changed since the wait ended.
        tap(dialogWith(screen, id).findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first sponsor record of that member and bargain id in the seed the server works
     * on, or null, so tests can wait for the app's request to create or change it.
     */
    public static JSONObject running(int member, int kanId) {
        for (Object o : server.data.seed.getJSONArray("kanjia_sponsors")) {
            JSONObject sp = (JSONObject) o;
            if (sp.getIntValue("member_id") == member && sp.getIntValue("kanjia_id") == kanId) return sp;
        }
        return null;
    }

    @Test
    public void browseBargainGoodsAndStartOne() throws Exception {
        // Member 102's bargain on goods 2001 does not exist yet, and the test waits below until
        // the server records it.
        logIn("13800000002", "654321");
        PlatKanPriceActivity list = launch(PlatKanPriceActivity.class, new Intent());
        waitForText(list, "果木烤鸭整只");
        assertTrue(texts(list).contains("抢完3个红包，免费获得"));
        clickRow(list.getWindow().getDecorView(), "果木烤鸭整只", R.id.parent);
        final GoodDetailsActivity detail = next(list, GoodDetailsActivity.class);
        waitForText(detail, "共发起：0次");
        // no bargain yet: what is left is the whole price, and the set-up goes on to the packets' hint
        assertTrue(texts(detail).contains("剩余价格:128.00"));
        assertTrue(((TextView) detail.findViewById(R.id.kan_hint1)).getText().toString().contains("3个现金红包"));
        click(detail, R.id.fx);
        // Choosing the default address in the dialog is what sends the start request. Before that,
        // the seed holds no sponsor record.
        clickInDialog(detail, R.id.default_address);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return running(102, 2001) != null;
            }
        });
        // 128.00 in 3 packets: the sponsor's own first cut takes a third
        JSONObject sp = running(102, 2001);
        assertEquals(1, sp.getJSONArray("cuts").size());
        // The price is in cents. 12800 / 3 is 4266.67, and the sponsor's first cut stores 4266,
        // leaving 12800 − 4266 = 8534, which the screen shows as 85.34.
        assertEquals(4266, sp.getJSONArray("cuts").getJSONObject(0).getIntValue("price"));
        waitForText(detail, "85.34\n剩余价格");
        show(detail);
    }

    /**
     * Unlike next right after a click, this waits until some start is recorded, for screens that
     * the app opens only after a server reply.
     */
    public static <T extends Activity> T nextWhenStarted(final Activity from, Class<T> screen) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        return next(from, screen);
    }

    /** As IntentControl 1024 (a friend's shared bargain) opens it. */
    static GoodDetailsActivity friendsBargain(int kanId, int sponsorId) {
        // Passes the sponsor id in bk as an int.
        return launch(GoodDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra("goodid", kanId).putExtra("bk", sponsorId).putExtra("iskj", true));
    }

    /** As IntentControl 1181 (a message about a friend's bargain) opens it: the bargain's id as text. */
    static GoodDetailsActivity fromMessage(int kanId, int sponsorId) {
        // Same extras but with bk as a String and empty mobile and logo, so the screen must accept
        // both forms of the id.
        return launch(GoodDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class)
                .putExtra("goodid", kanId).putExtra("bk", sponsorId + "").putExtra("iskj", true).putExtra("mobile", "").putExtra("logo", ""));
    }

    @Test
    public void aFriendCutsTheLastPacketAndTheSponsorOrdersAtTheFloor() throws Exception {
        logIn("13800000001", "123456");
        // Member 101's friend view of sponsor 3001's bargain on goods 2002, whose earlier cuts are
        // already in the seed.
        GoodDetailsActivity friend = friendsBargain(2002, 3001);
        waitForText(friend, "抢138****0002的红包");
        click(friend, R.id.tokan);
        clickInDialog(friend, R.id.gold_package);
        KangetRedPacketActivity packet = nextWhenStarted(friend, KangetRedPacketActivity.class);
        // the last of 3 packets takes what is left above the floor of 9.90: 199.00 - 2 x 63.03 - 9.90
        assertTrue(texts(packet).contains("已抢3/3"));
        assertTrue(texts(packet).contains("6.30"));
        JSONObject sponsor = running(102, 2002);
        // Cut index 2 is the third cut. In cents, 19900 − 2 × 6303 − 990 = 6304.
        assertEquals(6304, sponsor.getJSONArray("cuts").getJSONObject(2).getIntValue("price"));
        assertEquals(49, server.data.member(101).getIntValue("credit3"));

        logIn("13800000002", "654321");
        // With no bk the screen shows the logged-in sponsor's own bargain, which now stands at its
        // floor.
        GoodDetailsActivity own = launch(GoodDetailsActivity.class, new Intent().putExtra("goodid", 2002).putExtra("iskj", true));
        waitForText(own, "9.90\n剩余价格");
        click(own, R.id.buy_now);
        PlatPayOrderKanActivity pay = nextWhenStarted(own, PlatPayOrderKanActivity.class);
        waitForText(pay, "¥9.90");
        // The order number shown is the sponsor record's order_id prefixed with KJ.
        assertTrue(texts(pay).contains("KJ" + sponsor.getIntValue("order_id")));
        click(pay, R.id.pay_ali);
        PlatAfterToPayActivity after = nextWhenStarted(pay, PlatAfterToPayActivity.class);
        // The asserted toast is read only after the next screen has started.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rankingsShowTheRunningBargainsAndSigningInJoinsThem() throws Exception {
        logIn("13800000001", "123456");
        final KanJiaListActivity ranking = launch(KanJiaListActivity.class, new Intent());
        waitForText(ranking, "138****0002");
        // Member 101 has no place in the ranking, which the screen shows as dashes.
        assertTrue(texts(ranking).contains("我的排名：--"));
        click(ranking, R.id.tv_ranking);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The condition also checks the dialog's type, not only that some dialog of the
                // screen holds the list.
                return dialogWith(ranking, R.id.ry_ranking) instanceof RankingDialog;
            }
        });
        click(ranking, R.id.tv_join_ranking);
        final JoinRankingActivity join = next(ranking, JoinRankingActivity.class);
        waitForText(join, "每日签到 今日已得¥0.00");
        clickRow(join.getWindow().getDecorView(), "每日签到", R.id.tv_sign);
        // The first btn_ok confirms the sign-in, and the one after closes the dialog that shows
        // the amount earned.
        clickInDialog(join, R.id.btn_ok);
        assertEquals("+5.0", ((TextView) dialogWith(join, R.id.tv_edu).findViewById(R.id.tv_edu)).getText().toString());
        clickInDialog(join, R.id.btn_ok);
        waitForText(join, "每日签到 今日已得¥5.00");
        // sign_credit is stored in cents: 500 is the ¥5.00 the row now shows.
        assertEquals(500, server.data.member(101).getIntValue("sign_credit"));
    }

    @Test
    public void theRankingShowsTheMembersOwnAvatar() throws Exception {
        logIn("13800000001", "123456");
        final ImageView head = launch(KanJiaListActivity.class, new Intent()).findViewById(R.id.iv_head);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return head.getDrawable() != null;
            }
        });
        // The drawable only turns up once an image load completes, so the wait comes first and the
        // type check after it.
        assertTrue(head.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void aPacketTakesAPackageOfThatKindAndIsTakenOnceAndTheOrderWaitsForTheLast() throws Exception {
        logIn("13800000002", "654321");
        GoodDetailsActivity noPackages = friendsBargain(2002, 3005);
        waitForText(noPackages, "抢138****0005的红包");
        click(noPackages, R.id.tokan);
        // Member 102 picks a precious package it lacks. close8 belongs to the refusal dialog, and
        // no cut is added to the third sponsor record.
        clickInDialog(noPackages, R.id.precious_package);
        assertTrue(dialogWith(noPackages, R.id.close8) != null);
        assertEquals(1, server.data.seed.getJSONArray("kanjia_sponsors").getJSONObject(2).getJSONArray("cuts").size());

        logIn("13800000001", "123456");
        GoodDetailsActivity friend = fromMessage(2002, 3005);
        waitForText(friend, "抢138****0005的红包");
        click(friend, R.id.tokan);
        clickInDialog(friend, R.id.silver_package);
        // fromMessage passes bk as text, and the packet screen opening shows that form is accepted
        // too.
        nextWhenStarted(friend, KangetRedPacketActivity.class);
        assertEquals(199, server.data.member(101).getIntValue("credit2"));
        final GoodDetailsActivity again = fromMessage(2002, 3005);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Reopening the same bargain disables tokan, so a member takes a packet only once.
                return texts(again).contains("抢138****0005的红包") && !again.findViewById(R.id.tokan).isEnabled();
            }
        });

        logIn("13800000005", "111111");
        GoodDetailsActivity own = launch(GoodDetailsActivity.class, new Intent().putExtra("goodid", 2002).putExtra("iskj", true));
        // The sponsor's own bargain stays above its floor while one packet is still untaken.
        waitForText(own, "72.94\n剩余价格");
        click(own, R.id.buy_now);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "还有1个红包未被抢完".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // buy_now ends in a toast and starts no screen: the order waits for the last packet.
        assertEquals(null, shadowOf(own).getNextStartedActivity());
    }
}
