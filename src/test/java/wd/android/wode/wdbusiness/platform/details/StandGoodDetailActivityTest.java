/*
 * Tests the standard goods detail screen against a fake server: showing the goods, collecting and
 * uncollecting, adding a chosen spec to the cart or buying it, stock limits, sending guests to
 * login, sharing, groups of linked goods and the detail pictures. Helpers open the screen with the
 * extras that list items use, drive the spec sheet, wait for toasts, link two goods into one
 * group, count loaded pictures and check the newest collection record. Server state lives in
 * server.data and is read back to check what each action stored.
 */
package wd.android.wode.wdbusiness.platform.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;

public class StandGoodDetailActivityTest extends ShopTestBase {

    /** The detail as the home and list items open it. */
    public static StandGoodDetailActivity open(int goodsId, int specId) throws Exception {
        // Opens with type and act_id both 0; the page counts as loaded once its view-count label
        // appears.
        final StandGoodDetailActivity a = launch(StandGoodDetailActivity.class, new Intent().putExtra("good_id", goodsId)
                .putExtra("gsp_id", specId).putExtra("type", 0).putExtra("act_id", 0));
        waitFor(() -> texts(a).contains("浏览量"));
        return a;
    }

    /** In the spec sheet that the click opened: picks the spec at index, adds more pieces, confirms. */
    static void pickSpec(StandGoodDetailActivity a, int clickId, int index, int more) throws Exception {
        click(a, clickId);
        final Dialog sheet = ShadowDialog.getLatestDialog();
        final RecyclerView specs = (RecyclerView) sheet.findViewById(R.id.recycler_bottom);
        // Specs load after the sheet opens, so this waits until the list has a child at index.
        waitFor(() -> specs.getChildCount() > index);
        tap(specs.getChildAt(index));
        // Idles after choosing the spec so its price and stock update before the quantity changes.
        shadowOf(Looper.getMainLooper()).idle();
        // Each add tap raises the quantity by one from 1, so more = 2 gives 3 pieces.
        for (int i = 0; i < more; i++) tap(sheet.findViewById(R.id.tv_add));
        tap(sheet.findViewById(R.id.ok_btn));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Makes 1006 (spec 10061) and 1007 (spec 10071) one group of linked goods on the server. */
    static void linkGoods() {
        // Both goods get the same group object, so either detail lists both goods with their
        // titles.
        JSONObject group = JSON.parseObject("{group_name:'款式',goods_group:[{goods_id:1006,goods_spec_id:10061,goods_group_title:'碗碟'},"
                + "{goods_id:1007,goods_spec_id:10071,goods_group_title:'抽纸'}]}");
        server.data.goods(1006).put("goods_group", group);
        server.data.goods(1007).put("goods_group", group);
    }

    /** The detail pictures that have loaded. */
    static int picturesShown(StandGoodDetailActivity a) {
        LinearLayout pictures = (LinearLayout) a.findViewById(R.id.llt_good_detail_imags);
        int shown = 0;
        // A picture counts as loaded once its ImageView has a drawable; views still empty are not
        // counted.
        for (int i = 0; i < pictures.getChildCount(); i++) if (((ImageView) pictures.getChildAt(i)).getDrawable() != null) shown++;
        return shown;
    }

    /** Asserts that the newest collection on the server is of these goods and spec, and gives all of them. */
    static JSONArray assertNewestFocus(int goodsId, int specId) {
        JSONArray focus = server.data.seed.getJSONArray("goods_focus");
        // The newest record is taken to be the last one in the list.
        JSONObject f = focus.getJSONObject(focus.size() - 1);
        assertEquals(goodsId, f.getIntValue("goods_id"));
        assertEquals(specId, f.getIntValue("goods_spec_price_id"));
        // The whole list is returned so a caller can later check, in the same array, that
        // uncollecting removed the goods.
        return focus;
    }

    @Test
    public void showsTheGoodsAndCollectsItOnAndOff() throws Exception {
        logIn("13800000001", "123456");
        StandGoodDetailActivity a = open(1001, 10011);
        String seen = texts(a);
        assertTrue(seen, seen.contains("每日坚果混合装") && seen.contains("¥59.90--¥109.90") && seen.contains("库存140")
                && seen.contains("商品评价(2)") && seen.contains("坚果很新鲜，包装也好"));
        // Index 1 is spec 10012, so the collection records the chosen spec, not the one the screen
        // was opened with.
        pickSpec(a, R.id.collection_ll, 1, 0);
        waitForToast("收藏成功");
        JSONArray focus = assertNewestFocus(1001, 10012);
        // A second detail of the same goods shows the red heart, so the collected state is read
        // from the server when the screen opens.
        ImageView heart = (ImageView) open(1001, 10011).findViewById(R.id.collection_iv);
        assertEquals(R.mipmap.icon_active_detail_heart_red, shadowOf(heart.getBackground()).getCreatedFromResId());
        // Clicking again on the first screen uncollects; the array from before is then checked for
        // no entry of goods 1001.
        click(a, R.id.collection_ll);
        waitForToast("取消收藏成功");
        assertTrue(focus.stream().noneMatch(o -> ((JSONObject) o).getIntValue("goods_id") == 1001));
    }

    @Test
    public void addsTheChosenSpecToTheCartOrBuysItNow() throws Exception {
        logIn("13800000002", "654321");
        StandGoodDetailActivity a = open(1001, 10011);
        // Spec 10012 plus two more pieces gives count 3 in member 102's cart.
        pickSpec(a, R.id.add_shopcar_tv, 1, 2);
        waitForToast("加入购物车成功");
        JSONObject line = server.data.cart(102).get(0);
        assertEquals(10012, line.getIntValue("spec_id"));
        assertEquals(3, line.getIntValue("count"));

        a = open(1001, 10011);
        // Buying spec 10011 with one more piece opens the confirm screen with 2 pieces at 5990
        // cents each.
        pickSpec(a, R.id.buy_tv, 0, 1);
        CountersignOrderActivity order = next(a, CountersignOrderActivity.class);
        ShopCarBean.DataBeanX.GroupBean group = (ShopCarBean.DataBeanX.GroupBean) order.getIntent().getSerializableExtra("groupBean");
        ShopCarBean.DataBeanX.GroupBean.ChildBean child = group.getChild().get(0);
        assertEquals(1001, child.getGoods_id());
        assertEquals(10011, child.getGoods_spec_price_id());
        assertEquals(2, child.getGoods_total());
        assertEquals(5990, child.getGoods_price());
    }

    @Test
    public void aClosedDetailNoLongerTakesTheNextDetailsSpecChoice() throws Exception {
        logIn("13800000002", "654321");
        // Built by hand so this first screen's controller can pause, stop and destroy it.
        ActivityController<StandGoodDetailActivity> first = Robolectric.buildActivity(StandGoodDetailActivity.class,
                new Intent().putExtra("good_id", 1001).putExtra("gsp_id", 10011).putExtra("type", 0).putExtra("act_id", 0)).setup();
        StandGoodDetailActivity a = first.get();
        waitFor(() -> texts(a).contains("浏览量"));
        pickSpec(a, R.id.specification_ll, 1, 0);
        // The first sheet's price view is held so the test can see whether it changes after that
        // screen is gone.
        TextView price = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_price);
        String chosen = price.getText().toString();
        click(a, R.id.iv_back);
        first.pause().stop().destroy();
        // A spec choice on another goods' screen must not reach the closed screen's sheet, so the
        // old price text has to stay as it was.
        pickSpec(open(1005, 10051), R.id.add_shopcar_tv, 0, 0);
        assertEquals(chosen, price.getText().toString());
    }

