/*
 * Covers writing a goods comment from the standard goods detail screen: open the detail, tap the
 * write-comment icon, attach a gallery picture, set a star rating by touch, type text and tap the
 * toolbar title to send. The posted record is then read straight from the fake server's seed data,
 * including the uploaded image address with its size suffix. The detail screen is then reopened to
 * check the comment count and text. A second test sends first with empty text and then as a guest,
 * and checks the toasts and that no comment was added.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivityTest;

public class MakeCommentActivityTest extends ShopTestBase {

    /**
     * Reaches the comment screen the way a shopper does, through the detail page's write-comment
     * icon, so the screen gets whatever extras the detail passes to it.
     */
    private static MakeCommentActivity writeOn(int goodsId, int specId) throws Exception {
        StandGoodDetailActivity detail = StandGoodDetailActivityTest.open(goodsId, specId);
        click(detail, R.id.write_comment_iv);
        return next(detail, MakeCommentActivity.class);
    }

    /** Picks a picture from the gallery, as the sheet's second choice and the picker answer. */
    private static void pickPicture(MakeCommentActivity make) throws Exception {
        RecyclerView tiles = (RecyclerView) make.findViewById(R.id.ry_comment);
        // The picture tiles fill in after layout, so the first tile can only be clicked once at
        // least one child exists.
        waitFor(() -> tiles.getChildCount() > 0);
        click(tiles.getChildAt(0).findViewById(R.id.item_image));
        clickText((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // Earlier for-result starts are skipped until the ACTION_PICK one is found, because the
        // result has to be delivered against the intent the picker was started with.
        Intent pick = shadowOf(make).getNextStartedActivityForResult().intent;
        while (!Intent.ACTION_PICK.equals(pick.getAction())) pick = shadowOf(make).getNextStartedActivityForResult().intent;
        File file = new File(make.getCacheDir(), "duck.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8 by 6 PNG is written so the upload has a file to read; these sizes come back
            // later as the 8*6 suffix on the stored image address.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(file.getPath());
        shadowOf(make).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        // The wait ends when the adapter reports two items, the count the screen reaches after
        // taking in one photo.
        waitFor(() -> tiles.getAdapter().getItemCount() == 2);
    }

    /**
     * Tap helper that also drains the main looper, so posted work such as showing the picture
     * sheet runs before the next step.
     */
    private static void click(View v) {
        tap(v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of a view tree that clicks every TextView whose text equals the given
     * string, however deeply nested; if several match, each one is clicked.
     */
    private static void clickText(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) click(v);
            else if (v instanceof ViewGroup) clickText((ViewGroup) v, text);
        }
    }

    private static void rate(MakeCommentActivity make, int stars) {
        View bar = make.findViewById(R.id.star);
        // starSize is read by reflection, and one step is taken as that size plus a quarter. For 4
        // stars the touch lands at padding + step * 3.5, the middle of the fourth slot, so
        // rounding cannot tip it to 3 or 5.
        float step = (Float) ReflectionHelpers.callInstanceMethod(bar, "starSize") * 1.25f;
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP is the only event sent; y is 1 to keep the touch inside the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.getPaddingLeft() + step * (stars - 0.5f), 1, 0));
    }

    @Test
    public void postsStarsTextAndAnUploadedPictureThatTheGoodsCommentsShow() throws Exception {
        logIn("13800000001", "123456");
        final MakeCommentActivity make = writeOn(1003, 10031);
        pickPicture(make);
        rate(make, 4);
        type(make, R.id.et_message, "烤鸭皮脆肉香");
        click(make, R.id.toolbar_titles);
        // The screen finishes once sending is done, so waiting for isFinishing makes sure the post
        // is complete before the seed is read.
        waitFor(make::isFinishing);

        JSONArray comments = server.data.seed.getJSONArray("goods_comments");
        // The newest comment is taken to be the last entry of the list.
        JSONObject posted = comments.getJSONObject(comments.size() - 1);
        assertEquals(1003, posted.getIntValue("goods_id"));
        assertEquals(101, posted.getIntValue("member_id"));
        assertEquals(4, posted.getIntValue("star"));
        // Only one file is uploaded in this test, so the first key of the file store belongs to
        // the picture.
        String key = server.data.files.keySet().iterator().next();
        assertEquals("http://images.example/" + key + "?8*6", posted.getJSONArray("img").getString(0));
        String seen = texts(StandGoodDetailActivityTest.open(1003, 10031));
        assertTrue(seen, seen.contains("商品评价(1)") && seen.contains("烤鸭皮脆肉香") && seen.contains("王小明"));
    }

    @Test
    public void refusesAnEmptyTextAndAGuestsComment() throws Exception {
        // Counted before anything runs, so the end can show that neither attempt added a comment.
        int before = server.data.seed.getJSONArray("goods_comments").size();
        MakeCommentActivity make = writeOn(1004, 10041);
        click(make, R.id.toolbar_titles);
        assertEquals("请先输入评论内容", ShadowToast.getTextOfLatestToast());
        type(make, R.id.et_message, "好吃");
        click(make, R.id.toolbar_titles);
        // Once text is present, sending gets past the empty-text check and reaches the login
        // check; the guest sees that toast and the screen stays open.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(make.isFinishing());
        assertEquals(before, server.data.seed.getJSONArray("goods_comments").size());
    }
}
