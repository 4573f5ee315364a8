/*
 * Builds the order that the confirm screen gets from the cart or from buy-now, places it, and
 * checks the server's order list, the member's cart and the pay screen that follows. group makes
 * the one-line GroupBean that both callers hand on; confirm launches the screen and waits for the
 * default address before the test goes on.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.pay.PayOrderActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean.DataBeanX.GroupBean;

/** Placing an order: CountersignOrderActivity with what the cart (ShopCarFragment) or a goods' detail sends → PayOrderActivity. */
public class CountersignOrderActivityTest extends ShopTestBase {

    /** A shop group of one chosen line, as the cart and the goods' detail hand it on. */
    static GroupBean group(int lineId, int goodsId, int specId, int shopId, int price, int count) {
        // The child is marked selected so the line counts as chosen; prices are in cents.
        GroupBean.ChildBean child = new GroupBean.ChildBean();
        child.setId(lineId);
        child.setGoods_id(goodsId);
        child.setGoods_spec_price_id(specId);
        child.setBis_id(shopId);
        child.setGoods_price(price);
        child.setGoods_total(count);
        child.setSelected(true);
        GroupBean group = new GroupBean();
        group.setId(shopId);
        group.setChild(new ArrayList<>(Collections.singletonList(child)));
        return group;
    }

    private static CountersignOrderActivity confirm(Intent intent) throws Exception {
        CountersignOrderActivity confirm = launch(CountersignOrderActivity.class, intent);
        waitFor(() -> texts(confirm).contains("建国路88号"));
        return confirm;
    }

    @Test
    public void theCartsChosenLinesBecomeAnUnpaidOrderThatThePayScreenShows() throws Exception {
        logIn("13800000001", "123456");
        JSONObject line = server.data.cart(101).get(0);
        // Uses the cart line's real id so placing the order can drop that line from the cart; 5990
        // cents × 2 gives the ¥119.80 total checked next.
        ArrayList<GroupBean> shop = new ArrayList<>(Collections.singletonList(group(line.getIntValue("id"), 1001, 10011, 1, 5990, 2)));
        CountersignOrderActivity confirm = confirm(new Intent().putExtra("shop", shop));
        assertTrue(texts(confirm).contains("需付款：¥119.80"));
        RecyclerView goods = confirm.findViewById(R.id.list);
        // Measuring and laying out the RecyclerView binds its rows, so child 0 and its note field
        // exist to be typed into.
        goods.measure(0, 0);
        goods.layout(0, 0, 1000, 2000);
        goods.requestLayout(); // laid out again as the screen has it at its next frame
        ((EditText) goods.getChildAt(0).findViewById(R.id.et_message)).setText("请尽快发货");
        int orders = server.data.orders.size();

        click(confirm, R.id.next);
        waitFor(confirm::isFinishing);
        JSONObject order = server.data.orders.getJSONObject(orders);
        assertEquals("请尽快发货", order.getString("user_note"));
        // Status 0 is the unpaid state the pay screen then shows.
        assertEquals(0, order.getIntValue("order_status"));
        assertEquals(2, order.getJSONArray("goods").getJSONObject(0).getIntValue("num"));
        assertTrue(!server.data.cart(101).contains(line));
        PayOrderActivity pay = next(confirm, PayOrderActivity.class);
        waitFor(() -> texts(pay).contains("¥119.80"));
        // The pay screen shows the new order's number, so it was passed the order just created.
        assertTrue(texts(pay).contains(order.getString("order_sn")));
    }

    @Test
    public void anOrderNeedsAnAddressAndGoodsInStock() throws Exception {
        logIn("13800000005", "111111"); // a member with no address
        // Buy-now sends one group under groupBean, with line id 0 as it comes from no cart; 51
        // items of goods 1008 is more than its stock.
        Intent buyNow = new Intent().putExtra("groupBean", group(0, 1008, 10081, 1, 6900, 51));
        CountersignOrderActivity confirm = launch(CountersignOrderActivity.class, buyNow);
        waitFor(() -> texts(confirm).contains("请添加收货地址"));
        click(confirm, R.id.next);
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());

        logIn("13800000001", "123456");
        int orders = server.data.orders.size();
        // The same intent for a member with an address gets past the address check and meets the
        // stock check instead, which leaves no order and starts no screen.
        CountersignOrderActivity again = confirm(buyNow);
        idleFor(1000);
        click(again, R.id.next);
        waitFor(() -> "快充充电器 20W 库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(orders, server.data.orders.size());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }
}
