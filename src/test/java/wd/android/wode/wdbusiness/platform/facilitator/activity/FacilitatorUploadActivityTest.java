/*
 * Tests applying for a provider level: the level list, the upgrade form, the contract, and the
 * payment with its failure and success screens. pick feeds the form a picture by answering the
 * photo picker's result with a small file in the cache dir, and fillIn fills every field the form
 * checks. The tests then read the up_orders recorded by the test server. PayTask.paid decides
 * whether a payment succeeds, and @After resets it.
 */
package wd.android.wode.wdbusiness.platform.facilitator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;

/** Applying for a service-provider level: the levels, the form with ID card pictures, the agreement, the payment. */
public class FacilitatorUploadActivityTest extends FacilitatorTests {

    /**
     * This resets the static payment flag so the next test starts with failing payments.
     */
    @After
    public void unpaid() {
        PayTask.paid = false;
    }

    /** Picks a picture for the upload list through the app's sheet and the picker's answer. */
    private static void pick(Activity form, int list, String name) throws Exception {
        RecyclerView rv = form.findViewById(list);
        // It taps the image of the list's first cell, which opens the app's sheet.
        tap(rv.getChildAt(0).findViewById(R.id.item_image));
        clickText(dialog(), "从相册选择");
        // A three-byte file is enough here. The last test deletes this file to make its upload
        // fail.
        File file = new File(form.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        ArrayList<String> photos = new ArrayList<>();
        photos.add(file.getPath());
        // Robolectric records a start-for-result in two queues. This line takes the picker
        // request, and the next line drains the same start, so a later peek or waitNext does not
        // see the picker instead of the next screen.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).getNextStartedActivity();
        // The form reads the chosen paths from SELECTED_PHOTOS.
        shadowOf(form).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        idleFor(0);
    }

    /** Fills in the upgrade form as a member does: contact, ID number, address and both ID pictures. */
    private static void fillIn(ServiceUpgradeActivity form) throws Exception {
        type(form, R.id.contacts_et, "王小明");
        type(form, R.id.cont_sign_et, "13800000001");
        type(form, R.id.add_detail_et, "科技园路2号");
        type(form, R.id.id_num_et, "440305199001011234");
        click(form, R.id.select_add_ll);
        // The area dialog changes its list after each pick, so each level is waited for before it
        // is tapped.
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            waitForText(dialog(), place);
            clickText(dialog(), place);
        }
        // The three picked names joined in one label show that the pick was taken.
        waitFor(() -> ((TextView) form.findViewById(R.id.company_address_tv)).getText().toString().equals("广东省深圳市南山区"));
        pick(form, R.id.ry_front, "front.jpg");
        pick(form, R.id.ry_back, "back.jpg");
    }

    @Test
    public void memberAppliesSendsTheFormAgreesAndPays() throws Exception {
        logIn("13800000001", "123456");
        PlatMainActivity main = launch(PlatMainActivity.class, new Intent());
        click(main, R.id.bottom_tab4_r1);
        waitForText(main, "王小明");
        click(main, R.id.ground);
        FacilitatorUploadActivity levels = next(main, FacilitatorUploadActivity.class);
        waitForText(levels, "金牌服务商");
        assertTrue(texts(levels).contains("普通会员"));
        clickText(levels.getWindow().getDecorView(), "金牌服务商");
        // waitNext is used because the form opens only after a server answer.
        ServiceUpgradeActivity form = waitNext(levels, ServiceUpgradeActivity.class);
        assertTrue(texts(form).contains("金牌服务商"));
        fillIn(form);
        click(form, R.id.look);

        ContractActivity contract = waitNext(form, ContractActivity.class);
        JSONArray orders = server.data.seed.getJSONObject("facilitator").getJSONArray("up_orders");
        JSONObject order = orders.getJSONObject(orders.size() - 1);
        assertEquals("王小明", order.getString("name"));
        assertEquals("440305", order.getString("area"));
        assertEquals("2", order.getString("facilitator_level"));
        // The order holds the uploaded picture's URL, not the local file path.
        assertTrue(order.getString("identity_card_floor").startsWith("http://images.mall.example/"));
        click(contract, R.id.tv_click);
        FacilitatorUploadPayActivity pay = next(contract, FacilitatorUploadPayActivity.class);
        assertTrue(texts(pay).contains("金牌服务商"));
        // The bars around the amount make it match a whole text, not part of a longer number.
        assertTrue(texts(pay).contains("| 20000 |"));
        click(pay, R.id.rl_alipay);
        click(pay, R.id.tv_payment);
        // With PayTask.paid false the first payment fails, and the pay screen stays open for the
        // retry.
        waitNext(pay, FacilitatorUploadFailedActivity.class);

        PayTask.paid = true;
        click(pay, R.id.tv_payment);
        FacilitatorUploadSuccessActivity done = waitNext(pay, FacilitatorUploadSuccessActivity.class);
        idleFor(500);
        waitForText(done, "20000.00");
        // The success text must carry the order id that the server recorded for this application.
        assertTrue(texts(done).contains("支付宝支付，订单号" + order.getString("order_id")));
    }

    @Test
    public void upgradeGoesThroughTheSuperiorAndTheFormWantsEachField() throws Exception {
        logIn("13800000004", "444444");
        FacilitatorUploadActivity levels = launch(FacilitatorUploadActivity.class, new Intent());
        waitForText(levels, "钻石服务商");
        // Member 104's list leaves out the trial level.
        assertTrue(!texts(levels).contains("体验服务商"));
        clickText(levels.getWindow().getDecorView(), "钻石服务商");
        // Choosing this level opens a dialog with a dial button and starts no form.
        waitFor(() -> findText(dialog(), "拨号") != null);
        assertTrue(allTexts(dialog()).contains("请联系您的上级服务商赵一帆办理升级"));

        ServiceUpgradeActivity form = launch(ServiceUpgradeActivity.class, new Intent().putExtra("level", "钻石服务商")
                .putExtra("id", "104").putExtra("number", "100").putExtra("facilitator_level", "1"));
        click(form, R.id.look);
        // The form checks the contact first, then, once contact and phone are filled, the address.
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.contacts_et, "钱多多");
        type(form, R.id.cont_sign_et, "13800000004");
        click(form, R.id.look);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anIdPictureThatFailsToUploadSendsNoOrder() throws Exception {
        logIn("13800000001", "123456");
        // Each round uses a new form and deletes a different picture, so both uploads are tried.
        for (String gone : new String[]{"front.jpg", "back.jpg"}) {
            ServiceUpgradeActivity form = launch(ServiceUpgradeActivity.class, new Intent().putExtra("level", "金牌服务商")
                    .putExtra("id", "101").putExtra("number", "0").putExtra("facilitator_level", "2"));
            fillIn(form);
            // the picture is gone from the phone before the form is sent, so its upload fails
            assertTrue(new File(form.getCacheDir(), gone).delete());
            // Clearing toasts from earlier steps means only a toast from sending counts below.
            ShadowToast.reset();
            click(form, R.id.look);
            // The wait ends on whichever comes first, a toast or a started screen.
            waitFor(() -> ShadowToast.getLatestToast() != null || shadowOf(form).peekNextStartedActivity() != null);
            assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
            // A failed upload must start no contract screen.
            assertNull(shadowOf(form).peekNextStartedActivity());
        }
    }
}
