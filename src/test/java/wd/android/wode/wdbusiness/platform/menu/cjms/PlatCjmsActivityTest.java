/*
 * Opens the flash sale through IntentControl code type_106 and checks that it shows running and
 * coming sessions with their countdown labels, prices and sold shares. It also checks that a
 * coming session's button is disabled and that a running good opens its detail with active "1".
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;

public class PlatCjmsActivityTest extends BrowseTestBase {

    @Test
    public void flashSaleShowsItsSessionsAndTheRunningOnesGoodsOpenTheirDetail() throws Exception {
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        new IntentControl(main).inTentActivity(IntentControl.type_106, new IntentBean());
        PlatCjmsActivity sale = next(main, PlatCjmsActivity.class);
        // A good from each session must show before the screen's text is taken and checked.
        waitForText(sale, "快充充电器");
        waitForText(sale, "陶瓷碗碟套装");
        String shown = shown(sale);
        assertTrue(shown, shown.contains("抢购进行中") && shown.contains("即将开场") && shown.contains("抢购中，抢完即止哦")
                && shown.contains("敬请期待") && shown.contains("距结束") && shown.contains("距开始") && shown.contains("¥68.00") && shown.contains("已抢20%") && shown.contains("已抢100%"));
        // sessions to come can't be bought yet
        assertFalse(all(sale, R.id.go).get(2).isEnabled());
        tap(sale, R.id.go, "陶瓷碗碟套装");
        Intent detail = started(sale, StandGoodDetailActivity.class);
        // Tapping the go button of that running good must start the detail for goods 1006 and item
        // 10061.
        assertGoods(detail, 1006, 10061);
        assertEquals("1", detail.getStringExtra("active"));
    }
}
