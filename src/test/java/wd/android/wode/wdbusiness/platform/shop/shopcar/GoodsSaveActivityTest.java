/*
 * Tests member 101's favourites list against the server seed. A tap opens the detail screen of an
 * on-sale item or shows a toast for one that is off sale; a leftward swipe reveals a row's
 * find-similar and delete actions; delete removes the favourite from the list and from the seed.
 * row finds a bound row by its title, swiped drags that row as a finger would, and opensDetail
 * checks the good_id of the detail screen that was started.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;

/** My favourites of member 101 (seed: the wok 1005, the cable 1009 now off sale), and find similar from one. */
public class GoodsSaveActivityTest extends ShopTestBase {
    static final String WOK = "不粘炒锅 32cm", CABLE = "编织数据线 1米";

    static GoodsSaveActivity favourites() throws Exception {
        logIn("13800000001", "123456");
        GoodsSaveActivity a = launch(GoodsSaveActivity.class, new Intent());
        // The list counts as ready once the cable's row is bound.
        waitFor(() -> row(a, CABLE) != null);
        show(a);
        return a;
    }

    static View row(Activity a, String title) {
        // Looks only at the RecyclerView's attached children, so an unbound row returns null, as
        // does a title that no row shows; callers wait for null after a delete.
        ViewGroup list = (ViewGroup) a.findViewById(R.id.recy_goods_save);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.tv_goods_save_item_name);
            if (title.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /** Swipes the row to the left, as a finger would, to show its 看相似 and 删除. */
    static View swiped(Activity a, String title) {
        View row = row(a, title);
        Rect shown = new Rect();
        row.getGlobalVisibleRect(shown);
        // Touches at the row's vertical centre in window coordinates: down 10 px inside its right
        // edge, then move and up 200 px inside it, a 190 px drag to the left. With right at 1080,
        // the press lands at 1070 and the release at 880.
        touch(row.getRootView(), shown.exactCenterY(), MotionEvent.ACTION_DOWN, shown.right - 10,
                MotionEvent.ACTION_MOVE, shown.right - 200, MotionEvent.ACTION_UP, shown.right - 200);
        return row;
    }

    static void opensDetail(Activity from, int goodsId) {
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(StandGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(goodsId, detail.getIntExtra("good_id", 0));
    }

    @Test
    public void listsOpensAndRemovesFavourites() throws Exception {
        GoodsSaveActivity a = favourites();
        // The joined text holds each row's title and price.
        assertTrue(texts(a).contains(WOK + " | 199.00"));
        tap(row(a, CABLE).findViewById(R.id.item_layout));
        // The off-sale cable only shows a toast and starts nothing.
        assertEquals("该商品已失效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(row(a, WOK).findViewById(R.id.item_layout));
        opensDetail(a, 1005);

        tap(swiped(a, CABLE).findViewById(R.id.tv_delete));
        waitFor(() -> row(a, CABLE) == null);
        // The delete reached the server: no goods_focus entry is left for goods 1009.
        assertTrue(!server.data.seed.getJSONArray("goods_focus").toString().contains("\"goods_id\":1009"));
    }

    @Test
    public void findsSimilarGoodsOfAFavourite() throws Exception {
        GoodsSaveActivity a = favourites();
        tap(swiped(a, WOK).findViewById(R.id.tv_find));
        FindSimilarActivity similar = next(a, FindSimilarActivity.class);
        // Find similar lists one goods, and its header repeats the favourite's title and price.
        waitFor(() -> ((ViewGroup) similar.findViewById(R.id.recy_find_similar)).getChildCount() == 1);
        assertTrue(texts(similar).contains("看相似 | " + WOK + " | 199.00"));
        assertTrue(texts(similar).contains("¥199.00") && texts(similar).contains("销量 60"));
        // click finds the first item_layout on the screen, which is the single similar goods.
        click(similar, R.id.item_layout);
        opensDetail(similar, 1005);
    }
}
