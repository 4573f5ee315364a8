/*
 * Tests the footprint list for two seeded members. The first test checks the order of the rows and
 * that tapping a row opens the goods detail with its id. It then checks that a row's delete
 * removes its log from the server seed, that a bulk delete with nothing checked is refused, and
 * that a bulk delete with two rows checked empties both the list and the seed. The second test
 * appends 31 logs, scrolls to the end of the first page to load the next one, and removes the
 * added logs afterwards.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;

/** The footprints of member 101 (seed: viewed 1002, 1006, then 1008). */
public class PlatMyFootmarkActivityTest extends ShopTestBase {
    static final String CHARGER = "快充充电器 20W", BOWLS = "陶瓷碗碟套装", COOKIES = "黄油曲奇饼干";
    PlatMyFootmarkActivity a;

    /**
     * Scans only the list's current child views for a title equal to the given one, so a row
     * scrolled out of view or not yet loaded gives null.
     */
    View row(String title) {
        ViewGroup list = (ViewGroup) a.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.title);
            if (name != null && title.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsWhatWasViewedLatestFirstAndDeletesEntries() throws Exception {
        logIn("13800000001", "123456");
        a = launch(PlatMyFootmarkActivity.class, new Intent());
        waitFor(() -> row(COOKIES) != null);
        String t = texts(a);
        // Latest first: the charger was viewed last (good_id 1008, as checked below), and the
        // bowls are 1006, as the seed check after their delete shows.
        assertTrue(t.indexOf(CHARGER) < t.indexOf(BOWLS) && t.indexOf(BOWLS) < t.indexOf(COOKIES));
        tap(row(CHARGER).findViewById(R.id.rl));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(StandGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1008, detail.getIntExtra("good_id", 0));

        tap(row(BOWLS).findViewById(R.id.del));
        waitFor(() -> row(BOWLS) == null);
        assertTrue(!server.data.seed.getJSONArray("browsing_logs").toString().contains("\"goods_id\":1006"));

        // With no row checked, the bulk delete only shows a toast, so the toast is read at once
        // without waiting.
        click(a, R.id.del);
        assertEquals("至少选择一条记录", ShadowToast.getTextOfLatestToast());
        tap(row(CHARGER).findViewById(R.id.check));
        tap(row(COOKIES).findViewById(R.id.check));
        click(a, R.id.del);
        waitFor(() -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("[]", server.data.seed.getJSONArray("browsing_logs").toString());
    }

    @Test
    public void scrollingToTheEndOfAFullFirstPageShowsTheNextPage() throws Exception {
        // member 102 viewed the pan first, then the cookies 30 times: the pan is on the second page of 30
        JSONArray logs = server.data.seed.getJSONArray("browsing_logs");
        int before = logs.size();
        // i runs from 0 to 30, giving 31 logs: id 9900 is the pan (1005) and 9901 to 9930 are the
        // cookies (1002).
        for (int i = 0; i <= 30; i++) {
            JSONObject log = new JSONObject();
            log.put("id", 9900 + i);
            log.put("member_id", 102);
            log.put("goods_id", i == 0 ? 1005 : 1002);
            logs.add(log);
        }
        try {
            logIn("13800000002", "654321");
            a = launch(PlatMyFootmarkActivity.class, new Intent());
            ListView list = (ListView) a.findViewById(R.id.list);
            // 31 counts the first page's 30 rows plus one more list row; after the second page,
            // which holds only the pan, the count becomes 32.
            waitFor(() -> list.getCount() == 31);
            list.setSelection(30);
            idleFor(100);
            // Once the last row is selected, calls the activity's scroll listener with the idle
            // state, as the end of a user's scroll would.
            a.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            waitFor(() -> list.getCount() == 32);
            list.setSelection(31);
            waitFor(() -> row("不粘炒锅 32cm") != null);
        } finally {
            while (logs.size() > before) logs.remove(logs.size() - 1);
        }
    }
}
