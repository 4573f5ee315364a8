/*
 * Follows an ad task from the member's mission list through the screening questionnaire, then
 * takes the task in a chosen spec and shows its use QR code. Further tests cover taking another
 * item, a spec that runs out meanwhile, a closed screen's spec sheet, and a distance in
 * kilometres. The tests drive the screens by taps and then read the seeded server data: task finds
 * an order by its order_sn, and tick answers one question; QuestionnaireActivityTest reuses both.
 * Spec sheets are dialogs found by a view id inside them, and each sheet's RecyclerView is laid
 * out with ChopperActivityTest.laidOut before a row is tapped.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivityTest;
import wd.android.wode.wdbusiness.platform.pensonal.mission.MyMissionActivity;
import wd.android.wode.wdbusiness.utils.SPUtil;

/** An ad task: My missions' 继续完成 → ChopperMsgActivity → QuestionnaireActivity → ChopperMsgActivity → ChopperKanMakeActivity. */
public class ChopperMsgActivityTest extends ShopTestBase {

    /**
     * Scans the seeded tasks in order and returns the first whose order_sn matches, or null if
     * none does. The object returned is the seed entry itself, so reading it after a request shows
     * the state the server left.
     */
    static JSONObject task(String orderSn) {
        for (Object o : server.data.seed.getJSONArray("tasks")) {
            if (((JSONObject) o).getString("order_sn").equals(orderSn)) return (JSONObject) o;
        }
        return null;
    }

    /** Ticks the option of question q as the member would. */
    static void tick(QuestionnaireActivity questions, int q, int option) {
        RecyclerView list = ChopperActivityTest.laidOut((RecyclerView) questions.findViewById(R.id.list_question));
        tap(((CheckBox) ((android.view.ViewGroup) list.getChildAt(q).findViewById(R.id.rg_root)).getChildAt(option)));
    }

