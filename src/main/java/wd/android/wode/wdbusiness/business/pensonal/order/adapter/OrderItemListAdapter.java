/*
 * Lists the goods of one order, either from an order-list entry or from an order detail's goods
 * list, showing a Fresco-loaded thumbnail with a default image, the price with the quantity, and
 * the title. The constructor used decides which of the two lists is set. getCount, getItem and
 * getView then test which field is null to pick the source.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.OrderDetailInfo;
import wd.android.wode.wdbusiness.request.bean.OrderListInfo;

public class OrderItemListAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    // Exactly one of the two lists is set, depending on the constructor used
    private ArrayList<OrderListInfo.Result.List.Goods> goods;

    private ArrayList<OrderDetailInfo.Result.Goods> goodses;

    public OrderItemListAdapter(Context mContext, OrderListInfo.Result.List lists) {
        this.inflater = LayoutInflater.from(mContext);
        this.goods = lists.getGoods();
    }

    public OrderItemListAdapter(Context mContext, ArrayList<OrderDetailInfo.Result.Goods> goodses) {
        this.inflater = LayoutInflater.from(mContext);
        this.goodses = goodses;
    }

    @Override
    public int getCount() {
        // Built from an order-list entry, goodses stays null, so the count is goods.size(). The
        // final 0 applies only when both lists are set, which neither constructor does.
        return this.goods == null ? this.goodses.size() : this.goodses == null ? this.goods.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The Integer 0 fallback mirrors the count of 0 in getCount for the case where both lists
        // are set.
        return this.goods == null ? this.goodses.get(position) : this.goodses == null ? this.goods.get(position) : Integer.valueOf(0);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {
        ViewHold vh;
        // Inflation and view lookup happen only for a new row; recycled rows reuse the holder
        // stored in the tag.
        if (converView == null) {
            vh = new ViewHold();
            converView = inflater.inflate(R.layout.item_order_list_2, parent, false);
            vh.img = (FrescoImageView) converView.findViewById(R.id.img);
            vh.price = (TextView) converView.findViewById(R.id.price);
            vh.specification = (TextView) converView.findViewById(R.id.specification);
            converView.setTag(vh);
            AutoUtils.auto(converView);
        } else {
            vh = (ViewHold) converView.getTag();
        }

        // Both branches fill the row the same way and differ only in the bean type they read.
        if (this.goods == null) {
            OrderDetailInfo.Result.Goods good = this.goodses.get(position);

            LoadOption loadOption = new LoadOption();
            loadOption.setUri(good.getThumb());
            loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
            FrescoHelper.loadFrescoImage(vh.img, loadOption);
            // Price and quantity go on two lines: price 12.5 with total 2 gives "￥12.5" and "x2".
            vh.price.setText("￥" + good.getPrice() + "\nx" + good.getTotal());
            vh.specification.setText(good.getTitle());
        }
        if (this.goodses == null) {
            OrderListInfo.Result.List.Goods good = this.goods.get(position);

            LoadOption loadOption = new LoadOption();
            loadOption.setUri(good.getThumb());
            loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
            FrescoHelper.loadFrescoImage(vh.img, loadOption);
            vh.price.setText("￥" + good.getPrice() + "\nx" + good.getTotal());
            vh.specification.setText(good.getTitle());
        }
        return converView;
    }


    private class ViewHold {
        FrescoImageView img;
        TextView price;
        TextView specification;
    }

}
