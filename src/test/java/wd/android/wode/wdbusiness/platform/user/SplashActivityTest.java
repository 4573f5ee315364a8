/*
 * Starts the app from a launcher intent and walks the bottom tabs of PlatMainActivity, checking
 * that each tab shows the fragment kept under its tag. startApp waits out the splash and returns
 * the main activity, and tab clicks a tab and asserts its fragment is visible. The cart and mine
 * tabs are visited only after logIn, and the second test checks that the mine tab opens
 * LoginActivity instead when nobody is logged in.
 */
package wd.android.wode.wdbusiness.platform.user;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;

import org.junit.Test;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.home.NewHomeFragment;
import wd.android.wode.wdbusiness.platform.menu.message.PlatMessageFragment;
import wd.android.wode.wdbusiness.platform.pensonal.PlatMineFragment;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarFragment;
import wd.android.wode.wdbusiness.platform.type.TypeFragment;

/**
 * The start, as the launcher runs it, against the shop server stand-in. This class is also the README's start
 * command: it prints each screen it shows.
 */
public class SplashActivityTest extends ShopTestBase {

    private static PlatMainActivity startApp() throws Exception {
        grantPermissions();
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // 600 ms lets the splash's delay pass before the next started screen is read.
        idleFor(600);
        return next(splash, PlatMainActivity.class);
    }

    private static Fragment tab(PlatMainActivity main, int tabId, String tag) {
        click(main, tabId);
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
        // The fragment must exist under the tag and be visible, not merely added.
        assertTrue(tag + " is not shown", fragment != null && fragment.isVisible());
        show(main);
        return fragment;
    }

    private static void waitForText(final PlatMainActivity main, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(main).contains(text);
            }
        });
    }

    @Test
    public void startsOnHomeFilledFromTheServerAndEachTabShowsItsFragment() throws Exception {
        PlatMainActivity main = startApp();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home") instanceof NewHomeFragment);
        waitForText(main, "陶瓷碗碟套装");
        show(main);

        assertTrue(tab(main, R.id.bottom_tab2_r1, "type") instanceof TypeFragment);
        waitForText(main, "食品生鲜");
        assertTrue(texts(main).contains("家居日用"));
        show(main);

        // Logs in before the cart and mine tabs, which need a member.
        logIn("13800000001", "123456");
        assertTrue(tab(main, R.id.bottom_tab3_r1, "shop") instanceof ShopCarFragment);
        assertTrue(tab(main, R.id.bottom_tab4_r1, "mine") instanceof PlatMineFragment);
        waitForText(main, "王小明");
        show(main);
        assertTrue(tab(main, R.id.bottom_tab5_r1, "message") instanceof PlatMessageFragment);
        assertTrue(tab(main, R.id.bottom_tab1_r1, "home") instanceof NewHomeFragment);
    }

    @Test
    public void tabsThatNeedAMemberOpenTheLoginFirst() throws Exception {
        PlatMainActivity main = startApp();
        click(main, R.id.bottom_tab4_r1);
        // No mine fragment is created for a visitor; the tab starts LoginActivity instead.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mine") == null);
        next(main, LoginActivity.class);
    }
}
