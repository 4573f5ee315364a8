/*
 * Shows a goods list screen whose title, banner list and optional category type come in as intent
 * extras. onCreate picks one of three shop endpoints by comparing the title with two fixed
 * strings. reqInfo then posts the matching parameters through the base presenter's request helper.
 * When the JSON reply has a nonzero status, the callback gives the RecyclerView a one-column
 * vertical grid and installs a GoodsListRecycAdapter, passing two flags from the same title
 * checks. onDestroy asks that adapter to release its countdown handler.
 */
package wd.android.wode.wdbusiness.platform.home.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;
import wd.android.wode.wdbusiness.request.bean.HomeToGoodsListBean;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class GoodsListActivity extends BaseActivity {

    @Bind(R.id.list)
    RecyclerView                 list;
    private GoodsListRecycAdapter goodsListRecycAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_goodslist;
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title extra must be present, because it is dereferenced here, in the branches below
        // and again in the response callback.
        initTitle(getIntent().getStringExtra("title"));
        ArrayList<HomeInfo.Result.Banner> banner = (ArrayList<HomeInfo.Result.Banner>) getIntent().getSerializableExtra("banner");
        if (getIntent().getStringExtra("title").equals("限时优惠")) {
            reqInfo("http://shop.example/app/index.php?c=entry&p=advgoods_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.xsmsParam("1"), banner);
        } else if (getIntent().getStringExtra("title").equals("限时拼单")) {
            reqInfo("http://shop.example/app/index.php?c=entry&p=pdgoods_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.xsmsParam("1"), banner);
        } else {
            // Any other title loads a category listing filtered by the type extra.
            reqInfo("http://shop.example/app/index.php?c=entry&p=category_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.goodsTypeParam("1", getIntent().getStringExtra("type")), banner);
        }
    }

    private void reqInfo(String uri, Map<String, String> reqParam, final ArrayList<HomeInfo.Result.Banner> banner) {
        basePresenter.getReqUtil().post(uri, reqParam, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                HomeToGoodsListBean homeToGoodsListBean = JSON.parseObject(response.body(), HomeToGoodsListBean.class);
                // A zero status leaves the list with no layout manager or adapter, so nothing is
                // shown and goodsListRecycAdapter stays null.
                if (homeToGoodsListBean.getStatus() != 0) {
                    list.setLayoutManager(new GridLayoutManager(GoodsListActivity.this, 1, GridLayoutManager.VERTICAL, false));
                    // The two booleans repeat the onCreate title checks. They tell the adapters
                    // whether to use the offer layout, the group-order layout or the plain one.
                    goodsListRecycAdapter = new GoodsListRecycAdapter(GoodsListActivity.this, homeToGoodsListBean, banner, getIntent().getStringExtra("title").equals("限时优惠"), getIntent().getStringExtra("title").equals("限时拼单"));
                    list.setAdapter(goodsListRecycAdapter);
                }
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a response with nonzero status, so it can still be null
        // here.
        if (goodsListRecycAdapter != null) {
            goodsListRecycAdapter.releaseCountDown();
        }
    }
}
