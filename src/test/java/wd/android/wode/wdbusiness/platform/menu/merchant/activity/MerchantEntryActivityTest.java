/*
 * Scenarios for applying as a merchant from the Mine tab. A member fills in the details, adds
 * pictures and submits, and that button later follows the application's audit state in the
 * server's seed (success, failure, shop open). The helpers log in, open the Mine tab and tap a
 * button, feed fake gallery results, and pick regions. Tests that need an application for member
 * 105 add it to the seed's applies list and remove it at the end. The later tests also cover
 * screens that are closed or recreated by the system.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.UploadDialog;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.PicSelectAdapter;
import wd.android.wode.wdbusiness.platform.sellers.PlatSellerActivityTest;

/** 商家入驻 from the Mine tab; the screens after it follow the application the server holds. */
public class MerchantEntryActivityTest extends ShopTestBase {

    private static <T extends Activity> T fromMine(String mobile, String password, String name, Class<T> screen) throws Exception {
        // The default button is merchant_entry; the caller names the screen it expects the audit
        // state to lead to.
        return fromMine(mobile, password, name, R.id.merchant_entry, screen);
    }

    /** Taps 商家入驻 (merchant_entry) or, for a merchant whose shop is open, 商家管理 (sjgl) on the Mine tab. */
    private static <T extends Activity> T fromMine(String mobile, String password, String name, int button, Class<T> screen) throws Exception {
        // Permissions are granted before the tab is shown.
        grantPermissions();
        logIn(mobile, password);
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab4_r1);
        // Waits for the member's name, so the Mine tab has its profile before the button is
        // tapped.
        PlatSellerActivityTest.waitForText(main, name);
        click(main, button);
        // The next screen depends on the server's answer, so the test waits for a recorded start
        // instead of reading it right away.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, screen);
    }

    /**
     * Taps the first TextView, depth first, whose whole text equals text, and reports whether one
     * was found.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            tap(v);
            return true;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Picks the first entry of the list of the region dialog, once the server has filled it. */
    private static void pickRegion(Dialog d, int list) throws Exception {
        RecyclerView rv = d.findViewById(list);
        waitFor(() -> {
            // Each poll first lets time pass so the region request can answer. A level's list is
            // empty until then.
            idleFor(20);
            return rv.getChildCount() > 0;
        });
        // Tapping the first row loads the next level into the same dialog.
        tap(rv.getChildAt(0));
    }

    /** Adds pictures to a grid as the gallery gives them back. */
    private static void addPictures(MerchantEntryActivity entry, int grid, int count) throws Exception {
        RecyclerView rv = entry.findViewById(grid);
        // The grid's last item is the tile that adds pictures, so its position is taken before any
        // are added.
        int last = rv.getAdapter().getItemCount() - 1;
        waitFor(() -> {
            idleFor(20);
            return rv.findViewHolderForAdapterPosition(last) != null;
        });
        tap(rv.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.item_image));
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择"));
        // Drops the earlier recorded start, so the start read next is the gallery request whose
        // result is fed back.
        shadowOf(entry).getNextStartedActivity();
        Intent pick = shadowOf(entry).getNextStartedActivityForResult().intent;
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("photo", ".png");
            try (FileOutputStream o = new FileOutputStream(f)) {
                // The bytes vary with the grid id and the index, so each file written differs.
                o.write(new byte[]{(byte) 137, 80, 78, 71, (byte) grid, (byte) i});
            }
            photos.add(f.getPath());
        }
        // Returns the temp files' paths under SELECTED_PHOTOS, as the gallery would.
        shadowOf(entry).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void memberAppliesWithDetailsAndPicturesAndWaitsForTheAudit() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        here.setLongitude(116.46);
        here.setTime(System.currentTimeMillis());
        Context app = RuntimeEnvironment.getApplication();
        // Gives the location service a fix, which location_ll later shows as latitude and
        // longitude with six decimals.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        final MerchantEntryActivity entry = fromMine("13800000001", "123456", "王小明", MerchantEntryActivity.class);
        type(entry, R.id.unit_name_et, "小明便利店");
        type(entry, R.id.busin_brand_et, "小明");
        type(entry, R.id.contacts_et, "王小明");
        type(entry, R.id.cont_sign_et, "13800000001");
        click(entry, R.id.next_btn);
        // Without a category, next_btn is refused with a toast.
        assertEquals("请选择经营类目", ShadowToast.getTextOfLatestToast());

        click(entry, R.id.management_tv);
        waitFor(() -> entry.getSupportFragmentManager().findFragmentByTag("top") != null);
        // The category picker is a DialogFragment tagged "top", and tv_right confirms its choice.
        tap(((android.support.v4.app.DialogFragment) entry.getSupportFragmentManager().findFragmentByTag("top")).getDialog().findViewById(R.id.tv_right));
        assertEquals("5%", ((TextView) entry.findViewById(R.id.points_tv)).getText().toString());

        click(entry, R.id.company_address_tv);
        Dialog region = ShadowDialog.getLatestDialog();
        // Province, city and area lists share one dialog and fill in turn, so they are picked in
        // that order.
        pickRegion(region, R.id.province_rv);
        pickRegion(region, R.id.city_rv);
        pickRegion(region, R.id.area_rv);
        waitFor(() -> "北京市朝阳区".equals(((TextView) entry.findViewById(R.id.company_address_tv)).getText().toString()));

        click(entry, R.id.receivable_tv);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay));
        type(entry, R.id.airpay_et, "wxm@pay.example");
        type(entry, R.id.airpay_name_et, "王小明");
        click(entry, R.id.location_ll);
        assertEquals("39.900000,116.460000", ((TextView) entry.findViewById(R.id.address_tv)).getText().toString());
        click(entry, R.id.next_btn);
        waitFor(() -> entry.getSupportFragmentManager().findFragmentByTag("上传资质") != null);
        // The application is sent at this step: applies gets a new record at index 1, after the
        // record already in the seed.
        JSONObject apply = (JSONObject) server.data.seed.getJSONObject("merchants").getJSONArray("applies").get(1);
        assertEquals("小明便利店", apply.getString("company_name"));
        assertEquals(1, apply.getIntValue("category_id"));

        addPictures(entry, R.id.ry_business, 1);
        addPictures(entry, R.id.ry_storefront, 1);
        addPictures(entry, R.id.ry_shop_detail, 5);
        click(entry, R.id.tv_submit);
        // Five detail pictures are one short. The sixth is added below, and check_port must also
        // be ticked before submitting.
        assertEquals("至少上传6张商铺详情照片", ShadowToast.getTextOfLatestToast());
        addPictures(entry, R.id.ry_shop_detail, 1);
        click(entry, R.id.check_port);
        click(entry, R.id.tv_submit);
        // photos turns 1 on the record once the pictures are saved.
        waitFor(() -> apply.getIntValue("photos") == 1);
        assertEquals(6, apply.getJSONArray("detail_image").size());
        assertTrue(apply.getString("logo").contains("?"));

        waitFor(() -> entry.getSupportFragmentManager().findFragmentByTag("等待审核") != null);
        // Reopening from Mine now lands on the audit-pending screen.
        AuditReferActivity refer = fromMine("13800000001", "123456", "王小明", AuditReferActivity.class);
        assertTrue(texts(refer).contains("您的入驻申请正在审核中"));
    }

    @Test
    public void theMineButtonFollowsTheAudit() throws Exception {
        JSONObject apply = (JSONObject) server.data.seed.getJSONObject("merchants").getJSONArray("applies").get(0);
        // With open removed the approved application leads to the success screen; once it has been
        // seen, Mine shows sjgl.
        apply.remove("open");
        AuditSuccessActivity success = fromMine("13800000002", "654321", "李华", AuditSuccessActivity.class);
        assertTrue(texts(success).contains("李华小吃店已通过审核"));
        click(success, R.id.tv_management);
        next(success, wd.android.wode.wdbusiness.platform.pensonal.manager.MerchantActivity.class);
        // seen the audit, the shop is open: the Mine tab now manages it
        fromMine("13800000002", "654321", "李华", R.id.sjgl, wd.android.wode.wdbusiness.platform.pensonal.manager.MerchantActivity.class);

        // Status −1 with a reason leads to the failure screen, and editing reloads the saved
        // details, the region included.
        apply.put("status", -1);
        apply.put("reason", "营业执照不清晰");
        AuditFailedActivity failed = fromMine("13800000002", "654321", "李华", AuditFailedActivity.class);
        assertTrue(texts(failed).contains("营业执照不清晰"));
        click(failed, R.id.tv_editor);
        MerchantEntryActivity edit = next(failed, MerchantEntryActivity.class);
        PlatSellerActivityTest.waitForText(edit, "李华小吃店");
        assertEquals("北京市市辖区朝阳区", ((TextView) edit.findViewById(R.id.company_address_tv)).getText().toString());
        // Status goes back to 1 for the later tests.
        apply.put("status", 1);
    }

    /** A member with no application yet opens 上传资质 and adds a licence, a shop front and six detail pictures. */
    private static MerchantEntryActivity newMerchantsPictures() throws Exception {
        // Member 105 has no application, so the test goes straight to the picture step, skipping
        // the details.
        MerchantEntryActivity entry = fromMine("13800000005", "111111", "张伟", MerchantEntryActivity.class);
        assertTrue(clickText(entry.getWindow().getDecorView(), "上传资质"));
        addPictures(entry, R.id.ry_business, 1);
        addPictures(entry, R.id.ry_storefront, 1);
        addPictures(entry, R.id.ry_shop_detail, 6);
        return entry;
    }

    @Test
    public void picturesRefusedOnceAreSavedWhenSentAgain() throws Exception {
        MerchantEntryActivity entry = newMerchantsPictures();
        click(entry, R.id.check_port);
        click(entry, R.id.tv_submit);
        // With no application for member 105 the server refuses the pictures.
        waitFor(() -> "没有入驻申请".equals(ShadowToast.getTextOfLatestToast()));
        // the member's details are saved meanwhile, as the first step does; then the pictures are sent again
        JSONArray applies = server.data.seed.getJSONObject("merchants").getJSONArray("applies");
        JSONObject apply = new JSONObject();
        apply.put("member_id", 105);
        applies.add(apply);
        // The upload dialog has to be closed before submitting again.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UploadDialog) tap(d.findViewById(R.id.iv_dissmiss));
        click(entry, R.id.tv_submit);
        waitFor(() -> apply.getIntValue("photos") == 1);
        assertEquals(6, apply.getJSONArray("detail_image").size());
        // Taking the record out keeps member 105 without an application for other tests.
        applies.remove(apply);
    }

    @Test
    public void aPictureThatFailsToUploadIsNotSaved() throws Exception {
        MerchantEntryActivity entry = newMerchantsPictures();
        JSONArray applies = server.data.seed.getJSONObject("merchants").getJSONArray("applies");
        JSONObject apply = new JSONObject();
        apply.put("member_id", 105);
        applies.add(apply);
        // the licence picture is gone from the phone before it is sent, so its upload fails
        RecyclerView business = entry.findViewById(R.id.ry_business);
        // Deletes the licence file the adapter points to.
        assertTrue(new File(((PicSelectAdapter) business.getAdapter()).getData().get(0)).delete());
        click(entry, R.id.check_port);
        click(entry, R.id.tv_submit);
        // Ends on either outcome, so a wrong one fails the assertions below, not the wait.
        waitFor(() -> ShadowToast.getLatestToast() != null || apply.getIntValue("photos") == 1);
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, apply.getIntValue("photos"));
        applies.remove(apply);
    }

    @Test
    public void aClosedEntryTakesNoPicturesOfTheNextOne() throws Exception {
        grantPermissions();
        logIn("13800000005", "111111");
        // Built by hand with code 1 so the screen can be destroyed through its lifecycle.
        ActivityController<MerchantEntryActivity> first = Robolectric.buildActivity(MerchantEntryActivity.class, new Intent().putExtra("code", 1)).setup();
        show(first.get());
        assertTrue(clickText(first.get().getWindow().getDecorView(), "上传资质"));
        addPictures(first.get(), R.id.ry_business, 1);
        PicSelectAdapter licence = (PicSelectAdapter) ((RecyclerView) first.get().findViewById(R.id.ry_business)).getAdapter();
        first.pause().stop().destroy();
        newMerchantsPictures();
        // The closed screen's licence adapter still holds only its own picture after a second
        // entry adds its own.
        assertEquals(1, licence.getData().size());
    }

    @Test
    public void anEntryTheSystemRecreatesIsStillSent() throws Exception {
        grantPermissions();
        logIn("13800000005", "111111");
        ActivityController<MerchantEntryActivity> screen = Robolectric.buildActivity(MerchantEntryActivity.class, new Intent().putExtra("code", 1)).setup();
        assertTrue(clickText(screen.get().getWindow().getDecorView(), "上传资质"));
        // recreate destroys the screen and builds a new one from the saved state.
        final MerchantEntryActivity entry = screen.recreate().get();
        show(entry);
        // The recreated screen is not on the picture step, so the test opens it again.
        assertFalse(texts(entry).contains("营业执照"));
        assertTrue(clickText(entry.getWindow().getDecorView(), "上传资质"));
        addPictures(entry, R.id.ry_business, 1);
        addPictures(entry, R.id.ry_storefront, 1);
        addPictures(entry, R.id.ry_shop_detail, 6);
        JSONArray applies = server.data.seed.getJSONObject("merchants").getJSONArray("applies");
        JSONObject apply = new JSONObject();
        apply.put("member_id", 105);
        applies.add(apply);
        click(entry, R.id.check_port);
        click(entry, R.id.tv_submit);
        waitFor(() -> entry.getSupportFragmentManager().findFragmentByTag("等待审核") != null);
        // All six detail pictures reach the record added for member 105.
        assertEquals(6, apply.getJSONArray("detail_image").size());
        applies.remove(apply);
    }
}
