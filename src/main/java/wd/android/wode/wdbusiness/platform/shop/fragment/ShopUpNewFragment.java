/*
 * Gives BaseFragment this screen's layout through the layoutResId override and adds no other
 * behavior.
 */
package wd.android.wode.wdbusiness.platform.shop.fragment;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class ShopUpNewFragment extends BaseFragment{

    @Override
    protected int layoutResId() {
        return R.layout.fragment_shop_up_new;
    }
}
