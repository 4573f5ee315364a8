/*
 * Draws the sales records inside a merchant's detail screen, one row per entry, showing pay time,
 * shop name and total price. StoreDetailAdapter creates it, passes in the list through setData and
 * calls notifyDataSetChanged.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.StoreDetailBean;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 商户详情中销售明细列表的适配器
 */
public class StoreVolumeDetailAdapter extends RecyclerView.Adapter<StoreVolumeDetailAdapter.VolumeDetailViewHolder> {
    /**
     * The record list shown; it may be null until setData is first called.
     */
    private List<StoreDetailBean.DataBeanX.DataBean> data;
    private Context mContext;

    public class VolumeDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView volume_time_tv;
        private TextView shop_name_tv;
        private TextView shop_price_tv;

        public VolumeDetailViewHolder(View itemView) {
            super(itemView);
            volume_time_tv = itemView.findViewById(R.id.volume_time_tv);
            shop_name_tv = itemView.findViewById(R.id.shop_name_tv);
            shop_price_tv = itemView.findViewById(R.id.shop_price_tv);
        }
    }

    public StoreVolumeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the reference without notifying; the owning adapter calls notifyDataSetChanged right
     * after.
     */
    public void setData(List<StoreDetailBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VolumeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_volumedetail, parent, false);
        return new VolumeDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VolumeDetailViewHolder holder, int position) {
        // The pay time is formatted by DateUtils.stampToDateSecond before it is shown.
        holder.volume_time_tv.setText(DateUtils.stampToDateSecond(data.get(position).getPay_time()));
        holder.shop_name_tv.setText(data.get(position).getO2o_name());
        // Uses the price_total field, passed through priceDecimals and xiaoshu with a ¥ prefix,
        // the same formatting as the totals row.
        holder.shop_price_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.get(position).getPrice_total())));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty so the RecyclerView can lay out before any data arrives.
        return data == null ? 0 : data.size();
    }
}
