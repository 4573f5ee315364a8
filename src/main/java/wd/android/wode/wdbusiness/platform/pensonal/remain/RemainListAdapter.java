/*
 * Turns records into ListView rows, each showing a method icon, a label with the record's time,
 * the formatted amount and a status text. getView reuses recycled rows through the ViewHold tag,
 * then fills the fields from the record at that position. The adapter reads the list it was given
 * directly, so a change to that list is what its rows reflect.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatRemainInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

public class RemainListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference and not copied.
     */
    private ArrayList<PlatRemainInfo.Data.data> lists;

    public RemainListAdapter(Context context, ArrayList<PlatRemainInfo.Data.data> list) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.lists = list;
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
        // The position doubles as the id, so ids follow list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // A null convertView means a new row: it is inflated without attaching to parent, its
        // children are looked up once and kept in a ViewHold stored as the tag. Reused rows go
        // straight to the tag.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = inflater.inflate(R.layout.item_remain_list, parent, false);
            viewHold.logo = (ImageView) convertView.findViewById(R.id.logo);
            viewHold.time = (TextView) convertView.findViewById(R.id.time);
            viewHold.money = (TextView) convertView.findViewById(R.id.money);
            viewHold.tiStatus = (TextView) convertView.findViewById(R.id.ti_status);
            convertView.setTag(viewHold);
            // AutoUtils.auto rescales the new row's sizes for the screen, once per inflated view
            // and not on each reuse.
            AutoUtils.auto(convertView);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        PlatRemainInfo.Data.data datas = lists.get(position);
        // Types 0, 6 and 7 show the Alipay icon and label, 4 and 5 the wallet icon, and 3 and 1
        // their own icons with the wallet label. Any other type sets neither logo nor time, so a
        // recycled row keeps what it showed before.
        if (datas.getType() == 0) {
            // 支付宝
            Glide.with(mContext).load(R.mipmap.icon_ali).into(viewHold.logo);
            viewHold.time.setText("支付宝提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 6) {
            Glide.with(mContext).load(R.mipmap.icon_ali).into(viewHold.logo);
            viewHold.time.setText("支付宝提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 7) {
            Glide.with(mContext).load(R.mipmap.icon_ali).into(viewHold.logo);
            viewHold.time.setText("支付宝提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 4) {
            Glide.with(mContext).load(R.mipmap.icon_qianbao).into(viewHold.logo);
            viewHold.time.setText("钱包提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 5) {
            Glide.with(mContext).load(R.mipmap.icon_qianbao).into(viewHold.logo);
            viewHold.time.setText("钱包提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 3) {
            Glide.with(mContext).load(R.mipmap.icon_yhk).into(viewHold.logo);
            viewHold.time.setText("钱包提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        } else if (datas.getType() == 1) {
            Glide.with(mContext).load(R.mipmap.icon_weicat).into(viewHold.logo);
            viewHold.time.setText("钱包提现\n" + DateUtils.stampToDateSecond(datas.getCreate_time()));
        }
        //0待审核，1审核通过，-1审核失败，2已打款
        if (datas.getStatus() == 0) {
            viewHold.tiStatus.setText("审核中");
        } else if (datas.getStatus() == 1) {
            viewHold.tiStatus.setText("审核通过");
        } else if (datas.getStatus() == 2) {
            viewHold.tiStatus.setText("打款成功");
        } else if (datas.getStatus() == -1) {
            viewHold.tiStatus.setText("审核失败");
        }
        // A status outside the four handled above leaves the earlier status text on a recycled
        // row. The price passes through priceDecimals and then xiaoshu before the yuan sign is put
        // in front.
        viewHold.money.setText("¥" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(datas.getPrice())));
        return convertView;
    }

    /**
     * Caches a row's four child views so getView skips findViewById when a row is reused.
     */
    private class ViewHold {
        ImageView logo;
        TextView time;
        TextView money;
        TextView tiStatus;
    }
}
