/*
 * Shows a shipment's tracking entries as a vertical timeline in a ListView. The constructor takes
 * the entry list out of the parsed response, and getCount, getItem and getView all read that one
 * list. getView reuses row views through a holder kept in the view's tag. It writes each entry's
 * text and time on two lines, marks row 0 with the green point and colour and every other row with
 * gray, and hides the connecting line on the last row so the timeline stops at the final entry.
 */
package wd.android.wode.wdbusiness.platform.pensonal.order.logistics;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatLogisticsInfo;

public class LogisticsListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<PlatLogisticsInfo.Data.data> lists;
    private Context mContext;

    public LogisticsListAdapter(Context context, PlatLogisticsInfo platLogisticsInfo) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        // Keeps the nested entry list from the response; the row count and row contents both come
        // from it.
        this.lists = platLogisticsInfo.getData().getData();
    }

    public int getCount() {
        return this.lists.size();
    }

    public Object getItem(int position) {
        return this.lists.get(position);
    }

    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than identifying an
        // entry.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // Only a newly inflated row looks up its child views and is scaled by AutoUtils; a
        // recycled row gets its holder back from the tag, so these steps run once per row view.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = this.inflater.inflate(R.layout.item_logistics_list, parent, false);
            viewHold.content = (TextView) convertView.findViewById(R.id.content);
            viewHold.point = (ImageView) convertView.findViewById(R.id.point);
            viewHold.line = convertView.findViewById(R.id.line);
            convertView.setTag(viewHold);
            AutoUtils.auto(convertView);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        PlatLogisticsInfo.Data.data lList = this.lists.get(position);
        viewHold.content.setText(lList.getContext() + "\n" + lList.getTime());
        // Both branches set the image and the colour because recycled views keep their old state;
        // a view first used for row 0 and reused at row 3 would otherwise stay green.
        if (position == 0) {
            viewHold.point.setImageResource(R.mipmap.icon_wuliu_point_green);
            viewHold.content.setTextColor(Color.parseColor("#25ae5f"));
        } else {
            viewHold.point.setImageResource(R.mipmap.icon_wuliu_point_gray);
            viewHold.content.setTextColor(Color.parseColor("#989da1"));
        }
        // With 5 entries only position 4 hides its line; INVISIBLE keeps the line's space, so the
        // last row's layout matches the others.
        if (position == this.lists.size() - 1) {
            viewHold.line.setVisibility(View.INVISIBLE);
            return convertView;
        } else {
            viewHold.line.setVisibility(View.VISIBLE);
            return convertView;
        }

    }

    private class ViewHold {
        private TextView content;
        private View line;
        private ImageView point;

    }

}
