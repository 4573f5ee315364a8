/*
 * Tests the balance records screen reached from Mine and its more screen. The first test sees the
 * last month's two withdrawals, then three on the year screen, where the oldest failed review. The
 * second switches to the second page, pulls up and expects the no-more toast. The third seeds 16
 * withdrawals for member 102, one per day going back from now, so pulling up the full year list
 * adds the 16th below the first 15.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static wd.android.wode.wdbusiness.platform.user.LoginActivityTest.waitForToast;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;
import wd.android.wode.wdbusiness.server.ShopData;

public class PlatRemainDetailActivityTest extends MoneyTestBase {

    /**
     * Counts adapter rows, including rows not laid out, and gives 0 before an adapter is set.
     */
    static int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void theLastMonthsWithdrawalsAreListedAndMoreShowsTheYear() throws Exception {
        PlatRemainDetailActivity records = fromMine("13800000001", "123456", R.id.yemx, PlatRemainDetailActivity.class);
        waitForText(records, "打款成功");
        String shown = texts(records);
        assertTrue(shown, shown.contains("提现记录") && shown.contains("¥200.00") && shown.contains("¥15.00 | 审核中"));
        assertEquals(2, rows(records));
        click(records, R.id.more);
        RechargeMoreActivity more = next(records, RechargeMoreActivity.class);
        waitFor(() -> rows(more) == 3);
        ListView list = more.findViewById(R.id.list);
        // getView builds row 2 straight from the adapter, so the check does not depend on that row
        // being on screen.
        TextView oldest = list.getAdapter().getView(2, null, list).findViewById(R.id.ti_status);
        assertEquals("审核失败", oldest.getText().toString());
    }

    /** Drags a finger up the list from its bottom, as a pull to load more. */
    static void pullUp(View list) {
        // Lets pending layout settle so the visible rectangle is measured on the laid-out list.
        idleFor(500);
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        // Starts 10 px above the list's visible bottom so the touch lands inside it.
        float x = shown.exactCenterX(), y = shown.bottom - 10;
        long now = SystemClock.uptimeMillis();
        View root = list.getRootView();
        // Each step is an action with a y offset: down at 0, moves to -100 and -300, then up at
        // -300, a drag of 300 px upward.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, -100}, {MotionEvent.ACTION_MOVE, -300}, {MotionEvent.ACTION_UP, -300}}) {
            MotionEvent e = MotionEvent.obtain(now, now, step[0], x, y + step[1], 0);
            // Dispatched from the root view so the event passes through any view that wraps the
            // list, as a real touch would.
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        idleFor(100);
    }

    @Test
    public void pullingUpOnTheSecondTabSaysThereIsNoMore() throws Exception {
        PlatRemainDetailActivity records = fromMine("13800000001", "123456", R.id.yemx, PlatRemainDetailActivity.class);
        waitForText(records, "打款成功");
        ((ViewPager) records.findViewById(R.id.remain_switch)).setCurrentItem(1, false);
        ListView second = null;
        for (Fragment page : records.getSupportFragmentManager().getFragments()) {
            // The second page's list is taken from the RechargeFragment whose type argument is 0.
            if (page instanceof RechargeFragment && page.getArguments().getInt("type") == 0) second = page.getView().findViewById(R.id.list);
        }
        pullUp(second);
        waitForToast("已没有更多");
    }

    @Test
    public void pullingUpTheFullListAddsTheNextPageBelowTheFirst() throws Exception {
        // For day 1 to 16 the price is -100 × day cents, so yesterday's withdrawal shows ¥1.00 and
        // the one 16 days back shows ¥16.00.
        for (int day = 1; day <= 16; day++) {
            JSONObject e = new JSONObject();
            e.put("member_id", 102);
            e.put("account", "credit1");
            e.put("target_type", "余额提现");
            e.put("price", -100 * day);
            e.put("create_time", ShopData.now() - day * 86400L);
            e.put("way", 0);
            e.put("status", 1);
            server.data.seed.getJSONArray("ledger").add(e);
        }
        PlatRemainDetailActivity records = fromMine("13800000002", "654321", R.id.yemx, PlatRemainDetailActivity.class);
        // 15 of the 16 rows come in the first page, which leaves the ¥16.00 withdrawal for the
        // next one.
        waitFor(() -> rows(records) == 15);
        click(records, R.id.more);
        RechargeMoreActivity more = next(records, RechargeMoreActivity.class);
        waitFor(() -> rows(more) == 15);
        ListView list = more.findViewById(R.id.list);
        // Selecting index 14, the last loaded row, brings the end of the list on screen before the
        // pull.
        list.setSelection(14);
        pullUp(list);
        waitFor(() -> rows(more) == 16);
        // the first page's rows stay above the second page's one
        assertEquals("¥1.00", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.money)).getText().toString());
        // Index 15 is the only row of the second page, the oldest withdrawal.
        assertEquals("¥16.00", ((TextView) list.getAdapter().getView(15, null, list).findViewById(R.id.money)).getText().toString());
    }
}
