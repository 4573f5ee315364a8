/*
 * Shows a product list screen. It reads a title, a serialized banner list and a type from the
 * launching intent. It posts to one of three endpoints chosen by the title and fills the
 * RecyclerView once the response arrives. The parsed response and banners go to
 * GoodsListRecycAdapter, along with two flags telling whether the title matched either of the two
 * special literals. onDestroy asks that adapter to stop its countdown, which can only happen once
 * a response has created the adapter.
 */
package wd.android.wode.wdbusiness.business.home.list;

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

/**
 * description:商品列表，进入参数为 x轮播图Bean banner，y标题栏 title，z型 type 结果 Result goodsListBean
 */
public class GoodsListActivity extends BaseActivity {
	@Override
	public int layoutResId() {
		return R.layout.activity_goodslist;
	}

	@Bind(R.id.list) RecyclerView list;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initTitle(getIntent().getStringExtra("title"));
		final ArrayList<HomeInfo.Result.Banner> banner = (ArrayList<HomeInfo.Result.Banner>) getIntent().getSerializableExtra("banner");
		// The two title literals each pick their own endpoint with ReqParam.xsmsParam("1"). Any
		// other title falls through to the category endpoint, which also sends the intent's "type"
		// extra.
		if (getIntent().getStringExtra("title").equals("限时优惠")) {
			reqInfo("http://shop.example/app/index.php?c=entry&p=advgoods_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.xsmsParam("1"), banner);
		} else if (getIntent().getStringExtra("title").equals("限时拼单")) {
			reqInfo("http://shop.example/app/index.php?c=entry&p=pdgoods_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.xsmsParam("1"), banner);
		} else {
			reqInfo("http://shop.example/app/index.php?c=entry&p=category_app&do=shop&m=vslai_shop&stmap=mobile", ReqParam.goodsTypeParam("1", getIntent().getStringExtra("type")), banner);
		}
	}

	private GoodsListRecycAdapter goodsListRecycAdapter;
	private void reqInfo(String url, Map<String,String> reqParam, final ArrayList<HomeInfo.Result.Banner> banner) {
		basePresenter.getReqUtil().post(url, reqParam, new OkGoUtils.CallBackListener() {
			@Override
			public void response(Response<String> response) throws Exception {
				HomeToGoodsListBean homeToGoodsListBean = JSON.parseObject(response.body(), HomeToGoodsListBean.class);
				// A zero status leaves the list with no layout manager or adapter, so the screen
				// stays empty.
				if (homeToGoodsListBean.getStatus() != 0) {
					// A one-column grid stacks the adapter's two rows vertically.
					list.setLayoutManager(new GridLayoutManager(GoodsListActivity.this, 1, GridLayoutManager.VERTICAL, false));
					goodsListRecycAdapter = new GoodsListRecycAdapter(GoodsListActivity.this, homeToGoodsListBean, banner, getIntent().getStringExtra("title").equals("限时优惠"), getIntent().getStringExtra("title").equals("限时拼单"));
					list.setAdapter(goodsListRecycAdapter);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The adapter is still null when no response has built it yet.
		if (goodsListRecycAdapter != null) {
			goodsListRecycAdapter.releaseCountDown();//将倒计时回收
		}
	}
}
