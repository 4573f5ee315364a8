/*
 * Lists goods that are still waiting for a review, using the item_wait_comment layout but filling
 * only the image, the name and the write button. Data arrives as
 * GetGoodsCommentListBean.DataBeanX.DataBean entries through setData. Tapping the button opens
 * MakeCommentActivity and passes the item's order_goods value under the "goodId" key. This is
 * unlike OrderWaitCommentAdapter, which sends the item id under the same key.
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
import wd.android.wode.wdbusiness.platform.comment.activity.MakeCommentActivity;
import wd.android.wode.wdbusiness.platform.comment.bean.GetGoodsCommentListBean;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class WaitCommentAdapter extends RecyclerView.Adapter<WaitCommentAdapter.MessageViewHolder> {
    /**
     * Null until setData runs; getItemCount turns that into zero rows.
     */
    private List<GetGoodsCommentListBean.DataBeanX.DataBean> mData;
    private Context mContext;
    private BaseFragment mbf;

    public WaitCommentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the given list reference as is and sends no change notification to the RecyclerView.
     */
    public void setData(List<GetGoodsCommentListBean.DataBeanX.DataBean> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wait_comment, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaitCommentAdapter.MessageViewHolder holder, int position) {
        // The spec text view in the shared layout is never looked up or set here, so it keeps
        // whatever the layout defines.
        Glide.with(mContext).load(mData.get(position).getLogo()).into(holder.mIvWait);
        holder.mTvTitle.setText(mData.get(position).getGoods_name());
        holder.mTvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at the position captured when the row was bound, so the list must
                // not shrink without a rebind.
                mContext.startActivity(new Intent(mContext, MakeCommentActivity.class)
                        .putExtra("goodId", mData.get(position).getOrder_goods()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Holds only three views; the layout's tv_wait_comm is not cached.
     */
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
