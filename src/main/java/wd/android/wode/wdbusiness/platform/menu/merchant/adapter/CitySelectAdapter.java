/*
 * Shows a list of city entries and highlights the one last tapped. Every inflated row view uses
 * this adapter as its click listener. onBindViewHolder stores each row's position as the view tag,
 * and onClick reads that tag back. onClick then reports the position to the caller's listener,
 * records it as selectedPosition and rebinds, so only the matching row shows the red text and the
 * check image. The list belongs to the caller; the adapter only reads it.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.CityBean;

//选择城市适配器

public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.CitySelectBean> implements View.OnClickListener {

    private List<CityBean.DataBean> data;
    private Context mContext;
    private onItemClickLisener mOnItemClickLisener;
    /**
     * Starts at -5, which no adapter position can equal, so no row is highlighted before the first
     * tap.
     */
    private int selectedPosition = -5;

    public CitySelectAdapter(Context mContext, List<CityBean.DataBean> data, onItemClickLisener mOnItemClickLisener) {
        this.mContext = mContext;
        this.data = data;
        this.mOnItemClickLisener =mOnItemClickLisener;
    }

    @NonNull
    @Override
    public CitySelectBean onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false);
        // 将创建的View注册点击事件
        view.setOnClickListener(this);
        return new CitySelectBean(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CitySelectBean holder, int position) {
        holder.select_name_iv.setText(data.get(position).getName());
        // Views are recycled across rows, so the tag must be reset on every bind for onClick to
        // report the row now shown.
        holder.itemView.setTag(position);
        holder.itemView.setSelected(selectedPosition == position);
        // Both branches set the color and the icon, because a recycled view may still carry the
        // look of a previously selected row.
        if (selectedPosition == position){
            holder.select_name_iv.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
            holder.select_iv.setVisibility(View.VISIBLE);
        }else {
            holder.select_name_iv.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.select_iv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onClick(View v) {
        // The listener runs before selectedPosition moves, so it learns the new position only from
        // its argument; a null listener passed to the constructor throws here.
        mOnItemClickLisener.onItemClick((Integer) v.getTag());
        selectedPosition = (int)v.getTag();
        notifyItemChanged((Integer) v.getTag());
        // A full rebind is needed so the previously highlighted row also loses its color and check
        // mark; notifyItemChanged alone refreshes only the tapped row.
        notifyDataSetChanged();
    }

    class CitySelectBean extends  RecyclerView.ViewHolder{

        private TextView select_name_iv;
        private ImageView select_iv;
        private RelativeLayout item_rl;

        public CitySelectBean(View itemView) {
            super(itemView);
            item_rl = itemView.findViewById(R.id.item_rl);
            select_iv = itemView.findViewById(R.id.select_iv);
            select_name_iv = itemView.findViewById(R.id.select_name_iv);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onItemClickLisener{
        void onItemClick(int position);
    }
}
