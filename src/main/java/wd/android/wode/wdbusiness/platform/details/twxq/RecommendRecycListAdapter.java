/*
 * Shows recommended goods in a RecyclerView, one row per item in the list passed to the
 * constructor or setData. Each row uses the item_home_goods_list layout and shows the item's logo
 * (loaded with Glide), title, price and sold count. Tapping a row opens GoodDetailsActivity with
 * the item's goods id as the "goodid" extra.
 */
package wd.android.wode.wdbusiness.platform.details.twxq;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;

public class RecommendRecycListAdapter extends RecyclerView.Adapter<RecommendRecycListAdapter.ListAdapter> {
    private ArrayList<PlatSearchInfo.Data.data> datas;//数据源
    private Context mContext;

    public RecommendRecycListAdapter(Context context, ArrayList<PlatSearchInfo.Data.data> data) {
        mContext = context;
        datas = data;
    }

    /**
     * Only swaps the list reference and sends no change notification, so rows already on screen
     * keep their old bindings until the caller notifies the adapter or the list is laid out again.
     */
    public void setData(ArrayList<PlatSearchInfo.Data.data> data) {
        datas = data;
    }

    @Override
    public ListAdapter onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches rows itself; the parent still supplies the row's layout params.
        return new ListAdapter(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_goods_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ListAdapter holder, int i) {
        // The item is captured as final so the click listener opens the goods id of the item bound
        // now. A recycled holder gets a new listener on each bind, replacing the old one.
        final PlatSearchInfo.Data.data item = datas.get(i);
        Glide.with(mContext).load(item.getLogo()).into(holder.img);
        holder.name.setText(item.getTitle());
        // The raw price goes through PriceHandleTools.priceDecimals and then
        // PriceHandleTools.xiaoshu before the "¥" sign is put in front.
        holder.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice())));
        holder.sold.setText("已售" + item.getSold() + "件");
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("goodid",item.getGoods_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row, so binding does not search the view
     * tree again.
     */
    public class ListAdapter extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView name; //标题
        private TextView price; //价格
        private TextView sold; // 销量
        private RelativeLayout parent;

        public ListAdapter(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            price = (TextView) itemView.findViewById(R.id.price);
            sold = (TextView) itemView.findViewById(R.id.sold);
            parent = (RelativeLayout) itemView.findViewById(R.id.parent);
            // The inflated row is handed to the autolayout library's AutoUtils.auto after its
            // views are found.
            AutoUtils.auto(itemView);
        }
    }
}
