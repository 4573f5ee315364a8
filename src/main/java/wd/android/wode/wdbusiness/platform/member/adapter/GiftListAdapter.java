/*
 * Lists gift items in a RecyclerView. Each row shows the item's logo, title and a ¥-prefixed
 * price. Both the buy button and the whole row open DiamoneBuyDetailActivity with the item's
 * title, id and iskj_member set to true. The list is kept as passed in rather than copied, and its
 * size is the row count. MemberGiftAdapter uses this adapter for its inner list.
 */
package wd.android.wode.wdbusiness.platform.member.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.DiamoneBuyDetailActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiamondInfo;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.ViewHold> {
    private Context mContext;
    private ArrayList<PlatDiamondInfo.Data.data> datas;

    public GiftListAdapter(Context mContext, ArrayList<PlatDiamondInfo.Data.data> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_gift, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        // The item is final so the click listeners capture it. Listeners are set again on every
        // bind, so a recycled holder always opens the item now at its position.
        final PlatDiamondInfo.Data.data data = datas.get(position);
        Glide.with(mContext).load(data.getLogo()).into(holder.iv);
        holder.title.setText(data.getTitle());
        // The raw price goes through priceDecimals and then xiaoshu before the ¥ sign is put in
        // front.
        holder.price.setText("\u00a5" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, DiamoneBuyDetailActivity.class)
                        .putExtra("name", data.getTitle())
                        .putExtra("goodid", data.getId())
                        .putExtra("iskj_member", true));
            }
        });
        // A tap on the whole row starts the same detail screen with the same extras as the buy
        // button.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, DiamoneBuyDetailActivity.class)
                        .putExtra("name", data.getTitle())
                        .putExtra("goodid", data.getId())
                        .putExtra("iskj_member", true));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return datas.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView title;
        private TextView price,buy;
        private RelativeLayout parent;

        public ViewHold(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.price);
            buy = (TextView) itemView.findViewById(R.id.buy);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent);
            // Lets AutoLayout adjust the row's measurements after the child views have been found.
            AutoUtils.auto(itemView);
        }
    }
}
