/*
 * Shows the message from the "content" extra once a merchant application has been submitted, with
 * one button that returns to the platform home screen.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.utils.RxBus;

public class AuditReferActivity extends BaseActivity {

    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.content_tv)
    TextView mContentTv;
    @Bind(R.id.tv_mine)
    TextView mTvMine;
    private String content;

    @Override
    public int layoutResId() {
        return R.layout.activity_audit_refer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("商家入驻");
        content = getIntent().getStringExtra("content");
        mContentTv.setText(content);
    }

    @OnClick(R.id.tv_mine)
    public void onViewClicked() {
        // Posts "merfrom" on RxBus, opens the home screen with "from" set to "merchart", then
        // finishes so this screen is not returned to.
        RxBus.getDefault().post("merfrom");
        startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "merchart"));
        finish();
    }
}
