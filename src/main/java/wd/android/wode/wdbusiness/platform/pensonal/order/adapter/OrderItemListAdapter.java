/*
 * Binds the goods of one platform order to list rows, taking them either from an order-list entry
 * or from an order-details record. Whichever constructor runs sets one of the two goods lists and
 * leaves the other null. getCount, getItem and getView all branch on which list is null. Each row
 * shows logo, price, quantity, name and spec text. Its refund and hint views get an OnClick that
 * carries the goods id, order id and order type into the refund screens.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundReasonActivity;
import wd.android.wode.wdbusiness.platform.pensonal.order.refund.PlatRefundResultActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderDetailsInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatOrderListInfo;

/***
 * desc 订单item
 */
public class OrderItemListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Set only by the order-list constructor; when null, the adapter runs in details mode.
     */
    private ArrayList<PlatOrderListInfo.data.Data.order_goods> goods;
    /**
     * Set only by the order-details constructor; when null, the adapter runs in list mode.
     */
    private ArrayList<PlatOrderDetailsInfo.data.orderInfo.goods_list> goodses;
    private PlatOrderListInfo.data.Data order;
    private PlatOrderDetailsInfo.data.orderInfo info;
    /**
     * Order type supplied by the details screen; list mode reads it from the order instead.
     */
    private int type;

    /**
     * List mode: the rows are the order's goods, and the order itself is kept so that OnClick can
     * read its id and type.
     */
    public OrderItemListAdapter(Context mContext, PlatOrderListInfo.data.Data order) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.order = order;
        goods = order.getOrder_goods();
    }

    /**
     * Details mode: the rows are the record's goods list, and the record and caller-given type are
     * kept for OnClick.
     */
    public OrderItemListAdapter(Context mContext, PlatOrderDetailsInfo.data.orderInfo info, int type) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.info = info;
        goodses = info.getGoods_list();
        this.type = type;
    }

    @Override
    public int getCount() {
        // The row count comes from whichever list is set, e.g. a details record with 3 goods gives
        // 3.
        return goods == null ? goodses.size() : goodses == null ? goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return goods == null ? goodses.get(position) : goodses == null ? goods.get(position) : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses a recycled row through its ViewHold tag. It then fills the row from whichever data
     * source this adapter was built with.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        // Views are looked up only when a row is first inflated; a recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_order_list_2, parent, false);
            vh.img = (ImageView) convertView.findViewById(R.id.img);
            vh.price = (TextView) convertView.findViewById(R.id.price);
            vh.specification = (TextView) convertView.findViewById(R.id.specification);
            vh.refund = (TextView) convertView.findViewById(R.id.refund);
            vh.hint = (TextView) convertView.findViewById(R.id.hint);
            vh.title = (TextView) convertView.findViewById(R.id.tv_title);
            vh.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
            vh.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
            vh.tv_lose_efficacy = (TextView) convertView.findViewById(R.id.tv_lose_efficacy);
            convertView.setTag(vh);
            // Runs only on newly inflated rows, so a recycled row is not processed again.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        // Details mode: only this branch sets the white row background and the lose-efficacy
        // marker.
        if (goods == null) {
            PlatOrderDetailsInfo.data.orderInfo.goods_list good = goodses.get(position);
            vh.rl_item.setBackground(mContext.getResources().getDrawable(R.color.white));
            Glide.with(parent.getContext()).load(good.getLogo()).error(R.mipmap.ic_home_vp_bg).into(vh.img);
            // The raw price goes through priceDecimals and then xiaoshu, and is shown after a "¥"
            // prefix.
            vh.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getGoods_price())));
            vh.tv_num.setText("x" + good.getGoods_num());
            vh.specification.setText(good.getGoods_name());
            // Both views share one listener type; onClick tells them apart by view id.
            vh.refund.setOnClickListener(new OnClick(position, good));
            vh.hint.setOnClickListener(new OnClick(position, good));
            // A spec value of "0" means there is no spec text, so the title is blanked rather than
            // showing "0".
            if ("0".equals(good.getSpec_key_name())){
                vh.title.setText("");
            }else{
                vh.title.setText(good.getSpec_key_name());
            }
            // The marker is shown only when the flag equals 0; any other value hides it. The
            // visibility is set both ways because rows are recycled.
            if (good.getIs_lose_efficacy()==0){
                vh.tv_lose_efficacy.setVisibility(View.VISIBLE);
            }else{
                vh.tv_lose_efficacy.setVisibility(View.GONE);
            }

        }
        // List mode: the goods fields come from the order-list model, whose price and name getters
        // differ from the details model's.
        if (goodses == null) {
            PlatOrderListInfo.data.Data.order_goods good = goods.get(position);
            Glide.with(mContext).load(good.getLogo()).error(R.mipmap.ic_home_vp_bg).into(vh.img);
            vh.price.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(good.getPrice())));
            vh.tv_num.setText("x" + good.getGoods_num());
            vh.specification.setText(good.getTitle());
            vh.refund.setOnClickListener(new OnClick(position, good));
            vh.hint.setOnClickListener(new OnClick(position, good));
            if ("0".equals(good.getSpec_key_name())){
                vh.title.setText("");
            }else{
                vh.title.setText(good.getSpec_key_name());
            }
        }
        return convertView;
    }

    private class ViewHold {
        ImageView img;
        TextView price;
        TextView specification;
        TextView refund;
        TextView hint;
        TextView title;
        TextView tv_num;
        RelativeLayout rl_item;
        TextView tv_lose_efficacy;
    }

    /**
     * Captures the ids that the refund screens need when the listener is created, so a later click
     * does not read the adapter's lists again.
     */
    private class OnClick implements View.OnClickListener {
        private int position;
        private int orderid;
        private int goodsId;
        private int orderType;

        /**
         * Details mode: the order id comes from the details record and the order type from the
         * constructor argument.
         */
        public OnClick(int position, PlatOrderDetailsInfo.data.orderInfo.goods_list data1) {
            this.position = position;
            this.goodsId = data1.getGoods_id();
            this.orderid = info.getId();
            this.orderType = type;
        }

        /**
         * List mode: the order id and order type both come from the order-list entry.
         */
        public OnClick(int position, PlatOrderListInfo.data.Data.order_goods data1) {
            this.position = position;
            this.goodsId = data1.getGoods_id();
            this.orderid = order.getId();
            this.orderType = order.getOrder_type();
        }

        @Override
        public void onClick(View v) {
            // The refund view opens the reason screen with the goods id, the order id as a string
            // and the order type. The hint view opens the result screen without extras.
            switch (v.getId()) {
                case R.id.refund:
                    mContext.startActivity(new Intent(mContext, PlatRefundReasonActivity.class)
                            .putExtra("goods_id", goodsId)
                            .putExtra("orderid", orderid + "")
                            .putExtra("order_type",orderType));
                    break;
                case R.id.hint:
                    mContext.startActivity(new Intent(mContext, PlatRefundResultActivity.class));
                    break;
            }
        }
    }
}
