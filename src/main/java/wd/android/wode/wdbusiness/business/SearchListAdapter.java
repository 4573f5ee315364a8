/*
 * Shows each search result as a single line of text, using the title of the item at that position.
 * Recycled rows are reused and only get new text.
 */
package wd.android.wode.wdbusiness.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.request.bean.SearchInfo;

/**
 * Search results of SearchDialogFragment: one line with the title of each goods.
 */
public class SearchListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SearchInfo.Result.List> list;

    public SearchListAdapter(Context mContext, ArrayList<SearchInfo.Result.List> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, not ids from the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of android.R.layout.simple_list_item_1 is a single TextView, which the cast
            // below relies on.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getTitle());
        return convertView;
    }
}
