/*
 * Shows the fragment_mer_wait_audit layout and wires its tv_mine view to leave for the main
 * platform screen.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.utils.RxBus;

/**
 * 商家入驻 step 3, 等待审核: the application is sent; the button goes back to the personal centre
 * like AuditReferActivity's.
 */
public class MerWaitAuditFragment extends BaseFragment {

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mer_wait_audit;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_mine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "merfrom" string is posted on RxBus's default instance before
                // PlatMainActivity is started with "from" set to "merchart". finish() then ends
                // the host activity, so Back from the main screen does not return here.
                RxBus.getDefault().post("merfrom");
                startActivity(new Intent(getActivity(), PlatMainActivity.class).putExtra("from", "merchart"));
                getActivity().finish();
            }
        });
    }
}
