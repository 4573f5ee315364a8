/*
 * Lists all comments on a goods item. Each row shows an avatar, the commenter's mobile value as
 * the name, a star rating, a title line, the formatted creation time, the text, and a nested grid
 * of the comment's images. Rows come from the list passed to setData, and onBindViewHolder reads
 * each field by position and builds a new ImageItemCommAdapter for the nested grid on every bind.
 * The holder keeps the divider it last added so that a recycled row can remove it before being set
 * up again.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListAllBean;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;
import wd.android.wode.wdbusiness.widget.RatingBar;

public class MoreCommentAdapter extends RecyclerView.Adapter<MoreCommentAdapter.MoreCommentViewHplder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<GetGoodsCommentListAllBean.DataBeanX.DataBean> data;

    public MoreCommentAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<GetGoodsCommentListAllBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public MoreCommentViewHplder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_more_comment, parent, false);
        return new MoreCommentViewHplder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreCommentViewHplder holder, int position) {
        RecyclerView imgRv = holder.mImgRv;
        UIUtils.reviewRecycleView(imgRv);
        List<String> img = data.get(position).getImg();
        // A recycled holder may still carry the divider from an earlier multi-image row; removing
        // it first keeps decorations from stacking, since a bind may add another one.
        if (holder.mDivider != null) {
            imgRv.removeItemDecoration(holder.mDivider);
        }
        // Exactly one image gets a single column and the single-image view; any other count,
        // including zero, gets three columns with a divider. For example, 4 images fill two grid
        // rows, of 3 and of 1.
        if (img.size() == 1) {
            imgRv.setLayoutManager(new FullyGridLayoutManager(imgRv.getContext(), 1, GridLayoutManager.VERTICAL, false));
            imgRv.setAdapter(new ImageItemCommAdapter(mContext, true, data.get(position).getImg()));
        }else{
            imgRv.setLayoutManager(new FullyGridLayoutManager(imgRv.getContext(), 3, GridLayoutManager.VERTICAL, false));
            holder.mDivider = new GridDividerItemDecoration(6, mContext.getResources().getColor(R.color.Translucen));
            imgRv.addItemDecoration(holder.mDivider);
            imgRv.setAdapter(new ImageItemCommAdapter(mContext, false, data.get(position).getImg()));
        }
        Glide.with(mContext).load(data.get(position).getAvatar()).error(R.mipmap.icon_logo).into(holder.mHeadCi);
        holder.mNickNameTv.setText(data.get(position).getMobile());
        // setStar is only called for a nonzero star value, so a zero leaves the rating view as it
        // currently is.
        if (data.get(position).getStar() != 0) {
            holder.mStar.setStar(data.get(position).getStar());
        }
        holder.mColorSizeTv.setText(data.get(position).getTitle());
        holder.mTvCreateTime.setText(DateUtils.stampToDate(data.get(position).getCreatetime()));
        holder.mCommContentTv.setText(data.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class MoreCommentViewHplder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_ci)
        CircleImageView mHeadCi;
        @Bind(R.id.nick_name_tv)
        TextView mNickNameTv;
        @Bind(R.id.star)
        RatingBar mStar;
        @Bind(R.id.comm_content_tv)
        TextView mCommContentTv;
        @Bind(R.id.img_rv)
        RecyclerView mImgRv;
        @Bind(R.id.color_size_tv)
        TextView mColorSizeTv;
        @Bind(R.id.tv_create_time)
        TextView mTvCreateTime;
        /**
         * The decoration this holder last added to mImgRv, kept so the next bind can remove it; it
         * is null until the holder is first bound to a multi-image row.
         */
        GridDividerItemDecoration mDivider;

        public MoreCommentViewHplder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
