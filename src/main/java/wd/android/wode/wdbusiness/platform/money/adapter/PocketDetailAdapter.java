/*
 * Turns a list of pocket balance entries into rows of item_details_list. Each row shows the
 * entry's type, its date, a signed amount and an optional status line. A null list is treated as
 * empty, so the adapter can be built before data arrives. Recycled rows reuse a ViewHolder stored
 * in the view's tag.
 */
package wd.android.wode.wdbusiness.platform.money.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.PocketDetailInfo;
import wd.android.wode.wdbusiness.utils.DateUtils;

/**
 * 剩余收益明细adpater
 */
public class PocketDetailAdapter extends BaseAdapter {

	private ArrayList<PocketDetailInfo.Data.ItemData> mData;

	public PocketDetailAdapter(ArrayList<PocketDetailInfo.Data.ItemData> data) {
		mData = data;
	}

	@Override
	public int getCount() {
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData == null ? null : mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder ho;
		if(convertView == null){
			ho = new ViewHolder();
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_list, parent, false);
			ho.title = (TextView) convertView.findViewById(R.id.title);
			ho.date = (TextView) convertView.findViewById(R.id.date);
			ho.money = (TextView) convertView.findViewById(R.id.money);
			ho.status = (TextView) convertView.findViewById(R.id.status);

			convertView.setTag(ho);
			AutoUtils.auto(convertView);
		}else{
			ho = (ViewHolder) convertView.getTag();
		}
		PocketDetailInfo.Data.ItemData data = mData.get(position);
		ho.title.setText(data.getTarget_type());
		ho.date.setText(DateUtils.stampToDateSecond(data.getCreate_time()));
		// The price is divided by 100 as a float, with the sign placed in front of ¥: 1250 shows
		// as +¥12.5 and -300 as -¥3.0.
		if (data.getPrice() >= 0) {
			ho.money.setText("+¥" + data.getPrice() / 100f);
		} else {
			ho.money.setText("-¥" + Math.abs(data.getPrice()) / 100f);
		}
		// Visibility is set in both branches because a recycled row may still show the status of
		// an earlier entry.
		if (!TextUtils.isEmpty(data.getStatus())) {
			ho.status.setVisibility(View.VISIBLE);
			ho.status.setText(data.getStatus());
		} else {
			ho.status.setVisibility(View.GONE);
		}
		// The colour is set on every bind so recycled rows always show the same grey.
		ho.money.setTextColor(Color.parseColor("#696969"));
		
		return convertView;
	}

	private static class ViewHolder {
		TextView title;
		TextView date;
		TextView money;
		TextView status;
	}
}
