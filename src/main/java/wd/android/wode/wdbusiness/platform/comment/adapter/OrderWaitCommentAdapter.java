/*
 * Shows order items in item_wait_comment rows with an image, name and spec text. The action button
 * differs by each item's is_commet flag. Items with a flag of 0 get the red style and open
 * MakeCommentActivity with the id under "goodId". Any other value gets the grey style and opens
 * CommentMessageActivity with the id under "id". As in the other adapters, setData only stores the
 * list, and binding reads it by position.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.activity.CommentMessageActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.MakeCommentActivity;
import wd.android.wode.wdbusiness.platform.comment.bean.OrderCommentBean;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class OrderWaitCommentAdapter extends RecyclerView.Adapter<OrderWaitCommentAdapter.MessageViewHolder> {
    /**
     * Null until setData is called; getItemCount then yields zero rows.
     */
    private List<OrderCommentBean.DataBean> mData;
    private Context mContext;
    private BaseFragment mbf;

    public OrderWaitCommentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference as is and issues no change notification.
     */
    public void setData(List<OrderCommentBean.DataBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wait_comment, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderWaitCommentAdapter.MessageViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).getLogo()).into(holder.mIvWait);
        holder.mTvTitle.setText(mData.get(position).getGoods_name());
        // Blanks the spec text on "0" so a recycled row does not keep an earlier item's spec.
        if ("0".equals(mData.get(position).getSpec_key_name())) {
            holder.mTvWaitComm.setText("");
        } else {
            holder.mTvWaitComm.setText(mData.get(position).getSpec_key_name());
        }
        // Both branches set the background, text colour, label and listener, because a recycled
        // row may carry the other state. For example, a row last bound to an item with is_commet 1
        // and rebound to one with 0 must lose its grey style and its CommentMessageActivity
        // listener.
        if (mData.get(position).getIs_commet() == 0) {
            holder.mTvWrite.setBackground(mContext.getResources().getDrawable(R.drawable.red_comment_background));
            holder.mTvWrite.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
            holder.mTvWrite.setText("写评价");
            holder.mTvWrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's id is sent under the "goodId" key, which is the key
                    // MakeCommentActivity is given here.
                    mContext.startActivity(new Intent(mContext, MakeCommentActivity.class)
                            .putExtra("goodId", mData.get(position).getId()));
                }
            });
        } else {
            holder.mTvWrite.setBackground(mContext.getResources().getDrawable(R.drawable.grad_comment_background));
            holder.mTvWrite.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            holder.mTvWrite.setText("查看评价");
            holder.mTvWrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same id value as above, but under the "id" key used for
                    // CommentMessageActivity.
                    mContext.startActivity(new Intent(mContext, CommentMessageActivity.class)
                            .putExtra("id", mData.get(position).getId()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private XCRoundRectImageView mIvWait;
        private TextView mTvTitle;
        private TextView mTvWrite;
        private TextView mTvWaitComm;

        public MessageViewHolder(View itemView) {
            super(itemView);
            mIvWait = (XCRoundRectImageView) itemView.findViewById(R.id.wait_comm_iv);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_wait_comm_title);
            mTvWrite = (TextView) itemView.findViewById(R.id.tv_write_comment);
            mTvWaitComm = (TextView) itemView.findViewById(R.id.tv_wait_comm);
        }
    }
}
