/*
 * Checks the merchant home screen and its three entry points for the member who signs in with
 * 13800000002, then checks that a member without a shop is turned away. The first test reads the
 * sales totals, then opens the info and finance screens in turn through click and next. It then
 * waits for the QR-code dialog fragment and requires its image to hold a drawable. The second test
 * only waits for the refusal toast.
 */
package wd.android.wode.wdbusiness.platform.pensonal.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.ShopTestBase;
import wd.android.wode.wdbusiness.platform.sellers.PlatSellerActivityTest;

/** Member 102 runs the merchant 李华小吃店 (category 餐饮美食, 5% to the platform) with orders O2O8001 and O2O8002. */
public class MerchantActivityTest extends ShopTestBase {

    @Test
    public void merchantSeesSalesDetailsFinancesAndInviteCode() throws Exception {
        logIn("13800000002", "654321");
        MerchantActivity merchant = launch(MerchantActivity.class, new Intent());
        // 100.00 + 40.00 sold, 95.00 + 38.00 received
        PlatSellerActivityTest.waitForText(merchant, "¥140.00");
        // The received total is each order less the platform's 5%: 100.00 × 0.95 + 40.00 × 0.95 =
        // 133.00.
        assertTrue(texts(merchant).contains("¥133.00"));

        click(merchant, R.id.info);
        MerchantInfoActivity info = next(merchant, MerchantInfoActivity.class);
        PlatSellerActivityTest.waitForText(info, "李华小吃店");
        assertTrue(texts(info).contains("餐饮美食"));
        // The deduction field holds the bare number, with no percent sign.
        assertEquals("5", ((android.widget.TextView) info.findViewById(R.id.platform_buckle_point)).getText().toString());

        click(merchant, R.id.finance_detail);
        FinancialDetailsActivity finance = next(merchant, FinancialDetailsActivity.class);
        PlatSellerActivityTest.waitForText(finance, "订单编号：O2O8002");
        // The finance list shows the net amount credited, 95.00 being the 100.00 sale less 5%.
        assertTrue(texts(finance).contains("+¥95.00"));

        click(merchant, R.id.qrcode);
        waitFor(() -> dialog(merchant) != null);
        assertNotNull(((ImageView) dialog(merchant).getView().findViewById(R.id.qr_img)).getDrawable());
    }

    /**
     * Returns the first DialogFragment the support fragment manager holds, or null while none is
     * attached, which is why the caller polls it after the click.
     */
    private static DialogFragment dialog(MerchantActivity merchant) {
        for (android.support.v4.app.Fragment f : merchant.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void aMemberWithoutAShopIsToldSo() throws Exception {
        logIn("13800000001", "123456");
        launch(MerchantActivity.class, new Intent());
        waitFor(() -> "您还不是商家".equals(ShadowToast.getTextOfLatestToast()));
    }
}
