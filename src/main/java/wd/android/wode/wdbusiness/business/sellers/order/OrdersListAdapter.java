/*
 * Backs a seller order ListView: getView inflates item_seller_order_list only when no recycled row
 * is passed in, caches its four TextViews in a ViewHold stored as the view tag, then fills them
 * from the order at that position. setData swaps the backing list, and callers must then call
 * notifyDataSetChanged for the ListView to redraw.
 */
package wd.android.wode.wdbusiness.business.sellers.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.SellOrdersInfo;

public class OrdersListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Kept as the caller's own list reference and must not be null, since getCount calls size on
     * it.
     */
    private ArrayList<SellOrdersInfo.Result.List> lists;

    public OrdersListAdapter(Context context, ArrayList<SellOrdersInfo.Result.List> lists) {
        this.inflater = LayoutInflater.from(context);
        this.lists = lists;
    }

    public void setData(ArrayList<SellOrdersInfo.Result.List> lists) {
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
        // Row ids are just positions, so they do not stay fixed to an order when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHold h;
        if (view == null) {
            h = new ViewHold();
            view = inflater.inflate(R.layout.item_seller_order_list, parent, false);
            h.ordersn = (TextView) view.findViewById(R.id.ordersn);
            h.num = (TextView) view.findViewById(R.id.num);
            h.status = (TextView) view.findViewById(R.id.status);
            h.time = (TextView) view.findViewById(R.id.time);
            view.setTag(h);
            // AutoUtils scales a freshly inflated row once; recycled rows were already scaled and
            // skip this branch.
            AutoUtils.auto(view);
        } else {
            h = (ViewHold) view.getTag();
        }
        SellOrdersInfo.Result.List list = lists.get(position);
        // The num view receives the order number and the ordersn view the commission with a
        // leading plus, so a commission of 5.00 shows as +5.00.
        h.num.setText(list.getOrdersn());
        h.ordersn.setText("+" + list.getCommission());
        h.status.setText(list.getStatus());
        h.time.setText(list.getCreatetime());
        return view;
    }

    private class ViewHold {
        private TextView ordersn;
        private TextView num;
        private TextView status;
        private TextView time;
    }

}
