/*
 * Turns a list of commission detail entries into rows of item_details_list, one row per entry.
 * Each row shows the entry's target type as title, its create time formatted as a date and its
 * price as money. Rows are recycled through a ViewHold kept in the view's tag, so view lookups and
 * auto scaling happen only for newly inflated rows.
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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatCommissionDetailInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 佣金明细
 */
public class DetailsAdapter extends BaseAdapter {

  private ArrayList<PlatCommissionDetailInfo.Data.data> datas;
  private Context mContext;
  private String status;

  public DetailsAdapter(Context context, ArrayList<PlatCommissionDetailInfo.Data.data> data, String status) {
    mContext = context;
    datas = data;
    this.status = status;
  }

  @Override
  public int getCount() {
    // There is no null check here: the list given to the constructor must not be null, or the
    // ListView fails when it asks for the count.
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
      // Scaling runs once per inflated row; a recycled row already carries its scaled sizes.
      AutoUtils.auto(convertView);
    } else {
      vh = (ViewHold) convertView.getTag();
    }
    PlatCommissionDetailInfo.Data.data item = datas.get(position);
    vh.title.setText(item.getTarget_type());
    // The price goes through priceDecimals and then xiaoshu, and is shown without any sign prefix.
    String money = PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(item.getPrice()));
    vh.date.setText(DateUtils.stampToDateSecond(item.getCreate_time()));
    vh.money.setText(money);
    return convertView;
  }

  private class ViewHold {
    TextView title;
    TextView date;
    TextView money;
  }
}
