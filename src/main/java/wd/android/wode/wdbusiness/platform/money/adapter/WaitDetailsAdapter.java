/*
 * Turns commission detail entries into rows of item_details_list, each with a title and an amount
 * chosen from the entry's target_type and a formatted date. The amount is built in two passes.
 * First a per-type rule sets the title and the sign, then the status string given to the
 * constructor may replace the amount for every row. Rows are recycled through a ViewHold stored in
 * the view tag, and each bind resets the title so no text from an earlier entry remains.
 */
package wd.android.wode.wdbusiness.platform.money.adapter;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatWaitCommissionDetailInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 佣金明细
 */
public class WaitDetailsAdapter extends BaseAdapter {

    private ArrayList<PlatWaitCommissionDetailInfo.Data.data> datas;
    private Context mContext;
    private String status;

    /**
     * status must be non-null, since getView calls equals on it for every row; datas must be
     * non-null for getCount.
     */
    public WaitDetailsAdapter(Context context, ArrayList<PlatWaitCommissionDetailInfo.Data.data> data, String status) {
        mContext = context;
        datas = data;
        this.status = status;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        if (convertView == null) {
            vh = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_list, parent, false);
            vh.title = (TextView) convertView.findViewById(R.id.title);
            vh.date = (TextView) convertView.findViewById(R.id.date);
            vh.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        PlatWaitCommissionDetailInfo.Data.data item = datas.get(position);
        // A target_type not matched below leaves the title and the money empty, unless a
        // status rule fills the money in.
        vh.title.setText("");
        String money = "";
        // The type checks are separate ifs on distinct values, so at most one matches. Types 2, 5,
        // 6 and 11 get a + prefix, and the other listed types get the formatted price with no
        // prefix.
        if (item.getTarget_type() == 2) {
            vh.title.setText("邀请佣金");
            money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 3) {
            vh.title.setText("佣金提现");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 4) {
            vh.title.setText("余额提现");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 5) {
            vh.title.setText("0元购奖励");
            money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 6) {
            vh.title.setText("0元购佣金");
            money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 10) {
            vh.title.setText("余额到钱包");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 11) {
            vh.title.setText("钱包提现");
            money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 12) {
            vh.title.setText("钱包购物");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 13) {
            vh.title.setText("余额到钱包免审");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        if (item.getTarget_type() == 14) {
            vh.title.setText("余额到支付宝免审");
            money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        vh.date.setText(DateUtils.stampToDateSecond(item.getCreate_time()));
        // The status rules run after the type rules and overwrite money entirely, keeping only the
        // title. Example: status "0" with type 2 first builds +price, then, as 2 is not 0, ends as
        // -price.
        if (status.equals("1")) {
            if (item.getTarget_type() == 1) {
                money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
            } else {
                money = "-" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
            }
        }
        if (status.equals("0")) {
            if (item.getTarget_type() == 0) {
                money = "+" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
            } else {
                money = "-" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
            }
        }
        // Status "-1" shows the price with a ¥ prefix and no sign for every type. Any status other
        // than "1", "0" or "-1" keeps the amount from the type rules.
        if (status.equals("-1")) {
            money = "¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
        }
        // The amount is set on every bind, even when it is an empty string, so a recycled row
        // never shows a stale amount.
        vh.money.setText(money);
        return convertView;
    }

    /**
     * Holds the three looked-up text views so a recycled row skips findViewById.
     */
    private class ViewHold {
        TextView title;
        TextView date;
        TextView money;
    }
}
