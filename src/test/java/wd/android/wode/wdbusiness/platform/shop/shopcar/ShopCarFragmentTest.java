/*
 * Drives the cart tab of PlatMainActivity for member 101 through Robolectric and checks both the
 * screen and the server's cart data after each step. Before every test seedCart rebuilds the
 * member's cart, and most tests then call openCart, which logs in, launches the main activity and
 * switches to the cart tab. The helpers row, tap and text read and act on the visible list, while
 * line reads the server-side cart line an action should have changed. Most checks therefore wait
 * for the screen first and then compare it with the server.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderActivity;

/** The cart tab of member 101 (seed: nuts 1001 x2, duck 1003 x1, the cable 1009 now off sale). */
public class ShopCarFragmentTest extends ShopTestBase {
    /**
     * Product titles as the rows show them; row() matches them exactly against tv_product_name.
     */
    static final String NUTS = "每日坚果混合装", DUCK = "果木烤鸭整只";
    PlatMainActivity main;

    @Before
    public void seedCart() {
        // Removing member 101's cart first makes each test start from exactly the three lines
        // added below.
        server.data.carts.remove(101);
        // Arguments are member, goods, spec and count: two of the nuts in spec 10011.
        server.data.addToCart(101, 1001, 10011, 2);
        server.data.addToCart(101, 1003, 10031, 1);
        // The cable line is off sale, so select-all counts two goods, not three.
        server.data.addToCart(101, 1009, 10091, 1);
    }

