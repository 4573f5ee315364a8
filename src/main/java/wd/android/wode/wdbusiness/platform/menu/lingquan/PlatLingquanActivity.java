/*
 * Screen titled 领券中心 that shows coupon rows from PlatLingquanListAdapter in one vertical column
 * inside a swipe-back activity.
 */
package wd.android.wode.wdbusiness.platform.menu.lingquan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;

/**
 * 领券
 */
public class PlatLingquanActivity extends SwipeBackActivity {

    /**
     * Filled in by the generated view binder. It must already be set when onCreate uses it below.
     */
    @Bind(R.id.recycler)
    RecyclerView recycler;

    @Override
    public int layoutResId() {
        return R.layout.activity_spcial_lingquan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("领券中心");

        // A grid with a span count of 1 in vertical orientation places every item on its own row,
        // just like a plain vertical list.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 1, LinearLayoutManager.VERTICAL, false));

        recycler.setAdapter(new PlatLingquanListAdapter(this));
    }
}
