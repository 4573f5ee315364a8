/*
 * Shows specification group titles as selectable chips and tracks one selected position.
 * onBindViewHolder stores each item's position as a tag on its title view and marks it selected
 * when it matches selectedPosition. onClick casts the clicked view's tag to int, so it depends on
 * that view carrying the position tag. A click reports the position to the listener, records it as
 * selected and redraws the list so only that chip keeps the red background.
 */
package wd.android.wode.wdbusiness.platform.details.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.data.StandSpecBean;

/**
 * 类的作用：规格选择适配器
 */

public class SpecGroupAdapter extends RecyclerView.Adapter<SpecGroupAdapter.SpecGroupViewHolder> implements View.OnClickListener {

    /**
     * Adapter positions start at 0, so -5 matches no item and nothing is highlighted until the
     * first click.
     */
    private int selectedPosition = -5;

    private Context mContext;
    private List<StandSpecBean.DataBean.GoodsGroupBeanX.GoodsGroupBean> goods_group;
    private LayoutInflater mInflater;
    private onItemClickLisener mOnItemClickLisener;

    public SpecGroupAdapter(Context context, List<StandSpecBean.DataBean.GoodsGroupBeanX.GoodsGroupBean> goods_group,onItemClickLisener lisener) {
        mContext = context;
        this.goods_group = goods_group;
        mOnItemClickLisener = lisener;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SpecGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_spec_group, parent, false);
        view.setOnClickListener(this);
        return new SpecGroupViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SpecGroupViewHolder holder, int position) {
        holder.tv.setText(goods_group.get(position).getGoods_group_title());
        // onClick reads this tag back, so it must be refreshed on every bind as holders are
        // recycled.
        holder.tv.setTag(position);
        // The selected state and the background below are both keyed on selectedPosition, so they
        // always agree.
        holder.tv.setSelected(selectedPosition == position);

        if (selectedPosition == position) {
            holder.tv.setBackground(mContext.getResources().getDrawable(R.drawable.chopper_red_light));
        } else {
            holder.tv.setBackground(mContext.getResources().getDrawable(R.drawable.chopper_gray));
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows no items.
        return goods_group == null ? 0 : goods_group.size();
    }

    @Override
    public void onClick(View v) {

        // The listener is called before the selection changes, and it must be non-null because the
        // constructor does not check it.
        mOnItemClickLisener.onItemClick((int) v.getTag());

        selectedPosition =  (int) v.getTag();
        notifyItemChanged((int) v.getTag());
        // The full refresh is what turns the previously selected chip gray, since its old position
        // is not stored. For example, after picking item 2 and then item 0, item 2 is only rebound
        // with the gray background here.
        notifyDataSetChanged();
    }

    class SpecGroupViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        public SpecGroupViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    public interface onItemClickLisener{
        void onItemClick(int position);
    }
}
