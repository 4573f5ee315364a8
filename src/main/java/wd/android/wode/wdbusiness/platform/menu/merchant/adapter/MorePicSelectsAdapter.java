/*
 * Shows picked image paths in a RecyclerView followed by a single add tile, capped at MAXSIZE
 * entries. getItemCount adds one row for the add tile until the list holds MAXSIZE paths, and then
 * drops it. onBindViewHolder treats the position equal to data.size() as the add tile, whose image
 * tap forwards TAKEPICTURE to the registered listener; every other position loads its path with
 * Glide. Tapping a picture opens CheckPhotoActivity with the whole list and the tapped index. Its
 * delete icon removes that entry from the caller's list and rebinds every row.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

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

public class MorePicSelectsAdapter extends RecyclerView.Adapter<MorePicSelectsAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The default cap is 100 paths; setItemCoutt replaces it.
     */
    private int MAXSIZE = 100;
    private List<String> data;
    public static final int TAKEPICTURE = 890;
    private boolean isselect = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private ArrayList<String> stepPhotoList = new ArrayList<String>();


    public MorePicSelectsAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public List<String> getData() {
        return data;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params on the XML root are not applied.
        View view = inflater.inflate(R.layout.submit_task_recycler_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.container.setTag(position);
        // Every row first gets the add-tile handler, and picture rows replace it below, so a
        // recycled view never keeps a handler from its previous role.
        holder.imageView.setOnClickListener(mOnClickListener);
        // The slot after the last picture is the add tile; with null data that slot is position 0,
        // the only row getItemCount then reports.
        if (position == (data == null ? 0 : data.size())) {
            holder.imageView.setImageResource(R.mipmap.icon_add);
            Glide.with(mContext).load(R.mipmap.icon_add).into(holder.imageView);
            holder.delete.setVisibility(View.GONE);
            if (position == MAXSIZE) {
                holder.container.setVisibility(View.GONE);
            }
        } else {

            Glide.with(mContext).load(data.get(position)).into(holder.imageView);
            holder.delete.setVisibility(View.VISIBLE);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.size() != 0) {
                        Intent intent = new Intent(mContext,CheckPhotoActivity.class);
                        // The cast requires setData to have received an ArrayList, or it throws
                        // ClassCastException; the activity gets the full list and the index to
                        // open at.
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
                // position was captured at bind time; notifyDataSetChanged rebinds every row, so
                // each remaining delete handler captures its new index before the next tap.
                data.remove(position);
                if (position == 0) {
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // When CommonUtils.isEmpty reports the list empty, there is one row, the add tile. With
        // MAXSIZE 3, two paths give 3 rows (two pictures plus the add tile), and three paths give
        // 3 rows with no add tile.
        return CommonUtils.isEmpty(data) ? 1 : data.size() == MAXSIZE ? MAXSIZE : data.size() + 1;
    }



    /**
     * Only stores the new cap; nothing is refreshed until the next count or bind.
     */
    public void setItemCoutt(int maxClick) {
        this.MAXSIZE = maxClick;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        public void onMoreItemClick(View view, int code);
    }


    /**
     * Shared by every add tile, and it does nothing until setOnItemClickListener has been called.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMoreItemClick(v, TAKEPICTURE);
            }

        }
    };

     class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout container;
        ImageView delete;
        /**
         * Looks up the image, its container and the delete icon once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            container = itemView.findViewById(R.id.image_container);
            delete = itemView.findViewById(R.id.delete_img);
        }
    }
}
