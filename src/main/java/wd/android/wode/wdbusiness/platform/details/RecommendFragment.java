/*
 * Fragment that inflates fragment_recommend through BaseFragment's layoutResId; list is filled by
 * the generated binder, and onViewCreated only calls the superclass, so no adapter is attached
 * here.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class RecommendFragment extends BaseFragment {
    /**
     * Not private because the generated binder in the same package assigns it directly.
     */
    @Bind(R.id.list)
    RecyclerView list;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
