/*
 * Shows the goods in activity.getData() as rows and opens the goods detail screen when a row is
 * clicked. Each bind loads the logo with Glide and sets the activity type label. It passes the
 * type label, the name label, the title and 4 to UIUtils.calculateTag2, then formats the price and
 * the sales count. Each click on a row starts StandGoodDetailActivity from mContext, passing that
 * item's ids and activity type as extras.
 */
package wd.android.wode.wdbusiness.platform.menu.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.PromotionIndexBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.XCRoundRectImageView;

public class ActiveDetailItemTwoAdapter extends RecyclerView.Adapter<ActiveDetailItemTwoAdapter.DetailItemTwoViewHolder> {
    private BaseActivity mba;
    private Context mContext;
    private IntentControl mIntentControl;
    private PromotionIndexBean.DataBeanX.ShopTitleBean.ActivityBean activity;

    public ActiveDetailItemTwoAdapter(BaseActivity ba, Context context, PromotionIndexBean.DataBeanX.ShopTitleBean.ActivityBean activity) {
        this.mba = ba;
        this.mContext = context;
        this.activity = activity;
        // Created in the same way as in ActiveDetailItemOneAdapter, although clicks here start
        // their activity directly.
        mIntentControl = new IntentControl(mba, mContext);
    }

    @NonNull
    @Override
    public DetailItemTwoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_detail_item_two, parent, false);
        return new DetailItemTwoViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailItemTwoViewHolder holder, final int position) {
        // The list is read from activity on every bind, and getItemCount reads it the same way, so
        // both follow the list's current contents.
        final List<PromotionIndexBean.DataBeanX.ShopTitleBean.ActivityBean.DataBean> data = activity.getData();
        Glide.with(mContext).load(data.get(position).getLogo()).into(holder.mDetailItemTwoIv);//列表项图片
        holder.mRedTypeTv.setText(data.get(position).getActiveType());//活动类型
        UIUtils.calculateTag2(holder.mRedTypeTv, holder.mDetailItemNameTv, data.get(position).getGoods_title(), 4); //商品名称
        // The raw promotion price is passed through priceDecimals and then xiaoshu before the ¥
        // sign is added in front.
        holder.mDetailSalesPri.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(data.get(position).getPromotion_price())));//商品价格
        holder.mDetailSalesVo.setText("销量：" + data.get(position).getSalesreal());//商品销量
        // This bean is not used by the click handler below.
        IntentBean intentBean = new IntentBean();
        holder.mDetailItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys good_id, gsp_id, type and act_id carry the goods id, the spec
                // price id, the product activity type and the act id. position is fixed when the
                // row is bound.
                mContext.startActivity(new Intent(mContext, StandGoodDetailActivity.class)
                        .putExtra("good_id", data.get(position).getGoods_id())
                        .putExtra("gsp_id", data.get(position).getGoods_spec_price_id())
                        .putExtra("type", data.get(position).getProductActivityType())
                        .putExtra("act_id", data.get(position).getAct_id()
                        ));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null data list yields zero rows. activity itself must be non-null.
        return activity.getData() == null ? 0 : activity.getData().size();
    }

    class DetailItemTwoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.detail_item_two_iv)
        XCRoundRectImageView mDetailItemTwoIv;
        @Bind(R.id.red_type_tv)
        TextView mRedTypeTv;
        @Bind(R.id.detail_item_name_tv)
        TextView mDetailItemNameTv;
        @Bind(R.id.detail_sales_pri)
        TextView mDetailSalesPri;
        @Bind(R.id.detail_sales_vo)
        TextView mDetailSalesVo;
        @Bind(R.id.detail_item_rl)
        RelativeLayout mDetailItemRl;

        public DetailItemTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
