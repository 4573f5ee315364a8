/*
 * Lists handpicked goods, one row per entry of handpickData. Each row shows the entry's image,
 * label, title, price, second hot word, sales count and view count. Tapping a row opens
 * StandGoodDetailActivity with four extras taken from the entry. A null list is shown as empty.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

public class HomeContentSelectedAdapter extends RecyclerView.Adapter<HomeContentSelectedAdapter.SelectedViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<HomeIndexCacheBean.DataBeanXXXX.HandpickBean.DataBeanX> handpickData;

    public HomeContentSelectedAdapter(Context context,List<HomeIndexCacheBean.DataBeanXXXX.HandpickBean.DataBeanX> handpickData) {
        mContext = context;
        this.handpickData = handpickData;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_cntent_select, parent, false);
        return new SelectedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder holder, int position) {
        final HomeIndexCacheBean.DataBeanXXXX.HandpickBean.DataBeanX data = handpickData.get(position);
        // Both branches set the visibility, so a reused row never keeps the video icon from its
        // previous entry.
        if (data.getIs_video()==1){
            holder.mVideo_iv.setVisibility(View.VISIBLE);
        }else {
            holder.mVideo_iv.setVisibility(View.GONE);
        }
        // Only the first row loads the image plain. Every other row uses a CornerTransform with a
        // 5 dp radius converted to pixels and the corner flags given to setExceptCorner.
        if (position == 0){

            Glide.with(mContext).load(data.getLogo()).into(holder.mSelectedIv);
        }else {
            CornerTransform transformation = new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 5.0F));
            transformation.setExceptCorner(false,false,true,true);
            Glide.with(mContext).load(data.getLogo()).bitmapTransform(transformation).into(holder.mSelectedIv);
        }
        holder.mSelectTypeTv.setText(handpickData.get(position).getLabel());
        UIUtils.calculateTag2(holder.mSelectedTypeTv,holder.mSelectedTv,data.getTitle(),6);
        // The price text is UIUtils.reText of the price with a yen sign in front.
        holder.mSelectedPriceTv.setText("¥"+ UIUtils.reText(data.getPrice()));
        // Shows the second hot word, at index 1, only when at least two exist. Otherwise this text
        // is cleared during the bind.
        if (data.getHotWord().size()>1)
        holder.mSelectedGetTv.setText(data.getHotWord().get(1).getName());
        else
        holder.mSelectedGetTv.setText("");
        // Counts are appended to fixed text labels with no separator or formatting.
        holder.mSelectedSalvNum.setText("销量"+data.getSalesreal());
        holder.mSelectedBroNum.setText("浏览量"+data.getClick_count());
        // A new listener is set on every bind and replaces the old one. It captures the final data
        // of this bind, so a tap always opens the entry currently shown.
        holder.mSelectedLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are sent under the keys good_id, gsp_id, type and act_id, taken from
                // the goods id, spec price id, type and activity id.
                mContext.startActivity(new Intent(mContext,StandGoodDetailActivity.class)
                        .putExtra("good_id",data.getGoods_id())
                        .putExtra("gsp_id",data.getGoods_spec_price_id())
                        .putExtra("type",data.getType())
                        .putExtra("act_id",data.getAct_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder, which calls handpickData.get without
        // a null check, is never reached.
        return handpickData == null ? 0 : handpickData.size();

    }

    /**
     * Holds the row's ten views. ButterKnife fills them in the constructor, so they are set before
     * any bind.
     */
    class SelectedViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_type_tv)
        TextView mSelectTypeTv;
        @Bind(R.id.video_iv)
        ImageView mVideo_iv;
        @Bind(R.id.selected_iv)
        ImageView mSelectedIv;
        @Bind(R.id.selected_tv)
        TextView mSelectedTv;
        @Bind(R.id.selected_bro_num)
        TextView mSelectedBroNum;
        @Bind(R.id.selected_salv_num)
        TextView mSelectedSalvNum;
        @Bind(R.id.selected_price_tv)
        TextView mSelectedPriceTv;
        @Bind(R.id.selected_type_tv)
        TextView mSelectedTypeTv;
        @Bind(R.id.selected_get_tv)
        TextView mSelectedGetTv;
        @Bind(R.id.selected_ll)
        LinearLayout mSelectedLl;

        public SelectedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