    void openCart() throws Exception {
        logIn("13800000001", "123456");
        main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab3_r1);
        // Rows load from the server asynchronously, so the duck row appearing marks the list as
        // filled.
        waitFor(() -> row(DUCK) != null);
        show(main);
    }

    /** The cart row of a goods, or null. */
    View row(String title) {
        // Scans only the children the list has attached at the moment, so a goods scrolled out of
        // view reads as null, which the swipe test relies on; with two rows of one title the first
        // one wins.
        ViewGroup list = (ViewGroup) main.findViewById(R.id.exListView);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_product_name);
            if (name != null && title.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    void tap(String title, int id) {
        tap(row(title).findViewById(id));
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    JSONObject line(int goodsId) {
        // Reads member 101's cart on the server, not the screen; gives null once the line is
        // deleted or moved, and the first line if a goods appears twice.
        for (JSONObject l : server.data.cart(101)) if (l.getIntValue("goods_id") == goodsId) return l;
        return null;
    }

    void confirm() {
        // Goes ahead with the tips dialog shown by delete or move-to-favourites by tapping its
        // btn_cancel view; the tests then wait for the row to vanish.
        Dialog tips = ShadowDialog.getLatestDialog();
        tap(tips.findViewById(R.id.btn_cancel));
    }

    @Test
    public void changesQuantityAndSpecAndChecksOutTheSelection() throws Exception {
        openCart();
        assertFalse(texts(main).contains("购物车是空的"));
        tap(NUTS, R.id.tv_add);
        // Adding goes through the server, so the count is awaited on screen before the server line
        // is checked at 3.
        waitFor(() -> ((TextView) row(NUTS).findViewById(R.id.tv_product_number)).getText().toString().equals("3"));
        assertEquals(3, line(1001).getIntValue("count"));
        tap(NUTS, R.id.cb_product);
        tap(DUCK, R.id.cb_product);
        // Nuts cost 59.90 each (two of them give 119.80 in the no-network test), so 3 × 59.90 =
        // 179.70 plus one duck at 128.00 gives 307.70.
        assertEquals("¥307.70", text(R.id.tv_total_price));
        assertEquals("结算(2)", text(R.id.tv_go_to_pay));

        tap(NUTS, R.id.tv_shop_child_specifications);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_bottom) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView sizes = (RecyclerView) sheet.findViewById(R.id.recycler_bottom);
        // The tap sits inside the wait and is repeated until the price reads 109.90, since the
        // size list may still be empty or the price not yet updated after the first tap.
        waitFor(() -> {
            tap(sizes.getChildAt(1));
            return ((TextView) sheet.findViewById(R.id.tv_price)).getText().toString().equals("¥109.90");
        });
        tap(sheet.findViewById(R.id.ok_btn));
        // Choosing a spec changes the line's spec on the server and resets its count to 1, so the
        // total becomes 109.90 + 128.00 = 237.90.
        waitFor(() -> line(1001).getIntValue("spec_id") == 10012);
        assertEquals(1, line(1001).getIntValue("count"));
        waitFor(() -> row(NUTS) != null && "规格:1000g".equals(((TextView) row(NUTS).findViewById(R.id.tv_shop_child_specifications)).getText().toString()));
        assertEquals("¥237.90", text(R.id.tv_total_price));

        click(main, R.id.tv_go_to_pay);
        // Checkout starts CountersignOrderActivity with the chosen lines grouped in the "shop"
        // extra; the first group must hold only the nuts line and the second begin with the duck
        // line, matched by cart line id.
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(CountersignOrderActivity.class.getName(), order.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<ShopCarBean.DataBeanX.GroupBean> shops = (ArrayList<ShopCarBean.DataBeanX.GroupBean>) order.getSerializableExtra("shop");
        assertEquals(2, shops.size());
        assertEquals(1, shops.get(0).getChild().size());
        assertEquals(line(1001).getIntValue("id"), shops.get(0).getChild().get(0).getId());
        assertEquals(line(1003).getIntValue("id"), shops.get(1).getChild().get(0).getId());
    }

    @Test
    public void aReloadWithoutNetworkLeavesTheShownCartSelectable() throws Exception {
        openCart();
        // With no active network the refresh runs offline; the rows already shown must stay
        // usable, and nuts at its seeded count of 2 gives 2 × 59.90 = 119.80.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((ShopCarFragment) main.getSupportFragmentManager().findFragmentByTag("shop")).onRefresh();
        tap(NUTS, R.id.cb_product);
        assertEquals("¥119.80", text(R.id.tv_total_price));
        assertEquals("结算(1)", text(R.id.tv_go_to_pay));
    }

    @Test
    public void deletesAndMovesToFavourites() throws Exception {
        openCart();
        click(main, R.id.tv_edit);
        tap(DUCK, R.id.cb_product);
        click(main, R.id.tv_delete);
        confirm();
        waitFor(() -> row(DUCK) == null);
        assertNull(line(1003));

        tap(NUTS, R.id.cb_product);
        click(main, R.id.tv_move_shopcar);
        confirm();
        waitFor(() -> row(NUTS) == null);
        assertNull(line(1001));
        // Moving to favourites also adds the goods to the goods_focus list of the server's seed
        // data.
        assertTrue(server.data.seed.getJSONArray("goods_focus").toString().contains("\"goods_id\":1001"));
    }

    @Test
    public void aRowSwipedOpenAndThenDraggedOffTheListLendsItsDeleteToNoOtherGoods() throws Exception {
        // Nine more lines of one each; spec / 10 gives the goods id (10012 gives 1001, 10081 gives
        // 1008), so the list grows long enough for a flick to carry the nuts rows out of view.
        for (int spec : new int[]{10012, 10021, 10022, 10041, 10051, 10052, 10061, 10071, 10081}) server.data.addToCart(101, spec / 10, spec, 1);
        logIn("13800000001", "123456");
        main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab3_r1);
        waitFor(() -> row(NUTS) != null);
        View nuts = row(NUTS);
        Rect shown = new Rect();
        nuts.getGlobalVisibleRect(shown);
        // Presses near the row's right edge and drags 190 pixels left along its vertical centre,
        // which must open its delete action.
        touch(nuts.getRootView(), shown.exactCenterY(), MotionEvent.ACTION_DOWN, shown.right - 10,
                MotionEvent.ACTION_MOVE, shown.right - 200, MotionEvent.ACTION_UP, shown.right - 200);
        assertEquals(View.VISIBLE, nuts.findViewById(R.id.delete_action).getVisibility());

        // the same finger then flicks that row up and off the list
        long now = SystemClock.uptimeMillis();
        // Six events 16 ms apart, the first a down and the last an up, each 50 pixels higher, so
        // the finger travels 250 pixels up in 80 ms.
        for (int i = 0; i <= 5; i++) {
            MotionEvent drag = MotionEvent.obtain(now, now + i * 16, i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    shown.exactCenterX(), shown.exactCenterY() - i * 50, 0);
            nuts.getRootView().dispatchTouchEvent(drag);
            drag.recycle();
        }
        // Lets the fling and any row recycling finish before the list is read.
        idleFor(2000);
        assertNull(row(NUTS));
        ViewGroup list = (ViewGroup) main.findViewById(R.id.exListView);
        // Whatever rows now fill the list, possibly in reused views, none may show an open delete
        // action.
        for (int i = 0; i < list.getChildCount(); i++) {
            View delete = list.getChildAt(i).findViewById(R.id.delete_action);
            if (delete != null) assertEquals(View.GONE, delete.getVisibility());
        }
    }

    @Test
    public void checkoutTakesValidGoodsOnlyAndTheServerKeepsToTheStock() throws Exception {
        // The duck line is set to 30 on the server before the cart loads; the test expects the
        // server to refuse one more.
        line(1003).put("count", 30);
        openCart();
        click(main, R.id.tv_go_to_pay);
        // With nothing checked, checkout only shows a toast and starts no activity.
        assertEquals("请选择要支付的商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Select-all picks the two goods on sale: 30 × 128.00 + 2 × 59.90 = 3959.80.
        click(main, R.id.all_chekbox);
        assertEquals("结算(2)", text(R.id.tv_go_to_pay));
        assertEquals("¥3959.80", text(R.id.tv_total_price));

        tap(DUCK, R.id.tv_add);
        // The add is refused with a toast, and both the screen and the server keep 30.
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", ((TextView) row(DUCK).findViewById(R.id.tv_product_number)).getText().toString());
        assertEquals(30, line(1003).getIntValue("count"));
    }
}
