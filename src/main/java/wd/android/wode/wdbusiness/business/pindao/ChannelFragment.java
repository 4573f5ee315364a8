package wd.android.wode.wdbusiness.business.pindao;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

/**
 * 频道: the second tab of MainActivity; supplies only its layout.
 */
public class ChannelFragment extends BaseFragment {
    @Override
    protected int layoutResId() {
        return R.layout.fragment_channel;
    }
}
