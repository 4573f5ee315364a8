/*
 * Opens the red packet details from the mine tab through fromMine, then checks that the list shows
 * its title, a +15.00 credit and a -3.00 debit.
 */
package wd.android.wode.wdbusiness.platform.pensonal.businessdetail;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;

public class BusinessDetailActivityTest extends MoneyTestBase {

    @Test
    public void theRedPacketButtonListsTheRedPacketMoves() throws Exception {
        BusinessDetailActivity details = fromMine("13800000001", "123456", R.id.shanquandao, BusinessDetailActivity.class);
        waitForText(details, "广告任务奖励");
        String shown = texts(details);
        assertTrue(shown, shown.contains("红包明细") && shown.contains("+15.00") && shown.contains("-3.00"));
    }
}