    @Test
    public void cartRefusesMoreThanTheStockAndGuestsGoToLogin() throws Exception {
        // Opened as a guest, so adding to the cart leads to the login screen.
        StandGoodDetailActivity a = open(1005, 10051);
        click(a, R.id.add_shopcar_tv);
        next(a, LoginActivity.class);
        logIn("13800000002", "654321");
        // Member 102 already holds 14 of spec 10052; picking index 1 with one more tap asks for 2
        // further pieces, which the stock refuses, so the cart line stays at 14.
        server.data.addToCart(102, 1005, 10052, 14);
        a = open(1005, 10051);
        pickSpec(a, R.id.add_shopcar_tv, 1, 1);
        waitForToast("库存不足");
        assertEquals(14, server.data.cart(102).get(server.data.cart(102).size() - 1).getIntValue("count"));
    }

    @Test
    public void sharesTheGoodsThroughTheShareSheetOrItsCode() throws Exception {
        logIn("13800000001", "123456");
        StandGoodDetailActivity a = open(1003, 10031);
        click(a, R.id.fx_dis);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("Share") != null);
        DialogFragment sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Share");
        tap(sheet.getView().findViewById(R.id.layout_share_weichat_friend));
        // Sharing starts a chooser whose EXTRA_INTENT carries the text; the link holds the goods,
        // spec, type, act_id and the member's invite code.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("share/goods?id=1003&gsp_id=10031&type=0&act_id=0&invite=WX0101"));

