/*
 * Shows one brand's items as logo images in the nested grid that BrandAdapter builds per row. Each
 * image is sized against the screen width and loaded with Glide. Tapping an image opens
 * PlatSearchNewActivity with search_type "brand", the item's id as brand_id, an empty searchtitle
 * and searchuser "id". The list is fixed at construction, and a null list yields zero items.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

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

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;

public class BrandItemAdapter extends RecyclerView.Adapter<BrandItemAdapter.ListRecommViewHolder> {

    private final ArrayList<PlatPinpaiListInfo.Data.Brand.data> data;
    private Context mContext;

    public BrandItemAdapter(Context context, ArrayList<PlatPinpaiListInfo.Data.Brand.data> data) {
        mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ListRecommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_active_list_recomm, parent, false);
        return new ListRecommViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ListRecommViewHolder holder, final int position) {
        // The width is set to the full screen width and the height wraps its content; the max
        // height allows three times that width, e.g. a 1080 px screen caps it at 3240.
        int screenWidth = BitmapUtil.getScreenWith(mContext);
        ViewGroup.LayoutParams lp = holder.mRecommIv.getLayoutParams();
        lp.width = screenWidth;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.mRecommIv.setLayoutParams(lp);
        holder.mRecommIv.setMaxWidth(screenWidth);
        holder.mRecommIv.setMaxHeight(screenWidth * 3);
        Glide.with(mContext).load(data.get(position).getLogo()).into(holder.mRecommIv);
        holder.mRecommIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final parameter captured at bind time; the item id is read from
                // data only when the tap happens.
                mContext.startActivity(new Intent(mContext, PlatSearchNewActivity.class)
                        .putExtra("searchtitle", "")
                        .putExtra("searchuser", "id")
                        .putExtra("search_type", "brand")
                        .putExtra("brand_id", data.get(position).getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Its field is filled by the generated ViewBinder through ButterKnife.bind.
     */
    class ListRecommViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recomm_iv)
        ImageView mRecommIv;

        public ListRecommViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
