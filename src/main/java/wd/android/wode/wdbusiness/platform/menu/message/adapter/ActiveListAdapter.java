/*
 * Shows one card per category entry. Each card has a title, left, right and heart images styled in
 * one of three colour schemes chosen by position, and a nested two-column grid of that category's
 * activities drawn by ActiveListRecommAdapter. Data arrives through setData after construction.
 * setData only replaces the reference and does not notify the adapter, so rows already on screen
 * redraw only after the caller reports a change.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionTimeBean;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;

/**
 * 消息-活动列表
 */

public class ActiveListAdapter extends RecyclerView.Adapter<ActiveListAdapter.ActiveListViewHolder> {
    private Context mContext;
    /**
     * Null until setData is called; getItemCount then returns 0, so no row is bound against it.
     */
    private List<PromotionTimeBean.DataBean.CategoryTypeBean> data;

    public ActiveListAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List<PromotionTimeBean.DataBean.CategoryTypeBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ActiveListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_active_list, parent, false);
        ActiveListViewHolder holder = new ActiveListViewHolder(view);
        // The divider is added once, when the holder is created rather than on each bind, so a
        // recycled holder does not pile up extra decorations.
        holder.mListRv.addItemDecoration(new GridDividerItemDecoration(12, mContext.getResources().getColor(R.color.white)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveListViewHolder holder, int position) {
        // 按位置轮换红、粉、紫三种配色
        if (position % 3 == 0) {

            // Position is never negative, so exactly one branch runs, and it sets all three images
            // and the title colour; a recycled holder never keeps an earlier style. For example,
            // positions 0, 3 and 6 take the red set, and position 4 gives 4 % 3 = 1 and takes the
            // pink set.
            holder.mImgLeft.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_left_red));
            holder.mImgRight.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_right_red));
            holder.mImgHeart.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_heart_red));
            holder.mLisTitle.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));

        } else if (position % 3 == 1) {
            holder.mImgLeft.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_left_pink));
            holder.mImgRight.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_right_pink));
            holder.mImgHeart.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_heart_pink));
            holder.mLisTitle.setTextColor(mContext.getResources().getColor(R.color.color_FB2873));

        } else if (position % 3 == 2) {
            holder.mImgLeft.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_left_violet));
            holder.mImgRight.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_shla_right_violet));
            holder.mImgHeart.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_list_recomm_heart_violet));
            holder.mLisTitle.setTextColor(mContext.getResources().getColor(R.color.color_A93CDE));

        }
        // Position is within data.size() because getItemCount sets the row count from that size.
        holder.mLisTitle.setText(data.get(position).getTitle());

        holder.mListRv.setFocusableInTouchMode(false);
        holder.mListRv.requestFocus();

        // Stops the inner grid from scrolling separately from the outer list.
        holder.mListRv.setNestedScrollingEnabled(false);

        // A fresh two-column vertical manager and inner adapter are set on every bind, replacing
        // whatever a recycled holder held.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(holder.mListRv.getContext(), 2, GridLayoutManager.VERTICAL, false);
        holder.mListRv.setLayoutManager(manager);
        // Passes the category's activity list through; the inner adapter shows no items if that
        // list is null.
        ActiveListRecommAdapter recommAdapter = new ActiveListRecommAdapter(mContext, data.get(position).getActivity());
        holder.mListRv.setAdapter(recommAdapter);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ActiveListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_left)
        ImageView mImgLeft;
        @Bind(R.id.img_heart)
        ImageView mImgHeart;
        @Bind(R.id.lis_title)
        TextView mLisTitle;
        @Bind(R.id.img_right)
        ImageView mImgRight;
        @Bind(R.id.list_rv)
        RecyclerView mListRv;

        public ActiveListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
