package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

import wd.android.wode.wdbusiness.ShopTestBase;

/** My coupons: PlatMyDiscountCouponActivity with its unused, used and expired tabs (the tabs hold no list in the code). */
public class PlatMyDiscountCouponActivityTest extends ShopTestBase {

    @Test
    public void showsTheUnusedUsedAndExpiredTabs() throws Exception {
        PlatMyDiscountCouponActivity coupons = launch(PlatMyDiscountCouponActivity.class, new Intent());
        assertTrue(texts(coupons).contains("未使用 | 已使用 | 已过期"));
        assertTrue(texts(coupons).contains("暂无优惠券"));
    }
}
