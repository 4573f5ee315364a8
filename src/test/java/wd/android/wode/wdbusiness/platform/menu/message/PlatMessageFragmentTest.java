/*
 * Scenarios for the message centre tab: an activities page, a notices page and a logistics page,
 * each backed by a fragment cached in FragmentFortoryMannger's static map. Tests read and tap the
 * rows of these fragments. They check what opening a row does: marking it read on the server,
 * opening a target or only showing a toast. Some tests change the server's messages or routes and
 * put them back in finally, so the next test sees the same data.
 */
package wd.android.wode.wdbusiness.platform.menu.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.MessageDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.activity.OuterChainActivity;
import wd.android.wode.wdbusiness.platform.menu.message.mannger.FragmentFortoryMannger;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.server.ShopServer;

/** The message centre (tab of the main screen): its three pages, and a message opened from them. */
public class PlatMessageFragmentTest extends ShopTestBase {

    /** Each test starts as a fresh process would: no pages made yet. */
    @Before
    public void freshPages() throws Exception {
        // fragmentMap is static and outlives each test in the same JVM, so it is cleared by
        // reflection before each one.
        Field f = FragmentFortoryMannger.class.getDeclaredField("fragmentMap");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    private static PlatMainActivity messageTab(String mobile, String password) throws Exception {
        logIn(mobile, password);
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        // bottom_tab5_r1 opens the message tab.
        click(main, R.id.bottom_tab5_r1);
        return main;
    }

    private static Fragment page(PlatMainActivity main, int position) {
        // The fragment comes from the factory's cache, and the tab is selected after so the screen
        // shows that page.
        Fragment f = FragmentFortoryMannger.createFragment(position);
        ((TabLayout) main.findViewById(R.id.message_tabs)).getTabAt(position).select();
        show(main);
        return f;
    }

    private static String textsOf(View v) {
        // Hidden views and everything below them count as no text.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each TextView adds its text and " | ", so a title followed by another TextView reads as
        // "title | next".
        String s = v instanceof TextView ? ((TextView) v).getText() + " | " : "";
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s += textsOf(((ViewGroup) v).getChildAt(i));
        return s;
    }

    /** Waits for the page to show the text, scrolling its list down as the user would. */
    private static void waitForText(final Fragment f, final String text) throws Exception {
        waitFor(() -> {
            if (f.getView() == null) return false;
            if (textsOf(f.getView()).contains(text)) return true;
            ((RecyclerView) f.getView().findViewById(R.id.active_rv)).scrollBy(0, 200);
            return false;
        });
    }

    /** Taps the row that shows the text, as the user would. */
    private static void tapRow(PlatMainActivity main, Fragment f, String text) {
        View v = find(f.getView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        show(main);
    }

    private static View find(View v, String text) {
        // Matches the whole text, unlike the substring checks elsewhere.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View in = find(((ViewGroup) v).getChildAt(i), text);
            if (in != null) return in;
        }
        return null;
    }

    @Test
    public void openingAMessageMarksItReadAndShowsIt() throws Exception {
        PlatMainActivity main = messageTab("13800000002", "654321");
        waitForText(page(main, 0), "免审额度充值有礼");
        Fragment messages = page(main, 1);
        waitForText(messages, "账户安全提醒");
        // The notices page does not show the activity titles.
        assertFalse(textsOf(messages.getView()).contains("免审额度充值有礼"));

        tapRow(main, messages, "账户安全提醒");
        // Opening the notice marks message 5 read for member 102 on the server.
        waitFor(() -> server.data.read(102).contains(5));
        MessageDetailActivity detail = next(main, MessageDetailActivity.class);
        waitFor(() -> texts(detail).contains("您的账户今日在新设备上登录"));
        // After reading, the row loses the TextView that followed the title, "新".
        waitFor(() -> !textsOf(messages.getView()).contains("账户安全提醒 | 新"));
    }

    @Test
    public void rowsOpenTheirTargetsAndAnEndedActivityOnlySaysSo() throws Exception {
        PlatMainActivity main = messageTab("13800000002", "654321");
        Fragment active = page(main, 0);
        waitForText(active, "烤鸭限时秒杀");
        tapRow(main, active, "烤鸭限时秒杀");
        // An ended activity only shows a toast and starts nothing, yet it is still marked read.
        assertEquals("不好意思，活动已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        waitFor(() -> server.data.read(102).contains(2));

        waitForText(active, "免审额度充值有礼");
        tapRow(main, active, "免审额度充值有礼");
        DetailInstructionActivity rule = next(main, DetailInstructionActivity.class);
        waitFor(() -> texts(rule).contains("充值1元得1元免审额度"));

        Fragment messages = page(main, 1);
        waitForText(messages, "会员规则更新");
        tapRow(main, messages, "会员规则更新");
        OuterChainActivity web = next(main, OuterChainActivity.class);
        // The link opens in OuterChainActivity, loaded from the server's base URL.
        assertEquals(server.baseUrl() + "appPage/rule.html", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** A goods id that the server sends empty counts as none: the tapped row still opens its target. */
    @Test
    public void rowsWhoseIdsComeEmptyStillOpenTheirTargets() throws Exception {
        ShopServer.Handler push = server.handler("api/push");
        server.route("api/push", c -> {
            // Wraps the saved handler and blanks act_id in each row's nested param. The saved
            // handler is put back in finally.
            JSONObject answer = (JSONObject) push.handle(c);
            for (Object o : answer.getJSONObject("data").getJSONArray("data")) {
                JSONObject param = ((JSONObject) o).getJSONObject("param").getJSONObject("param");
                if (param != null) param.put("act_id", "");
            }
            return answer;
        });
        try {
            PlatMainActivity main = messageTab("13800000002", "654321");
            Fragment active = page(main, 0);
            waitForText(active, "年货节开幕");
            tapRow(main, active, "年货节开幕");
            // Even with an empty id, the activity row opens the goods detail screen.
            assertEquals(StandGoodDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Fragment messages = page(main, 1);
            waitForText(messages, "账户安全提醒");
            tapRow(main, messages, "账户安全提醒");
            assertEquals(MessageDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.route("api/push", push);
        }
    }

    /** An activity whose end time is 0 has no end: it opens like a running one. */
    @Test
    public void anActivityWithoutAnEndOpensItsTarget() throws Exception {
        JSONObject open = null;
        for (Object o : server.data.messages) if (((JSONObject) o).getIntValue("id") == 7) open = (JSONObject) o;
        // Message 7's end time is saved and restored in finally.
        long end = open.getLongValue("end_time");
        open.put("end_time", 0L);
        try {
            PlatMainActivity main = messageTab("13800000002", "654321");
            Fragment active = page(main, 0);
            waitForText(active, "免审额度充值有礼");
            tapRow(main, active, "免审额度充值有礼");
            DetailInstructionActivity rule = next(main, DetailInstructionActivity.class);
            waitFor(() -> texts(rule).contains("充值1元得1元免审额度"));
        } finally {
            open.put("end_time", end);
        }
    }

    /** Coming back to an activity page that was empty reloads the activities, not the notices. */
    @Test
    public void anEmptyActivityPageReloadsActivitiesWhenShownAgain() throws Exception {
        List<Object> activities = new ArrayList<>();
        for (Object o : server.data.messages) if (((JSONObject) o).getIntValue("kind") == 1) activities.add(o);
        // Removes every message of kind 1, so the activities page loads empty and shows nodata_ll.
        server.data.messages.removeAll(activities);
        try {
            PlatMainActivity main = messageTab("13800000002", "654321");
            Fragment active = page(main, 0);
            waitFor(() -> active.getView().findViewById(R.id.nodata_ll).getVisibility() == View.VISIBLE);
            server.data.messages.addAll(activities);
            waitForText(page(main, 1), "账户安全提醒");
            // Showing page 0 again after page 1 has loaded is the step that reloads the
            // activities.
            page(main, 0);
            waitForText(active, "免审额度充值有礼");
            assertFalse(textsOf(active.getView()).contains("账户安全提醒"));
        } finally {
            // Removing before adding leaves each activity in the list once, whether or not the try
            // already added them back.
            server.data.messages.removeAll(activities);
            server.data.messages.addAll(activities);
        }
    }

    @Test
    public void logisticsPageListsTheMembersShippedOrders() throws Exception {
        PlatMainActivity main = messageTab("13800000001", "123456");
        Fragment logistics = page(main, 2);
        waitForText(logistics, "订单SO9002已发货");
        // Only the shipped order is listed; SO9001 is not.
        assertFalse(textsOf(logistics.getView()).contains("SO9001"));
    }
}
