/*
 * Shows a grid of picked image paths followed by an "add" tile, capped at MAXSIZE entries, which
 * is 6 unless setItemCoutt changes it. getItemCount decides whether the add tile exists, and
 * onBindViewHolder renders the tile at position data.size() as the add tile and every earlier
 * position as an image with a delete badge. The host learns of add-tile taps through
 * OnRecyclerViewItemClickListener. Deleting changes the list passed to setData directly, so the
 * caller sees the removal in its own list.
 */
package wd.android.wode.wdbusiness.platform.comment.adapter;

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

public class CommentSelectAdapter extends RecyclerView.Adapter<CommentSelectAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Upper bound on tiles: when the list holds exactly this many paths, no add tile is shown.
     */
    private int MAXSIZE = 6;
    public final static int TAKEPICTURE = 890;
    private boolean isselect = false;

    public void setData(List<String> data) {
        this.data = data;
    }

    private List<String> data;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private ArrayList<String> stepPhotoList = new ArrayList<>();


    public CommentSelectAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_task_recycler_item, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //根据position加载图片
        holder.container.setTag(position);
        // Reset on every bind because a recycled holder may still carry the preview listener that
        // was set for an image tile in the branch below.
        holder.imageView.setOnClickListener(mOnClickListener);
        // A null list counts as size 0, so position 0 becomes the add tile.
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
                public void onClick(View view) {
                    if(data.size()==0){
                        return;
                    }
                    Intent intent=new Intent(mContext, CheckPhotoActivity.class);
                    // The cast requires the list given to setData to be an ArrayList; any other
                    // list type throws ClassCastException on tap.
                    intent.putStringArrayListExtra("check_photo",(ArrayList<String>)data);
                    intent.putExtra("check",position);
                    mContext.startActivity(intent);
                }
            });

        }

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               data.remove(position);
               if(position==0){

               }
               // Rebinding every row after the removal refreshes the positions these listeners
               // captured; without it, later rows would remove the wrong index.
               notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example with MAXSIZE 6: a null or empty list gives 1 (the add tile only), 3 paths give
        // 4, and 6 paths give 6 with no add tile.
        return CommonUtils.isEmpty(data)?1:((data.size() == MAXSIZE ? MAXSIZE: (data.size() +1)));
    }

    public void setItemCoutt(int count){
        this.MAXSIZE = count;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView delete;
        RelativeLayout container;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_image);
            container = (RelativeLayout)itemView.findViewById(R.id.image_container);
            delete =(ImageView) itemView.findViewById(R.id.delete_img);
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int data);
    }




    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                // Every add-tile tap reports the TAKEPICTURE constant rather than a position.
                mOnItemClickListener.onItemClick(view, TAKEPICTURE);
            }
        }
    };
}
