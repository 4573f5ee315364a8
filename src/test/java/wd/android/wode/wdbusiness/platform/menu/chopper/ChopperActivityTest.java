/*
 * Checks the nearby-offers list with and without a stored location, and checks that a store row
 * opens its detail. The location lives in SPUtil, which keeps it between tests, so forgetLocation
 * writes "-1,-1" after each one. laidOut is package-visible and is reused by the other chopper
 * tests to make a RecyclerView create its rows.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** Nearby O2O offers: ChopperActivity (IntentControl 103, no extras) → ChopperKanFragment → ConsumeMsgActivity. */
public class ChopperActivityTest extends ShopTestBase {

    /**
     * The width spec is exactly 1000 and the height spec 0 is unspecified. The 1000 by 4000 layout
     * then creates the rows that getChildAt returns.
     */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1000, 4000);
        rv.requestLayout(); // laid out again as the screen has it at its next frame
        return rv;
    }

    /**
     * Lays the list out again on every call so that row i exists, then reads the text of view id
     * inside that row.
     */
    private static String row(RecyclerView list, int i, int id) {
        return ((TextView) laidOut(list).getChildAt(i).findViewById(id)).getText().toString();
    }

    @After
    public void forgetLocation() {
        // "-1,-1" is the state the first test relies on, where there is no location fix.
        SPUtil.put("location", "-1,-1");
    }

    @Test
    public void withoutAFixTheStoresShowAndOneOpensItsDetail() throws Exception {
        ChopperActivity chopper = launch(ChopperActivity.class, new Intent());
        RecyclerView list = chopper.findViewById(R.id.list_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(chopper).contains("附近好店"));
        assertTrue(row(list, 0, R.id.tv_chopper_title).equals("甜心烘焙"));
        // With no fix, the distance line shows a failure text instead of a number.
        assertTrue(row(list, 0, R.id.tv_chopper_distance).equals("距我:定位失败"));
        tap(laidOut(list).getChildAt(0).findViewById(R.id.rllt_root));

        ConsumeMsgActivity detail = next(chopper, ConsumeMsgActivity.class);
        waitFor(() -> texts(detail).contains("北京市朝阳区建国路88号"));
        assertTrue(texts(detail).contains("现烤面包与蛋糕"));
    }

    @Test
    public void withAFixTheNearestStoreComesFirstWithItsDistance() throws Exception {
        SPUtil.put("location", "116.3975,39.8990");
        ChopperActivity chopper = launch(ChopperActivity.class, new Intent());
        RecyclerView list = chopper.findViewById(R.id.list_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // With this fix, the store at 0 m comes first and shows 0m. The other store shows its
        // distance in kilometres with two decimals, 5.54km.
        assertTrue(row(list, 0, R.id.tv_chopper_title).equals("老北京涮肉"));
        assertTrue(row(list, 0, R.id.tv_chopper_distance).equals("距我:0m"));
        assertTrue(row(list, 1, R.id.tv_chopper_distance).equals("距我:5.54km"));
    }
}
