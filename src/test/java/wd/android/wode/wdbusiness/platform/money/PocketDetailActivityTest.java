/*
 * Opens the wallet from the Mine tab of member 13800000001 and checks its balance of 50.00 and its
 * moves, one in and one out that is still under review.
 */
package wd.android.wode.wdbusiness.platform.money;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;

public class PocketDetailActivityTest extends MoneyTestBase {

    @Test
    public void theWalletButtonShowsTheWalletAndItsMoves() throws Exception {
        PocketDetailActivity pocket = fromMine("13800000001", "123456", R.id.pocket, PocketDetailActivity.class);
        waitForText(pocket, "余额转入");
        String shown = texts(pocket);
        assertTrue(shown, shown.contains("余额\n50.00") && shown.contains("+¥30.0") && shown.contains("-¥15.0 | 审核中"));
    }
}
