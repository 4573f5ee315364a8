/*
 * Adapts the step list of a LogisticsInfo result for a ListView, drawn as a vertical timeline. The
 * list is taken once in the constructor, so count, items and rows all read that same list. getView
 * inflates a row only when no recycled view is given, caches its three child views in a ViewHold
 * tag, then styles the row by position: the first step gets the green dot and text, later steps
 * gray, and the last row hides its connecting line.
 */
package wd.android.wode.wdbusiness.business.pensonal.order.logistics;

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
import wd.android.wode.wdbusiness.request.bean.LogisticsInfo;

/**
 * Describe：物流详情列表适配器
 */
public class LogisticsListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<LogisticsInfo.Result.List> lists;
    private LayoutInflater inflater;

    public LogisticsListAdapter(Context _context,LogisticsInfo logisticsInfo){
        mContext = _context;
        inflater = LayoutInflater.from(_context);
        // getResult() must not be null here, and getCount later needs the list itself to be
        // non-null.
        lists = logisticsInfo.getResult().getList();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            ViewHold vh = new ViewHold();
            convertView = inflater.inflate(R.layout.item_logistics_list,parent,false);
            vh.content = (TextView)convertView.findViewById(R.id.content);
            vh.point = (ImageView)convertView.findViewById(R.id.point);
            vh.line = convertView.findViewById(R.id.line);
            convertView.setTag(vh);
            // The autolayout scaling is applied once, when the row is first inflated; recycled
            // rows already carry it.
            AutoUtils.auto(convertView);
        }
        ViewHold viewHold = (ViewHold)convertView.getTag();
        LogisticsInfo.Result.List list = lists.get(position);
        viewHold.content.setText(list.getStep()+"\n"+list.getTime());
        // Both branches set the image and the color every time because a recycled row may still
        // carry the other style; e.g. a row first drawn at position 0 and reused at position 3
        // must turn gray.
        if (position == 0){
            viewHold.point.setImageResource(R.mipmap.icon_wuliu_point_green);
            viewHold.content.setTextColor(Color.parseColor("#25ae5f"));
        }else {
            viewHold.point.setImageResource(R.mipmap.icon_wuliu_point_gray);
            viewHold.content.setTextColor(Color.parseColor("#989da1"));
        }

        // With a single step, position 0 is both first and last, so that row is green and has no
        // line below it.
        if (position == lists.size() - 1){
            viewHold.line.setVisibility(View.INVISIBLE);
        }else {
            viewHold.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    private class ViewHold{
        private TextView content;
        private ImageView point;
        private View line;
    }
}
