/*
 * Shows a row of chosen photo paths followed by a back-side placeholder tile for adding another,
 * up to a limit set by setItemCoutt (default 1). getItemCount adds the placeholder only while
 * fewer photos than the limit are chosen. onBindViewHolder treats the position equal to the list
 * size as that placeholder. Tapping the placeholder reports to the registered listener, tapping a
 * photo opens CheckPhotoActivity at that photo, and the delete icon removes the photo from the
 * shared list and rebinds every row.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.activity.CheckPhotoActivity;
import wd.android.wode.wdbusiness.utils.CommonUtils;

/**
 * 拍照 选择adapter
 */

public class PicSelectBackAdapter extends RecyclerView.Adapter<PicSelectBackAdapter.ViewHolder> {

    /**
     * Code passed to the listener in place of a position when the placeholder is tapped.
     */
    public static final int TAKEPICTURE = 890;
    private Context mContext;
    private List<String> data;
    private LayoutInflater inflater;
    /**
     * Upper limit on shown photos. Once it is reached, the placeholder is dropped from the count.
     */
    private int MAXSIZE = 1;
    private boolean isselect = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private ArrayList<String> stepPhotoList = new ArrayList<>();

    public PicSelectBackAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Keeps a reference to the caller's list, so deletes here change that list too. No refresh is
     * triggered.
     */
    public void setData(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.back_recycler_item, null);
        return new ViewHolder(view);
    }

    //点击每个条目的事件
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicks(v, TAKEPICTURE);
            }
        }
    };


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.container.setTag(position);
        holder.imageView.setOnClickListener(mOnClickListener);

        //默认图片
        int index = data == null ? 0 : data.size();
        // The position one past the last photo is the placeholder. With a limit of 3 and two
        // photos the count is 3, so positions 0 and 1 show photos and position 2 shows the add
        // icon.
        if (position == index) {
            holder.imageView.setImageResource(R.mipmap.icon_back);
            Glide.with(mContext).load(R.mipmap.icon_back).into(holder.imageView);
            holder.delete.setVisibility(View.GONE);

            // Hides the placeholder when its position equals the limit, for example a limit of 0
            // with no photos.
            if (position == MAXSIZE) {
                holder.container.setVisibility(View.GONE);
            }
        } else {
            Glide.with(mContext).load(data.get(position)).into(holder.imageView);

            holder.delete.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转图片放大
                    if (data.size() != 0) {
                        Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                        // This cast needs data to be an ArrayList.
                        intent.putStringArrayListExtra("check_photo", (ArrayList<String>) data);
                        intent.putExtra("check", position);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the photo at the position captured when this row was bound. The full
                // refresh then rebinds every row, so captured positions match the list again.
                data.remove(position);
                if (position == 0) {
                }
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 1 row (the placeholder only). A list at the limit gives the
        // limit (no placeholder). Otherwise the count is size plus one, so with the default limit
        // of 1, one photo gives 1 row.
        return CommonUtils.isEmpty(data) ? 1 : data.size() == MAXSIZE ? MAXSIZE : data.size() + 1;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView delete;
        RelativeLayout container;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_image);
            container = (RelativeLayout) itemView.findViewById(R.id.image_container);
            delete = (ImageView) itemView.findViewById(R.id.delete_img);
        }
    }

    /**
     * 设置图片个数
     */
    public void setItemCoutt(int size) {
        MAXSIZE = size;
    }

    public interface OnRecyclerViewItemClickListener {

        void onItemClicks(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
