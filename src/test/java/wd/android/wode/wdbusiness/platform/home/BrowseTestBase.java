package wd.android.wode.wdbusiness.platform.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.ShopTestBase;

/** Helpers of the home and browsing tests: finding rows in lists, what a tap started. */
public abstract class BrowseTestBase extends ShopTestBase {

    /** Every shown view with that id, in layout order, after laying the screen out tall enough for whole lists. */
    protected static List<View> all(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        root.requestLayout(); // laid out again as the screen has it at its next frame
        List<View> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** Taps the index-th shown view with that id (for rows that show only a picture). */
    protected static void tapAt(Activity activity, int id, int index) {
        tap(onScreen(all(activity, id).get(index)));
    }

    /**
     * The view that the tall layout of all() found, as the screen has it again: a list row is scrolled to, as the
     * user would, and the view taken from the same place in it.
     */
    private static View onScreen(View v) {
        List<Integer> path = new ArrayList<>();
        View row = row(v, path);
        if (!(row.getParent() instanceof RecyclerView)) return v;
        RecyclerView list = (RecyclerView) row.getParent();
        int position = list.getChildAdapterPosition(row);
        idleFor(20);
        list.scrollToPosition(position);
        idleFor(20);
        View again = list.findViewHolderForAdapterPosition(position).itemView;
        for (int i : path) again = ((ViewGroup) again).getChildAt(i);
        return again;
    }

    /** The list row that holds the view (the top of the screen outside lists), and the path of child indexes down to it. */
    private static View row(View v, List<Integer> path) {
        View row = v;
        while (row.getParent() instanceof ViewGroup && !(row.getParent() instanceof RecyclerView)) {
            path.add(0, ((ViewGroup) row.getParent()).indexOfChild(row));
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the first shown view with that id whose list row (or itself, outside lists) shows the text. */
    protected static void tap(Activity activity, int id, String text) {
        for (View v : all(activity, id)) {
            View row = row(v, new ArrayList<Integer>());
            if (!(row.getParent() instanceof RecyclerView)) row = v;
            StringBuilder in = new StringBuilder();
            texts(row, in);
            if (in.indexOf(text) >= 0) {
                tap(onScreen(v));
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** What the user sees, lists shown whole. */
    protected static String shown(Activity activity) {
        all(activity, View.NO_ID);
        return texts(activity);
    }

    /** The screen started last, which must be of that class. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Checks the goods-detail extras that every list sends. */
    protected static void assertGoods(Intent detail, int goodsId, int specId) {
        assertEquals(goodsId, detail.getIntExtra("good_id", -1));
        assertEquals(specId, detail.getIntExtra("gsp_id", -1));
        assertEquals(0, detail.getIntExtra("type", -1));
        assertEquals(0, detail.getIntExtra("act_id", -1));
    }

    protected static void waitForText(final Activity activity, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(activity).contains(text);
            }
        });
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
