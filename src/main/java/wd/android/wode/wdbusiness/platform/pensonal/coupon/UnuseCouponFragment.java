package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import wd.android.wode.wdbusiness.R;

/**
 * @desc 未使用
 */
public class UnuseCouponFragment extends BaseCounponFragment {
    /**
     * Uses the same fragment_coupon layout as the used and expired tabs.
     */
    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon;
    }
}
