/*
 * Shows the wallet's transaction details. onCreate reads the balance passed in the launching
 * intent, displays it, and starts a GET request. That request's callback either fills the list
 * through PocketDetailAdapter or switches to the empty view. A scan button opens the common scan
 * screen.
 */
package wd.android.wode.wdbusiness.platform.money;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.money.adapter.PocketDetailAdapter;
import wd.android.wode.wdbusiness.platform.scan.CommonScanActivity;
import wd.android.wode.wdbusiness.request.bean.PocketDetailInfo;

/**
 * 钱包明细界面
 */

public class PocketDetailActivity extends BaseActivity {

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.empty)
    TextView empty;
    @Bind(R.id.tvPocketYe)
    TextView tvPocket;

    private String mPocketNum;

    @Override
    public int layoutResId() {
        return R.layout.activity_pocket_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("钱包明细");
        // The balance text comes only from the intent extra "pocketNum" and is shown as given, on
        // a second line under the label.
        mPocketNum = getIntent().getStringExtra("pocketNum");
        tvPocket.setText("余额\n" + mPocketNum);
        requestData();
    }

    private void requestData() {
        basePresenter.getReqUtil().get( "http://api.example/index.php/api/Ucenter/walletDetail", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                PocketDetailInfo pocketDetailInfo = JSON.parseObject(response.body(), PocketDetailInfo.class);
                // The list is filled only when the response code is non-zero and the nested data
                // list has entries. A code of 0 or an empty list both lead to the empty view.
                if ( pocketDetailInfo.getCode() != 0 && pocketDetailInfo.getData().getData().size() != 0 ) {
                    list.setAdapter(new PocketDetailAdapter(pocketDetailInfo.getData().getData()));
                } else {
                    switchUI(true);
                }
            }
        });
    }

    /**
     * Toggles between the empty message and the list so that exactly one of them is visible. It is
     * only ever called with true here.
     */
    private void switchUI(boolean isShowEmpty) {
        empty.setVisibility(isShowEmpty ? View.VISIBLE : View.GONE);
        list.setVisibility(isShowEmpty ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_scan2Pay)
    public void scan2Pay() {
        startActivity(new Intent(this, CommonScanActivity.class));
    }
}
