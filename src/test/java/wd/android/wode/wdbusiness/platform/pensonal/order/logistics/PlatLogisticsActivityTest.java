/*
 * Taps 查看物流 on SO9002 in the shipped tab and checks the logistics screen: its status, waybill
 * number and carrier, and that the newest step comes before the pickup step. A waybill the server
 * does not know, YT0000 passed as the num extra, must bring the failure toast.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.logistics;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

import wd.android.wode.wdbusiness.platform.pensonal.order.OrderTests;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrderActivity;

/** Tracking a sent order: its waybill's steps as the stand-in holds them. */
public class PlatLogisticsActivityTest extends OrderTests {

    @Test
    public void showsTheWaybillsStepsNewestFirst() throws Exception {
        logIn("13800000001", "123456");
        PlatOrderActivity orders = launch(PlatOrderActivity.class, new Intent().putExtra("page", 3));
        View shipped = orders.list.get(3).getView();
        waitForText(shipped, "SO9002");
        tap(withText(shipped, "查看物流"));
        PlatLogisticsActivity l = next(orders, PlatLogisticsActivity.class);
        waitForText(l, "快件正在派送中");
        String seen = texts(l);
        assertTrue(seen, seen.contains("待签收") && seen.contains("运单编号：YT9002") && seen.contains("承运来源：五洲自营旗舰店"));
        // Texts are gathered in layout order, so newest first means the delivery step appears
        // earlier in the string.
        assertTrue(seen.indexOf("快件正在派送中") < seen.indexOf("卖家已发货，快件已揽收"));
    }

    @Test
    public void anUnknownWaybillShowsTheFailure() throws Exception {
        logIn("13800000001", "123456");
        launch(PlatLogisticsActivity.class, new Intent().putExtra("num", "YT0000"));
        waitForToast("获取物流信息失败");
    }
}
