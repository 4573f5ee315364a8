/*
 * Drives the promotion screens from the main screen: IntentControl opens ActiveListActivity for
 * type_111, whose list posters lead to goods details and whose recommended posters open
 * ActiveDetailActivity with a promotion id. Each test launches the main screen, waits for the
 * server's text to render, then taps through, checking which screen starts and with what extras.
 */
package wd.android.wode.wdbusiness.platform.menu.message.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.server.ShopServer;

public class ActiveListActivityTest extends BrowseTestBase {

    @Test
    public void promotionsListTheirActivitiesWhoseGoodsOpenTheirDetail() throws Exception {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        // An empty IntentBean is enough for type_111: the list screen opens all the same, as the
        // next line expects.
        new IntentControl(main).inTentActivity(IntentControl.type_111, new IntentBean());
        ActiveListActivity list = next(main, ActiveListActivity.class);
        waitForText(list, "吃货专场");
        assertTrue(shown(list).contains("年货节") && shown(list).contains("家居焕新"));
        // Tapping the first list poster (index 0) starts the goods detail for 1003 rather than
        // another list.
        tapAt(list, R.id.list_iv, 0);
        assertGoods(started(list, StandGoodDetailActivity.class), 1003, 10031);
        // The recommended poster at index 1 opens a promotion detail instead, carrying id "12" as
        // a String extra.
        tapAt(list, R.id.recomm_iv, 1);
        ActiveDetailActivity detail = next(list, ActiveDetailActivity.class);
        assertEquals("12", detail.getIntent().getStringExtra("id"));
        waitForText(detail, "广式腊肠");
        assertTrue(shown(detail).contains("地方特产节") && shown(detail).contains("烤鸭腊味"));
        tap(detail, R.id.detail_item_rl, "广式腊肠");
        assertGoods(started(detail, StandGoodDetailActivity.class), 1004, 10041);
    }

    /** A goods id that the server sends empty counts as none: the poster still opens its goods. */
    @Test
    public void aPosterWhoseIdsComeEmptyStillOpensItsGoods() throws Exception {
        // Keeps the normal handler so the wrapper can call it and the finally block can put it
        // back.
        ShopServer.Handler time = server.handler("api/promotion/promotiontime");
        server.route("api/Promotion/promotionTime", c -> {
            JSONObject answer = (JSONObject) time.handle(c);
            JSONObject data = answer.getJSONObject("data");
            // Blanks act_id in the nested param object of the normal answer, so the poster's ids
            // arrive as an empty string.
            if (data != null && data.getJSONObject("param").getJSONObject("param") != null) data.getJSONObject("param").getJSONObject("param").put("act_id", "");
            return answer;
        });
        try {
            PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
            new IntentControl(main).inTentActivity(IntentControl.type_111, new IntentBean());
            ActiveListActivity list = next(main, ActiveListActivity.class);
            waitForText(list, "吃货专场");
            tapAt(list, R.id.list_iv, 0);
            assertGoods(started(list, StandGoodDetailActivity.class), 1003, 10031);
        } finally {
            // Restores the unmodified answer so later tests see the seeded ids again.
            server.route("api/Promotion/promotionTime", time);
        }
    }

    @Test
    public void anActivityThatIsOverSaysSo() throws Exception {
        // Id 99 is a promotion the server reports as over: the screen shows the ended toast and
        // still shows 消息详情.
        ActiveDetailActivity detail = launch(ActiveDetailActivity.class, new Intent().putExtra("id", "99"));
        waitFor(() -> "活动已结束".equals(toast()));
        assertTrue(shown(detail).contains("消息详情"));
    }
}
