/*
 * Tests the full comment list reached from the detail screen of goods 1001: its grade tab counts,
 * the spec line under a comment, filtering to comments with pictures, and opening a comment's
 * picture in the photo viewer. A second test applies the picture filter, then pulls the list down
 * to refresh and checks that the reload still keeps the filter. The pullDown helper sends a touch
 * drag through the root view and returns the refresh header that becomes visible beside the list.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivityTest;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.CheckPhotoActivity;

public class MoreCommentActivityTest extends ShopTestBase {

    @Test
    public void showsTheGradesFiltersByThemAndOpensACommentsPicture() throws Exception {
        final MoreCommentActivity more = moreComments();
        // Waiting for one comment's text makes sure the list has loaded before all counts and
        // texts are read in one pass.
        waitFor(() -> texts(more).contains("坚果很新鲜"));
        String seen = texts(more);
        assertTrue(seen, seen.contains("全部(2)") && seen.contains("好评(1)") && seen.contains("中评(1)")
                && seen.contains("差评(0)") && seen.contains("有图(1)") && seen.contains("味道一般") && seen.contains("规格:1000g"));

        click(more, R.id.have_img_tv);
        // The filter has taken effect once the comment without pictures is gone.
        waitFor(() -> !texts(more).contains("味道一般"));
        // The first row of the filtered list is the comment with a picture; its nested picture
        // list must lay out one child before it can be tapped.
        RecyclerView pictures = (RecyclerView) ((RecyclerView) more.findViewById(R.id.more_comment_rv)).getChildAt(0).findViewById(R.id.img_rv);
        waitFor(() -> pictures.getChildCount() == 1);
        tap(pictures.getChildAt(0).findViewById(R.id.one_img_iv));
        CheckPhotoActivity photo = next(more, CheckPhotoActivity.class);
        // The viewer receives the picture's full server address as the first entry of the
        // check_photo list extra.
        assertEquals(server.data.img("comment_7001"), photo.getIntent().getStringArrayListExtra("check_photo").get(0));
        assertFalse(photo.isFinishing());
    }

    @Test
    public void aPullDownAfterAFilterReloadsTheFilteredComments() throws Exception {
        final MoreCommentActivity more = moreComments();
        waitFor(() -> texts(more).contains("味道一般"));
        click(more, R.id.have_img_tv);
        waitFor(() -> !texts(more).contains("味道一般"));

        // The refresh starts from the filtered state, so a reload that dropped the filter would
        // bring the comment without pictures back.
        final View header = pullDown(more.findViewById(R.id.more_comment_rv));
        // The header is hidden when the refresh ends, which marks the reload as done.
        waitFor(() -> header.getVisibility() == View.GONE);
        String seen = texts(more);
        assertTrue(seen, seen.contains("坚果很新鲜") && !seen.contains("味道一般"));
    }

    /** The comments of goods 1001, opened from its detail page. */
    private static MoreCommentActivity moreComments() throws Exception {
        StandGoodDetailActivity detail = StandGoodDetailActivityTest.open(1001, 10011);
        click(detail, R.id.to_more_comment_tv);
        return next(detail, MoreCommentActivity.class);
    }

    /** Drags a finger down the list from its top, as a pull to refresh; gives the header it shows. */
    private static View pullDown(View list) {
        // Lets pending layout settle so the list has a visible rectangle on screen.
        idleFor(500);
        Rect shown = new Rect();
        list.getGlobalVisibleRect(shown);
        // Starting 10 pixels below the list's top keeps the first touch inside it.
        float x = shown.exactCenterX(), y = shown.top + 10;
        long now = SystemClock.uptimeMillis();
        View root = list.getRootView();
        // Down at the start, moves of 100 and then 300 pixels downward, and up at 300, all with
        // one timestamp; sending them from the root lets the parent refresh layout intercept the
        // drag.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
            MotionEvent e = MotionEvent.obtain(now, now, step[0], x, y + step[1], 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        // The list's parent is taken as the refresh layout; any visible child other than the list
        // is the header it showed, and if none is visible no refresh started.
        ViewGroup spring = (ViewGroup) list.getParent();
        for (int i = 0; i < spring.getChildCount(); i++) {
            if (spring.getChildAt(i).getVisibility() == View.VISIBLE && spring.getChildAt(i) != list) return spring.getChildAt(i);
        }
        throw new AssertionError("no refresh started");
    }
}
