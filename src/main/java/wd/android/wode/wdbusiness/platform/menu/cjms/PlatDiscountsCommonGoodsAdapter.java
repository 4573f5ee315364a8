/*
 * Displays flash-sale goods as rows, each showing an image, the name, the sale price, the
 * struck-through original price, a sold-out marker and a progress bar of the share already sold.
 * The adapter keeps the list reference and the active flag given to its constructor.
 * onBindViewHolder reads the goods at each position, and getItemCount reports the list size. Both
 * the row and its go button open the goods detail page with the same extras, and the button is
 * disabled when active is "0".
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiscountsInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class PlatDiscountsCommonGoodsAdapter extends RecyclerView.Adapter<PlatDiscountsCommonGoodsAdapter.ViewHolder> {
    private ArrayList<PlatDiscountsInfo.Data.Goods.data> goods;
    private Context mContext;
    private String active;

    /**
     * Keeps the given list itself rather than a copy, so changes the caller makes to it appear
     * after a notify call.
     */
    public PlatDiscountsCommonGoodsAdapter(Context c, ArrayList<PlatDiscountsInfo.Data.Goods.data> g, String s) {
        mContext = c;
        goods = g;
        active = s;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView out, name, price, m_price, go, count, good_sign_tv, good_type_tv;
        private ProgressBar pb;
        private TextView good_get_tv;
        private RelativeLayout parent;

        public ViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.img);
            out = (TextView) view.findViewById(R.id.out);
            name = (TextView) view.findViewById(R.id.name);
            price = (TextView) view.findViewById(R.id.price);
            m_price = (TextView) view.findViewById(R.id.m_price);
            go = (TextView) view.findViewById(R.id.go);
            count = (TextView) view.findViewById(R.id.count);
            good_sign_tv = (TextView) view.findViewById(R.id.good_sign_tv);
            good_type_tv = (TextView) view.findViewById(R.id.good_type_tv);
            good_get_tv = (TextView) view.findViewById(R.id.good_get_tv);
            pb = (ProgressBar) view.findViewById(R.id.pb);
            parent = (RelativeLayout) view.findViewById(R.id.parent);
            // Adjusts the sizes of the row's views for the screen once, when the holder is built.
            AutoUtils.auto(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_goods_item_discounts, parent, false));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final PlatDiscountsInfo.Data.Goods.data good = goods.get(position);
        Glide.with(mContext).load(good.getLogo()).into(holder.img);
        UIUtils.calculateTag2(holder.good_sign_tv, holder.name, good.getGoods_name(), 4);
        holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getSec_kill_price())));
        holder.m_price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getOriginal_price())));
        holder.m_price.getPaint().setAntiAlias(true);//抗锯齿
        // OR-ing in the strike-through flag keeps the paint's other flags, including the
        // anti-aliasing set just above.
        holder.m_price.getPaint().setFlags(holder.m_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.good_sign_tv.setText(good.getActiveType());
        // Shows only the first entry of the goods' get list.
        holder.good_get_tv.setText(good.getGet().get(0));
        // Zero inventory shows the sold-out marker; any other count hides it, which also resets
        // rows that are recycled.
        if (good.getInventory() == 0) {
            holder.out.setVisibility(View.VISIBLE);
        } else {
            holder.out.setVisibility(View.GONE);
        }
        // Only active "0" disables the button; any other value enables it, so recycled rows do not
        // keep an old state.
        if (active.equals("0")) {
            holder.go.setEnabled(false);
        } else {
            holder.go.setEnabled(true);
        }
        // The percentage string is a fraction that is scaled to percent and truncated: "0.456"
        // becomes 45.6, then 45, which is shown as 已抢45% and set as progress 45.
        float k = Float.parseFloat(good.getPercentage());
        k = k * 100;
        holder.pb.setProgress((int) k);
        holder.count.setText("已抢" + (int) k + "%");
        // The button and the whole row start the same detail page with identical extras, including
        // the active flag.
        holder.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("active", active)
                        .putExtra("good_id", good.getGoods_id())
                        .putExtra("gsp_id", good.getSpec_price_id())
                        .putExtra("type", good.getProductActivityType())
                        .putExtra("act_id", good.getAct_id()));
            }
        });
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("active", active)
                        .putExtra("good_id", good.getGoods_id())
                        .putExtra("gsp_id", good.getSpec_price_id())
                        .putExtra("type", good.getProductActivityType())
                        .putExtra("act_id", good.getAct_id()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return goods.size();
    }
}
