/*
 * Supplies the layout for the expired-coupon page; all other behaviour is inherited from
 * BaseCounponFragment.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import wd.android.wode.wdbusiness.R;

/**
 * @desc 过期的优惠券
 */
public class PastedCouponFragment extends BaseCounponFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon;
    }
}
