/*
 * Opens channel screens from the trial page's buttons and checks that each category row opens the
 * goods search for the right category id. The second test adds a subcategory with no children to
 * category 3 in the seed before launching. The server then answers with that subcategory, and its
 * row must still appear.
 */
package wd.android.wode.wdbusiness.platform.menu.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.BrowseTestBase;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;

public class CategoryCommonActivityTest extends BrowseTestBase {

    @Test
    public void aChannelShowsItsCategoriesWhoseGoodsOpenFromEachPicture() throws Exception {
        PlatSyActivity trial = launch(PlatSyActivity.class, new Intent());
        click(trial, R.id.btn2);
        CategoryCommonActivity channel = next(trial, CategoryCommonActivity.class);
        waitForText(channel, "清洁纸品");
        assertTrue(shown(channel).contains("家居日用") && shown(channel).contains("厨房用品"));
        // In the row holding that name, the img2_2 picture opens category 212. The more link of
        // the other row opens 22, and the first img2 picture opens 212 as well.
        tap(channel, R.id.img2_2, "厨房用品");
        assertEquals(212, started(channel, PlatSearchNewActivity.class).getIntExtra("category_id", 0));
        tap(channel, R.id.more, "清洁纸品");
        assertEquals(22, started(channel, PlatSearchNewActivity.class).getIntExtra("category_id", 0));
        tapAt(channel, R.id.img2, 0);
        assertEquals(212, started(channel, PlatSearchNewActivity.class).getIntExtra("category_id", 0));
    }

    @Test
    public void aCategoryWithoutSubcategoriesStillShowsItsRow() throws Exception {
        // The new subcategory has id 32 and an empty children array, so its row has no goods
        // pictures to build.
        server.data.category(3).getJSONArray("children").add(JSONObject.parseObject("{\"id\": 32, \"name\": \"智能穿戴\", \"children\": []}"));
        PlatSyActivity trial = launch(PlatSyActivity.class, new Intent());
        click(trial, R.id.btn3);
        CategoryCommonActivity channel = next(trial, CategoryCommonActivity.class);
        waitForText(channel, "智能穿戴");
        assertTrue(shown(channel).contains("手机配件"));
    }
}
