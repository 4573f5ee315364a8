/*
 * Shows a list of recommended goods and opens a detail screen for the one tapped. The caller
 * supplies the list through setRecoData, and getItemCount reports zero until it does.
 * onBindViewHolder fills one row from the item at its position and attaches a listener that passes
 * that item's ids to StandGoodDetailActivity. NewGoodsViewHolder gets its views through
 * ButterKnife @Bind fields.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.RedEnveloperatioBean;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class NewGoodsAdapter extends RecyclerView.Adapter<NewGoodsAdapter.NewGoodsViewHolder> {
    /**
     * Null until setRecoData is called; the adapter keeps the caller's list reference, not a copy.
     */
    private List<RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean> mRecoDatas;
    private LayoutInflater mInflater;
    private Context mContext;

    public NewGoodsAdapter(Context context) {
        mContext = context;
        // Created once from the constructor's context and reused for every row.
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not notify the adapter, so a caller that changes the data
     * after layout has to notify it.
     */
    public void setRecoData(List<RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean> recoData) {
        mRecoDatas = recoData;
    }

    @NonNull
    @Override
    public NewGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_new_good, parent, false);
        NewGoodsViewHolder viewHolder = new NewGoodsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewGoodsViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, which is zero while the list is
        // null, so the list is set by the time this runs.
        final RedEnveloperatioBean.DataBeanX.RecoDataBean.DataBean dataBean = mRecoDatas.get(position);
        Glide.with(mContext).load(dataBean.getLogo()).into(holder.mGoodIv);
        holder.mGoodSignTv.setText(dataBean.getActiveType());
        UIUtils.calculateTag2(holder.mGoodSignTv, holder.mGoodTitleIv, dataBean.getTitle(), 4);
        holder.mGoodPriceTv.setText("¥" + UIUtils.reText(dataBean.getActivity_price()));
        // Only the first entry of getGet() is shown, so every item's list must hold at least one
        // entry or get(0) throws.
        holder.mGoodGetTv.setText(dataBean.getGet().get(0));
        holder.mGoodSalvNumTv.setText("销量  " + dataBean.getSalesfalse());
        holder.mGoodBroNumTv.setText("浏览量  " + dataBean.getClick_count());
        // dataBean is final and captured, so the tap opens the item bound to this row at bind
        // time, even if the row is rebound later.
        holder.mGoodLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives four extras under the keys good_id, gsp_id, type and
                // act_id.
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("good_id", dataBean.getGoods_id())
                        .putExtra("gsp_id", dataBean.getGoods_spec_price_id())
                        .putExtra("type", dataBean.getProductActivityType())
                        .putExtra("act_id", dataBean.getAct_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns zero while no list has been set, so nothing is bound against a null list.
        return mRecoDatas == null ? 0 : mRecoDatas.size();
    }

    class NewGoodsViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.good_iv)
        ImageView mGoodIv;
        @Bind(R.id.good_sign_tv)
        TextView mGoodSignTv;
        @Bind(R.id.good_title_iv)
        TextView mGoodTitleIv;
        @Bind(R.id.good_price_tv)
        TextView mGoodPriceTv;
        @Bind(R.id.good_type_tv)
        TextView mGoodTypeTv;
        @Bind(R.id.good_get_tv)
        TextView mGoodGetTv;
        @Bind(R.id.good_salv_num_tv)
        TextView mGoodSalvNumTv;
        @Bind(R.id.good_bro_num_tv)
        TextView mGoodBroNumTv;
        @Bind(R.id.good_ll)
        LinearLayout mGoodLl;

        public NewGoodsViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; the mGoodTypeTv view is found here but
            // onBindViewHolder never sets it.
            ButterKnife.bind(this, itemView);
        }
    }


}