        // The sheet is opened again for the code option, which opens a share screen with the goods
        // name and a QR image.
        click(a, R.id.fx_dis);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("Share") != null);
        sheet = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("Share");
        tap(sheet.getView().findViewById(R.id.layout_share_code));
        GoodsShareActivity code = next(a, GoodsShareActivity.class);
        waitFor(() -> texts(code).contains("果木烤鸭整只"));
        assertTrue(((ImageView) code.findViewById(R.id.qr_img)).getDrawable() != null);
    }

    @Test
    public void collectsLinkedGoodsBeforeAnyGroupIsChosen() throws Exception {
        logIn("13800000001", "123456");
        linkGoods();
        StandGoodDetailActivity a = open(1006, 10061);
        // Collected before any group is picked, the record uses the goods and spec the screen
        // opened with.
        click(a, R.id.collection_ll);
        waitForToast("收藏成功");
        JSONArray focus = assertNewestFocus(1006, 10061);
        click(a, R.id.collection_ll);
        waitForToast("取消收藏成功");
        assertTrue(focus.stream().noneMatch(o -> ((JSONObject) o).getIntValue("goods_id") == 1006));
    }

    @Test
    public void buysTheGoodsOfTheChosenLinkedGroup() throws Exception {
        logIn("13800000002", "654321");
        linkGoods();
        StandGoodDetailActivity a = open(1006, 10061);
        click(a, R.id.buy_tv);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView groups = (RecyclerView) sheet.findViewById(R.id.good_spec_rv);
        // One entry per linked goods; tapping the second switches the detail to goods 1007.
        waitFor(() -> groups.getChildCount() == 2);
        tap(groups.getChildAt(1));
        // The detail shows the name of goods 1007 once the switch has loaded it.
        waitFor(() -> texts(a).contains("原木抽纸 24包"));
        tap(sheet.findViewById(R.id.sure_tv));
        ShopCarBean.DataBeanX.GroupBean group = (ShopCarBean.DataBeanX.GroupBean) next(a, CountersignOrderActivity.class)
                .getIntent().getSerializableExtra("groupBean");
        assertEquals(1007, group.getChild().get(0).getGoods_id());
        assertEquals(10071, group.getChild().get(0).getGoods_spec_price_id());
    }

    @Test
    public void pullingDownShowsEachDetailPictureOnce() throws Exception {
        StandGoodDetailActivity a = open(1002, 10021);
        waitFor(() -> picturesShown(a) == 1);
        // A second picture is added on the server after the first load, so only a reload can show
        // it.
        server.data.goods(1002).getJSONArray("pictures").add("goods_1002_2");
        View list = a.findViewById(R.id.scroview_detail);
        idleFor(500);
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        // Same downward drag as a pull to refresh, starting at the centre of the scroll view.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(now, now, step[0], shown.exactCenterX(), shown.exactCenterY() + step[1], 0);
            list.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        waitFor(() -> picturesShown(a) >= 2);
        // Exactly two picture views after the refresh: the reload replaces the pictures rather
        // than appending the first one again.
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.llt_good_detail_imags)).getChildCount());
    }

    @Test
    public void showsDetailPicturesWhoseAddressIsNotTheFirstAttribute() throws Exception {
        String picture = server.data.img("goods_1004");
        // One img tag has alt before src and the other quotes src with single quotes; both must be
        // found as pictures.
        server.data.goods(1004).put("detail", "<p><img alt=\"腊肠\" src=\"" + picture + "\"/></p><p><img src='" + picture + "'/></p>");
        StandGoodDetailActivity a = open(1004, 10041);
        waitFor(() -> picturesShown(a) == 2);
    }
}
