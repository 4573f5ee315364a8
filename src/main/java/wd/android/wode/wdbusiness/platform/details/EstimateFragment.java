package wd.android.wode.wdbusiness.platform.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.adapter.GoodDetailEstimateAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;

/**
 * Shows the comments carried in the "estimate" argument and links to the full comment list for the
 * same goods item.
 */
public class EstimateFragment extends BaseFragment {

    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.seeall)
    TextView seeall;
    private PlatGoodDetailsInfo platGoodDetailsInfo;


    @Override
    protected int layoutResId() {
        return R.layout.fragment_estimate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list.setFocusableInTouchMode(false);
        list.requestFocus();
        // Arguments must hold a PlatGoodDetailsInfo under "estimate" with non-null data; otherwise
        // this line or the next throws.
        platGoodDetailsInfo = (PlatGoodDetailsInfo) getArguments().getSerializable("estimate");
        list.setAdapter(new GoodDetailEstimateAdapter(getActivity(), platGoodDetailsInfo.getData().getComments()));
    }

    @OnClick(R.id.seeall)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.seeall:
                // EstimateMoreActivity reads "goods_id" with getStringExtra, so the id is sent as
                // text; "" + turns it into its decimal string.
                startActivity(new Intent(getActivity(), EstimateMoreActivity.class).putExtra("goods_id", "" + platGoodDetailsInfo.getData().getId()));
                break;
            default:
                break;
        }
    }
}
