/*
 * Shows the success message from the "content" extra after a merchant application is approved, and
 * offers a way back to the platform home screen or on to merchant management. On creation it also
 * sends a GET request through the base presenter's request helper and parses the reply. Both
 * buttons finish this screen after starting the next one.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.O2oIsAuthBean;
import wd.android.wode.wdbusiness.platform.pensonal.manager.MerchantActivity;
import wd.android.wode.wdbusiness.utils.RxBus;

public class AuditSuccessActivity extends BaseActivity {

    @Bind(R.id.content_tv)
    TextView mContentTv;
    @Bind(R.id.tv_mine)
    TextView mTvMine;
    @Bind(R.id.tv_management)
    TextView mTvManagement;
    private String content;

    @Override
    public int layoutResId() {
        return R.layout.activity_audit_success;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("商家入驻");
        content = getIntent().getStringExtra("content");
        mContentTv.setText(content);
        // The request goes out on every onCreate; fastjson maps the response body onto
        // O2oIsAuthBean.
        basePresenter.getReqUtil().get("http://www.merchant-platform.example/index.php/api/o2o_apply/is_open", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                O2oIsAuthBean isAuthBean = JSON.parseObject(response.body(), O2oIsAuthBean.class);
            }
        });
    }

    @Override
    @OnClick({R.id.tv_mine, R.id.tv_management})
    public void onClick (View v){
        // BaseActivity's own click handling runs first, then the two buttons handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_mine:
                // Posts "merfrom" on RxBus before opening the home screen with "from" set to
                // "merchart".
                RxBus.getDefault().post("merfrom");
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "merchart"));
                finish();
                break;
            case R.id.tv_management:
                // Opens merchant management with no extras.
                startActivity(new Intent(this, MerchantActivity.class));
                finish();
                break;
        }
    }
}
