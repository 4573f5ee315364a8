package wd.android.wode.wdbusiness.platform.menu.pyp;

import static org.junit.Assert.assertTrue;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.clickRow;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.contains;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.dialogWith;
import static wd.android.wode.wdbusiness.platform.menu.kanjia.BargainTest.waitForText;

import android.content.Intent;

import org.junit.Test;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;

/** Group buy: the goods on group buy, and the open groups of one to join. */
public class PlatPypActivityTest extends ShopTestBase {

    @Test
    public void theOpenGroupsOfAGoodsOnGroupBuyAreOfferedToJoin() throws Exception {
        logIn("13800000001", "123456");
        PlatPypActivity pyp = launch(PlatPypActivity.class, new Intent());
        waitForText(pyp, "广式腊肠");
        assertTrue(texts(pyp).contains("¥35.00 已团37件"));
        clickRow(pyp.getWindow().getDecorView(), "广式腊肠", R.id.parent);
        final GoodDetailsActivity detail = next(pyp, GoodDetailsActivity.class);
        click(detail, R.id.pd_bar);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogWith(detail, R.id.list) != null && contains(dialogWith(detail, R.id.list).getWindow().getDecorView(), "李华");
            }
        });
        clickRow(dialogWith(detail, R.id.list).getWindow().getDecorView(), "李华", R.id.go);
        assertTrue(contains(dialogWith(detail, R.id.join).getWindow().getDecorView(), "参与李华的拼单"));
    }
}
