/*
 * Renders each goods entry of a parsed list result as a card in the nested grid and opens its
 * detail screen on tap. The layout chosen at creation and the prices shown at bind both follow the
 * two flags: isQ and isP pick the card layout, and isP alone picks which price pair is shown.
 * goodslist is taken from the result once, in the constructor, and backs both getItemCount and
 * onBindViewHolder.
 */
package wd.android.wode.wdbusiness.business.home.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.HomeToGoodsListBean;

public class GoodsListToListRecycAdapter extends RecyclerView.Adapter<GoodsListToListRecycAdapter.ViewHold> {
	private Context mContext;
	private HomeToGoodsListBean.Result result;
	private ArrayList<HomeToGoodsListBean.Result.Goodslist> goodslist;
	/**
	 * A single LoadOption is reused for every bind, with its URI and default image set just before
	 * each load.
	 */
	private LoadOption loadOption;
	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
	private boolean isQ;
	private boolean isP;

	public GoodsListToListRecycAdapter(Context mContext, HomeToGoodsListBean.Result result, boolean isQ, boolean isP) {
		this.mContext = mContext;
		this.result = result;
		this.goodslist = result.getGoodslist();
		loadOption = new LoadOption();
		this.isQ = isQ;
		this.isP = isP;
	}

	@Override
	public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
		// isQ is tested first, so when both flags are true the isQ layout wins; with neither flag
		// set the plain list layout is used.
		return isQ ? new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2_list, parent, false)
		) : isP ? new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_pd_list,parent,false)
		) : new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometolist_recyc,parent,false));
	}

	@Override
	public void onBindViewHolder(ViewHold holder, int position) {
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int winWidth = wm.getDefaultDisplay().getWidth();
		// The image fills the parent's width, and its height is half the screen width minus 40 px;
		// on a 1080 px wide screen that gives 1080/2-40 = 500 px.
		RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,winWidth/2-40);
		holder.img.setLayoutParams(params);
		final HomeToGoodsListBean.Result.Goodslist goods = goodslist.get(position);
		loadOption.setUri(goods.getThumb());
		loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);//默认加载图片
		FrescoHelper.loadFrescoImage(holder.img, loadOption);

		holder.name.setText(goods.getTitle());

		// isP shows the promote price with the market price struck through; otherwise the market
		// price is shown with the product price struck through.
		if (isP) {
			holder.price.setText("￥" + goods.getPromoteprice());
			holder.price_.setText("￥" + goods.getMarketprice());
		} else {
			holder.price.setText("￥" + goods.getMarketprice());
			holder.price_.setText("￥" + goods.getProductprice());
		}

		// The strike-through flag is set on every bind, so price_ is crossed out in every layout.
		holder.price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		holder.price_.getPaint().setAntiAlias(true);

		holder.click.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The detail screen receives the title, the goods id and both flags, so it can
				// tell which list the item came from.
				mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", goods.getTitle()).putExtra("goodid", goods.getId()).putExtra("isq", isQ).putExtra("isp", isP));//商品详情
			}
		});
	}

	@Override
	public int getItemCount() {
		return goodslist.size();
	}

	public class ViewHold extends RecyclerView.ViewHolder{
		private FrescoImageView img;
		private TextView name;
		private TextView price;
		private TextView price_;
		private RelativeLayout click;

		public ViewHold(View itemView) {
			super(itemView);
			img = (FrescoImageView) itemView.findViewById(R.id.img);
			name = (TextView) itemView.findViewById(R.id.name);
			price = (TextView) itemView.findViewById(R.id.price);
			price_ = (TextView) itemView.findViewById(R.id.price_);
			click = (RelativeLayout) itemView.findViewById(R.id.click);
			AutoUtils.auto(itemView);//屏幕适配
		}
	}
}
