/*
 * Opens the balance details from the Mine tab: a member with moves sees them listed, and a member
 * without moves sees the empty note.
 */
package wd.android.wode.wdbusiness.platform.money;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;

public class RemainDetailsActivityTest extends MoneyTestBase {

    @Test
    public void theBalanceButtonListsTheMovesOfTheBalance() throws Exception {
        RemainDetailsActivity details = fromMine("13800000001", "123456", R.id.balance, RemainDetailsActivity.class);
        waitForText(details, "订单返利");
        String shown = texts(details);
        assertTrue(shown, shown.contains("余额明细") && shown.contains("300.00") && shown.contains("-200.00"));
        show(details);
    }

    @Test
    public void aMemberWithoutMovesSeesTheEmptyNote() throws Exception {
        RemainDetailsActivity details = fromMine("13800000002", "654321", R.id.balance, RemainDetailsActivity.class);
        // The list leaving the visible state marks that the empty answer has arrived; only then
        // must the empty view be shown.
        waitFor(() -> details.list.getVisibility() != android.view.View.VISIBLE);
        assertTrue(details.empty.isShown());
    }
}
