/*
 * Binds search-result goods into a RecyclerView using one of two row layouts, chosen once by the
 * itemType given to the constructor: 0 uses item_plat_search and 1 uses item_home_goods. The same
 * itemType drives onCreateViewHolder, the inner ViewHolder's view lookups and onBindViewHolder, so
 * all three read one value and every row of an adapter shares one layout. Each bound row shows the
 * goods entry at its position. Tapping a row opens StandGoodDetailActivity with that entry's goods
 * id, spec price id, activity type and activity id.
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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

/**
 * 描述：商品列表
 */
public class PlatSearchAdapter extends RecyclerView.Adapter<PlatSearchAdapter.ViewHolder> {

    /**
     * Activity used for Glide loads, for building the detail intents and for starting them.
     */
    private Activity mContext;
    private ArrayList<PlatSearchInfo.Data.data> datas;
    /**
     * Layout selector fixed at construction; the non-static ViewHolder reads it too, so it must
     * stay the same for the adapter's whole life.
     */
    private int itemType = 0;

    public PlatSearchAdapter(Activity ctx, ArrayList<PlatSearchInfo.Data.data> list, int itemType){
        this.mContext = ctx;
        this.datas = list;
        this.itemType = itemType;
    }

    /**
     * Only swaps the list reference that getItemCount and onBindViewHolder read; no change
     * notification is sent here, so the caller has to trigger the refresh.
     */
    public void setData(ArrayList<PlatSearchInfo.Data.data> list){
        this.datas = list;
    }

    @Override
    public PlatSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored; the layout comes from itemType alone.
        if(itemType == 0){
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_search, parent, false));
        }else if(itemType == 1){
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_goods, parent, false));
        }
       return null;
    }

    @Override
    public void onBindViewHolder(PlatSearchAdapter.ViewHolder holder, int position) {

        PlatSearchInfo.Data.data info = datas.get(position);
        // Shown sales is the sum of both counters, e.g. sold 12 and salesfalse 30 give 销量：42件 in
        // either layout.
        int sale = info.getSold() + info.getSalesfalse();

        if(itemType == 0){

            Glide.with(mContext).load(info.getLogo()).into(holder.img);
            holder.name.setText(info.getTitle());
            // Price text is the raw price passed through priceDecimals and then xiaoshu, with a ¥
            // prefix; both layouts format it the same way.
            holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(info.getPrice())));
            holder.pj.setText("销量：" + sale + "件");
            // A fresh listener is set on every bind, so a recycled row opens the item it currently
            // shows rather than the one it was first bound to.
            holder.parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id",info.getGoods_id())
                            .putExtra("gsp_id", info.getSpec_price_id())
                            .putExtra("type", info.getProductActivityType())
                            .putExtra("act_id", info.getAct_id()));
                }
            });

        }else if(itemType == 1){
            CornerTransform transformation = new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 15f));
            transformation.setExceptCorner(false, false, false, false);
            // The logo is loaded with a rounded-corner transform whose radius is 10dp converted to
            // pixels by BitmapUtil.dip2px.
            Glide.with(mContext)
                    .load(info.getLogo())
                    .bitmapTransform(new CornerTransform(mContext,BitmapUtil.dip2px(mContext,10f)))
                    .into(holder.mGoodIv);
            holder.good_sign_tv.setText(info.getActiveType());
            // The activity tag and the title are laid out together through UIUtils.calculateTag2,
            // with 4 as its last argument.
            UIUtils.calculateTag2(holder.good_sign_tv,holder.good_title_iv,info.getTitle(), 4);
            holder.good_price_tv.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(info.getPrice())));
            holder.good_salv_num_tv.setText("销量：" + sale + "件");
            // The red-packet count goes through UIUtils.reText before being shown.
            holder.good_get_tv.setText("赠送" + UIUtils.reText(info.getRed_num()) + "个红包");
            holder.good_bro_num_tv.setText("浏览量" + info.getClick_count());
            holder.good_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                            .putExtra("good_id",info.getGoods_id())
                            .putExtra("gsp_id", info.getSpec_price_id())
                            .putExtra("type", info.getProductActivityType())
                            .putExtra("act_id", info.getAct_id()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Inner, not static, so it can read the adapter's itemType; only the view fields of the
     * current layout are looked up, and the other group stays null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView pj;
        private TextView price;
        private RelativeLayout parent;

        LinearLayout good_ll;
        ImageView mGoodIv;
        TextView good_sign_tv;
        TextView good_title_iv;
        TextView good_price_tv;
        TextView good_type_tv;
        TextView good_get_tv;
        TextView good_salv_num_tv;
        TextView good_bro_num_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            if(itemType == 0){
                img = (ImageView) itemView.findViewById(R.id.img);
                name = (TextView) itemView.findViewById(R.id.name);
                pj = (TextView) itemView.findViewById(R.id.pj);
                price = (TextView) itemView.findViewById(R.id.price);
                parent = (RelativeLayout) itemView.findViewById(R.id.parent);
                // Only the item_plat_search row is passed through AutoUtils.auto.
                AutoUtils.auto(itemView);
            }else if(itemType == 1){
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
