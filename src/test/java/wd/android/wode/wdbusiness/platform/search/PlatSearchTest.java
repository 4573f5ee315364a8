/*
 * Tests the search screens against the server's seed goods. PlatSearchContentActivity takes a
 * keyword, history, hot words or voice and starts PlatSearchNewActivity with the results; the
 * older PlatSearchActivity is reached from the contact screen's title bar. The helpers read the
 * screen's joined text: waitText waits for loaded content, first compares the order of two titles,
 * and opensDetail pops the newest start and checks that it is StandGoodDetailActivity with the
 * given good_id. speak plays the user's part in the voice dialog and supplies the recogniser's
 * answer.
 */
package wd.android.wode.wdbusiness.platform.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.pensonal.ContactActivity;

/** Search by keyword, by voice, and the older search list, against the server stand-in. */
public class PlatSearchTest extends ShopTestBase {

    static void waitText(final Activity a, final String text) throws Exception {
        // Polls the screen's joined text until the given words show, since content arrives from
        // the server.
        waitFor(() -> texts(a).contains(text));
    }

    /** The title of the goods listed first of the two. */
    static String first(Activity a, String one, String other) {
        String t = texts(a);
        // Compares where each title first appears in the joined text. A missing title has index -1
        // and so counts as first, which is why callers wait for both titles before comparing. With
        // the text "A | B", A is returned for (A, B) and for (B, A) alike.
        return t.indexOf(one) < t.indexOf(other) ? one : other;
    }

