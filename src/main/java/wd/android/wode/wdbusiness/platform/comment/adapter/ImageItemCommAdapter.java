/*
 * Renders the image list of one comment, using either a single-image view or a grid-cell view,
 * chosen once at construction through isOneImg. Each row hides the view it does not use, loads the
 * path with Glide, and makes the visible view open CheckPhotoActivity with the whole list and the
 * tapped index, so the preview can page through all images. MoreCommentAdapter builds one of these
 * for each comment row.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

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

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.CheckPhotoActivity;

public class ImageItemCommAdapter extends RecyclerView.Adapter<ImageItemCommAdapter.ImgItemCommViewHolder> {


    private Context mContext;
    /**
     * Fixed for the adapter's whole life: true makes every row use mOneImgIv, and false makes
     * every row use mFewImgIv.
     */
    private boolean isOneImg;
    private LayoutInflater mInflater;
    private List<String> data;

    public ImageItemCommAdapter(Context context, boolean isOneImg, List<String> img) {
        mContext = context;
        this.isOneImg = isOneImg;
        mInflater = LayoutInflater.from(context);
        // The list is held as given, without a copy, and a null list yields zero rows.
        this.data = img;
    }

    @NonNull
    @Override
    public ImgItemCommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_img, parent, false);
        return new ImgItemCommViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImgItemCommViewHolder holder, final int position) {
        // Both visibilities are set on every bind because each row layout contains both image
        // views and the unused one must be hidden.
        if (isOneImg) {
            holder.mOneImgIv.setVisibility(View.VISIBLE);
            holder.mFewImgIv.setVisibility(View.GONE);
            Glide.with(mContext).load(data.get(position)).into(holder.mOneImgIv);
            holder.mOneImgIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览图片
                    Intent intent=new Intent(mContext, CheckPhotoActivity.class);
                    // The cast requires the list to be an ArrayList; the preview receives the full
                    // list plus the tapped index under "check".
                    intent.putStringArrayListExtra("check_photo",(ArrayList<String>)data);
                    intent.putExtra("check",position);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.mOneImgIv.setVisibility(View.GONE);
            holder.mFewImgIv.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.get(position)).into(holder.mFewImgIv);
            holder.mFewImgIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, CheckPhotoActivity.class);
                    intent.putStringArrayListExtra("check_photo",(ArrayList<String>)data);
                    intent.putExtra("check",position);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ImgItemCommViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.one_img_iv)
        ImageView mOneImgIv;
        @Bind(R.id.few_img_iv)
        ImageView mFewImgIv;

        public ImgItemCommViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @Bind fields from itemView through the matching view
            // binder.
            ButterKnife.bind(this, itemView);
        }
    }
}
