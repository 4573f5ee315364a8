/*
 * Checks that each of the four mission tabs lists the logged-in member's tasks in that state,
 * reading every row through the tab helper as title, spec and visible button text.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;

/** My missions: Mine's 我的任务 (or IntentControl 126, no extras) → MyMissionActivity → MissionListFragment per state. */
public class MyMissionActivityTest extends ShopTestBase {

    /** The list of the pager's page i, once shown: title, spec and button (or "") of each row. */
    static String tab(MyMissionActivity missions, int i) throws Exception {
        missions.missionPager.setCurrentItem(i);
        // The page's fragment gets its view only after the pager switches to it, so this waits for
        // a non-null view before the list is looked up.
        waitFor(() -> ((FragmentStatePagerAdapter) missions.missionPager.getAdapter()).getItem(i).getView() != null);
        RecyclerView list = ((FragmentStatePagerAdapter) missions.missionPager.getAdapter()).getItem(i).getView().findViewById(R.id.list_mission);
        // Rows arrive after the load completes, so the test waits for a non-empty adapter before
        // laying out.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView creates child views only during layout. The list is measured 1000 wide with
        // an unspecified height (spec 0) and laid out 4000 tall, so every row becomes a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 4000);
        list.requestLayout(); // laid out again as the screen has it at its next frame
        StringBuilder out = new StringBuilder();
        for (int r = 0; r < list.getChildCount(); r++) {
            View row = list.getChildAt(r), use = row.findViewById(R.id.btn_use);
            out.append(((TextView) row.findViewById(R.id.tv_title)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.tv_attr)).getText()).append(' ')
                    .append(use.getVisibility() == View.VISIBLE ? ((TextView) use).getText() : "").append(';');
        }
        return out.toString();
    }

    @Test
    public void eachTabListsTheMembersTasksInThatState() throws Exception {
        logIn("13800000001", "123456");
        MyMissionActivity missions = launch(MyMissionActivity.class, new Intent());
        assertEquals("咖啡品鉴 杯型:中杯 去使用;", tab(missions, 0));
        assertEquals("涮肉套餐体验 人数:双人 ;", tab(missions, 1));
        assertEquals("中秋月饼品尝 口味:五仁 ;", tab(missions, 2));
        // The empty spec leaves two spaces between the title and the button text.
        assertEquals("新品蛋糕试吃  继续完成;", tab(missions, 3));
    }
}
