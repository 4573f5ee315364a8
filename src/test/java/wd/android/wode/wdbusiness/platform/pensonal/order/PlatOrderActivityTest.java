/*
 * Tests the order list screen's five tabs, the order detail screen and their actions on the seeded
 * orders SO9001 to SO9005. Name-ascending order runs the tests as a, b, c. The listing test a
 * expects the orders that b later confirms, cancels and deletes. The helpers log in and open the
 * list on a given page, read a tab's order numbers from its adapter, and open the detail of a
 * tab's first order.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.order.details.OrderDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;

/** My orders by status (PlatMineFragment's order buttons send the page), an order's detail and its actions. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlatOrderActivityTest extends OrderTests {

    /**
     * Keeps the controller so a test can pause and resume the list around the detail screen.
     */
    static ActivityController<PlatOrderActivity> orders(int page) throws Exception {
        logIn("13800000001", "123456");
        return open(PlatOrderActivity.class, new Intent().putExtra("page", page));
    }

    /** The numbers of the orders a tab lists. */
    static String sns(PlatOrderActivity a, int i) {
        // Reads the adapter rather than the child views, so orders scrolled off screen still
        // count; a null adapter gives an empty string.
        Adapter list = ((ListView) tab(a, i).findViewById(R.id.order_list)).getAdapter();
        StringBuilder out = new StringBuilder();
        for (int k = 0; list != null && k < list.getCount(); k++) {
            Object o = list.getItem(k);
            // Items of other types are skipped, so only order entries are listed.
            if (o instanceof PlatOrderListInfo.data.Data) out.append(((PlatOrderListInfo.data.Data) o).getOrder_sn()).append(' ');
        }
        return out.toString().trim();
    }

    static void waitForOrders(final PlatOrderActivity a, final int i, final String sns) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return sns(a, i).equals(sns);
            }
        });
    }

    static View tab(PlatOrderActivity a, int i) {
        // The tab page fragments are held by index; getView stays null until a fragment has been
        // created.
        return a.list.get(i).getView();
    }

    /** Opens the detail of the order shown first in the tab, as a tap on its goods does. */
    static OrderDetailsActivity detail(PlatOrderActivity a, int i) {
        // Clicks position 0 of the first order row's nested goods list, which opens the detail of
        // that order.
        ListView goods = (ListView) ((ListView) tab(a, i).findViewById(R.id.order_list)).getChildAt(0).findViewById(R.id.list);
        goods.performItemClick(goods.getChildAt(0), 0, 0);
        return next(a, OrderDetailsActivity.class);
    }

    @Test
    public void a_listsTheOrdersOfEachStatusAndAllOfThemUnderAll() throws Exception {
        PlatOrderActivity a = orders(3).get();
        // page 3 selects the fourth tab, the shipped orders.
        assertEquals(3, a.tab.getSelectedTabPosition());
        waitForText(tab(a, 3), "SO9002");
        String shipped = texts(tab(a, 3));
        assertTrue(shipped, shipped.contains("卖家已发货") && shipped.contains("确认收货") && shipped.contains("原木抽纸 24包"));
        assertFalse(shipped.contains("SO9001"));
        waitForText(tab(a, 1), "SO9001");
        assertTrue(texts(tab(a, 1)).contains("立即付款"));
        // Tab 0 lists every order, while tab 4 lists only SO9004 and SO9005.
        waitForOrders(a, 0, "SO9002 SO9001 SO9003 SO9004 SO9005");
        waitForOrders(a, 4, "SO9004 SO9005");
    }

    @Test
    public void b_detailConfirmsCancelsAndDeletesAndTheListFollows() throws Exception {
        ActivityController<PlatOrderActivity> c = orders(3);
        PlatOrderActivity a = c.get();
        waitForText(tab(a, 3), "SO9002");
        OrderDetailsActivity d = detail(a, 3);
        waitForText(d, "快递单号：YT9002");
        assertTrue(texts(d).contains("卖家已发货"));
        // The list is paused while the detail is on top and resumed after the detail finishes,
        // giving it the lifecycle a device would; the tab checks come after the resume.
        c.pause();
        click(d, R.id.btn1);
        confirm();
        waitFinished(d);
        // Confirming receipt sets status 3, so the shipped tab empties and SO9002 heads tab 4.
        assertEquals(3, order(9002).getIntValue("order_status"));
        c.resume();
        waitForOrders(a, 3, "");
        waitForOrders(a, 4, "SO9002 SO9004 SO9005");

        waitForText(tab(a, 1), "SO9001");
        d = detail(a, 1);
        waitForText(d, "待付款");
        click(d, R.id.btn2);
        confirm();
        waitFinished(d);
        // Cancelling sets status -1, and the order still shows in the pending tab. Its detail
        // opens again, now 已取消, where btn1 deletes the order from the server's orders.
        assertEquals(-1, order(9001).getIntValue("order_status"));
        d = detail(a, 1);
        waitForText(d, "已取消");
        click(d, R.id.btn1);
        confirm();
        waitFinished(d);
        assertNull(order(9001));
    }

    @Test
    public void c_aRemindIsTakenOnceThenRefused() throws Exception {
        PlatOrderActivity a = orders(2).get();
        waitForText(tab(a, 2), "SO9003");
        // The first remind succeeds and marks the order; a second tap on the same button gets the
        // refusal instead.
        tap(withText(tab(a, 2), "提醒发货"));
        waitForToast("已提醒卖家尽快发货");
        tap(withText(tab(a, 2), "提醒发货"));
        waitForToast("您已提醒过卖家发货，请耐心等待");
        assertTrue(order(9003).getBooleanValue("reminded"));
    }
}
