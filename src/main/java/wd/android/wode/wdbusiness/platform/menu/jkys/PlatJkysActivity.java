/*
 * Shows a vertical list screen. It supplies its layout id through layoutResId, then onCreate sets
 * the title and gives the list a PlatJkysListAdapter, so the rows come entirely from that adapter.
 */
package wd.android.wode.wdbusiness.platform.menu.jkys;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;

public class PlatJkysActivity extends BaseActivity {


    @Bind(R.id.recycler)
    RecyclerView recycler;


    @Override
    public int layoutResId() {
        return R.layout.activity_special_jkys;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // recycler is used right after this call, so it must already be bound to R.id.recycler by
        // then.
        super.onCreate(savedInstanceState);
        initPlatTitle("健康饮食");
        // A GridLayoutManager with a span count of 1 lays items out one per row, top to bottom and
        // not reversed.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 1,
                LinearLayoutManager.VERTICAL, false));
        PlatJkysListAdapter adapter = new PlatJkysListAdapter(this);
        recycler.setAdapter(adapter);

    }

}
