/*
 * Lists brand sections in an outer RecyclerView; each row holds a countdown and a nested
 * two-column grid of that brand's items. getItemCount is 0 until setBrand supplies a list, and
 * setBrand calls no notify method. Each bind starts the countdown from the gap between the brand's
 * end time and its server time. It also builds a new FullyGridLayoutManager and BrandItemAdapter
 * for the inner grid.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewBrand;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<PlatPinpaiListInfo.Data.Brand> mBrands;

    public BrandAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setBrand(ArrayList<PlatPinpaiListInfo.Data.Brand> brand) {
        mBrands = brand;
    }

    @NonNull
    @Override
    public BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_brand, parent, false);
        BrandViewHolder holder = new BrandViewHolder(view);
        // The decoration is added once per holder at creation; adding it on bind would stack
        // another copy every time a recycled row is rebound.
        holder.mBrandRv.addItemDecoration(new GridDividerItemDecoration(12, mContext.getResources().getColor(R.color.white)));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BrandViewHolder holder, int position) {
        PlatPinpaiListInfo.Data.Brand brand = mBrands.get(position);
        // Both strings go through Long.parseLong, so a null or non-numeric value throws
        // NumberFormatException and aborts the bind; for example, end 1000 and time 940 give (1000
        // − 940) × 1000 = 60000.
        long end = Long.parseLong(brand.getEnd_time());
        long now = Long.parseLong(brand.getTime());
        // Times are in seconds, countdown expects milliseconds
        holder.mCountDownTv.setLeftTime((end - now) * 1000, 1);
        // The countdown is started on every bind, including rebinds of recycled holders.
        holder.mCountDownTv.start();
        holder.mBrandRv.setFocusableInTouchMode(false);
        holder.mBrandRv.requestFocus();
        // Nested scrolling is turned off so scroll gestures move the outer list rather than the
        // inner grid.
        holder.mBrandRv.setNestedScrollingEnabled(false);
        // A new two-column vertical manager and a new adapter are set on each bind, replacing
        // whatever a recycled holder carried.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(holder.mBrandRv.getContext(), 2, GridLayoutManager.VERTICAL, false);
        holder.mBrandRv.setLayoutManager(manager);
        BrandItemAdapter brandItemAdapter = new BrandItemAdapter(mContext, brand.getData());
        holder.mBrandRv.setAdapter(brandItemAdapter);
    }

    @Override
    public int getItemCount() {
        return mBrands == null ? 0 : mBrands.size();
    }

    /**
     * Its fields are filled by the generated ViewBinder through ButterKnife.bind in the
     * constructor.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.brand_rv)
        RecyclerView mBrandRv;
        @Bind(R.id.count_down_tv)
        CountDownViewBrand mCountDownTv;

        public BrandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
