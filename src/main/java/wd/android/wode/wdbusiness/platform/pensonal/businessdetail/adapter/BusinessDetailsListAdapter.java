/*
 * Adapts a list of currency entries to item_business_details rows. Each row shows the entry's
 * target type, its creation time formatted by DateUtils.stampToDateSecond, and its amount with a
 * sign prefix. The constructor stores the caller's list itself, so changes the caller makes to it
 * appear on the next bind once the RecyclerView is notified.
 */
package wd.android.wode.wdbusiness.platform.pensonal.businessdetail.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.bean.BussinessCurrencyInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class BusinessDetailsListAdapter extends RecyclerView.Adapter<BusinessDetailsListAdapter.ViewHold> {
    private List<BussinessCurrencyInfo.CurrencyBean.DataBean> mData;
    private Context mContext;

    /**
     * data may be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    public BusinessDetailsListAdapter(Context context, List<BussinessCurrencyInfo.CurrencyBean.DataBean> data) {
        this.mContext = context;
        this.mData = data;
    }


    @NonNull
    @Override
    public BusinessDetailsListAdapter.ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the row, because RecyclerView attaches rows itself.
        return new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_business_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessDetailsListAdapter.ViewHold holder, int position) {
        BussinessCurrencyInfo.CurrencyBean.DataBean data = mData.get(position);
        holder.active.setText(data.getTarget_type());
        holder.time.setText(DateUtils.stampToDateSecond(data.getCreate_time()));
        // Below zero no prefix is added. Zero and above get a leading "+", so an amount of 0 also
        // shows with "+".
        if (data.getPrice() < 0){
            holder.item_money.setText("" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        }else {
            holder.item_money.setText("+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the three text views of a row so that binding does not look them up again.
     * AutoUtils.auto rescales the row's layout sizes once, when the holder is created.
     */
    public class ViewHold extends RecyclerView.ViewHolder {
        TextView active, time,item_money;

        public ViewHold(View itemView) {
            super(itemView);
            active = itemView.findViewById(R.id.active);
            time = itemView.findViewById(R.id.time);
            item_money = itemView.findViewById(R.id.item_money);
            AutoUtils.auto(itemView);
        }
    }
}
