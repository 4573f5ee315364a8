/*
 * Supplies the layout for the used-coupon page, reusing fragment_coupon just as the expired-coupon
 * page does.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import wd.android.wode.wdbusiness.R;

/**
 * @desc 已使用
 */
public class UsedCouponFragment extends BaseCounponFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon;
    }
}
