/*
 * Shows picked image paths in a RecyclerView followed by an add tile, with the cap MAXSIZE set to
 * one image by default. getItemCount and onBindViewHolder agree that position data.size() is the
 * add tile, which forwards taps to onItemClick with TAKEPICTURE. Every earlier position loads its
 * path through Glide, opens CheckPhotoActivity when tapped and removes itself from the list
 * through its delete icon. Once the list holds MAXSIZE paths, the count stops including the add
 * tile. The caller fills the list with setData and sees deletions through that same reference.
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

public class PicSelectAdapter extends RecyclerView.Adapter<PicSelectAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * With the default cap of 1, a single picked image replaces the add tile; setItemCoutt changes
     * the cap.
     */
    private int MAXSIZE = 1;
    private List<String> data;
    public static final int TAKEPICTURE = 890;
    private boolean isselect = false;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private ArrayList<String> stepPhotoList = new ArrayList<String>();


    public PicSelectAdapter(Context mContext) {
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
        // The null parent means layout params on the XML root are ignored.
        View view = inflater.inflate(R.layout.submit_task_recycler_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.container.setTag(position);
        // Set on every row and then replaced for picture rows, so recycled views switch handlers
        // correctly when their role changes.
        holder.imageView.setOnClickListener(mOnClickListener);
        // A null list counts as size 0, so position 0 becomes the add tile and data is never read.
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
                        // setData must receive an ArrayList, or this cast throws
                        // ClassCastException; the viewer gets the whole list and the tapped index.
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
                // Removes the index captured when this row was bound; the full rebind that follows
                // gives each remaining row its updated index.
                data.remove(position);
                if (position == 0) {
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With the default cap of 1, an empty list (as CommonUtils.isEmpty judges it) gives one
        // add tile, and one path gives one row showing the picture with no add tile.
        return CommonUtils.isEmpty(data) ? 1 : data.size() == MAXSIZE ? MAXSIZE : data.size() + 1;
    }



    /**
     * Stores the cap only; call notifyDataSetChanged for it to show.
     */
    public void setItemCoutt(int maxClick) {
        this.MAXSIZE = maxClick;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, int code);
    }


    /**
     * A single handler is shared by all add tiles; taps are dropped while no listener is
     * registered.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, TAKEPICTURE);
            }

        }
    };

     class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView imageView;
        RelativeLayout container;
        ImageView delete;
        /**
         * Finds the three child views once, when the row is created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            container = itemView.findViewById(R.id.image_container);
            delete = itemView.findViewById(R.id.delete_img);
        }
    }
}
