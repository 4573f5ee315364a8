/*
 * Tests the goods detail screen opened with a flag for seckill (isq), group (isp) or brand (ispp)
 * buying, or with no flag. Buying through the quantity sheet opens the confirm screen, whose
 * goods_type extra and goods bean carry the price for each kind in cents. The comments tab and its
 * see-all screen are checked too.
 */
package wd.android.wode.wdbusiness.platform.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.orderto.PlatCountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;

public class GoodDetailsActivityTest extends ShopTestBase {

    private static GoodDetailsActivity open(int goodsId, String kind, String title) throws Exception {
        Intent intent = new Intent().putExtra("goodid", goodsId).putExtra("name", title);
        // A null kind opens the plain detail without any flag.
        if (kind != null) intent.putExtra(kind, true);
        GoodDetailsActivity a = launch(GoodDetailsActivity.class, intent);
        // The screen is ready once the title and the comments heading are both shown.
        waitFor(() -> texts(a).contains(title) && texts(a).contains("用户评价"));
        return a;
    }

    /** Buy now, with one more piece in the quantity dialog: the confirm screen that opens and its goods. */
    private static ShopCarBean.DataBeanX.GroupBean.ChildBean buy(GoodDetailsActivity a, int goodsType) throws Exception {
        click(a, R.id.buy_now);
        View sheet = null;
        // Keeps the view of the last SelecStyleDialogFragment attached after the buy click.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof SelecStyleDialogFragment) sheet = f.getView();
        // One tap on add raises the quantity from 1 to 2, the goods_total asserted below.
        tap(sheet.findViewById(R.id.add));
        // idleFor(0) runs pending main-thread work so each tap takes effect before the next.
        idleFor(0);
        tap(sheet.findViewById(R.id.sure));
        idleFor(0);
        PlatCountersignOrderActivity order = next(a, PlatCountersignOrderActivity.class);
        // goods_type is 1 for seckill, 2 for group and 3 for brand buying, as the tests pass it.
        assertEquals(goodsType, order.getIntent().getIntExtra("goods_type", -1));
        ShopCarBean.DataBeanX.GroupBean group = (ShopCarBean.DataBeanX.GroupBean) order.getIntent().getSerializableExtra("goodListInfo");
        assertEquals("京味", group.getName());
        ShopCarBean.DataBeanX.GroupBean.ChildBean child = group.getChild().get(0);
        assertEquals(1004, child.getGoods_id());
        assertEquals(2, child.getGoods_total());
        return child;
    }

    @Test
    public void buysASeckillGoodsAtItsPriceOnTheConfirmScreen() throws Exception {
        logIn("13800000001", "123456");
        GoodDetailsActivity a = open(1004, "isq", "广式腊肠");
        assertTrue(texts(a).contains("￥39.00"));
        // The 39.00 shown on screen is 3900 cents in the bean.
        assertEquals(3900, buy(a, 1).getGoods_price());
    }

    @Test
    public void groupAndBrandGoodsOpenTheirConfirmScreenAtTheirPrice() throws Exception {
        logIn("13800000001", "123456");
        GoodDetailsActivity group = open(1004, "isp", "广式腊肠");
        assertTrue(texts(group).contains("拼团价￥36.00"));
        assertEquals(3600, buy(group, 2).getGoods_price());
        // Brand buying of the same goods is priced at 4500 cents.
        assertEquals(4500, buy(open(1004, "ispp", "广式腊肠"), 3).getGoods_price());
    }

    @Test
    public void showsTheGoodsCommentsAndAllOfThemOnTheMoreScreen() throws Exception {
        GoodDetailsActivity a = open(1001, null, "每日坚果混合装");
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tabs);
        // Tab 1 holds the comments; show is called before its text is read.
        tabs.getTabAt(1).select();
        show(a);
        assertTrue(texts(a).contains("味道一般，价格还行"));
        click(a, R.id.seeall);
        EstimateMoreActivity more = next(a, EstimateMoreActivity.class);
        waitFor(() -> texts(more).contains("味道一般，价格还行") && texts(more).contains("坚果很新鲜，包装也好"));
    }
}
