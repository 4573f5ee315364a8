/*
 * Draws the sales records for the service-provider sales screen, one row per entry, showing pay
 * time, company name and actual price. ServiceVolumeAdapter owns one instance, passes the list in
 * through setData and calls notifyDataSetChanged each time it binds its detail row.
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
import wd.android.wode.wdbusiness.platform.facilitator.bean.SalesVolumeBean;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 销售明细列表的适配器
 */
public class VolumeDetailAdapter extends RecyclerView.Adapter<VolumeDetailAdapter.VolumeDetailViewHolder> {
    /**
     * The records shown; null until setData runs, which getItemCount treats as empty.
     */
    private List<SalesVolumeBean.DataBeanX.DataBean> mDataList;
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

    public VolumeDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Only swaps the reference; the owning adapter's later notifyDataSetChanged call is what
     * redraws the rows.
     */
    public void setData(List<SalesVolumeBean.DataBeanX.DataBean> data) {
        mDataList = data;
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
        // Pay time is shown as formatted by DateUtils.stampToDateSecond.
        holder.volume_time_tv.setText(DateUtils.stampToDateSecond(mDataList.get(position).getPay_time()));
        holder.shop_name_tv.setText(mDataList.get(position).getCompany_name());
        // Uses the actual_price field rather than a total, formatted by priceDecimals and xiaoshu
        // with a ¥ prefix.
        holder.shop_price_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mDataList.get(position).getActual_price())));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so binding never indexes into a missing list.
        return mDataList == null ? 0 : mDataList.size();
    }
}
