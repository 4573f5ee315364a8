/*
 * Turns a list of commission withdrawal records into list rows, each showing a status label, the
 * requested amount and the request time. Rows are recycled through a holder stored as the view
 * tag, so view lookups and layout scaling happen once per inflated row. setData swaps the backing
 * list without redrawing, so callers must call notifyDataSetChanged themselves.
 */
package wd.android.wode.wdbusiness.platform.sellers.details;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatWithdrawDetailInfo;

public class DetailsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<PlatWithdrawDetailInfo.Data.data> lists;
    private LayoutInflater inflater;

    /**
     * The inflater is taken from the given context once; lists must be non-null because getCount
     * reads its size directly.
     */
    public DetailsListAdapter(Context mContext, ArrayList<PlatWithdrawDetailInfo.Data.data> lists) {
        this.mContext = mContext;
        this.lists = lists;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Only the reference changes; the list view redraws after the caller calls
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<PlatWithdrawDetailInfo.Data.data> lists) {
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
        // The row's position doubles as its id, so ids shift whenever rows are inserted or removed
        // ahead of it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold vh;
        if (convertView == null) {
            vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_seller_details_list, parent, false);
            vh.yj = (TextView) convertView.findViewById(R.id.yj);
            vh.num = (TextView) convertView.findViewById(R.id.num);
            vh.status = (TextView) convertView.findViewById(R.id.status);
            vh.sq = (TextView) convertView.findViewById(R.id.sq);
            vh.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(vh);
            // Scaling runs only on freshly inflated rows; recycled rows already carry scaled
            // sizes.
            AutoUtils.auto(convertView);
        } else {
            vh = (ViewHold) convertView.getTag();
        }
        PlatWithdrawDetailInfo.Data.data list = lists.get(position);

        vh.status.setText(setStatus(list.getStatus()));
        vh.sq.setText("申请佣金:" + PriceHandleTools.xiaoshu(PriceHandleTools.priceDecimals(list.getPrice())));
        vh.time.setText("申请时间:" + list.getCreate_time());
        return convertView;
    }

    /**
     * Maps a status code to its label: -1 review failed, 0 pending review, 1 awaiting payment, 2
     * paid; any other code yields an empty label.
     */
    private String setStatus(int status) {
        String s = "";
        switch (status) {
            case -1:
                s = "审核失败";
                break;
            case 0:
                s = "待审核";
                break;
            case 1:
                s = "待打款";
                break;
            case 2:
                s = "已打款";
                break;
        }
        return s;
    }

    private class ViewHold {
        private TextView yj, num, status, sq, time;
    }
}
