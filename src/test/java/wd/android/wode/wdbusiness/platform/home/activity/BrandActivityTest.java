/*
 * Checks the brand-sale list reached two ways: from the home tile code type_104 through
 * IntentControl, and from an opened push handed to MusicReceiver. The tests read the started
 * intents to see which brand or good each tap opens. One test changes the seeded sale end time to
 * check the countdown and puts the old value back in a finally block, so the shared seed is left
 * as it was found.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.push.receiver_phrase.MusicReceiver;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;

/** Brand sale: from a home tile (IntentControl 104), and from a push. */
public class BrandActivityTest extends BrowseTestBase {

    @Test
    public void brandSaleListsTheBrandsOnSaleAndABrandOpensItsGoods() throws Exception {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        new IntentControl(main).inTentActivity(IntentControl.type_104, new IntentBean());
        BrandActivity brands = next(main, BrandActivity.class);
        // Five recomm_iv pictures mean the brand list has loaded; tapping before that would find
        // no rows.
        waitFor(() -> all(brands, R.id.recomm_iv).size() == 5);
        assertTrue(shown(brands).contains("品牌特卖"));
        // The second picture (index 1) must open the search for brand_id 2 with search_type
        // "brand".
        tapAt(brands, R.id.recomm_iv, 1);
        Intent search = started(brands, PlatSearchNewActivity.class);
        assertEquals(2, search.getIntExtra("brand_id", 0));
        assertEquals("brand", search.getStringExtra("search_type"));
        // the banner of a brand opens its goods too (IntentControl 1041)
        ViewGroup banner = (ViewGroup) all(brands, R.id.vp_brand_srcol).get(0);
        tap(banner.getChildAt(0).findViewById(R.id.iv));
        assertEquals(1, started(brands, PlatSearchNewActivity.class).getIntExtra("brand_id", 0));
    }

    @Test
    public void aSaleEndingInWholeDaysCountsItsHoursDownFrom23() throws Exception {
        // The first brand sale of the seed is a live object, so changing it changes what the app
        // is served. Its old value is kept so it can be put back.
        JSONObject sale = server.data.seed.getJSONObject("browse").getJSONArray("brand_sales").getJSONObject(0);
        int hours = sale.getIntValue("ends_in_hours");
        // 48 hours is a whole number of days, the case where the countdown must borrow a day: 02
        // days 00:00:00 becomes 01 day 23:59:59 after one second.
        sale.put("ends_in_hours", 48);
        try {
            PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
            new IntentControl(main).inTentActivity(IntentControl.type_104, new IntentBean());
            BrandActivity brands = next(main, BrandActivity.class);
            // 02 days 00:00:00 left; the first second takes a day off
            waitFor(() -> !all(brands, R.id.tv_minute).isEmpty() && text(brands, R.id.tv_minute).equals("59"));
            assertEquals("01", text(brands, R.id.tv_day));
            assertEquals("23", text(brands, R.id.tv_hour));
        } finally {
            sale.put("ends_in_hours", hours);
        }
    }

    /**
     * Reads the first view with that id on the brand screen, so at least one such view must exist.
     */
    private static String text(BrandActivity brands, int id) {
        return ((TextView) all(brands, id).get(0)).getText().toString();
    }

    @Test
    public void aBrandSalePushOpensTheBrandListOverTheHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The JSON payload's type, activityType and goodsID fields choose the screens, and goodsID
        // 1004 must reach the detail screen.
        new MusicReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"4\",\"activityType\":\"2\",\"goodsID\":\"1004\"}"));
        // the screens are stacked home, brand list, search, detail; the last one shows
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1004, detail.getIntExtra("goodid", 0));
        assertEquals(PlatSearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Intent pinpai = shadowOf(app).getNextStartedActivity();
        assertEquals(PlatPinPaiActivity.class.getName(), pinpai.getComponent().getClassName());
        assertEquals(PlatMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The detail must carry ispp set to true.
        assertTrue(detail.getBooleanExtra("ispp", false));

        // The brand-list intent taken from the push is launched on its own to check that it lists
        // brands; its fourth picture (index 3) opens brand_id 4.
        PlatPinPaiActivity list = launch(PlatPinPaiActivity.class, pinpai);
        waitFor(() -> all(list, R.id.img).size() == 5);
        tapAt(list, R.id.img, 3);
        assertEquals(4, started(list, PlatSearchNewActivity.class).getIntExtra("brand_id", 0));
    }
}
