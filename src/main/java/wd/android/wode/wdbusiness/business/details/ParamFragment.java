/*
 * Supplies the fragment_param layout to BaseFragment and adds no other behavior.
 */
package wd.android.wode.wdbusiness.business.details;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class ParamFragment extends BaseFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_param;
    }
}
