/*
 * Shows picked image paths in a RecyclerView with a trailing add tile, capped at MAXSIZE, which
 * defaults to one. getItemCount counts one extra row for the add tile until the list holds MAXSIZE
 * paths. onBindViewHolder treats position data.size() as that tile and forwards its taps to
 * onItemClicks with TAKEPICTURE. Every other row loads its path with Glide, opens
 * CheckPhotoActivity with the whole list when tapped, and deletes its own entry through the delete
 * icon. The list stays owned by the caller, who sets it with setData and sees removals through the
 * same reference.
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

public class PicSelectsAdapter extends RecyclerView.Adapter<PicSelectsAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The default cap of 1 means the add tile disappears once one image is picked; setItemCoutt
     * raises it.
     */
    private int MAXSIZE = 1;
    private List<String> data;
    public static final int TAKEPICTURE = 890;
    private boolean isselect = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private ArrayList<String> stepPhotoList = new ArrayList<String>();


    public PicSelectsAdapter(Context mContext) {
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
        // Inflating without a parent drops any layout params on the XML root.
        View view = inflater.inflate(R.layout.submit_task_recycler_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.container.setTag(position);
        // The add-tile handler is the default for every row; picture rows overwrite it below, so
        // recycled rows do not keep a stale handler.
        holder.imageView.setOnClickListener(mOnClickListener);
        // The position right after the last path is the add tile; a null list makes that position
        // 0.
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
                        // The cast works only if setData was given an ArrayList; otherwise it
                        // throws ClassCastException. The viewer receives every path and the index
                        // to show first.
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
                // Uses the index captured at bind time; notifyDataSetChanged rebinds all rows, so
                // later taps use fresh indices.
                data.remove(position);
                if (position == 0) {
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // If CommonUtils.isEmpty reports the list empty, one add tile shows. With the default cap
        // of 1, one path gives exactly one row: the picture, with no add tile.
        return CommonUtils.isEmpty(data) ? 1 : data.size() == MAXSIZE ? MAXSIZE : data.size() + 1;
    }


    /**
     * Changes only the stored cap; the rows update on the next rebind.
     */
    public void setItemCoutt(int maxClick) {
        this.MAXSIZE = maxClick;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClicks(View view, int code);
    }


    /**
     * Shared by all add tiles; it forwards nothing until a listener is registered.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClicks(v, TAKEPICTURE);
            }

        }
    };

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout container;
        ImageView delete;

        /**
         * Caches the image, its container and the delete icon for reuse on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            container = itemView.findViewById(R.id.image_container);
            delete = itemView.findViewById(R.id.delete_img);
        }
    }
}
