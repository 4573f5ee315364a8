/*
 * Shows a shop detail screen. The preview string list and the address and name taken from the
 * starting intent are handed to a PreviewAdapter in a vertical RecyclerView.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.adapter.PreviewAdapter;

public class PreviewActivity extends BaseActivity {
    @Bind(R.id.ry_preview)
    RecyclerView mRyPreview;
    private ArrayList<String> preview;
    private String address;
    private String name;

    @Override
    public int layoutResId() {
        return R.layout.activity_preview;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("店铺详情");
        // Each of the three extras is null when the caller did not set it, and they are passed to
        // the adapter without checks.
        preview = getIntent().getStringArrayListExtra("preview");
        address = getIntent().getStringExtra("address");
        name = getIntent().getStringExtra("name");
        // This runs only after the extras are read, because the adapter is built from them.
        initView();
    }

    private void initView() {
        // A LinearLayoutManager lists the items in one vertical column.
        mRyPreview.setLayoutManager(new LinearLayoutManager(this));
        mRyPreview.setAdapter(new PreviewAdapter(this,preview,address,name));
    }

}
