/*
 * A menu screen with six buttons that each open a facilitator screen. store_id, gold_id and
 * experience_id open UerlyFacilitatorActivity with a "tag" extra of 1, 2 or 3. service_id, port_id
 * and port_audit_id open MultiplexDetailActivity with the same 1 to 3 tags. The views and the
 * click routing are wired through ButterKnife's @Bind and @OnClick annotations.
 */
package wd.android.wode.wdbusiness.platform.facilitator;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.facilitator.activity.MultiplexDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.UerlyFacilitatorActivity;

public class TextActivity extends BaseActivity {


    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar_titles)
    TextView mToolbarTitles;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.store_id)
    Button mStoreId;
    @Bind(R.id.gold_id)
    Button mGoldId;
    @Bind(R.id.experience_id)
    Button mExperienceId;
    @Bind(R.id.service_id)
    Button mServiceId;
    @Bind(R.id.port_id)
    Button mPortId;
    @Bind(R.id.port_audit_id)
    Button mPortAuditId;

    @Override
    public int layoutResId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @OnClick({R.id.store_id, R.id.gold_id, R.id.experience_id, R.id.service_id, R.id.port_id, R.id.port_audit_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.store_id:
                startActivity(new Intent(this, UerlyFacilitatorActivity.class).putExtra("tag", 1));
                break;
            case R.id.gold_id:
                startActivity(new Intent(this, UerlyFacilitatorActivity.class).putExtra("tag", 2));
                break;
            case R.id.experience_id:
                startActivity(new Intent(this, UerlyFacilitatorActivity.class).putExtra("tag", 3));
                break;
            case R.id.service_id:
                startActivity(new Intent(this, MultiplexDetailActivity.class).putExtra("tag", 1));
                break;
            case R.id.port_id:
                startActivity(new Intent(this, MultiplexDetailActivity.class).putExtra("tag", 2));
                break;
            case R.id.port_audit_id:
                startActivity(new Intent(this, MultiplexDetailActivity.class).putExtra("tag", 3));
                break;

        }
    }
}
