/*
 * Supplies the rows of a ListView of seller commission orders. Each row shows the order number,
 * the commission with a "+" sign, a label for the status code and the time the order was added.
 * getView inflates a row only when the list has no view to reuse. It looks up the row's four
 * TextViews once and keeps them in a ViewHold stored as the view's tag, so recycled rows skip the
 * lookups.
 */
package wd.android.wode.wdbusiness.platform.sellers.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSellerOrderInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class OrdersListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Rows come from this list; setData only swaps the reference, so the caller must call
     * notifyDataSetChanged afterwards, as the fragment does.
     */
    private ArrayList<PlatSellerOrderInfo.Data.data> lists;

    private Context mContext;

    public OrdersListAdapter(Context context, ArrayList<PlatSellerOrderInfo.Data.data> lists) {
        this.inflater = LayoutInflater.from(context);
        this.lists = lists;
    }

    public void setData(ArrayList<PlatSellerOrderInfo.Data.data> lists) {
        this.lists = lists;
    }


    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids carry no meaning beyond the row's place in the
        // list.
        return position;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHold vh;
        // A new view is inflated against the parent without attaching it, filled with its holder
        // and then scaled once by AutoUtils.auto; a reused view already has both the holder and
        // the scaling.
        if (view == null) {
            vh = new ViewHold();
            view = inflater.inflate(R.layout.item_seller_order_list, viewGroup, false);
            vh.ordersn = (TextView) view.findViewById(R.id.ordersn);
            vh.num = (TextView) view.findViewById(R.id.num);
            vh.status = (TextView) view.findViewById(R.id.status);
            vh.time = (TextView) view.findViewById(R.id.time);
            view.setTag(vh);
            AutoUtils.auto(view);
        } else {
            vh = (ViewHold) view.getTag();
        }

        PlatSellerOrderInfo.Data.data list = lists.get(position);
        vh.num.setText("编号：" + list.getOrder_sn());
        // The commission is run through priceDecimals and then xiaoshu before the "+" is prefixed.
        vh.ordersn.setText("+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(list.getCommission())));
        // Only codes -1 to 4 set a label, so any other code leaves the status text that a reused
        // row already shows.
        if (list.getOrder_status() == (-1))
            vh.status.setText("取消订单");
        if (list.getOrder_status() == 0)
            vh.status.setText("待付款");
        if (list.getOrder_status() == 1)
            vh.status.setText("已付款");
        if (list.getOrder_status() == 2)
            vh.status.setText("已发货");
        if (list.getOrder_status() == 3)
            vh.status.setText("已收货");
        if (list.getOrder_status() == 4)
            vh.status.setText("已完成");

        // add_time is a timestamp, formatted by DateUtils.stampToDateSecond.
        vh.time.setText("时间：" + DateUtils.stampToDateSecond(list.getAdd_time()));

        return view;
    }

    private class ViewHold {
        private TextView status, num, ordersn, time;
    }
}
