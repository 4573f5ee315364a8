/*
 * Lists order groups, one row per group, each row holding a nested OrderToGoodsListAdapter for the
 * group's goods plus a count and subtotal over its selected children. The flag given to the
 * constructor is handed on to every nested adapter. A change reported by any nested adapter is
 * forwarded up through dataBackListener with the whole group list, and the confirm-order screen
 * uses that to redraw its totals.
 */
package wd.android.wode.wdbusiness.platform.orderto;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.widget.MyListview;

public class PlatOrderToGoodsAdapter extends BaseAdapter {

    private ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos;
    private Context mContext;
    private int index = -1;
    /**
     * Passed unchanged to each nested adapter; this class does not otherwise read it.
     */
    private boolean flag;

    public PlatOrderToGoodsAdapter(Context context, ArrayList<ShopCarBean.DataBeanX.GroupBean> goodListInfos, boolean b) {
        this.mContext = context;
        this.goodListInfos = goodListInfos;
        this.flag = b;
    }

    @Override
    public int getCount() {
        return goodListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return goodListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;

        // Rows are inflated once and their child views cached in a ViewHolder on the tag; recycled
        // rows reuse the holder.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plat_toorder_list, parent, false);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.amount = (TextView) convertView.findViewById(R.id.amount);
            vh.amountMoney = (TextView) convertView.findViewById(R.id.amount_money);
            vh.list = (MyListview) convertView.findViewById(R.id.list);
            vh.et_message = (EditText) convertView.findViewById(R.id.et_message);
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        final ShopCarBean.DataBeanX.GroupBean data = goodListInfos.get(position);
        // A new nested adapter and listener are made on every getView call, including for recycled
        // rows, so the nested list always shows the group at this position.
        final OrderToGoodsListAdapter orderToGoodsListAdapter = new OrderToGoodsListAdapter(mContext, data, flag);
        vh.list.setAdapter(orderToGoodsListAdapter);
        orderToGoodsListAdapter.setOnDataBackListener(new OrderToGoodsListAdapter.DataBackListener() {
            @Override
            public void data(ShopCarBean.DataBeanX.GroupBean groupBean) {
                // Precondition: setOnDataBackListener must have been called before a nested
                // adapter reports, since the field is used as is.
                dataBackListener.data(goodListInfos);
            }
        });


        int amount = 0;
        float total = 0;
        //计算总数和总价
        for (int i = 0; i < goodListInfos.get(position).getChild().size(); i++) {
            ShopCarBean.DataBeanX.GroupBean.ChildBean bean = goodListInfos.get(position).getChild().get(i);
            if (bean.isSelected()) {
                amount += bean.getGoods_total();
                total += bean.getGoods_price() * bean.getGoods_total();
            }
        }
        total = total / 100;
        vh.title.setText(data.getName());
        vh.amount.setText(Html.fromHtml("共" + amount + "件商品"));
        String str = PriceHandleTools.xiaoshu(total);
        vh.amountMoney.setText(Html.fromHtml("小计：<font color='red'>¥" + str + "</font>"));
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        vh.et_message.addTextChangedListener(amountWatcher);
        vh.et_message.setTag(position);
        return convertView;
    }

    private class ViewHolder {
        TextView title, amount, amountMoney;
        MyListview list;
        EditText et_message;
    }


    /**
     * Receives change events forwarded from the nested adapters; the activity sets it only for the
     * single-item adapter.
     */
    public DataBackListener dataBackListener;

    public void setOnDataBackListener(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    public interface DataBackListener {
        void data(ArrayList<ShopCarBean.DataBeanX.GroupBean> groupBeen);
    }

}
