/*
 * Displays a list of image addresses as a grid or strip of pictures, loading each string with
 * Glide into the iv_pic view of an item_pic_comment row. The list can be given in the constructor
 * or replaced later through setData. A null list shows no rows.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class PicCommentAdapter extends RecyclerView.Adapter<PicCommentAdapter.MessageViewHolder> {
    private List<String> mData;
    private Context mContext;
    private BaseFragment mbf;

    /**
     * The list may be null here; getItemCount then returns 0 and onBindViewHolder is never
     * reached.
     */
    public PicCommentAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the reference only; the caller must notify the adapter for the change to appear.
     */
    public void setData(List<String> data) {
        mData = data;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic_comment, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PicCommentAdapter.MessageViewHolder holder, int position) {
        // Glide is handed each string unchanged, so each entry must be something Glide can load,
        // such as a URL or file path.
        Glide.with(mContext).load(mData.get(position)).into(holder.mIvPic);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvPic;

        public MessageViewHolder(View itemView) {
            super(itemView);
            mIvPic = (ImageView) itemView.findViewById(R.id.iv_pic);
        }
    }
}
