/*
 * Builds the outer two-row list for the product screen: row 0 is a banner slideshow, and row 1
 * holds a nested two-column grid of goods driven by GoodsListToListRecycAdapter. getItemViewType
 * maps each position to TYPE1 or TYPE2, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder casts the holder back using the same position test, so the two must stay in
 * step. isQ and isP are passed down to the nested adapter, and isQ also reveals the bar in row 1.
 */
package wd.android.wode.wdbusiness.business.home.list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.MyTimeHandler;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;
import wd.android.wode.wdbusiness.request.bean.HomeToGoodsListBean;
import wd.android.wode.wdbusiness.widget.SlideShowView;

public class GoodsListRecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final int TYPE1 = 1;
	private final int TYPE2 = 2;
	private Context mContext;
	private HomeToGoodsListBean homeToGoodsListBean;
	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

	public GoodsListRecycAdapter(Context mContext, HomeToGoodsListBean homeToGoodsListBean, ArrayList<HomeInfo.Result.Banner> banner, boolean isQ, boolean isP) {
		this.mContext = mContext;
		this.homeToGoodsListBean = homeToGoodsListBean;
		this.banner = banner;
		this.isQ = isQ;
		this.isP = isP;
	}
	/**
	 * 轮播图数据
	 */
	private ArrayList<HomeInfo.Result.Banner> banner;
	private boolean isQ;
	private boolean isP;
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Any view type other than TYPE1 or TYPE2 is only logged, and null is returned;
		// getItemViewType never yields one.
		RecyclerView.ViewHolder holder = null;
		switch(viewType){
			case TYPE1:
				holder = new ViewHold1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_1,parent,false));
				break;
			case TYPE2:
				holder = new ViewHold2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_5,parent,false));
				break;
			default:
				Log.d("error", "viewholder is null");
				break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Casting by position relies on getItemViewType returning TYPE1 for position 0 and TYPE2
		// otherwise.
		if (position == 0) {
			((ViewHold1)holder).slideShowView.setImageUrls(banner);//轮播图
			((ViewHold1)holder).slideShowView.startPlay();
		} else {
			((ViewHold2)holder).recycItem5.setFocusableInTouchMode(false);
			((ViewHold2)holder).recycItem5.requestFocus();
			((ViewHold2)holder).recycItem5.setLayoutManager(new FullyGridLayoutManager(((ViewHold2)holder).recycItem5.getContext(), 2, LinearLayoutManager.VERTICAL, false));
			// With a null goods list the nested grid gets no adapter, which also keeps the nested
			// adapter from calling size() on null.
			if (homeToGoodsListBean.getResult().getGoodslist() != null)
			((ViewHold2)holder).recycItem5.setAdapter(new GoodsListToListRecycAdapter(mContext, homeToGoodsListBean.getResult(), isQ, isP));//商品列表
			((ViewHold2)holder).recycItem5.setNestedScrollingEnabled(true);
			TextView qg= ((ViewHold2)holder).qg;
			RelativeLayout qianggouBar = ((ViewHold2)holder).qianggouBar;
			// The bar is only ever made visible here and is never hidden again.
			if (isQ) {
				qianggouBar.setVisibility(View.VISIBLE);
			}
		}
	}
	private long diff;
	@Override
	public int getItemCount() {
		// There are always two rows, the banner and the goods grid, whatever the number of goods.
		return 2;
	}

	//根据位置返回条目类型
	@Override
	public int getItemViewType(int position) {
		if(position==0){
			return TYPE1;
		}
		else{
			return TYPE2;
		}
	}

	public class ViewHold1 extends RecyclerView.ViewHolder {
		private SlideShowView slideShowView;//轮播图
		public ViewHold1(View itemView) {
			super(itemView);
			slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
		}
	}
	public class ViewHold2 extends RecyclerView.ViewHolder {

		private RecyclerView recycItem5;//商品列表
		private RelativeLayout qianggouBar;
		private TextView qg;


		public ViewHold2(View itemView) {
			super(itemView);
			recycItem5 = (RecyclerView) itemView.findViewById(R.id.recyc_item5);
			qianggouBar = (RelativeLayout) itemView.findViewById(R.id.qianggou_bar);
			qg = (TextView) itemView.findViewById(R.id.qg);
		}
	}
	public void releaseCountDown() {
		// Removes all pending callbacks and messages of the handler, then drops it; calling again,
		// or calling with no handler, does nothing.
		if (mth != null) {
			mth.removeCallbacksAndMessages(null);
			mth = null;
		}
	}
	private MyTimeHandler mth;
}
