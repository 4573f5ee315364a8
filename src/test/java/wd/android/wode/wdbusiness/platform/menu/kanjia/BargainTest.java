package wd.android.wode.wdbusiness.platform.menu.kanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;

/** Bargains ("0元购", red packets): browse and start one, and friends cutting it down to its floor. */
public class BargainTest extends ShopTestBase {

    static void waitForText(final Activity a, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(a).contains(text);
            }
        });
    }

    /** Clicks the view of that id in the row (of any list in the view) that shows the text. */
    static void clickRow(View root, String text, int id) {
        View row = row(root, text, id);
        assertTrue("no row shows " + text, row != null);
        row.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(View v, String text, int id) {
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View found = row(g.getChildAt(i), text, id);
            if (found != null) return found;
        }
        return g.findViewById(id) != null && contains(g, text) ? g : null;
    }

    static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Waits for a dialog holding the view and clicks it there. */
    static void clickInDialog(final int id) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(id) != null;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static JSONObject running(int member, int kanId) {
        for (Object o : server.data.seed.getJSONArray("kanjia_sponsors")) {
            JSONObject sp = (JSONObject) o;
            if (sp.getIntValue("member_id") == member && sp.getIntValue("kanjia_id") == kanId) return sp;
        }
        return null;
    }

    @Test
    public void browseBargainGoodsAndStartOne() throws Exception {
        logIn("13800000002", "654321");
        PlatKanPriceActivity list = launch(PlatKanPriceActivity.class, new Intent());
        waitForText(list, "果木烤鸭整只");
        assertTrue(texts(list).contains("抢完3个红包，免费获得"));
        clickRow(list.getWindow().getDecorView(), "果木烤鸭整只", R.id.parent);
        final GoodDetailsActivity detail = next(list, GoodDetailsActivity.class);
        waitForText(detail, "共发起：0次");
        click(detail, R.id.fx);
        clickInDialog(R.id.default_address);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return running(102, 2001) != null;
            }
        });
        // 128.00 in 3 packets: the sponsor's own first cut takes a third
        JSONObject sp = running(102, 2001);
        assertEquals(1, sp.getJSONArray("cuts").size());
        assertEquals(4266, sp.getJSONArray("cuts").getJSONObject(0).getIntValue("price"));
        waitForText(detail, "85.34\n剩余价格");
        show(detail);
    }
}
