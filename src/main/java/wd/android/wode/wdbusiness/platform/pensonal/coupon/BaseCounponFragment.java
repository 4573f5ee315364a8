package wd.android.wode.wdbusiness.platform.pensonal.coupon;

import wd.android.wode.wdbusiness.BaseFragment;

/**
 * Base of the my-coupon tabs; each tab gives its layout through layoutResId().
 */
public abstract class BaseCounponFragment extends BaseFragment {
}
