/*
 * Tests the after-sale flow. A refund is requested from order 9003's detail with a reason, an
 * amount and a cropped picture, then the test goes through the result and after-sale list screens
 * and enters the return's waybill. A request for order 9002, built from the list's extras, is
 * refused above the paid amount and accepted at it. Results are read from the server's orders and
 * seeded refunds, where amounts are in cents.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.order.OrderTests;
import wd.android.wode.wdbusiness.platform.pensonal.order.PlatOrdersRefundActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.details.OrderDetailsActivity;

/** After-sale: the request with its reason and picture, the result, the after-sale list and the return's waybill. */
public class PlatRefundReasonActivityTest extends OrderTests {

    /**
     * Returns the first seeded refund for the order, or null when there is none.
     */
    static JSONObject refund(int orderId) {
        for (Object o : server.data.seed.getJSONArray("refunds")) if (((JSONObject) o).getIntValue("order_id") == orderId) return (JSONObject) o;
        return null;
    }

    /** Picks a picture from the album and has it cropped, as the system's screens would answer. */
    static void pickPicture(PlatRefundReasonActivity r) throws Exception {
        // The picture slot opens a chooser dialog; its album entry starts the album for a result,
        // which is delivered by hand with a media URI. The screen then starts a crop for a result.
        click(r, R.id.img1);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ll_photos));
        ShadowActivity s = shadowOf(r);
        Intent album = s.getNextStartedActivityForResult().intent;
        s.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = s.getNextStartedActivityForResult().intent;
        // Writes the cropped file into the external cache directory, or the internal one when
        // there is none, before the crop result is delivered.
        File dir = r.getExternalCacheDir() != null ? r.getExternalCacheDir() : r.getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crop_photo.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The crop result carries only RESULT_OK and no data.
        s.receiveResult(crop, Activity.RESULT_OK, null);
    }

    @Test
    public void requestsAfterSaleWithAPictureThenSendsTheReturnsWaybill() throws Exception {
        grantPermissions();
        logIn("13800000001", "123456");
        // The extras here are strings, while the second test passes order_type as an int, as the
        // list sends it.
        OrderDetailsActivity d = launch(OrderDetailsActivity.class, new Intent().putExtra("orderId", "9003").putExtra("status", "1").putExtra("order_type", "0"));
        waitForText(d, "买家已付款");
        click(d, R.id.btn2);
        PlatRefundReasonActivity r = next(d, PlatRefundReasonActivity.class);
        type(r, R.id.content, "尺寸不合适");
        type(r, R.id.input_je, "50");
        pickPicture(r);
        click(r, R.id.commit);
        waitFinished(r);
        JSONObject refund = refund(9003);
        // Requesting after-sale moves the order to status 4, and the 50 typed is stored as 5000.
        assertEquals(4, order(9003).getIntValue("order_status"));
        assertEquals(5000, refund.getIntValue("amount"));
        assertEquals("尺寸不合适", refund.getString("describe"));
        // The picture is stored as a URL under the bucket, which shows the upload took place.
        assertTrue(refund.getString("imgs"), refund.getString("imgs").startsWith("http://bucket.example/"));

        PlatRefundResultActivity result = next(r, PlatRefundResultActivity.class);
        click(result, R.id.commit);
        PlatOrdersRefundActivity list = next(result, PlatOrdersRefundActivity.class);
        waitForText(list, "SO9003");
        assertTrue(texts(list).contains("等待处理"));

        // The waybill screen is opened directly with the new refund's id.
        PlatRefundNumAddressActivity w = launch(PlatRefundNumAddressActivity.class, new Intent().putExtra("rgId", refund.getIntValue("id")));
        click(w, R.id.commit);
        waitForToast("运单号不能为空");
        type(w, R.id.odd, "SF1234567");
        click(w, R.id.commit);
        waitFinished(w);
        assertEquals("SF1234567", refund.getString("invoice_no"));
    }

    @Test
    public void refusesARefundAboveWhatWasPaidAndTakesTheGoodsAsTheListSendsThem() throws Exception {
        logIn("13800000001", "123456");
        PlatRefundReasonActivity r = launch(PlatRefundReasonActivity.class, new Intent()
                .putExtra("goods_id", 1007).putExtra("orderid", "9002").putExtra("order_type", 0));
        type(r, R.id.content, "少发了一包");
        type(r, R.id.input_je, "100");
        click(r, R.id.commit);
        // 100 exceeds what 9002 paid, so its status stays 2; 79.8 is then accepted and stored as
        // 7980.
        waitForToast("退款金额不能超过实付金额");
        assertEquals(2, order(9002).getIntValue("order_status"));
        type(r, R.id.input_je, "79.8");
        click(r, R.id.commit);
        waitFinished(r);
        assertEquals(4, order(9002).getIntValue("order_status"));
        assertEquals(7980, refund(9002).getIntValue("amount"));
    }
}
