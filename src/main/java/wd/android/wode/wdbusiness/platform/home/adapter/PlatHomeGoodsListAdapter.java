/*
 * Lists goods with an image, title, formatted price and total sales, and opens GoodDetailsActivity
 * for the tapped item. The list comes from the constructor or setData and is kept by reference.
 * getItemCount reads its size directly. ViewHolder looks its five views up by id once per row and
 * lets the autolayout library adjust the row.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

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
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;

public class PlatHomeGoodsListAdapter extends RecyclerView.Adapter<PlatHomeGoodsListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Must be non-null once the adapter is attached, because getItemCount calls size() on it
     * without a check.
     */
    private ArrayList<PlatMainInfo.Data.Goods.data> goods;

    public PlatHomeGoodsListAdapter(Context context, ArrayList<PlatMainInfo.Data.Goods.data> lists) {
        this.mContext = context;
        this.goods = lists;
    }

    /**
     * Replaces the reference only, so the caller must notify the adapter to redraw the list.
     */
    public void setData(ArrayList<PlatMainInfo.Data.Goods.data> goods) {
        this.goods = goods;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods_list, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PlatMainInfo.Data.Goods.data data = goods.get(position);
        Glide.with(mContext).load(data.getLogo()).into(holder.img);
        holder.name.setText(data.getTitle());
        // The raw price goes through priceDecimals first and then xiaoshu, and the currency sign
        // is put in front of the result.
        holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
        // The shown count is real plus false sales; for example 12 and 30 give the text "销量 42".
        int sale = data.getSalesreal() + data.getSalesfalse();
        holder.sold.setText("销量 " + sale);
        // data is final and captured at bind time, so the listener opens the item this row showed
        // when it was bound.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the title under "name" and the id under "goodid".
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class)
                        .putExtra("name", data.getTitle())
                        .putExtra("goodid", data.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root layout and the view that takes the tap.
         */
        private RelativeLayout parent;
        private ImageView img;
        private TextView name;
        private TextView price;
        private TextView sold;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            sold = (TextView) itemView.findViewById(R.id.sold);
            // Passes the row to the autolayout library's AutoUtils after the views are found.
            AutoUtils.auto(itemView);
        }
    }
}
