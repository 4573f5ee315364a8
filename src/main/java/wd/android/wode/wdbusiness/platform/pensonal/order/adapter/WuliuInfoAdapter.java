/*
 * Shows a vertical timeline of WuliuInfoBean entries in a RecyclerView, one row per entry.
 * getItemViewType derives each row's view type from its position and the item count through
 * TimelineView. That type is handed to the holder constructor, which sets up the line once per
 * created holder. onBindViewHolder then styles the marker and texts from the bean.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.widget.timeview.TimelineView;

public class WuliuInfoAdapter extends RecyclerView.Adapter<WuliuInfoAdapter.WuliuInfoViewHolder> {

    private Context mContext;
    private List<WuliuInfoBean> mData;

    public WuliuInfoAdapter(List<WuliuInfoBean> mData) {
        this.mData = mData;
    }

    @Override
    public WuliuInfoAdapter.WuliuInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here because the constructor receives only the data
        // list.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wuliu_info, parent, false);
        return new WuliuInfoViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(WuliuInfoAdapter.WuliuInfoViewHolder holder, int position) {
        WuliuInfoBean data = mData.get(position);
        holder.timelineView.setIconBackgroundColor(data.getIconColor());
        // TYPE_MAIN entries get a marker size of 42 and every other type gets 10, e.g. a TYPE_SUB
        // entry gets 10.
        holder.timelineView.setMarkerSize(data.getType() == WuliuInfoBean.TYPE_MAIN ? 42 : 10);
        holder.timelineView.setIconText(data.getIconText());
        // Null or empty time hides the time view. Visibility is reset in both branches because
        // holders are reused.
        if (TextUtils.isEmpty(data.getTime())) {
            holder.tvTime.setVisibility(View.GONE);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(data.getTime());
            holder.tvTime.setTextColor(data.getTextColor());
        }
        holder.tvMain.setText(data.getInfo());
        holder.tvMain.setTextColor(data.getTextColor());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the total count, so appending entries can change the type of an
        // existing last row.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    static class WuliuInfoViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        TextView tvMain;
        TimelineView timelineView;

        public WuliuInfoViewHolder(View itemView, int viewType) {
            super(itemView);
            timelineView = (TimelineView) itemView.findViewById(R.id.indicator);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvMain = (TextView) itemView.findViewById(R.id.tv_mian_info);
            // The line is set up only when the holder is created. This holds because RecyclerView
            // reuses a holder only for items of the same view type.
            timelineView.initLine(viewType);
        }
    }

}
