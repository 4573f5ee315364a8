/*
 * Turns a list of commission records into ListView rows. Each freshly inflated row keeps a holder
 * of its five text views in its tag, and recycled rows reuse that holder. The adapter holds the
 * caller's list by reference, so a caller that swaps it through setData must also call
 * notifyDataSetChanged.
 */
package wd.android.wode.wdbusiness.business.sellers.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.SellerDetailsInfo;

public class DetailsListAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<SellerDetailsInfo.Result.List> lists;
	private LayoutInflater inflater;

	public DetailsListAdapter(Context mContext, ArrayList<SellerDetailsInfo.Result.List> lists) {
		this.mContext = mContext;
		this.lists = lists;
		inflater = LayoutInflater.from(mContext);
	}

	/**
	 * This only replaces the reference and does not refresh the view.
	 */
	public void setData(ArrayList<SellerDetailsInfo.Result.List> lists) {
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
		// Row ids are simply the positions.
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup viewgroup) {
		final ViewHold vh;
		// A null view means there is no row to recycle, so one is inflated and its holder built.
		// Otherwise the holder is read back from the tag set below.
		if (view == null) {
			vh = new ViewHold();
			view = inflater.inflate(R.layout.item_seller_details_list, viewgroup, false);
			vh.yj = (TextView) view.findViewById(R.id.yj);
			vh.num = (TextView) view.findViewById(R.id.num);
			vh.status = (TextView) view.findViewById(R.id.status);
			vh.sq = (TextView) view.findViewById(R.id.sq);
			vh.time = (TextView) view.findViewById(R.id.time);
			view.setTag(vh);
			// This runs only on newly inflated rows, never on recycled ones.
			AutoUtils.auto(view);
		} else {
			vh = (ViewHold) view.getTag();
		}
		SellerDetailsInfo.Result.List list = lists.get(position);
		vh.yj.setText("+"+list.getCommission_pay());
		vh.num.setText("编号:"+list.getApplyno());
		vh.status.setText(list.getStatusstr());
		// A deduction above zero shows the real money, otherwise the commission. For example, a
		// deduction of "5.00" shows getRealmoney and "0" shows getCommission. Float.parseFloat
		// throws on null or non-numeric text.
		String yj = Float.parseFloat(list.getDeductionmoney())>0?list.getRealmoney():list.getCommission();
		vh.sq.setText("申请佣金:"+yj);
		vh.time.setText("申请时间:"+list.getDealtime());
		return view;
	}

	private class ViewHold {
		private TextView yj, num, status, sq, time;

	}

}
