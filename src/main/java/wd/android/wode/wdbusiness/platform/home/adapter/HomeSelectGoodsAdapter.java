/*
 * Shows a list of goods cards from IndexGoosgoosBean entries passed in through setIndexGood, all
 * inflated from the single item_home_goods layout. Binding fills each card with a left-rounded
 * logo, label and title, price, first hot word, sales and view counts. A tap on the card opens
 * StandGoodDetailActivity with that item's ids. setIndexGood does not notify the adapter, and
 * getItemCount reports zero until a list is set.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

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

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.home.bean.IndexGoosgoosBean;
import wd.android.wode.wdbusiness.utils.UIUtils;

public class HomeSelectGoodsAdapter extends RecyclerView.Adapter<HomeSelectGoodsAdapter.GoodsViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Stays null until setIndexGood is called, and getItemCount treats null as an empty list.
     */
    private List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> indexGood;

    public HomeSelectGoodsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    /**
     * Only stores the reference, so the caller must notify the adapter afterwards for new rows to
     * appear.
     */
    public void setIndexGood(List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> indexGood) {
        this.indexGood = indexGood;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsViewHolder(mInflater.inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // The logo gets rounded corners of radius 20 with margin 0, on the left corners only.
        Glide.with(mContext).load(indexGood.get(position).getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.LEFT)).into(holder.mGoodIv);
        holder.good_sign_tv.setText(indexGood.get(position).getLabel());
        UIUtils.calculateTag2(holder.good_sign_tv,  holder.good_title_iv, indexGood.get(position).getTitle(), 4);
        // The price is shown as "¥" followed by whatever UIUtils.reText returns for the raw value.
        holder.good_price_tv.setText("¥" + UIUtils.reText(indexGood.get(position).getPrice()));
        // Only the first hot word is shown. With an empty list, good_get_tv is cleared during this
        // bind.
        if (indexGood.get(position).getHotWord().size() > 0) {
            holder.good_get_tv.setText(indexGood.get(position).getHotWord().get(0).getName());
        } else {
            holder.good_get_tv.setText("");
        }
        // Sales and browse counts are shown as fixed labels followed by the item's values.
        holder.good_salv_num_tv.setText("销量  " + indexGood.get(position).getSalesfalse());
        holder.good_bro_num_tv.setText("浏览量  " + indexGood.get(position).getClick_count());

        // The listener looks up indexGood.get(position) when tapped, so it reads whichever list is
        // current at that moment, using the position from this bind.
        holder.good_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("good_id", indexGood.get(position).getGoods_id())
                        .putExtra("gsp_id", indexGood.get(position).getGoods_spec_price_id())
                        .putExtra("type", indexGood.get(position).getType())
                        .putExtra("act_id", indexGood.get(position).getAct_id())
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return indexGood == null ? 0 : indexGood.size();
    }

    /**
     * Caches every card view once per holder; good_ll is the tap target for the whole card.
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
