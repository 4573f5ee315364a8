/*
 * Checks the category tab: typeTab opens PlatMainActivity, switches to the second bottom tab,
 * waits for the category list and picks "家居日用" so its sub-categories show. A sub-category with
 * goods starts PlatSearchNewActivity with its category_id, while one with nothing on sale only
 * shows a toast.
 */
package wd.android.wode.wdbusiness.platform.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;

public class TypeFragmentTest extends BrowseTestBase {

    private static PlatMainActivity typeTab() throws Exception {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab2_r1);
        // Waits for a first-level category name so the tab has loaded before one is tapped.
        waitForText(main, "坚果炒货");
        tap(main, R.id.parent, "家居日用");
        waitForText(main, "锅具");
        return main;
    }

    @Test
    public void aSubCategoryOfTheChosenCategoryOpensItsGoods() throws Exception {
        PlatMainActivity main = typeTab();
        String shown = shown(main);
        assertTrue(shown, shown.contains("厨房用品") && shown.contains("清洁纸品") && !shown.contains("坚果炒货"));
        // Clears earlier starts so the check sees only what the sub-category tap started.
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.parent, "锅具");
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(211, started(main, PlatSearchNewActivity.class).getIntExtra("category_id", 0));
    }

    @Test
    public void aSubCategoryWithNothingOnSaleSaysSoAndOpensNothing() throws Exception {
        PlatMainActivity main = typeTab();
        tap(main, R.id.parent, "数码配件");
        waitForText(main, "数据线");
        shadowOf(main).clearNextStartedActivities();
        tap(main, R.id.parent, "数据线");
        waitFor(() -> "正在上架中".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
