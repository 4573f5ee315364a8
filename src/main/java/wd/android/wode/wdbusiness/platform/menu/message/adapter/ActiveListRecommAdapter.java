/*
 * Renders each activity of one category as a screen-width image loaded with Glide from the
 * activity's logo. Tapping the image opens ActiveDetailActivity with that activity's id. The list
 * comes in through the constructor and is read both at bind time and again inside each click
 * handler.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.activity.ActiveDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionTimeBean;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;

/**
 * 消息-活动列表 --推荐
 */

public class ActiveListRecommAdapter extends RecyclerView.Adapter<ActiveListRecommAdapter.ListRecommViewHolder> {

    private Context mContext;
    private List<PromotionTimeBean.DataBean.CategoryTypeBean.ActivityBean> activity;

    public ActiveListRecommAdapter(Context context, List<PromotionTimeBean.DataBean.CategoryTypeBean.ActivityBean> activity) {
        this.mContext = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ListRecommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_active_list_recomm, parent, false);
        return new ListRecommViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListRecommViewHolder holder, int position) {

        // The width is the screen width from BitmapUtil, and the height wraps the image up to
        // three times that width. For example, a width of 1080 allows heights up to 3240.
        int screenWidth = BitmapUtil.getScreenWith(mContext);

        ViewGroup.LayoutParams lp = holder.mRecommIv.getLayoutParams();
        lp.width = screenWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.mRecommIv.setLayoutParams(lp);
        holder.mRecommIv.setMaxWidth(screenWidth);
        holder.mRecommIv.setMaxHeight(screenWidth * 3);

        Glide.with(mContext).load(activity.get(position).getLogo()).into(holder.mRecommIv);

        holder.mRecommIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the bind-time position and converts the activity's id to a
                // String before putting it in the "id" extra.
                mContext.startActivity(new Intent(mContext, ActiveDetailActivity.class).putExtra("id", activity.get(position).getId() + ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null activity list yields zero cells rather than an exception.
        return activity == null ? 0 : activity.size();
    }

    /**
     * mRecommIv is filled by ButterKnife.bind in the constructor, before onBindViewHolder reads
     * it.
     */
    class ListRecommViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.recomm_iv)
        ImageView mRecommIv;

        public ListRecommViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
