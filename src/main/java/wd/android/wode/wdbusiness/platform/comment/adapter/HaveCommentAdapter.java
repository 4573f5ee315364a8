/*
 * Lists goods as rows of logo image and name, each with a write-comment button that opens
 * CommentMessageActivity for that goods entry. The host calls setData and then attaches the
 * adapter or refreshes it, because setData does not notify the RecyclerView. Each bind reads
 * fields straight from the list by position.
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
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListBean;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class HaveCommentAdapter extends RecyclerView.Adapter<HaveCommentAdapter.MessageViewHolder> {

    private Context mContext;
    private List<GetGoodsCommentListBean.DataBeanX.DataBean> mData;
    private BaseFragment mbf;

    public HaveCommentAdapter( Context context) {
        mContext = context;
    }

    /**
     * Stores the reference only; a null list leaves the adapter empty because getItemCount then
     * reports 0.
     */
    public void setData(List<GetGoodsCommentListBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_have_comment, parent, false);
        return new MessageViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {
        // Glide loads the logo asynchronously; binding a recycled row replaces the load request
        // that was pending on the same image view.
        Glide.with(mContext).load(mData.get(position).getLogo()).into(holder.mIvWait);
        holder.mTvTitle.setText(mData.get(position).getGoods_name());
        holder.mTvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "id" extra carries the row's order_goods value, read at tap time using the
                // position captured when the row was bound.
                mContext.startActivity(new Intent(mContext, CommentMessageActivity.class).putExtra("id", mData.get(position).getOrder_goods()));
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

        public MessageViewHolder(View itemView) {
            super(itemView);
            mIvWait = (XCRoundRectImageView) itemView.findViewById(R.id.wait_comm_iv);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_wait_comm_title);
            mTvWrite = (TextView) itemView.findViewById(R.id.tv_write_comment);
        }
    }
}
