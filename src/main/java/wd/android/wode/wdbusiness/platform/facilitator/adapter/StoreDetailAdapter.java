/*
 * Lays out a merchant's detail screen as two fixed rows: the total sales figure first, then a
 * nested list of sales records drawn by a StoreVolumeDetailAdapter that this adapter holds.
 * setData stores the record list and the total without notifying. The next notifyDataSetChanged
 * rebinds row 1, which attaches the nested adapter, passes it the list and refreshes it.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.facilitator.bean.StoreDetailBean;

/**
 * 商户详情的适配器：第一项为总额，第二项为明细列表
 */
public class StoreDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids for the total row and the nested-list row; these are the only two values
     * getItemViewType returns.
     */
    private static final int TYPE_1 = 0xFF01;
    private static final int TYPE_2 = 0xFF02;
    /**
     * Fixed row count, independent of the number of records, which the nested adapter counts on
     * its own.
     */
    private int size = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * One nested adapter serves every bind of row 1, so the records shown always come from the
     * last list passed to setData.
     */
    private StoreVolumeDetailAdapter mDetailAdapter;
    private List<StoreDetailBean.DataBeanX.DataBean> data;
    private int totalPrice;

    public StoreDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(this.mContext);
        mDetailAdapter = new StoreVolumeDetailAdapter(mContext);
        notifyDataSetChanged();
    }

    /**
     * Caller must follow this with notifyDataSetChanged; a null list is allowed and shows as zero
     * records in the nested adapter.
     */
    public void setData(List<StoreDetailBean.DataBeanX.DataBean> data, int totalPrice) {
        this.data = data;
        this.totalPrice = totalPrice;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        if (viewType == TYPE_1) {
            mHolder = new ViewHolder1(mInflater.inflate(R.layout.item_total_volume, parent, false));
        } else if (viewType == TYPE_2) {
            mHolder = new ViewHolder2(mInflater.inflate(R.layout.item_volume_detail, parent, false));
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 shows totalPrice, passed through priceDecimals and then xiaoshu with a ¥ prefix.
        if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).total_volume_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(totalPrice)));
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).volumedetail_rv.setLayoutManager(new GridLayoutManager(((ViewHolder2) holder).volumedetail_rv.getContext(), 1, RecyclerView.VERTICAL, false));
            ((ViewHolder2) holder).volumedetail_rv.setAdapter(mDetailAdapter);
            // Here the adapter is attached before it gets the data; the notifyDataSetChanged on
            // the next line makes the nested list redraw with the new records anyway.
            mDetailAdapter.setData(data);
            mDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position 0 to the total layout and 1 to the list layout; other positions map to the
        // total layout, but getItemCount never exposes them.
        if (position == 0) {
            return TYPE_1;
        } else if (position == 1) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder {

        private TextView total_volume_tv;

        public ViewHolder1(View itemView) {
            super(itemView);
            total_volume_tv = itemView.findViewById(R.id.total_volume_tv);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder {

        private RecyclerView volumedetail_rv;

        public ViewHolder2(View itemView) {
            super(itemView);
            volumedetail_rv = itemView.findViewById(R.id.volumedetail_rv);
        }
    }

}
