/*
 * Shows why a merchant application was rejected, taking the message from the "content" extra, and
 * offers two exits: back to the platform home screen, or back into the entry form. The "code"
 * extra is kept only to be handed on to MerchantEntryActivity. Both exits finish this screen, so
 * it does not stay on the back stack.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.utils.RxBus;

public class AuditFailedActivity extends BaseActivity {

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
    @Bind(R.id.tv_editor)
    TextView mTvEditor;
    private String content;
    private int code;

    @Override
    public int layoutResId() {
        return R.layout.activity_audit_failed;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("商家入驻");
        content = getIntent().getStringExtra("content");
        // A missing "code" extra becomes -1 and is forwarded unchanged to the entry form.
        code = getIntent().getIntExtra("code",-1);
        mContentTv.setText(content);
    }

    @OnClick({R.id.tv_mine, R.id.tv_editor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mine:
                // Notifies RxBus subscribers with "merfrom" before opening the home screen with
                // "from" set to "merchart".
                RxBus.getDefault().post("merfrom");
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "merchart"));
                finish();
                break;
            case R.id.tv_editor:
                // Reopens the entry form with the same code this screen received.
                startActivity(new Intent(this,MerchantEntryActivity.class).putExtra("code",code));
                finish();
                break;
        }
    }
}
