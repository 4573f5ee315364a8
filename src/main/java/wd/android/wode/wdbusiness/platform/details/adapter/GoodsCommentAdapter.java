/*
 * Shows up to two product comments in a RecyclerView with avatar, nickname, text and a read-only
 * star rating. The list arrives through setComments after construction, and ButterKnife binds each
 * holder's views when the holder is created.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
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
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.RatingBar;

public class GoodsCommentAdapter extends RecyclerView.Adapter<GoodsCommentAdapter.GoodsCommentViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<StandGoodDetailBean.DataBean.CommentsBeanX.CommentsBean> comments;

    public GoodsCommentAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only stores the list; the caller must notify the adapter itself for the RecyclerView to
     * redraw with new data.
     */
    public void setComments(List<StandGoodDetailBean.DataBean.CommentsBeanX.CommentsBean> comments) {
        this.comments = comments;
    }

    @NonNull
    @Override
    public GoodsCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_goods_comment, parent, false);
        return new GoodsCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsCommentViewHolder holder, int position) {
        Glide.with(mContext).load(comments.get(position).getAvatar())
                .error(R.mipmap.icon_logo).into(holder.mHeadCv);
        holder.mNickNameTv.setText(comments.get(position).getNickname());
        holder.mCommentTextTv.setText(comments.get(position).getContent());
        // Clicks on the star widget are turned off before its value is set, so the stars only
        // display the score.
        holder.mStar.setClickable(false);
        holder.mStar.setStar(comments.get(position).getStar());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, and longer lists are cut to their first two entries. For
        // example, five comments show two rows and one comment shows one row.
        return comments == null ? 0 : comments.size() > 2 ? 2 : comments.size();
    }


    class GoodsCommentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_cv)
        CircleImageView mHeadCv;
        @Bind(R.id.nick_name_tv)
        TextView mNickNameTv;
        @Bind(R.id.comment_text_tv)
        TextView mCommentTextTv;
        @Bind(R.id.star)
        RatingBar mStar;

        public GoodsCommentViewHolder(View itemView) {
            super(itemView);
            // Assigns the @Bind fields above from itemView, so the holder's views are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
