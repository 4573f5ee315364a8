/*
 * Lists goods search results as cards inflated from item_home_goods; tapping a card opens the
 * goods detail screen. The list arrives through setData rather than the constructor, and until
 * then getItemCount reports zero. onBindViewHolder fills in image, tag, title, price, red-packet
 * count, sales and views from the entry at its position. It also passes that entry's ids to the
 * detail activity as intent extras.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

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

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

public class SameGoodCommAdapter extends RecyclerView.Adapter<SameGoodCommAdapter.SameGoodCommViewHolder> {
    private Context mContext;
    private BaseActivity mBaseActivity;
    private LayoutInflater mInflater;
    private ArrayList<PlatSearchInfo.Data.data> data;

    public SameGoodCommAdapter(Context context, BaseActivity baseActivity) {
        this.mContext = context;
        this.mBaseActivity = baseActivity;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself and does not notify the RecyclerView, so the caller has to
     * trigger a refresh after replacing it.
     */
    public void setData(ArrayList<PlatSearchInfo.Data.data> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public SameGoodCommViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_home_goods, parent, false);
        return new SameGoodCommViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SameGoodCommViewHolder holder, int position) {
        // Final so the click listener below captures this position's entry; binding again replaces
        // the listener with one for the new entry.
        final PlatSearchInfo.Data.data dataPosition = data.get(position);
        CornerTransform transformation = new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 15));
        transformation.setExceptCorner(false, false, false, false);
        // The logo is loaded with rounded corners of 10 dp, turned into pixels by
        // BitmapUtil.dip2px for the current screen.
        Glide.with(mContext).load(dataPosition.getLogo()).bitmapTransform(new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 10))).into(holder.mGoodIv);
        holder.mGoodSignTv.setText(dataPosition.getActiveType());
        // The tag text is set first, then calculateTag2 receives the tag view, the title view and
        // the entry's title together.
        UIUtils.calculateTag2(holder.mGoodSignTv, holder.mGoodTitleIv, dataPosition.getTitle(), 4);
        // The price goes through UIUtils.reText and gets a yuan sign in front of it.
        holder.mGoodPriceTv.setText("¥" + UIUtils.reText(dataPosition.getPrice()));
        holder.mGoodGetTv.setText("赠送" + UIUtils.reText(dataPosition.getRed_num()) + "个红包");
        holder.mGoodSalvNumTv.setText("销量 " + dataPosition.getSalesfalse());
        holder.mGoodBroNumTv.setText("浏览量 " + dataPosition.getClick_count());
        holder.mGoodLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's ids travel as extras under good_id, gsp_id, type and act_id. A key
                // renamed here no longer matches whatever reads it in the detail screen.
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("good_id", dataPosition.getGoods_id())
                        .putExtra("gsp_id", dataPosition.getSpec_price_id())
                        .putExtra("type", dataPosition.getProductActivityType())
                        .putExtra("act_id", dataPosition.getAct_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData is called, gives zero cards instead of failing.
        return data == null ? 0 : data.size();
    }

    class SameGoodCommViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.good_iv)
        ImageView mGoodIv;
        @Bind(R.id.good_sign_tv)
        TextView mGoodSignTv;
        @Bind(R.id.good_title_iv)
        TextView mGoodTitleIv;
        @Bind(R.id.good_price_tv)
        TextView mGoodPriceTv;
        @Bind(R.id.good_type_tv)
        TextView mGoodTypeTv;
        @Bind(R.id.good_get_tv)
        TextView mGoodGetTv;
        @Bind(R.id.good_salv_num_tv)
        TextView mGoodSalvNumTv;
        @Bind(R.id.good_bro_num_tv)
        TextView mGoodBroNumTv;
        @Bind(R.id.good_ll)
        LinearLayout mGoodLl;

        public SameGoodCommViewHolder(View inflate) {
            super(inflate);
            // Fills all nine @Bind fields from the inflated card through the generated ViewBinder,
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, inflate);
        }
    }
}
