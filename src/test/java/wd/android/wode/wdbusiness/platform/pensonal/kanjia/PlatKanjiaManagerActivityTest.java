/*
 * Drives the bargain manager screen as the member who signs in with 13800000002. Once the first
 * tab shows the pan, the second tab is selected, and its charger row must offer 立即付款. Tapping that
 * row's pay button must start the bargain payment screen, which then shows ¥1.00.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import static org.junit.Assert.assertTrue;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.clickRow;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.nextWhenStarted;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.waitForText;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.pay.PlatPayOrderKanActivity;

/** My bargains: the member's bargains by state, and paying one whose packets are all taken. */
public class PlatKanjiaManagerActivityTest extends ShopTestBase {

    @Test
    public void aFinishedBargainIsPaidFromMyBargains() throws Exception {
        logIn("13800000002", "654321");
        PlatKanjiaManagerActivity mine = launch(PlatKanjiaManagerActivity.class, new Intent());
        // The first tab must finish loading before the tab switch, so the following waits see the
        // second tab's rows.
        waitForText(mine, "不粘炒锅 32cm");
        ((TabLayout) mine.findViewById(R.id.tabs)).getTabAt(1).select();
        waitForText(mine, "快充充电器 20W");
        assertTrue(texts(mine).contains("立即付款"));
        // Clicks the pay button inside the row that shows the charger's title, not the first pay
        // button on screen.
        clickRow(mine.getWindow().getDecorView(), "快充充电器 20W", R.id.pay);
        PlatPayOrderKanActivity pay = nextWhenStarted(mine, PlatPayOrderKanActivity.class);
        waitForText(pay, "¥1.00");
    }
}
