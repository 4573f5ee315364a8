/*
 * Supplies the fragment_coupon_center layout for the coupon center's single page; all other
 * behaviour is inherited.
 */
package wd.android.wode.wdbusiness.platform.pensonal.coupon.center;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

/**
 * @desc 全部
 */
public class AllCouponTakeFragment extends BaseFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon_center;
    }
}
