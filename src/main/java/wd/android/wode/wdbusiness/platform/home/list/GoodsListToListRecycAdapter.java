/*
 * Binds each goods entry of a response into a card. Each card has a thumbnail sized from the
 * screen width, a title, a main price and a struck-through second price, and a click area that
 * opens GoodDetailsActivity. isQ and isP choose one of three card layouts and which prices appear.
 * With isP the card also runs a CountDownView set to the time left until that item's end. That
 * time is measured against the server time in the result's advtime, after both stamps pass through
 * DateUtils.stampToDate and the shared date format.
 */
package wd.android.wode.wdbusiness.platform.home.list;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.request.bean.HomeToGoodsListBean;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownView;

public class GoodsListToListRecycAdapter extends RecyclerView.Adapter<GoodsListToListRecycAdapter.ViewHold> {
    private Context                    mContext;
    private HomeToGoodsListBean.Result result;
    /**
     * Read from result in the constructor, so the caller must pass a result whose goods list is
     * non-null, as GoodsListRecycAdapter checks.
     */
    private ArrayList<HomeToGoodsListBean.Result.Goodslist> goodslist;
    private boolean                    isQ;
    private boolean                    isP;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public GoodsListToListRecycAdapter(Context mContext, HomeToGoodsListBean.Result result, boolean isQ, boolean isP) {

        this.mContext = mContext;
        this.result = result;
        this.goodslist = result.getGoodslist();
        this.isQ = isQ;
        this.isP = isP;
    }

    /**
     * One LoadOption is reused for every bind; its uri and default image are set again before each
     * load.
     */
    private LoadOption loadOption = new LoadOption();

    @Override public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        // isQ wins when both flags are set; with neither, the plain list item layout is used.
        return isQ ? new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage2_list, parent, false)) :
                isP ? new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_pd_list, parent, false)) :
                        new ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hometolist_recyc, parent, false));
    }

    @Override public void onBindViewHolder(ViewHold holder, int position) {
        WindowManager wm1 = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        int width = wm1.getDefaultDisplay().getWidth();
        // Image height is half the screen width minus 40 pixels, e.g. a 1080-pixel-wide screen
        // gives 500.
        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, width / 2 - 40);
        holder.img.setLayoutParams(para);
        final HomeToGoodsListBean.Result.Goodslist goods = goodslist.get(position);
        loadOption.setUri(goods.getThumb());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(holder.img, loadOption);
        holder.name.setText(goods.getTitle());
        // With isP the promote price is the main price over the market price; otherwise the market
        // price is shown over the product price.
        if (isP) {
            holder.price.setText("￥" + goods.getPromoteprice());
            holder.price_.setText("￥" + goods.getMarketprice());
        } else {
            holder.price.setText("￥" + goods.getMarketprice());
            holder.price_.setText("￥" + goods.getProductprice());
        }
        // setFlags replaces all paint flags with strike-through only, which is why antialiasing is
        // switched back on right after.
        holder.price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.price_.getPaint().setAntiAlias(true);//抗锯齿

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The detail screen receives the title, goods id and both mode flags as extras.
                mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class)
                        .putExtra("name", goods.getTitle())
                        .putExtra("goodid", goods.getId())
                        .putExtra("isq", isQ)
                        .putExtra("isp", isP));
            }
        });
        if (isP) {
            Date d1 = null;
            Date d2 = null;
            // Both stamps are converted by stampToDate and then parsed with df, so the converted
            // text must match the yyyy-MM-dd HH:mm:ss pattern.
            String end = goods.getTimeend();
            String now = result.getAdvtime().getTimenow();
            end = DateUtils.stampToDate(end);
            now = DateUtils.stampToDate(now);
            try {
                d1 = df.parse(end);//结束时间
                d2 = df.parse(now);//开始倒计时时间
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, an end ninety minutes after the server time gives 5,400,000.
            long diff = d1.getTime() - d2.getTime();//这样得到的差值是毫秒级别
            holder.time.setLeftTime(diff);
            holder.time.start();
        }
    }

    @Override public int getItemCount() {
        return goodslist.size();
    }

    public class ViewHold extends RecyclerView.ViewHolder {
        private FrescoImageView img;
        private TextView        name, price, price_;
        private CountDownView   time;
        private RelativeLayout click;

        public ViewHold(View itemView) {
            super(itemView);
            img = (FrescoImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            // The countdown view is looked up only when isP is set, so time is null in the other
            // modes and is used only inside the isP branch of onBindViewHolder.
            if (isP) time = (CountDownView) itemView.findViewById(R.id.time);
            price = (TextView) itemView.findViewById(R.id.price);
            price_ = (TextView) itemView.findViewById(R.id.price_);
            click = (RelativeLayout) itemView.findViewById(R.id.click);
            AutoUtils.auto(itemView);
        }
    }
}