    /** The detail screen that a tap opened, with the goods it shows. */
    static void opensDetail(Activity from, int goodsId) {
        // Pops the newest started screen; if nothing was started, the intent is null and the next
        // line throws.
        Intent detail = shadowOf(from).getNextStartedActivity();
        assertEquals(StandGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(goodsId, detail.getIntExtra("good_id", 0));
    }

    static PlatSearchContentActivity searchScreen() throws Exception {
        // With an empty init extra the screen loads its own content, and it counts as ready once
        // 充电器 appears.
        PlatSearchContentActivity s = launch(PlatSearchContentActivity.class, new Intent().putExtra("init", ""));
        waitText(s, "充电器");
        return s;
    }

    @Test
    public void keywordSearchKeepsHistorySortsResultsAndOpensTheGoods() throws Exception {
        PlatSearchContentActivity search = searchScreen();
        type(search, R.id.et_search, "果");
        click(search, R.id.lk_search);
        PlatSearchNewActivity results = next(search, PlatSearchNewActivity.class);
        waitText(results, "每日坚果混合装");
        // Searching 果 lists both titles, with the duck first by default, and leaves out the 抽纸
        // goods.
        String duck = "果木烤鸭整只", nuts = "每日坚果混合装";
        assertEquals(duck, first(results, duck, nuts));
        assertTrue(!texts(results).contains("抽纸"));
        // Each sort tab reorders asynchronously: xl puts the nuts first, jg puts the duck first,
        // and a second jg tap reverses that order.
        click(results, R.id.xl);
        waitFor(() -> first(results, duck, nuts).equals(nuts));
        click(results, R.id.jg);
        waitFor(() -> first(results, duck, nuts).equals(duck));
        click(results, R.id.jg);
        waitFor(() -> first(results, duck, nuts).equals(nuts));
        // The first row now holds the nuts, so its detail screen must show goods 1001.
        tap(((ViewGroup) results.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.good_ll));
        opensDetail(results, 1001);

        // A new screen shows the one search made so far as history, and tapping that entry
        // searches 果 again.
        search = searchScreen();
        ViewGroup history = (ViewGroup) search.findViewById(R.id.his_flowLayout);
        assertEquals(1, history.getChildCount());
        tap(history.getChildAt(0));
        assertEquals("果", next(search, PlatSearchNewActivity.class).getIntent().getStringExtra("searchtitle"));
        search = searchScreen();
        click(search, R.id.iv_history_search_delete);
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.his_flowLayout)).getChildCount());
        // A screen launched without the init extra still has no history, so the delete reached the
        // stored history and not only the view.
        assertEquals(0, launch(PlatSearchContentActivity.class, new Intent()).hisFlowLayout.getChildCount());
    }

    @Test
    public void hotWordsSearchOrOpenTheirGoods() throws Exception {
        PlatSearchContentActivity search = searchScreen();
        ViewGroup hot = (ViewGroup) search.findViewById(R.id.hot_flowLayout);
        // The second hot word opens goods 1003 directly, while the first one runs a search.
        tap(hot.getChildAt(1));
        opensDetail(search, 1003);
        tap(hot.getChildAt(0));
        PlatSearchNewActivity results = next(search, PlatSearchNewActivity.class);
        waitText(results, "每日坚果混合装");
    }

    @Test
    public void resultsFilterByCategoryAndBrandSearchFindsTheBrandsGoods() throws Exception {
        PlatSearchNewActivity results = launch(PlatSearchNewActivity.class, new Intent().putExtra("category_id", 12));
        RecyclerView goods = (RecyclerView) results.findViewById(R.id.recycler);
        // category_id 12 lists exactly these two goods; the count is read from the adapter once it
        // is set.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 2);
        assertTrue(texts(results).contains("广式腊肠") && texts(results).contains("果木烤鸭整只"));

        // The searchuser and search_type extras make the keyword a brand search: the results hold
        // that brand's goods and not the sausage.
        PlatSearchContentActivity search = launch(PlatSearchContentActivity.class, new Intent().putExtra("init", "")
                .putExtra("searchuser", "search").putExtra("search_type", "brand"));
        type(search, R.id.et_search, "厨乐");
        click(search, R.id.lk_search);
        PlatSearchNewActivity brand = next(search, PlatSearchNewActivity.class);
        waitText(brand, "陶瓷碗碟套装");
        assertTrue(texts(brand).contains("不粘炒锅 32cm") && !texts(brand).contains("广式腊肠"));
    }

    @Test
    public void voiceSearchSearchesTheWordsHeard() throws Exception {
        grantPermissions();
        // Any sound the voice dialog plays loads with default media info, after the permissions
        // are granted.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        PlatSearchContentActivity search = searchScreen();
        speak(search, null);
        // Silence ends in a timeout error, and no results screen is started.
        assertNull(shadowOf(search).getNextStartedActivity());
        // Each entry pairs a word heard with a title its results must show.
        String[][] heard = {{"抽纸", "原木抽纸 24包"}, {"腊肠", "广式腊肠"}};
        for (String[] words : heard) {
            search = searchScreen();
            speak(search, words[0]);
            PlatSearchNewActivity results = next(search, PlatSearchNewActivity.class);
            assertEquals(words[0], results.getIntent().getStringExtra("searchtitle"));
            waitText(results, words[1]);
        }
    }

    /**
     * Holds the voice dialog's button down and lets it go, as the user speaks; the platform's
     * recogniser hears the words, or nothing (null) when the user kept silent.
     */
    static void speak(Activity screen, String words) {
        click(screen, R.id.img_voice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        long t = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state; the
        // release comes 900 ms after the press, as for a held button.
        dialog.findViewById(R.id.btn_start).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        dialog.findViewById(R.id.btn_start).dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 0, 0, 0));
        idleFor(100);
        // Releasing the button closes the dialog.
        assertTrue(!dialog.isShowing());
        // The recogniser that was created by the press and release; its result or error is
        // delivered through the shadow, as the platform would deliver it.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        if (words == null) {
            recognizer.triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
        } else {
            Bundle results = new Bundle();
            // One candidate, under RESULTS_RECOGNITION.
            results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
            recognizer.triggerOnResults(results);
        }
        // Lets the screen handle the result and start the search.
        idleFor(100);
    }

    @Test
    public void olderSearchListFromTheTitleBarFiltersAsTyped() throws Exception {
        ContactActivity about = launch(ContactActivity.class, new Intent());
        click(about, R.id.search);
        PlatSearchActivity list = next(about, PlatSearchActivity.class);
        final RecyclerView goods = (RecyclerView) list.findViewById(R.id.recycler);
        // The older list loads eight goods, and typing filters them in place without starting a
        // new screen.
        waitFor(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 8);
        type(list, R.id.search, "抽纸");
        waitFor(() -> goods.getAdapter().getItemCount() == 1);
        // The only match shows its title with its sales, and tapping it opens goods 1007.
        assertTrue(texts(list).contains("原木抽纸 24包 | 销量：880件"));
        tap(goods.getChildAt(0).findViewById(R.id.parent));
        opensDetail(list, 1007);
    }
}
