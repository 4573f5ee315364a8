/*
 * Opens home section screens the way a server-driven tile does, and checks that each screen lists
 * goods whose rows start the goods detail. open launches the main screen, hands IntentControl a
 * tile code with an empty IntentBean, and takes the screen of the expected class that follows.
 * Each test waits for seeded goods text before it reads or taps anything.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

/** The home section pages that a server-driven tile opens through IntentControl. */
public class BaseContentActivityTest extends BrowseTestBase {

    /**
     * Every call launches a fresh main screen, so two opens in one test go through separate main
     * activities. The IntentBean is empty, so the code alone picks the screen.
     */
    private static <T extends android.app.Activity> T open(int code, Class<T> screen) {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        new IntentControl(main).inTentActivity(code, new IntentBean());
        return next(main, screen);
    }

    @Test
    public void sectionPageShowsItsTabsAndTheGoodsOfTheFirstThatOpenTheirDetail() throws Exception {
        BaseContentActivity page = open(IntentControl.type_132, BaseContentActivity.class);
        waitForText(page, "每日坚果混合装");
        String shown = shown(page);
        // The three tab names and a good of the first tab must show. A good that belongs to the
        // red-packet page must not show, which proves only the first tab's goods are listed.
        assertTrue(shown, shown.contains("精选新奇特") && shown.contains("休闲零食") && shown.contains("厨房用品")
                && shown.contains("黄油曲奇饼干") && !shown.contains("不粘炒锅"));
        // Tapping the selected_ll row that holds that text must start StandGoodDetailActivity for
        // that good.
        tap(page, R.id.selected_ll, "每日坚果混合装");
        assertGoods(started(page, StandGoodDetailActivity.class), 1001, 10011);
    }

    @Test
    public void foodStreetAndBiggestRedPacketPagesListGoodsThatOpenTheirDetail() throws Exception {
        FoodActivity food = open(IntentControl.type_135, FoodActivity.class);
        waitForText(food, "广式腊肠");
        assertTrue(shown(food).contains("特卖"));
        tap(food, R.id.good_ll, "广式腊肠");
        assertGoods(started(food, StandGoodDetailActivity.class), 1004, 10041);

        MaxRedAndNewGoodsActivity red = open(IntentControl.type_138, MaxRedAndNewGoodsActivity.class);
        waitForText(red, "不粘炒锅");
        assertTrue(shown(red).contains("红包比例最高"));
        tap(red, R.id.good_ll, "不粘炒锅");
        assertGoods(started(red, StandGoodDetailActivity.class), 1005, 10051);
    }
}
