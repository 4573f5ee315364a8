/*
 * Shows a product's comments. Once the view exists, it reads the JSON string passed under the
 * estimate argument, takes the comment list from the parsed product detail, and hands that list to
 * the ListView's adapter.
 */
package wd.android.wode.wdbusiness.business.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.adapter.GoodDetailEstimateAdapter;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;

public class EstimateFragment extends BaseFragment {

    @Bind(R.id.list)
    ListView list;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_estimate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setFocusableInTouchMode(false);
        list.requestFocus();
        String estimate=getArguments().getString("estimate");
        // The argument holds a whole product detail document, not just comments: it is parsed into
        // ProductDetailInfo and only result.comment is kept, so getResult() has to be present for
        // the chain to reach getComment().
        ArrayList<ProductDetailInfo.Result.Comment> comments= JSON.parseObject(estimate, ProductDetailInfo.class).getResult().getComment();
        GoodDetailEstimateAdapter goodDetailEstimateAdapter=new GoodDetailEstimateAdapter(getActivity(),comments);
        list.setAdapter(goodDetailEstimateAdapter);
    }
}
