/*
 * Builds one row per shop title entry, showing the entry's title and hosting a nested two-column
 * grid whose items come from that entry's activity data, drawn by ActiveDetailItemTwoAdapter. The
 * list given to the constructor is kept by reference, so the row count follows whatever that list
 * holds when the adapter is asked. The activity object, the BaseActivity and the context are
 * passed through to the inner adapter.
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

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionIndexBean;

/**
 * 消息-活动列表
 */

public class ActiveDetailRecommAdapter extends RecyclerView.Adapter<ActiveDetailRecommAdapter.DetailRecommViewHolder> {
    private Context mContext;
    private BaseActivity mba;
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder never indexes into it.
     */
    private List<PromotionIndexBean.DataBeanX.ShopTitleBean> shop_title;

    public ActiveDetailRecommAdapter(BaseActivity mba, Context context, List<PromotionIndexBean.DataBeanX.ShopTitleBean> shop_title) {
        this.mba = mba;
        this.mContext = context;
        this.shop_title = shop_title;
    }


    @NonNull
    @Override
    public DetailRecommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_detail_two, parent, false);
        return new DetailRecommViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailRecommViewHolder holder, int position) {
        // Position always lies below shop_title.size() because getItemCount bounds the rows by
        // that size.
        holder.mLisTitle.setText(shop_title.get(position).getTitle());

        PromotionIndexBean.DataBeanX.ShopTitleBean.ActivityBean activity = shop_title.get(position).getActivity();

        holder.mActiveDetailTwoRv.setFocusableInTouchMode(false);
        holder.mActiveDetailTwoRv.requestFocus();
        holder.mActiveDetailTwoRv.setHasFixedSize(false);

        // With nested scrolling off, the inner grid does not pass scroll gestures up through
        // nested scrolling, and it does not scroll separately from the outer list.
        holder.mActiveDetailTwoRv.setNestedScrollingEnabled(false);

        // A new two-column vertical manager and inner adapter are made on every bind, so a
        // recycled holder never shows the previous row's items.
        GridLayoutManager manager = new GridLayoutManager(holder.mActiveDetailTwoRv.getContext(), 2, GridLayoutManager.VERTICAL, false);
        holder.mActiveDetailTwoRv.setLayoutManager(manager);
        ActiveDetailItemTwoAdapter adapter = new ActiveDetailItemTwoAdapter(mba, mContext, activity);
        holder.mActiveDetailTwoRv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return shop_title == null ? 0 : shop_title.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so they can be used
     * only once construction has finished.
     */
    class DetailRecommViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_heart)
        ImageView mImgHeart;
        @Bind(R.id.lis_title)
        TextView mLisTitle;
        @Bind(R.id.right_tv)
        TextView mRightTv;
        @Bind(R.id.active_detail_two_rv)
        RecyclerView mActiveDetailTwoRv;
        @Bind(R.id.left_tv)
        TextView mLeftTv;

        public DetailRecommViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
