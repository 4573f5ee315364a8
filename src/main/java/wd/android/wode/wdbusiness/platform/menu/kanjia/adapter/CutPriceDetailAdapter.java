/*
 * Lists the people who helped on a bargain. Each row shows the person's avatar, mobile, two cash
 * amounts and how many were grabbed. setData only swaps the list reference, so the caller must
 * notify the adapter afterwards. A null list shows no rows.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatHelpPeopleKnifeInfo;
import wd.android.wode.wdbusiness.widget.CircleImageView;

public class CutPriceDetailAdapter extends RecyclerView.Adapter<CutPriceDetailAdapter.CutPriceDetailHolder> {
    private Context mContext;

    /**
     * Stores the list as given without calling a notify method, so the caller must refresh the
     * adapter.
     */
    public void setData(ArrayList<PlatHelpPeopleKnifeInfo.Data.data> data) {
        mData = data;
    }

    private ArrayList<PlatHelpPeopleKnifeInfo.Data.data> mData;

    public CutPriceDetailAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public CutPriceDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cut_price_detail, parent, false);

        return new CutPriceDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CutPriceDetailHolder holder, int position) {
        // Glide shows icon_logo when the avatar fails to load.
        Glide.with(mContext).load(mData.get(position).getAvatar()).error(R.mipmap.icon_logo).into(holder.head);
        holder.mobile_tv.setText(mData.get(position).getMobile());
        // Both amounts pass through priceDecimals and then xiaoshu before the "¥" prefix is added.
        holder.knife_price_tv.setText("抢到现金：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mData.get(position).getKnife_price())));
        holder.member_commission_tv.setText("抢到现金：¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(mData.get(position).getMember_commission())));
        // A knife_type of 1 shows a red count of 2, and every other value shows 1.
        if (mData.get(position).getKnife_type() == 1) {
            holder.knife_num_tv.setText(Html.fromHtml("已抢：<font color = 'red'>2</font>个"));
        } else {
            holder.knife_num_tv.setText(Html.fromHtml("已抢：<font color = 'red'>1</font>个"));
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has supplied a non-null list.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Caches the row's avatar and text views so binding does no lookups.
     */
    class CutPriceDetailHolder extends RecyclerView.ViewHolder {
        private CircleImageView head;
        private TextView mobile_tv;
        private TextView member_commission_tv;
        private TextView knife_num_tv;
        private TextView knife_price_tv;

        public CutPriceDetailHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            mobile_tv = itemView.findViewById(R.id.mobile_tv);
            member_commission_tv = itemView.findViewById(R.id.member_commission_tv);
            knife_num_tv = itemView.findViewById(R.id.knife_num_tv);
            knife_price_tv = itemView.findViewById(R.id.knife_price_tv);
        }
    }
}
