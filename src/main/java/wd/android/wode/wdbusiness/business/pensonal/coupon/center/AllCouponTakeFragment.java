/*
 * A fragment page that supplies only its layout resource to the base fragment class.
 */
package wd.android.wode.wdbusiness.business.pensonal.coupon.center;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class AllCouponTakeFragment extends BaseFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_coupon_center;
    }
}
