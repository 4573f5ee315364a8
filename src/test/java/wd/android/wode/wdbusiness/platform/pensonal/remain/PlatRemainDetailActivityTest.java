package wd.android.wode.wdbusiness.platform.pensonal.remain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.MoneyTestBase;

public class PlatRemainDetailActivityTest extends MoneyTestBase {

    static int rows(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void theLastMonthsWithdrawalsAreListedAndMoreShowsTheYear() throws Exception {
        PlatRemainDetailActivity records = fromMine("13800000001", "123456", R.id.yemx, PlatRemainDetailActivity.class);
        waitForText(records, "打款成功");
        String shown = texts(records);
        assertTrue(shown, shown.contains("提现记录") && shown.contains("¥200.00") && shown.contains("¥15.00 | 审核中"));
        assertEquals(2, rows(records));
        click(records, R.id.more);
        RechargeMoreActivity more = next(records, RechargeMoreActivity.class);
        waitFor(() -> rows(more) == 3);
        ListView list = more.findViewById(R.id.list);
        TextView oldest = list.getAdapter().getView(2, null, list).findViewById(R.id.ti_status);
        assertEquals("审核失败", oldest.getText().toString());
    }
}
