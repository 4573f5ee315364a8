/*
 * A fragment that inflates the recharge layout; its list and empty-state views are injected by its
 * generated view binder, and clicks on the more view arrive in onClick.
 */
package wd.android.wode.wdbusiness.business.pensonal.remain;

import wd.android.wode.wdbusiness.platform.pensonal.remain.RemainListAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class RechargeFragment extends BaseFragment {

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    LinearLayout empty;
    private RemainListAdapter remainListAdapter;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The annotation wires this handler to R.id.more through the binder, and the view is passed to
     * the base fragment's handler first.
     */
    @OnClick(R.id.more)
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){

        }


    }


}
