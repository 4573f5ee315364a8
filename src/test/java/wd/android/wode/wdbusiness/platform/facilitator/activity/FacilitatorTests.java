/*
 * Gives the provider tests ways to find things by text: findText and allTexts walk the view tree
 * depth-first and skip any view that is not VISIBLE, together with everything under it. clickText,
 * waitForText, dialog and waitNext build on them to tap by text, wait for text, reach the open
 * dialog and wait for the next screen.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import wd.android.wode.wdbusiness.ShopTestBase;

/** Helpers of the service-provider tests: tapping what shows a text, and waiting for screens and answers. */
abstract class FacilitatorTests extends ShopTestBase {

    /**
     * Returns the first TextView in child order whose text equals the string exactly.
     * contentEquals compares against the CharSequence, so styled text also matches.
     */
    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest ancestor that takes taps. */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        // fail throws, so v is never null below.
        if (v == null) fail("no \"" + text + "\" shown");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
        idleFor(0);
    }

    static void waitForText(final View root, final String text) throws Exception {
        // An exact match or a substring of the joined texts both count, so "123.45" is also found
        // inside "¥123.45".
        waitFor(() -> findText(root, text) != null || allTexts(root).contains(text));
    }

    static void waitForText(Activity a, String text) throws Exception {
        waitForText(a.getWindow().getDecorView(), text);
    }

    static String allTexts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden view gives "" for itself and all its children. A row showing A and B gives "A |
        // B | ".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(allTexts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This also fails when the latest dialog was dismissed, not only when none was created.
        if (d == null || !d.isShowing()) fail("no dialog shown");
        return d.getWindow().getDecorView();
    }

    /** Waits until the screen starts another (after a server answer), then builds it. */
    static <T extends Activity> T waitNext(final Activity from, Class<T> expected) throws Exception {
        // The peek leaves the started intent in place, so next can still take it.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, expected);
    }
}
