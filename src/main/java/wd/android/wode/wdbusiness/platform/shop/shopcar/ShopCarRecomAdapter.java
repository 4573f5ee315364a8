/*
 * A RecyclerView adapter that shows recommended goods as cards and opens a goods' detail screen on
 * tap. Callers pass a list through setData, which the adapter keeps by reference and redraws in
 * full; until then it reports no items. Each row's image, labels, price, sales and view count are
 * filled from the bean at that row's position.
 */
package wd.android.wode.wdbusiness.platform.shop.shopcar;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;

public class ShopCarRecomAdapter extends RecyclerView.Adapter<ShopCarRecomAdapter.GoodsViewHolder> {


    /**
     * Held by reference rather than copied, and null until setData is called.
     */
    private List<ShopCarBean.DataBeanX.RecommendBean> mDataLists;

    private LayoutInflater mInflater;
    private Context mContext;


    public ShopCarRecomAdapter(Context context) {

        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list and redraws every row. Passing null empties the view, because getItemCount
     * then returns 0.
     */
    public void setData(List<ShopCarBean.DataBeanX.RecommendBean> dataList) {
        mDataLists = dataList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new GoodsViewHolder(mInflater.inflate(R.layout.item_home_goods, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {

        // Glide loads the logo URL with corners rounded to 10 dp, converted to pixels for this
        // context.
        String url = mDataLists.get(position).getLogo();

        Glide.with(mContext)
                .load(url)
                .bitmapTransform(new CornerTransform(mContext, BitmapUtil.dip2px(mContext, 10.0F)))
                .into(holder.mGoodIv);

        holder.good_sign_tv.setText(mDataLists.get(position).getActiveType());
        UIUtils.calculateTag2(holder.good_sign_tv, holder.good_title_iv, mDataLists.get(position).getTitle(), 4);
        // The price goes through UIUtils.reText and is prefixed with a yuan sign.
        holder.good_price_tv.setText("¥" + UIUtils.reText(mDataLists.get(position).getPrice())+"");
        holder.good_salv_num_tv.setText("销量  " + mDataLists.get(position).getSalesfalse());
        holder.good_bro_num_tv.setText("浏览量  " + mDataLists.get(position).getClick_count());

       // A new listener is set on each bind. It reads the bean at the bound position and passes
       // the id, spec-price id, activity type and act id to the detail screen.
       holder.good_ll.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class).putExtra("good_id", mDataLists.get(position).getId())
                       .putExtra("gsp_id", mDataLists.get(position).getGoods_spec_price_id())
                       .putExtra("type", mDataLists.get(position).getProductActivityType())
                       .putExtra("act_id", mDataLists.get(position).getAct_id()));
           }
       });

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataLists != null ? mDataLists.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated item, so binding does no view searches.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView mGoodIv;
        TextView good_sign_tv;
        TextView good_title_iv;
        TextView good_price_tv;
        TextView good_type_tv;
        TextView good_get_tv;
        TextView good_salv_num_tv;
        TextView good_bro_num_tv;
        LinearLayout good_ll;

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
