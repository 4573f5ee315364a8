package wd.android.wode.wdbusiness.platform.pensonal.mark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;

/** The footprints of member 101 (seed: viewed 1002, 1006, then 1008). */
public class PlatMyFootmarkActivityTest extends ShopTestBase {
    static final String CHARGER = "快充充电器 20W", BOWLS = "陶瓷碗碟套装", COOKIES = "黄油曲奇饼干";
    PlatMyFootmarkActivity a;

    View row(String title) {
        ViewGroup list = (ViewGroup) a.findViewById(R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(R.id.title);
            if (name != null && title.equals(name.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsWhatWasViewedLatestFirstAndDeletesEntries() throws Exception {
        logIn("13800000001", "123456");
        a = launch(PlatMyFootmarkActivity.class, new Intent());
        waitFor(() -> row(COOKIES) != null);
        String t = texts(a);
        assertTrue(t.indexOf(CHARGER) < t.indexOf(BOWLS) && t.indexOf(BOWLS) < t.indexOf(COOKIES));
        tap(row(CHARGER).findViewById(R.id.rl));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(StandGoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1008, detail.getIntExtra("good_id", 0));

        tap(row(BOWLS).findViewById(R.id.del));
        waitFor(() -> row(BOWLS) == null);
        assertTrue(!server.data.seed.getJSONArray("browsing_logs").toString().contains("\"goods_id\":1006"));

        click(a, R.id.del);
        assertEquals("至少选择一条记录", ShadowToast.getTextOfLatestToast());
        tap(row(CHARGER).findViewById(R.id.check));
        tap(row(COOKIES).findViewById(R.id.check));
        click(a, R.id.del);
        waitFor(() -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals("[]", server.data.seed.getJSONArray("browsing_logs").toString());
    }
}
