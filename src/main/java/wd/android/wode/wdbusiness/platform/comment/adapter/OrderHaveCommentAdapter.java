/*
 * Shows order items that already have a review, one row per OrderCommentBean.DataBean. setData
 * supplies the list. The RecyclerView then inflates item_have_comment rows in onCreateViewHolder
 * and fills each with the product image, name and spec text in onBindViewHolder. The row's button
 * opens CommentMessageActivity with the item's id.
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
import wd.android.wode.wdbusiness.platform.comment.bean.OrderCommentBean;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class OrderHaveCommentAdapter extends RecyclerView.Adapter<OrderHaveCommentAdapter.MessageViewHolder> {
    /**
     * Stored by reference from setData and null until then, which getItemCount reports as zero
     * rows.
     */
    private List<OrderCommentBean.DataBean> mData;
    private Context mContext;
    private BaseFragment mbf;

    public OrderHaveCommentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Swaps the list reference only and sends no change notification, so the caller must notify
     * the adapter to redraw.
     */
    public void setData(List<OrderCommentBean.DataBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_have_comment, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderHaveCommentAdapter.MessageViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).getLogo()).into(holder.mIvWait);
        holder.mTvTitle.setText(mData.get(position).getGoods_name());
        // Rows are recycled, so a spec of "0" sets empty text rather than skipping the view, which
        // would leave the previous row's spec showing. A null spec does not equal "0" and takes
        // the else branch.
        if ("0".equals(mData.get(position).getSpec_key_name())) {
            holder.mTvWaitComm.setText("");
        } else {
            holder.mTvWaitComm.setText(mData.get(position).getSpec_key_name());
        }
        // Each bind installs a fresh listener that replaces the recycled row's old one. It looks
        // up the item at the bind-time position when tapped.
        holder.mTvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, CommentMessageActivity.class)
                        .putExtra("id", mData.get(position).getId()));
            }
        });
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
