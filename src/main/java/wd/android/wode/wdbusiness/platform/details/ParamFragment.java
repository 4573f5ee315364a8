package wd.android.wode.wdbusiness.platform.details;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

/**
 * Supplies only the fragment_param layout; any other behaviour comes from BaseFragment.
 */
public class ParamFragment extends BaseFragment {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_param;
    }
}
