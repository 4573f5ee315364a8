/*
 * Checks the My Comments screen's two pages, goods still to comment on and comments already
 * written, both loaded for the logged-in member. The test opens a written comment, then writes one
 * for a pending goods while the list screen is paused. On resume it expects that goods to have
 * moved from the first page to the second.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.fragment.HaveCommentFragment;
import wd.android.wode.wdbusiness.platform.comment.fragment.WaitCommentFragment;
import wd.android.wode.wdbusiness.platform.pensonal.order.OrderTests;

/** My comments: the goods still to comment on and the comments written. */
public class MyCommentActivityTest extends OrderTests {

    static View page(MyCommentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that type, or null when none is attached.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    static int count(String in, String word) {
        // Split with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of occurrences: "a写评价b写评价" splits into three pieces, giving 2.
        return in.split(word, -1).length - 1;
    }

    @Test
    public void listsGoodsToCommentAndCommentsWrittenAndAWrittenOneLeavesTheFirstList() throws Exception {
        logIn("13800000001", "123456");
        ActivityController<MyCommentActivity> c = open(MyCommentActivity.class, new Intent());
        final MyCommentActivity a = c.get();
        final View toWrite = page(a, WaitCommentFragment.class), written = page(a, HaveCommentFragment.class);
        waitForText(toWrite, "不粘炒锅 32cm");
        waitForText(written, "陶瓷碗碟套装");
        assertFalse(texts(toWrite).contains("陶瓷碗碟套装"));

        tap(withText(a.findViewById(R.id.slidingtab_comment), "已评价"));
        tap(withText(written, "查看评价"));
        CommentMessageActivity read = next(a, CommentMessageActivity.class);
        waitForText(read, "碗碟很精致，包装完好");

        tap(withText(a.findViewById(R.id.slidingtab_comment), "待评价"));
        tap(withText(toWrite, "写评价"));
        MakeCommentActivity make = next(a, MakeCommentActivity.class);
        int goods = make.getIntent().getIntExtra("goodId", 0);
        // The list screen is paused while the comment is written and resumed only after the server
        // holds it, as when coming back from the comment screen.
        c.pause();
        type(make, R.id.et_message, "物美价廉");
        click(make, R.id.toolbar_titles);
        waitFinished(make);
        // The stored comment is looked up by the goodId extra the write screen was opened with.
        assertNotNull(OrderWaitActivityTest.comment(goods));
        c.resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // After the new comment, one goods is left to write and two comments are written.
                return count(texts(toWrite), "写评价") == 1 && count(texts(written), "查看评价") == 2;
            }
        });
    }
}
