/*
 * Walks a logged-in member through buying a jewel-member gift pack up to the payment result. It
 * also checks two smaller cases: the top menu closing when it opens customer service, and a gift
 * detail whose img tag has src after alt. Seeded server data is read after the confirm screen
 * closes to see the order the app made. It is read again after payment to see that the order's
 * status is unchanged when the payment answer is a failure. laidOut makes nested RecyclerViews
 * create their rows, so buttons inside a row can be tapped.
 */
package wd.android.wode.wdbusiness.platform.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.DiamoneBuyDetailActivity;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pay.PayOrderKanActivity;
import wd.android.wode.wdbusiness.platform.pay.PlatAfterToPayActivity;

/** Buying a jewel-member gift: JewelMemberActivity → PlatMemberGiftActivity → DiamoneBuyDetailActivity → CountersignOrderKanActivity → PayOrderKanActivity. */
public class JewelMemberActivityTest extends ShopTestBase {

    /**
     * measure(0, 0) passes an unspecified spec for both sides, and layout gives a 1000 by 3000
     * box. Until a layout pass runs, the RecyclerView has no child views and getChildAt returns
     * null.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        rv.requestLayout(); // laid out again as the screen has it at its next frame
        return rv;
    }

    @Test
    public void aGiftPackIsOrderedAndItsAlipayAnswerUnpaidShows() throws Exception {
        logIn("13800000001", "123456");
        JewelMemberActivity jewel = launch(JewelMemberActivity.class, new Intent());
        waitFor(() -> texts(jewel).contains("1. 全场商品九五折"));
        click(jewel, R.id.upgrade);
        PlatMemberGiftActivity gifts = next(jewel, PlatMemberGiftActivity.class);
        RecyclerView outer = gifts.findViewById(R.id.ry_gift);
        // The adapter is set only once the gift list arrives, so laying out earlier would build no
        // rows.
        waitFor(() -> outer.getAdapter() != null);
        // Row 1 of the outer list holds the nested recycler. Its row 0 is the first gift, whose
        // buy button is tapped.
        RecyclerView inner = laidOut(outer).getChildAt(1).findViewById(R.id.recycler);
        tap(laidOut(inner).getChildAt(0).findViewById(R.id.buy));

        DiamoneBuyDetailActivity detail = next(gifts, DiamoneBuyDetailActivity.class);
        waitFor(() -> texts(detail).contains("钻石会员礼包A"));
        click(detail, R.id.to_buy_diamone_ll);
        CountersignOrderKanActivity confirm = next(detail, CountersignOrderKanActivity.class);
        waitFor(() -> texts(confirm).contains("建国路88号"));
        assertTrue(texts(confirm).contains("需付款：¥399.00"));
        click(confirm, R.id.next);
        // The order is read only after the confirm screen is finishing, by which point it exists
        // in the seed; its gift_id must be 501.
        waitFor(confirm::isFinishing);
        JSONObject order = server.data.seed.getJSONArray("diamondOrders").getJSONObject(0);
        assertEquals(501, order.getIntValue("gift_id"));

        PayOrderKanActivity pay = next(confirm, PayOrderKanActivity.class);
        waitFor(() -> texts(pay).contains("¥399.00"));
        click(pay, R.id.rl_alipay);
        idleFor(1000);
        click(pay, R.id.tv_confirm_payment);
        // The test waits until some activity has been started before next is asked for the result
        // screen.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PlatAfterToPayActivity result = next(pay, PlatAfterToPayActivity.class);
        assertTrue(texts(result).contains("支付失败"));
        // order_status stays 0, so the failed payment answer leaves the order unpaid.
        assertEquals(0, order.getIntValue("order_status"));
    }

    @Test
    public void theMenuClosesWhenItOpensCustomerService() throws Exception {
        logIn("13800000001", "123456");
        JewelMemberActivity jewel = launch(JewelMemberActivity.class, new Intent());
        click(jewel, R.id.lk_search);
        // The popup is the latest one the application recorded, which is the menu that lk_search
        // opens.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(menu.getContentView().findViewById(R.id.llt_customer_service));
        next(jewel, PlatWebChatActivity.class);
        assertFalse(menu.isShowing());
    }

    @Test
    public void showsAGiftsDetailPictureWhoseAddressIsNotTheFirstAttribute() throws Exception {
        String picture = server.data.img("gift_502");
        // Gift 502's detail HTML puts alt before a single-quoted src, so the picture address is
        // not the first attribute of the tag.
        server.data.seed.getJSONObject("diamond").getJSONArray("gifts").getJSONObject(1)
                .put("detail", "<p><img alt=\"礼包\" src='" + picture + "'/></p>");
        DiamoneBuyDetailActivity detail = launch(DiamoneBuyDetailActivity.class, new Intent().putExtra("name", "钻石会员礼包B")
                .putExtra("goodid", 502).putExtra("iskj_member", true));
        LinearLayout pictures = detail.findViewById(R.id.llt_good_detail_imags);
        // Exactly one ImageView with a drawable means the address was found and the picture
        // loaded.
        waitFor(() -> pictures.getChildCount() == 1 && ((ImageView) pictures.getChildAt(0)).getDrawable() != null);
    }
}
