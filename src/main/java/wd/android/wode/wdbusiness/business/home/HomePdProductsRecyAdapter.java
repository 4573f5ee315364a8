/*
 * Feeds the two-column grid in the home page's pd section, binding each pd goods entry to an
 * image, a promotional price, a struck-through market price and a title. HomePageRecycAdapter
 * builds a new instance on each bind and passes it the whole result; the constructor takes the pd
 * goods list from that result once. Tapping an item opens GoodDetailsActivity for that goods id.
 */
package wd.android.wode.wdbusiness.business.home;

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
import wd.android.wode.wdbusiness.request.bean.HomeInfo;

/**
 * 拼单
 */
public class HomePdProductsRecyAdapter extends RecyclerView.Adapter<HomePdProductsRecyAdapter.ViewHold> {
    private Context mContext;
    /**
     * One LoadOption is reused for every item. onBindViewHolder sets its uri and default image
     * right before each load, so those two calls must stay ahead of loadFrescoImage.
     */
    private LoadOption loadOption;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private HomeInfo.Result result;

    /**
     * Takes the pd goods list from result up front. getItemCount reports at most 2, capped by
     * the size of that list, and 0 when the list is missing.
     */
    public HomePdProductsRecyAdapter(Context mContext, HomeInfo.Result result) {
        this.mContext = mContext;
        loadOption = new LoadOption();
        pdDatas = result.getPdGoods();
        this.result = result;
    }

    /**
     * Captured from result in the constructor and indexed by position. getItemCount keeps position
     * below the smaller of 2 and the list size.
     */
    private ArrayList<HomeInfo.Result.PdGoods> pdDatas;

    @Override
    public HomePdProductsRecyAdapter.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomePdProductsRecyAdapter.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_pd_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomePdProductsRecyAdapter.ViewHold holder, int position) {

        final HomeInfo.Result.PdGoods pdGoods = pdDatas.get(position);

        // Image height is half the screen width minus 40 pixels, to suit two columns: a
        // 1080-pixel-wide screen gives 540 - 40 = 500.
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int widthPixels = m.getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, (widthPixels / 2) - 40);
        holder.img.setLayoutParams(lp);

        loadOption.setUri(pdGoods.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);

        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        // price carries the promotional price, and price_ the market price, which is struck
        // through below.
        holder.price.setText("￥" + pdGoods.getPromoteprice());
        holder.price_.setText("￥" + pdGoods.getMarketprice());
        // setFlags replaces the whole flag set with strike-through, which also drops
        // anti-aliasing, so the next line turns it back on.
        holder.price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price_.getPaint().setAntiAlias(true);//抗锯齿
        holder.name.setText(pdGoods.getTitle());

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds isp set to true. HomeQgProductsRecyAdapter adds isq instead, and
                // HomeProductsRecycAdapter adds neither.
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", pdGoods.getTitle()).putExtra("goodid", pdGoods.getId()).putExtra("isp", true));
            }
        });
    }


    @Override
    public int getItemCount() {
        return pdDatas == null ? 0 : Math.min(2, pdDatas.size());
    }

    public class ViewHold extends RecyclerView.ViewHolder {

        private FrescoImageView img;
        private TextView name, price, price_;
        private RelativeLayout click;

        public ViewHold(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            price_ = itemView.findViewById(R.id.price_);

            click = itemView.findViewById(R.id.click);
            AutoUtils.auto(itemView);

        }
    }
}
