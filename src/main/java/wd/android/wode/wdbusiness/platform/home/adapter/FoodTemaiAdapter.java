/*
 * Renders the food street's sale goods as cards. Each card shows a rounded logo, an activity-type
 * tag set beside the title, the activity price, the first "get" entry, and sales and view counts.
 * setData stores the list and logs it as JSON under the tag contentadapter, but does not notify
 * the adapter. Tapping a card opens StandGoodDetailActivity with the goods id, spec-price id,
 * product activity type and act id. Holders look up their views by id in the constructor rather
 * than through ButterKnife.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.FoodStreetInfoBean;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

public class FoodTemaiAdapter extends RecyclerView.Adapter<FoodTemaiAdapter.GoodsViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<FoodStreetInfoBean.DataBeanX.SaleBean.SaleDataBean.DataBean> data;

    public FoodTemaiAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<FoodStreetInfoBean.DataBeanX.SaleBean.SaleDataBean.DataBean> data) {
        this.data = data;
        Log.d("contentadapter", JSON.toJSONString(data));
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(mInflater.inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // Final so the click listener can read this item's ids when tapped.
        final FoodStreetInfoBean.DataBeanX.SaleBean.SaleDataBean.DataBean dataBean = data.get(position);
        // The corner radius passed to CornerTransform is 10 run through BitmapUtil.dip2px.
        Glide.with(mContext).load(dataBean.getLogo()).bitmapTransform(new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 10))).into(holder.mGoodIv);
        holder.good_sign_tv.setText(dataBean.getActiveType());
        // The tag view is filled before calculateTag2 runs, which then receives it together with
        // the title view, the raw title and 4.
        UIUtils.calculateTag2(holder.good_sign_tv, holder.good_title_iv, dataBean.getTitle(), 4);
        holder.good_price_tv.setText("¥" + UIUtils.reText(dataBean.getActivity_price()));
        // Only the first entry of getGet() is shown; an empty list throws
        // IndexOutOfBoundsException and a null one NullPointerException, failing the bind.
        holder.good_get_tv.setText(dataBean.getGet().get(0));
        // The labels read "sales" and "views" and are followed by the raw counts.
        holder.good_salv_num_tv.setText("销量  " + dataBean.getSalesfalse());
        holder.good_bro_num_tv.setText("浏览量  " + dataBean.getClick_count());

        holder.good_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(
                        new Intent(mContext, StandGoodDetailActivity.class)
                                .putExtra("good_id", dataBean.getGoods_id())
                                .putExtra("gsp_id", dataBean.getGoods_spec_price_id())
                                .putExtra("type", dataBean.getProductActivityType())
                                .putExtra("act_id", dataBean.getAct_id())
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return data == null ? 0 : data.size();
    }


    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView mGoodIv;
        TextView good_sign_tv, good_title_iv, good_price_tv, good_type_tv, good_get_tv, good_salv_num_tv, good_bro_num_tv;
        LinearLayout good_ll;

        /**
         * Views are found once per holder; a missing id leaves its field null, and the first bind
         * that touches that field throws.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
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
