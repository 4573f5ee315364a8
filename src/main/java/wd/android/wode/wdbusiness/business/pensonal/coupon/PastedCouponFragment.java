/*
 * Supplies the shared coupon layout and leaves all other behavior to BaseCounponFragment; it fills
 * the third coupon tab.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon;

import wd.android.wode.wdbusiness.platform.pensonal.coupon.BaseCounponFragment;
import wd.android.wode.wdbusiness.R;

/**
 * 过期的优惠券
 */

public class PastedCouponFragment extends BaseCounponFragment {


    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon;
    }
}
