/*
 * Covers commenting on the goods of a received order through two routes. One is the order list's
 * comment entry, which leads to a per-goods list and the write-comment screen; the other is the
 * order detail's comment screen, with one rating and text row per goods. Server state is read back
 * through comment, which finds a stored comment by its order-goods id. The tests check the stored
 * text and star, that a second send fails and leaves the first comment as it was, that a photo
 * added on one row is not sent with another row, and that empty text is refused.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.order.OrderTests;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.comment.PlatOrderCommentActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.details.PlatOrderDetailsActivity;

/** Commenting on the goods of a received order, from the order list and from the pushed order detail. */
public class OrderWaitActivityTest extends OrderTests {

    static JSONObject comment(int orderGoodsId) {
        // Linear search over the server's comments that returns the first match, or null when no
        // comment exists for that id.
        for (Object o : server.data.seed.getJSONArray("comments")) if (((JSONObject) o).getIntValue("order_goods_id") == orderGoodsId) return (JSONObject) o;
        return null;
    }

    @Test
    public void commentsOnAGoodsOfAReceivedOrderAndReadsItBack() throws Exception {
        logIn("13800000001", "123456");
        // Page 4 opens the order list on the tab whose fragment is list index 4, used here for
        // received orders.
        PlatOrderActivity orders = launch(PlatOrderActivity.class, new Intent().putExtra("page", 4));
        View received = orders.list.get(4).getView();
        waitForText(received, "SO9004");
        tap(withText(received, "评价"));
        ActivityController<OrderWaitActivity> c = openNext(orders, OrderWaitActivity.class);
        OrderWaitActivity wait = c.get();
        waitForText(wait, "编织数据线 1米");
        tap(withText(wait.getWindow().getDecorView(), "写评价"));
        MakeCommentActivity make = next(wait, MakeCommentActivity.class);
        // The waiting screen is paused while the comment is written and resumed only after the
        // server holds it.
        c.pause();
        type(make, R.id.et_message, "很好用，不粘锅");
        click(make, R.id.toolbar_titles);
        waitFinished(make);
        assertEquals("很好用，不粘锅", comment(90041).getString("content"));
        // No rating was set on this screen, so 5 is the star value it sends by default.
        assertEquals(5, comment(90041).getIntValue("star"));
        c.resume();
        final RecyclerView goods = (RecyclerView) wait.findViewById(R.id.wait_rv);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait needs a laid-out child first; the row's button text turns to
                // view-comment once the list reflects the new comment.
                return goods.getChildCount() > 0 && texts(goods.getChildAt(0)).contains("查看评价");
            }
        });
        tap(withText(goods.getChildAt(0), "查看评价"));
        CommentMessageActivity read = next(wait, CommentMessageActivity.class);
        waitForText(read, "很好用，不粘锅");
        assertTrue(texts(read).contains("王小明"));
    }

    /**
     * Opens the detail of a completed ordinary order (status 3, order_type 0) and taps its first
     * action button, which leads to the comment screen.
     */
    static PlatOrderCommentActivity commentScreen(int orderId) throws Exception {
        PlatOrderDetailsActivity d = launch(PlatOrderDetailsActivity.class, new Intent()
                .putExtra("orderId", orderId).putExtra("order_type", 0).putExtra("status", 3));
        waitForText(d, "已完成");
        click(d, R.id.btn1);
        return next(d, PlatOrderCommentActivity.class);
    }

    /** Fills and sends the comment row of the goods at that position. */
    static void send(PlatOrderCommentActivity p, int position, String text) {
        ListView list = (ListView) p.findViewById(R.id.list);
        // A short idle lets the list lay out its rows.
        idleFor(20);
        // getChildAt takes an index among the visible rows, so the first visible position is
        // subtracted: for position 1 with first visible 0, child 1 is used.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        ((RatingBar) row.findViewById(R.id.rb)).setRating(4);
        ((EditText) row.findViewById(R.id.description)).setText(text);
        // Rating 4 and the text are set straight on the row's views before the row's own send
        // button is tapped.
        tap(row.findViewById(R.id.commit));
    }

    @Test
    public void aPhotoAddedOnOneGoodsIsNotSentWithAnotherGoodsComment() throws Exception {
        // Adds completed order 9104 for member 102 with two goods, so rows 0 and 1 belong to
        // different goods.
        server.data.orders.add(JSON.parseObject("{\"id\":9104,\"order_sn\":\"SO9104\",\"member_id\":102,\"shop_id\":1,\"order_status\":3,\"days_ago\":6,"
                + "\"goods\":[{\"goods_id\":1005,\"spec_id\":10051,\"num\":1,\"price\":12900},{\"goods_id\":1009,\"spec_id\":10091,\"num\":1,\"price\":1990}]}"));
        logIn("13800000002", "654321");
        PlatOrderCommentActivity p = commentScreen(9104);
        ListView list = (ListView) p.findViewById(R.id.list);
        idleFor(20);
        // The photo is attached on row 0, goods 1005.
        ImageView photo = (ImageView) list.getChildAt(0).findViewById(R.id.img1);
        tap(photo);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ll_shoot));
        ShadowActivity.IntentForResult camera = shadowOf(p).getNextStartedActivityForResult();
        File shot = new File(p.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The captured file path is returned under the CAMEAR_PATH extra.
        shadowOf(p).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("CAMEAR_PATH", shot.getPath()));
        // A drawable on row 0's image shows that the photo was taken in.
        waitFor(() -> photo.getDrawable() != null);
        // Row 1 is sent, and its stored comment 91042 must have an empty picture list.
        send(p, 1, "线很结实");
        waitForToast("提交成功");
        assertEquals("[]", comment(91042).getString("pics"));
    }

    @Test
    public void theOrderDetailsCommentScreenSendsOneCommentPerGoodsAndEmptyTextIsStopped() throws Exception {
        logIn("13800000001", "123456");
        PlatOrderCommentActivity p = commentScreen(9004);
        send(p, 1, "线很结实");
        waitForToast("提交成功");
        assertEquals(4, comment(90042).getIntValue("star"));
        assertEquals("线很结实", comment(90042).getString("content"));

        // Order 9005's goods already has a comment, so a second send is refused and the earlier
        // text stays.
        send(commentScreen(9005), 0, "再评一次");
        waitForToast("提交失败");
        assertEquals("碗碟很精致，包装完好", comment(90051).getString("content"));

        // Opening the write screen directly with a goodId and sending with no text runs into the
        // empty-text check.
        MakeCommentActivity make = launch(MakeCommentActivity.class, new Intent().putExtra("goodId", 90041));
        click(make, R.id.toolbar_titles);
        waitForToast("请先输入评论内容");
    }
}
