/*
 * Shows product search results in a RecyclerView using one of two row layouts, fixed by the type
 * passed to the constructor: 0 the item_plat_search row, 1 the item_home_goods card with tag,
 * sales, red-packet and view counts. Because the type is per adapter, onCreateViewHolder ignores
 * viewType and the holder constructor reads the same itemType to decide which child views to look
 * up. Tapping a row in either layout opens StandGoodDetailActivity with the item's goods id, spec
 * price id, activity type and act id.
 */
package wd.android.wode.wdbusiness.platform.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatBrandSearchListInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

public class PlatBrandSearchAdapter extends RecyclerView
        .Adapter<PlatBrandSearchAdapter.BrandAdapter> {
    /**
     * List shared by reference with the caller; binding and getItemCount read it directly.
     */
    private ArrayList<PlatBrandSearchListInfo.Data.data> datas;
    private Activity mContext;
    /**
     * Layout selector, 0 or 1, set once in the constructor and read by both view creation and the
     * holder constructor.
     */
    private int itemType = 0;

    public PlatBrandSearchAdapter(Activity context, ArrayList<PlatBrandSearchListInfo.Data.data> datas, int type) {
        this.mContext = context;
        this.datas = datas;
        itemType = type;
    }

    /**
     * Swaps the list reference only; rows update when the RecyclerView is next notified.
     */
    public void setData(ArrayList<PlatBrandSearchListInfo.Data.data> datas) {
        this.datas = datas;
    }


    @Override
    public BrandAdapter onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout matching itemType; attachToRoot is false so the RecyclerView adds
        // the row itself.
        return itemType == 0 ? new BrandAdapter(LayoutInflater.from
                (parent.getContext()).inflate(R.layout.item_plat_search, parent, false)) :
                itemType == 1 ?
                        new BrandAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout
                                .item_home_goods, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(BrandAdapter holder, int position) {
        // Declared final so the click listeners below can capture this item.
        final PlatBrandSearchListInfo.Data.data data = datas.get(position);
        if (itemType == 0) {
            Glide.with(mContext).load(data.getLogo()).into(holder.img);
            holder.name.setText(data.getTitle());
            // The price goes through priceDecimals, then xiaoshu, before the yuan sign is
            // prefixed.
            holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id", data.getGoods_id())
                            .putExtra("gsp_id", data.getSpec_price_id())
                            .putExtra("type", data.getProductActivityType())
                            .putExtra("act_id", data.getAct_id())
                    );
                }
            });
        } else if (itemType == 1) {
            CornerTransform transformation = new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 15));
            transformation.setExceptCorner(false, false, false, false);//是否四个角均为圆角
            // Loads the logo with corners rounded by a CornerTransform whose 10 dp radius is
            // converted to pixels for this screen.
            Glide.with(mContext).load(data.getLogo()).bitmapTransform(new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 10))).into(holder.mGoodIv);
            holder.good_sign_tv.setText(data.getActiveType());
            UIUtils.calculateTag2(holder.good_sign_tv, holder.good_title_iv, data.getTitle(),4);
            holder.good_price_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.getPrice())));
            // Labels read 销量：N件 for sales, 赠送N个红包 for red packets and 浏览量N for views, with red_num
            // passed through UIUtils.reText.
            holder.good_salv_num_tv.setText("销量：" + data.getSalesfalse() + "件");
            holder.good_get_tv.setText("赠送" + UIUtils.reText(data.getRed_num()) + "个红包");
            holder.good_bro_num_tv.setText("浏览量" + data.getClick_count());

            // The whole card is the tap target, and its extras use the same keys as the type-0
            // row.
            holder.good_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id", data.getGoods_id())
                            .putExtra("gsp_id", data.getSpec_price_id())
                            .putExtra("type", data.getProductActivityType())
                            .putExtra("act_id", data.getAct_id())
                    );
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, so an empty list shows no rows.
        return datas.size();
    }

    /**
     * Inner (non-static) holder so its constructor can read the adapter's itemType; only the
     * fields of the matching layout are looked up, and the rest stay null.
     */
    public class BrandAdapter extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView pj;
        private TextView price;
        private RelativeLayout parent;


        LinearLayout good_ll;
        ImageView mGoodIv;
        TextView good_sign_tv, good_title_iv, good_price_tv, good_type_tv, good_get_tv, good_salv_num_tv, good_bro_num_tv;

        public BrandAdapter(View itemView) {
            super(itemView);
            if (itemType == 0) {
                img = (ImageView) itemView.findViewById(R.id.img);
                name = (TextView) itemView.findViewById(R.id.name);
                pj = (TextView) itemView.findViewById(R.id.pj);
                price = (TextView) itemView.findViewById(R.id.price);
                parent = (RelativeLayout) itemView.findViewById(R.id.parent);
                // Applies AutoUtils scaling to the type-0 row only; the type-1 card is left as
                // inflated.
                AutoUtils.auto(itemView);
            } else if (itemType == 1) {
                good_ll = (LinearLayout) itemView.findViewById(R.id.good_ll);

                mGoodIv = (ImageView) itemView.findViewById(R.id.good_iv);
                good_sign_tv = (TextView) itemView.findViewById(R.id.good_sign_tv);
                good_title_iv = (TextView) itemView.findViewById(R.id.good_title_iv);
                good_price_tv = (TextView) itemView.findViewById(R.id.good_price_tv);
                good_type_tv = (TextView) itemView.findViewById(R.id.good_type_tv);
                good_get_tv = (TextView) itemView.findViewById(R.id.good_get_tv);
                good_salv_num_tv = (TextView) itemView.findViewById(R.id.good_salv_num_tv);
                good_bro_num_tv = (TextView) itemView.findViewById(R.id.good_bro_num_tv);

            }
        }
    }
}
