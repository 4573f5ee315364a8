/*
 * Shows recommended products in a two-column grid, built from the history list inside the JSON
 * product detail that is passed under the recommend argument.
 */
package wd.android.wode.wdbusiness.business.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.adapter.GoodDetailRecommendAdapter;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class RecommendFragment extends BaseFragment {

    @Bind(R.id.list)
    RecyclerView list;
    @Override
    protected int layoutResId() {
        return R.layout.fragment_recommend;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setFocusableInTouchMode(false);
        list.requestFocus();
        String recommend=getArguments().getString("recommend");
        // The whole product detail is parsed here and only result.history is used, so the argument
        // has to contain a result object.
        ArrayList<ProductDetailInfo.Result.History> historys=JSON.parseObject(recommend,ProductDetailInfo.class).getResult().getHistory();
        // A vertical FullyGridLayoutManager with a span count of 2 is set before the adapter,
        // because RecyclerView needs a layout manager before it can lay out any item.
        list.setLayoutManager(new FullyGridLayoutManager(getActivity(),2, GridLayoutManager.VERTICAL,false));
        GoodDetailRecommendAdapter goodDetailRecommendAdapter=new GoodDetailRecommendAdapter(getActivity(),historys);
        list.setAdapter(goodDetailRecommendAdapter);
    }
}
