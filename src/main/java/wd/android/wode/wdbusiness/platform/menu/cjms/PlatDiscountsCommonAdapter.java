/*
 * Outer adapter for one discounts page. It always has a single row. That row is inflated from
 * item_plat_goods_discounts and holds a nested vertical RecyclerView. On each bind the nested list
 * gets a new PlatDiscountsCommonGoodsAdapter built from the current goods list and the active
 * flag. setData swaps the list used by the next bind.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiscountsInfo;

public class PlatDiscountsCommonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The two view-type ids only need to differ from each other; onCreateViewHolder switches on
     * them.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    private Context mContext;
    private ArrayList<PlatDiscountsInfo.Data.Goods.data> data;
    /**
     * Session state string, passed unchanged to each new inner adapter.
     */
    private String active;

    public PlatDiscountsCommonAdapter(Context mContext, ArrayList<PlatDiscountsInfo.Data.Goods.data> data, String active) {
        this.mContext = mContext;
        this.data = data;
        this.active = active;
    }

    /**
     * Does not notify, so new data reaches the nested list only when row 0 is bound again.
     */
    public void setData(ArrayList<PlatDiscountsInfo.Data.Goods.data> data) {
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than the two constants leaves viewHolder null.
        switch (viewType) {
            case TYPE_1: {
                viewHolder = new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_goods_discounts, parent, false));
            }
            break;
            case TYPE_2: {
                viewHolder = new ViewHolderHot(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_hots_discounts, parent, false));
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            RecyclerView goods = ((ViewHolderItem) holder).goods;
            // A new layout manager and inner adapter are set on every bind, so the nested list
            // always reflects the current data field.
            goods.setLayoutManager(new LinearLayoutManager(goods.getContext()));
            goods.setAdapter(new PlatDiscountsCommonGoodsAdapter(mContext, data, active));
        }

        if (holder instanceof ViewHolderHot) {

        }
    }

    @Override
    public int getItemCount() {
        // Always one row, so onBindViewHolder only ever receives position 0.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to TYPE_1 and any later position to TYPE_2. With one row, the result is
        // always TYPE_1.
        return position == 0 ? TYPE_1 : TYPE_2;
    }

    public class ViewHolderHot extends RecyclerView.ViewHolder {
        private ImageView img1;
        private ImageView img2;
        private ImageView img3;
        private TextView more;
        private TextView info;

        public ViewHolderHot(View itemView) {
            super(itemView);
            img1 = (ImageView) itemView.findViewById(R.id.img1);
            img2 = (ImageView) itemView.findViewById(R.id.img2);
            img3 = (ImageView) itemView.findViewById(R.id.img3);
            info = (TextView) itemView.findViewById(R.id.info);
            more = (TextView) itemView.findViewById(R.id.more);
            // AutoUtils.auto adjusts the inflated row's dimensions for the screen, once per
            // holder.
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private RecyclerView goods;

        public ViewHolderItem(View itemView) {
            super(itemView);

            goods = (RecyclerView) itemView.findViewById(R.id.goods);
            // The same screen adjustment is applied to the goods row when its holder is created.
            AutoUtils.auto(itemView);
        }
    }
}