    @Test
    public void answersPassTheTaskIsTakenInASpecAndItsQrCodeShows() throws Exception {
        logIn("13800000001", "123456");
        MyMissionActivity missions = launch(MyMissionActivity.class, new Intent());
        // The mission pager jumps to page 3 without smooth scrolling, and the list is taken from
        // the view of that page's fragment.
        missions.missionPager.setCurrentItem(3, false);
        RecyclerView list = ((android.support.v4.app.FragmentStatePagerAdapter) missions.missionPager.getAdapter()).getItem(3)
                .getView().findViewById(R.id.list_mission);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        ChopperActivityTest.laidOut(list);
        // Every row titled with the task name gets its btn_use tapped; the other rows are left
        // alone.
        for (int r = 0; r < list.getChildCount(); r++) {
            android.view.View row = list.getChildAt(r);
            if (((android.widget.TextView) row.findViewById(R.id.tv_title)).getText().equals("新品蛋糕试吃")) tap(row.findViewById(R.id.btn_use));
        }

        ChopperMsgActivity item = next(missions, ChopperMsgActivity.class);
        waitFor(() -> texts(item).contains("继续完成"));
        assertTrue(texts(item).contains("新品蛋糕试吃"));
        click(item, R.id.tv_toGo);
        QuestionnaireActivity questions = next(item, QuestionnaireActivity.class);
        waitFor(() -> texts(questions).contains("您常在哪里买糕点？"));
        tick(questions, 0, 0);
        tick(questions, 1, 1);
        click(questions, R.id.btn_ok);
        waitFor(questions::isFinishing);
        // Option 0 of question 0 and option 1 of question 1 pass the screening, and state becomes
        // passed. The answer stores each pick as an object keyed by the option index with the
        // option's text.
        assertEquals("passed", task("T9001").getString("state"));
        assertEquals("[{\"0\":\"喜欢\"},{\"1\":\"面包店\"}]", task("T9001").getString("answer"));

        ChopperMsgActivity taking = next(questions, ChopperMsgActivity.class);
        waitFor(() -> texts(taking).contains("新品蛋糕试吃") && texts(taking).contains("立即领取")); // the task as the server has it
        click(taking, R.id.tv_toGo);
        // The sheet is the shown dialog that holds recycler_bottom; if several do, the last one
        // found is used.
        Dialog sheet = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.recycler_bottom) != null) sheet = d;
        RecyclerView specs = ChopperActivityTest.laidOut((RecyclerView) sheet.findViewById(R.id.recycler_bottom));
        tap(specs.getChildAt(0));
        tap(sheet.findViewById(R.id.ok_btn));
        waitFor(() -> texts(taking).contains("去使用"));
        assertEquals("taken", task("T9001").getString("state"));
        // After the take, the first spec of the first task item has a store_count of 4.
        assertEquals(4, server.data.seed.getJSONArray("task_items").getJSONObject(0).getJSONArray("spec_price").getJSONObject(0).getIntValue("store_count"));

        click(taking, R.id.tv_toGo);
        ChopperKanMakeActivity use = next(taking, ChopperKanMakeActivity.class);
        ImageView qr = use.findViewById(R.id.img_QR);
        waitFor(() -> qr.getDrawable() != null);
        assertTrue(texts(use).contains("口味:原味"));
        // The QR bitmap's pixels are copied into an int array and decoded with ZXing. The text
        // must be the use address for T9001 on the test server.
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String url = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals(server.baseUrl() + "task/use?order_sn=T9001", url);
    }

    @Test
    public void takingAnotherItemOfTheAdvertiserOpensTheQuestionnaireOfItsNewOrder() throws Exception {
        logIn("13800000001", "123456");
        ChopperMsgActivity item = launch(ChopperMsgActivity.class, new Intent().putExtra("id", 411).putExtra("advertisers_id", 401)
                .putExtra("filtrate_template_id", 51).putExtra("position", 0).putExtra("type", 1).putExtra("order_sn", "T9001"));
        waitFor(() -> texts(item).contains("面包新品品鉴"));
        // Page 2 of chopperPager is another item of the same advertiser, so taking it makes a new
        // order instead of using T9001.
        item.chopperPager.setCurrentItem(2);
        waitFor(() -> texts(item).contains("立即领取"));
        click(item, R.id.tv_toGo);
        // Waiting for a started activity first means the new order has been written to the seed
        // before the last task entry is read.
        waitFor(() -> shadowOf(item).peekNextStartedActivity() != null);
        JSONArray tasks = server.data.seed.getJSONArray("tasks");
        // The new order is the last entry of tasks. Its items_id is 415, and its order_sn is the
        // one the questionnaire receives.
        JSONObject order = tasks.getJSONObject(tasks.size() - 1);
        assertEquals(415, order.getIntValue("items_id"));
        QuestionnaireActivity questions = next(item, QuestionnaireActivity.class);
        assertEquals(order.getString("order_sn"), questions.getIntent().getStringExtra("order_sn"));
    }

    @Test
    public void aSpecGoneMeanwhileShowsTheRefusalAndTheTaskStaysUntaken() throws Exception {
        logIn("13800000002", "654321");
        ChopperMsgActivity item = launch(ChopperMsgActivity.class, new Intent().putExtra("id", 413).putExtra("advertisers_id", 402).putExtra("type", 1));
        waitFor(() -> texts(item).contains("立即领取"));
        click(item, R.id.tv_toGo);
        // For member 2, the take sheet is the latest dialog, and its first spec is chosen before
        // the stock changes.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(ChopperActivityTest.laidOut((RecyclerView) sheet.findViewById(R.id.recycler_bottom)).getChildAt(0));
        // Setting the stock between choosing the spec and pressing ok leaves the refusal to the
        // server, since the sheet still showed the spec as available.
        server.data.seed.getJSONArray("task_items").getJSONObject(3).getJSONArray("spec_price").getJSONObject(0).put("store_count", 0); // another member took the last
        tap(sheet.findViewById(R.id.ok_btn));
        // A shown dialog holding tv_chakan_msg is the taken confirmation. The wait ends on either
        // that dialog or a toast, so a wrong outcome fails an assertion rather than the wait.
        Callable<Boolean> takenShown = () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.tv_chakan_msg) != null);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null || takenShown.call());
        assertEquals("该规格已领完", ShadowToast.getTextOfLatestToast());
        assertTrue(!takenShown.call());
        // The take button text is still there, so the task stays untaken.
        assertTrue(texts(item).contains("立即领取"));
    }

    @Test
    public void aClosedTaskScreenNoLongerTakesAGoodsSpecChoice() throws Exception {
        logIn("13800000003", "333333");
        // The activity is built by hand so that its controller can pause, stop and destroy it.
        ActivityController<ChopperMsgActivity> first = Robolectric.buildActivity(ChopperMsgActivity.class,
                new Intent().putExtra("id", 413).putExtra("advertisers_id", 402).putExtra("type", 1)).setup();
        ChopperMsgActivity item = first.get();
        waitFor(() -> texts(item).contains("立即领取"));
        click(item, R.id.tv_toGo);
        // The store-count TextView from this screen's sheet is kept, together with its text, for
        // comparison after the screen is gone.
        TextView store = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_store_count);
        String shown = store.getText().toString();
        click(item, R.id.back_def);
        first.pause().stop().destroy();
        // A goods detail's spec sheet is opened and its first spec picked; the destroyed task
        // screen's store count text must not change.
        StandGoodDetailActivity goods = StandGoodDetailActivityTest.open(1001, 10011);
        click(goods, R.id.add_shopcar_tv);
        RecyclerView specs = ChopperActivityTest.laidOut((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_bottom));
        tap(specs.getChildAt(0));
        assertEquals(shown, store.getText().toString());
    }

    @Test
    public void aTaskSomeKilometresAwayShowsItsDistanceWithTheFraction() throws Exception {
        SPUtil.put("location", "116.3975,39.8990"); // 5540 m from the cake shop
        ChopperMsgActivity item = launch(ChopperMsgActivity.class, new Intent().putExtra("id", 411).putExtra("advertisers_id", 401)
                .putExtra("filtrate_template_id", 51).putExtra("position", 0).putExtra("type", 1));
        // The wait ends once any km text shows; on failure, the assertion message prints all of
        // the screen's text.
        waitFor(() -> texts(item).contains("km"));
        assertTrue(texts(item), texts(item).contains("距我:5.54km"));
    }
}
