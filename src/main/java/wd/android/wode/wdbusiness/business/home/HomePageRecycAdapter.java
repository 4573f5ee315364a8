/*
 * Builds a home screen of five fixed sections in one RecyclerView, all drawn from a single
 * HomeInfo result: a banner slideshow, a three-column qg goods grid, three category tiles, a pd
 * section with a two-column grid, and a two-column product list. getItemViewType maps each
 * position to one of five view types. onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder dispatches on the holder's class to a bindTypeN method. The nested grids
 * are filled by HomeQgProductsRecyAdapter, HomePdProductsRecyAdapter and HomeProductsRecycAdapter,
 * each handed part of the same result. Clicks on section titles and tiles all go through one
 * OnClick class, which opens GoodsListActivity.
 */
package wd.android.wode.wdbusiness.business.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.SimpleDateFormat;

import lib.lhh.fiv.library.FrescoImageView;

import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.MyTimeHandler;
import wd.android.wode.wdbusiness.business.home.list.GoodsListActivity;
import wd.android.wode.wdbusiness.request.bean.HomeInfo;
import wd.android.wode.wdbusiness.widget.SlideShowView;

public class HomePageRecycAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Shared by every bind method and by OnClick. Both read it when they run, so the next bind or
     * click sees whatever setData stored last.
     */
    private HomeInfo homeInfo;
    /**
     * Handler whose pending work releaseCountDown clears.
     */
    private MyTimeHandler mth;
    private long diff;
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public HomePageRecycAdapter(Context context, HomeInfo homeInfo) {
        this.mContext = context;
        this.homeInfo = homeInfo;

    }

    /**
     * Only swaps the reference, so nothing is redrawn until the caller notifies the adapter. A
     * null HomeInfo, or one with no result, makes getItemCount report 0.
     */
    public void setData(HomeInfo homeInfo) {
        this.homeInfo = homeInfo;
    }

    /**
     * Distinct view-type ids, one per section. getItemViewType assigns them by position, and
     * onCreateViewHolder maps each to its layout and holder class.
     */
    public static final int TYPE_1 = 0xFF01;
    public static final int TYPE_2 = 0xFF02;
    public static final int TYPE_3 = 0xFF03;
    public static final int TYPE_4 = 0xFF04;
    public static final int TYPE_5 = 0xFF05;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than the five constants falls to default, which logs and returns this
        // null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_1:
                holder = new MyViewHolder1(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_1, parent, false));
                break;
            case TYPE_2:
                holder = new MyViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_2, parent, false));
                break;
            case TYPE_3:
                holder = new MyViewHolder3(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_3, parent, false));
                break;
            case TYPE_4:
                holder = new MyViewHolder4(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_4, parent, false));
                break;
            case TYPE_5:
                holder = new MyViewHolder5(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_5, parent, false));
                break;
            default:
                Log.d("error", "viewholder is null");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class works because each holder class is created for exactly
        // one view type, and each view type belongs to a fixed position.
        if (holder instanceof MyViewHolder1)
            bindType1((MyViewHolder1) holder, position);
        else if (holder instanceof MyViewHolder2)
            bindType2((MyViewHolder2) holder, position);
        else if (holder instanceof MyViewHolder3)
            bindType3((MyViewHolder3) holder, position);
        else if (holder instanceof MyViewHolder4)
            bindType4((MyViewHolder4) holder, position);
        else if (holder instanceof MyViewHolder5)
            bindType5((MyViewHolder5) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the span lookup; any other manager lays the sections out
        // on its own terms.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager)
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    // Every position takes one span, so in a multi-column grid each section fills
                    // a single column.
                    return 1;
                }
            });
    }

    private void bindType1(MyViewHolder1 holder, int position) {
        // With a null banner list the slideshow is given no urls and is not started.
        if (null != homeInfo.getResult().getBanner()) {
            holder.slideShowView.setImageUrls(homeInfo.getResult().getBanner());
            holder.slideShowView.startPlay();
        }
    }

    private void bindType2(MyViewHolder2 holder, int position) {
        holder.qgGoods.setFocusableInTouchMode(false);
        holder.qgGoods.requestFocus();
        // Three columns. HomeQgProductsRecyAdapter reports at most three items.
        holder.qgGoods.setLayoutManager(new FullyGridLayoutManager(holder.qgGoods.getContext(), 3, GridLayoutManager.VERTICAL, false));
        // A new child adapter is built on every bind, so rebinding this section reloads the grid
        // from the current homeInfo.
        holder.qgGoods.setAdapter(new HomeQgProductsRecyAdapter(mContext, homeInfo.getResult().getGoodslist()));
        holder.titleName.setText(Html.fromHtml("<B>限时优惠</B>&nbsp;<small>实惠好货</small>"));
        // OnClick picks its action by view id. This title's id opens the goods list with the same
        // title text as the heading's bold part.
        holder.titleName.setOnClickListener(new OnClick(position));
    }

    private void bindType3(MyViewHolder3 holder, int position) {
        // One listener serves all three tiles. OnClick tells them apart by the clicked view's id,
        // and each id adds its own title and type extra.
        OnClick onClick = new OnClick(position);
        holder.ttc.setOnClickListener(onClick);
        holder.jjyp.setOnClickListener(onClick);
        holder.qcyp.setOnClickListener(onClick);
    }

    private void bindType4(MyViewHolder4 holder, int position) {
        holder.titleName.setText(Html.fromHtml("<B>限时拼单</B>&nbsp;<small>实惠好货</small>"));
        holder.titleName.setOnClickListener(new OnClick(position));
        // The img src is the drawable's resource id written as decimal text. imageGetter parses it
        // back to an int to load the icon shown before the heading.
        holder.rmTitle.setText(Html.fromHtml("<img src=\"" + R.mipmap.icon_plat_home_5_mianfei + "\"></img>" + "<font color='black'><big>热卖推荐</big></font><br/>" + "这些用过的都说好呢", imageGetter, null));
        holder.pdGoods.setFocusableInTouchMode(false);
        holder.pdGoods.requestFocus();
        // Two columns, matching the at most two items HomePdProductsRecyAdapter reports.
        holder.pdGoods.setLayoutManager(new FullyGridLayoutManager(holder.pdGoods.getContext(), 2, GridLayoutManager.VERTICAL, false));
        // Gets the whole result; the child adapter takes the pd goods list from it itself.
        holder.pdGoods.setAdapter(new HomePdProductsRecyAdapter(mContext, homeInfo.getResult()));
    }

    private void bindType5(MyViewHolder5 holder, int position) {
        holder.recycItem5.setFocusableInTouchMode(false);
        holder.recycItem5.requestFocus();
        holder.recycItem5.setLayoutManager(new FullyGridLayoutManager(holder.recycItem5.getContext(), 2, GridLayoutManager.VERTICAL, false));
        // With a null product list no adapter is attached to this grid, so
        // HomeProductsRecycAdapter never sees a null list.
        if (null != homeInfo.getResult().getProduct())
            holder.recycItem5.setAdapter(new HomeProductsRecycAdapter(mContext, homeInfo.getResult().getProduct()));
        holder.recycItem5.setNestedScrollingEnabled(true);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 3 each get their own type, and position 4 or any later one gets TYPE_5.
        // getItemCount never exceeds 5, so TYPE_5 is used once.
        return position == 0 ? TYPE_1 : position == 1 ? TYPE_2 : position == 2 ? TYPE_3 : position == 3 ? TYPE_4 : TYPE_5;
    }

    /**
     * Because this returns 0 when there is no result, the bind methods and OnClick only run once
     * getResult() is non-null and can call it without a check.
     */
    @Override
    public int getItemCount() {
        // Five sections, one per view type; none while there is no result to bind.
        return homeInfo == null || homeInfo.getResult() == null ? 0 : 5;
    }

    /**
     * Drops every pending message and callback on the handler, then nulls it so later calls do
     * nothing.
     */
    public void releaseCountDown() {
        if (mth != null) {
            mth.removeCallbacksAndMessages(null);
            mth = null;
        }
    }

    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        public SlideShowView slideShowView;

        public MyViewHolder1(View itemView) {
            super(itemView);
            slideShowView = itemView.findViewById(R.id.slideShowView);
            // Lets the AutoLayout library adjust the inflated view's sizes. Every holder in this
            // file calls it after its view lookups.
            AutoUtils.auto(itemView);
        }
    }

    public class MyViewHolder2 extends RecyclerView.ViewHolder {
        public TextView titleName;
        public TextView remainingTime;
        public RecyclerView qgGoods;

        public MyViewHolder2(View itemView) {
            super(itemView);
            titleName = itemView.findViewById(R.id.qg_title_name);
            remainingTime = itemView.findViewById(R.id.remaining_time);
            qgGoods = itemView.findViewById(R.id.qgGoods);
            AutoUtils.auto(itemView);
        }
    }

    //广告栏
    public class MyViewHolder3 extends RecyclerView.ViewHolder {
        /**
         * The three category tiles; each id has its own case in OnClick.
         */
        private FrescoImageView ttc, jjyp, qcyp;

        public MyViewHolder3(View itemView) {
            super(itemView);
            ttc = itemView.findViewById(R.id.ttc);
            jjyp = itemView.findViewById(R.id.jjyp);
            qcyp = itemView.findViewById(R.id.qcyp);
            AutoUtils.auto(itemView);
        }
    }

    public class MyViewHolder4 extends RecyclerView.ViewHolder {
        public TextView titleName;
        public RecyclerView pdGoods;
        private TextView rmTitle;

        public MyViewHolder4(View itemView) {
            super(itemView);
            rmTitle = itemView.findViewById(R.id.rm_title);
            titleName = itemView.findViewById(R.id.pd_title_name);
            pdGoods = itemView.findViewById(R.id.pdGoods);
            AutoUtils.auto(itemView);
        }
    }

    public class MyViewHolder5 extends RecyclerView.ViewHolder {

        public RecyclerView recycItem5;

        public MyViewHolder5(View itemView) {
            super(itemView);
            recycItem5 = itemView.findViewById(R.id.recyc_item5);
            AutoUtils.auto(itemView);
        }

    }

    /**
     * Supplies a drawable for each img tag in Html.fromHtml text. source must be a decimal
     * resource id, as bindType4 writes it, or parseInt throws NumberFormatException.
     */
    Html.ImageGetter imageGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable;
            int id = Integer.parseInt(source);
            drawable = mContext.getResources().getDrawable(id);
            // Bounds at the intrinsic size are needed because a Drawable starts with empty bounds
            // and would take up no space in the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        }
    };

    /**
     * One listener class for all section clicks. Each instance stores a position, but the action
     * is chosen from the clicked view's id.
     */
    private class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Each case starts GoodsListActivity with a title and the banner list current at click
            // time, and the three tile cases also pass a type string. Ids not listed here do
            // nothing.
            switch (view.getId()) {
                case R.id.qg_title_name:
                    mContext.startActivity(new Intent(mContext, GoodsListActivity.class)
                            .putExtra("title", "限时优惠").putExtra("banner", homeInfo.getResult().getBanner()));
                    break;
                case R.id.pd_title_name:
                    mContext.startActivity(new Intent(mContext, GoodsListActivity.class)
                            .putExtra("title", "限时拼单")
                            .putExtra("banner", homeInfo.getResult().getBanner()));
                    break;
                case R.id.ttc:
                    mContext.startActivity(new Intent(mContext, GoodsListActivity.class)
                            .putExtra("title", "家乡特产")
                            .putExtra("banner", homeInfo.getResult().getBanner())
                            .putExtra("type", "4456"));
                    break;
                case R.id.jjyp:
                    mContext.startActivity(new Intent(mContext, GoodsListActivity.class)
                            .putExtra("title", "家具用品")
                            .putExtra("banner", homeInfo.getResult().getBanner())
                            .putExtra("type", "4457"));
                    break;
                case R.id.qcyp:
                    mContext.startActivity(new Intent(mContext, GoodsListActivity.class)
                            .putExtra("title", "汽车用品")
                            .putExtra("banner", homeInfo.getResult().getBanner())
                            .putExtra("type", "4458"));
                    break;
            }
        }
    }
}
