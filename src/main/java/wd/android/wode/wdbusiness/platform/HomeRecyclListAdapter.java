/*
 * Builds the platform home screen as a fixed six-row RecyclerView with one row per section: banner
 * slideshow, category menu with two promo images, super seckill grid, brand sale list, group-buy
 * ticker and grid, and the goods list. getItemViewType maps positions 0 to 5 onto TYPE_1 to
 * TYPE_6, onCreateViewHolder inflates the matching layout into a ViewHold class, and
 * onBindViewHolder fills each row from the shared platMainInfo. setData replaces that info and the
 * isLoadMore flag; the goods row uses the flag to reuse its adapter. The adapter is also the click
 * listener for the section images and their "more" links.
 */
package wd.android.wode.wdbusiness.platform;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.home.FullyGridLayoutManager;
import wd.android.wode.wdbusiness.platform.home.SlideShowView;
import wd.android.wode.wdbusiness.platform.home.adapter.PlatHomeGoodsListAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.HomePdProductsRecyAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.HomeQgProductsRecyAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.PlatPinpaiBarAdapter;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.widget.flashview.NewsflashModel;
import wd.android.wode.wdbusiness.widget.flashview.NewsflashView;

/**
 * Implementing OnClickListener lets one adapter instance handle the image and "more" clicks of the
 * seckill, brand and group-buy rows.
 */
public class HomeRecyclListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Every bind branch reads platMainInfo.getData(), so both platMainInfo and its data must be
     * non-null before any row is bound.
     */
    private PlatMainInfo platMainInfo;
    /**
     * Fixed row count returned by getItemCount. It matches the six positions getItemViewType maps;
     * if it were raised to 7, position 6 would fall to the default and repeat TYPE_1.
     */
    private int size = 6;
    /**
     * When true, binding the goods row updates the existing goods adapter in place instead of
     * creating a new one.
     */
    private boolean isLoadMore;
    /**
     * Created on the first bind of the goods row and kept so that later load-more binds can reuse
     * it.
     */
    private PlatHomeGoodsListAdapter platHomeGoodsListAdapter;

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; each code selects one
     * item_home_content layout and one holder class.
     */
    public static final int TYPE_1 = 0xFF01;
    public static final int TYPE_2 = 0xFF02;
    public static final int TYPE_3 = 0xFF03;
    public static final int TYPE_4 = 0xFF04;
    public static final int TYPE_5 = 0xFF05;
    public static final int TYPE_6 = 0xFF06;

    public HomeRecyclListAdapter(Context context, PlatMainInfo platMainInfo, boolean isLoadMore) {
        mContext = context;
        this.platMainInfo = platMainInfo;
        this.isLoadMore = isLoadMore;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the fields and sends no change notification, so rows show the new data only
     * once they are bound again.
     */
    public void setData(PlatMainInfo platMainInfo, boolean isLoadMore) {
        this.platMainInfo = platMainInfo;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (TYPE_1 == viewType) {
            return new ViewHold1(inflater.inflate(R.layout.item_home_content_1, parent, false));
        } else if (TYPE_2 == viewType) {
            return new ViewHold2(inflater.inflate(R.layout.item_home_content_2, parent, false));
        } else if (TYPE_3 == viewType) {
            return new ViewHold3(inflater.inflate(R.layout.item_home_content_3, parent, false));
        } else if (TYPE_4 == viewType) {
            return new ViewHold4(inflater.inflate(R.layout.item_home_content_4, parent, false));
        } else if (TYPE_5 == viewType) {
            return new ViewHold5(inflater.inflate(R.layout.item_home_content_5, parent, false));
        } else if (TYPE_6 == viewType) {
            return new ViewHold6(inflater.inflate(R.layout.item_home_content_6, parent, false));
        }
        // getItemViewType here only yields TYPE_1 to TYPE_6, so null is returned only for a code
        // that getItemViewType does not produce.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row's holder is of exactly one ViewHold class, so only one of these independent
        // instanceof branches runs per bind; the banner row resets its image URLs and restarts
        // play on every bind.
        if (holder instanceof ViewHold1) {
            //设置轮播图
            ((ViewHold1) holder).slideShowView.setImageUrls(platMainInfo.getData().getBanner());
            ((ViewHold1) holder).slideShowView.startPlay();
        }
        if (holder instanceof ViewHold2) {
            //菜单
            RecyclerView menu = ((ViewHold2) holder).menu;
            menu.setFocusableInTouchMode(false);
            menu.requestFocus();
            // Five-column grid: the 10 entries of MenuRecyclerAdapter fill two rows of five.
            menu.setLayoutManager(new FullyGridLayoutManager(menu.getContext(), 5, FullyGridLayoutManager.VERTICAL, false));
            // A fresh menu adapter is created on every bind of this row.
            menu.setAdapter(new MenuRecyclerAdapter(mContext));

            ImageView special1 = ((ViewHold2) holder).special1;
            // Both promo images open PlatSearchActivity and differ only in the image loaded and in
            // the type extra they pass, "commission" or "hot".
            Glide.with(mContext).load(platMainInfo.getData().getAct().getCommission()).into(special1);
            special1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("type", "commission"));
                }
            });
            ImageView special2 = ((ViewHold2) holder).special2;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getHott()).into(special2);
            special2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("type", "hot"));
                }
            });
        }
        if (holder instanceof ViewHold3) {
            ((ViewHold3) holder).more3.setOnClickListener(this);
            ImageView img3 = ((ViewHold3) holder).img3;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getKill()).into(img3);
            img3.setOnClickListener(this);
            RecyclerView active = ((ViewHold3) holder).active;
            active.setFocusableInTouchMode(false);
            active.requestFocus();
            // Three-column grid filled from the seckill list of the current data.
            active.setLayoutManager(new FullyGridLayoutManager(active.getContext(), 3, FullyGridLayoutManager.VERTICAL, false));
            active.setAdapter(new HomeQgProductsRecyAdapter(mContext, platMainInfo.getData().getSeckill()));
            // With nested scrolling off, this inner grid does not take part in nested scrolling
            // with the outer list.
            active.setNestedScrollingEnabled(false);
        }
        if (holder instanceof ViewHold4) {
            ((ViewHold4) holder).more4.setOnClickListener(this);
            ImageView img4 = ((ViewHold4) holder).img4;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getHot()).into(img4);
            img4.setOnClickListener(this);
            RecyclerView active = ((ViewHold4) holder).recycler;
            active.setFocusableInTouchMode(false);
            active.requestFocus();
            active.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            active.setAdapter(new PlatPinpaiBarAdapter(mContext, platMainInfo.getData().getBrand()));
            active.setNestedScrollingEnabled(false);
        }
        if (holder instanceof ViewHold5) {
            // One NewsflashModel is built per group-buy team, copying avatar, nickname, end time,
            // current time and need in that order; an empty team list gives an empty ticker.
            List<NewsflashModel> mNewsflashModels = new ArrayList<>();
            // Declared final so that the ticker's click listener can capture it. The click
            // position indexes this same list, so position 2 opens the goods of teams.get(2) with
            // "isp" set to true.
            final ArrayList<PlatMainInfo.Data.Team_buy_groups> teams = platMainInfo.getData().getTeam_buy_groups();
            for (int i = 0; i < teams.size(); i++) {
                mNewsflashModels.add(new NewsflashModel(teams.get(i).getAvatar(), teams.get(i).getNickname(), teams.get(i).getEndtime(), teams.get(i).getNowtime(), teams.get(i).getNeed()));
            }
            NewsflashView newsFlashView = ((ViewHold5) holder).newsFlashView;
            newsFlashView.setLabeledNewsflash(mContext, mNewsflashModels);
            newsFlashView.setOnNewsflashClickListener(new NewsflashView.OnNewsflashClickListener() {
                @Override
                public void onNewsflashClick(int position) {
                    PlatMainInfo.Data.Team_buy_groups item = teams.get(position);
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class).putExtra("name", item.getGoods_name()).putExtra("isp", true).putExtra("goodid", item.getGoods_id()));
                }
            });
            newsFlashView.setFocusableInTouchMode(false);
            // Flipping is started again on every bind of this row, after the models and the
            // listener have been set.
            newsFlashView.startFlipping();

            ((ViewHold5) holder).more5.setOnClickListener(this);
            ImageView img5 = ((ViewHold5) holder).img5;
            img5.setOnClickListener(this);
            Glide.with(mContext).load(platMainInfo.getData().getAct().getTeam()).into(img5);
            // Three-column grid of group-buy goods; more5 and img5 both open PlatPypActivity
            // through onClick.
            RecyclerView pdRecyc = ((ViewHold5) holder).pdRecyc;
            pdRecyc.setFocusableInTouchMode(false);
            pdRecyc.requestFocus();
            pdRecyc.setLayoutManager(new FullyGridLayoutManager(pdRecyc.getContext(), 3, FullyGridLayoutManager.VERTICAL, false));
            pdRecyc.setAdapter(new HomePdProductsRecyAdapter(mContext, platMainInfo.getData().getTeambuy()));
        }
        if (holder instanceof ViewHold6) {
            RecyclerView content = ((ViewHold6) holder).content;
            content.setFocusableInTouchMode(false);
            content.requestFocus();
            content.setLayoutManager(new LinearLayoutManager(content.getContext(), LinearLayoutManager.VERTICAL, false));
            ArrayList<PlatMainInfo.Data.Goods.data> data = platMainInfo.getData().getGoods().getData();
            // Load-more keeps the existing goods adapter and swaps its data in place instead of
            // replacing the list, when that adapter exists and is attached to content.
            if (isLoadMore && platHomeGoodsListAdapter != null && content.getAdapter() == platHomeGoodsListAdapter) {
                platHomeGoodsListAdapter.setData(data);
                platHomeGoodsListAdapter.notifyDataSetChanged();
            } else {
                // Otherwise a fresh adapter is created and attached. This happens on the first
                // bind, when isLoadMore is false, or when content holds a different adapter.
                platHomeGoodsListAdapter = new PlatHomeGoodsListAdapter(content.getContext(), data);
                content.setAdapter(platHomeGoodsListAdapter);
            }
            // Unlike the seckill and brand grids, the goods list keeps nested scrolling enabled.
            content.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        // Always six rows, one per home section, independent of how much data platMainInfo holds.
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int Itemtype;
        // Positions 0 to 5 map one-to-one onto TYPE_1 to TYPE_6; any other position falls back to
        // TYPE_1, the banner row.
        switch (position) {
            case 0:
                Itemtype = TYPE_1;
                break;
            case 1:
                Itemtype = TYPE_2;
                break;
            case 2:
                Itemtype = TYPE_3;
                break;
            case 3:
                Itemtype = TYPE_4;
                break;
            case 4:
                Itemtype = TYPE_5;
                break;
            case 5:
                Itemtype = TYPE_6;
                break;
            default:
                Itemtype = TYPE_1;
                break;
        }
        return Itemtype;
    }

    @Override
    public void onClick(View view) {
        // Each section image and its "more" link share one target activity; clicks on any other
        // view id are ignored.
        switch (view.getId()) {
            case R.id.img3:
            case R.id.more3://超级秒杀更多
                mContext.startActivity(new Intent(mContext, PlatCjmsActivity.class));
                break;
            case R.id.img4:
            case R.id.more4://品牌特卖更多
                mContext.startActivity(new Intent(mContext, PlatPinPaiActivity.class));
                break;
            case R.id.img5:
            case R.id.more5://拼一拼更多
                mContext.startActivity(new Intent(mContext, PlatPypActivity.class));
                break;
        }
    }

    /**
     * Takes one second off the remaining milliseconds and then splits the result into days, hours,
     * minutes and seconds by subtracting the larger units. For 90,062,000, the reduced 90,061,000
     * gives 1 day, 25 − 24 = 1 hour, 1501 − 1440 − 60 = 1 minute and 1 second, shown as
     * 距结束1天1时1分1秒. Any input of 1000 or less shows 活动已结束. tiem is a local copy, so the caller's
     * value does not change.
     */
    private void setTime(TextView v, long tiem) {
        tiem = tiem - 1000;
        long day = tiem / (24 * 60 * 60 * 1000);
        long hour = (tiem / (60 * 60 * 1000) - day * 24);
        long min = ((tiem / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (tiem / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        if (tiem <= 0) {
            v.setText("活动已结束");
        } else {
            v.setText("距结束" + day + "天" + hour + "时" + min + "分" + s + "秒");

        }
    }

    /**
     * Each holder looks up its views once at inflation and then calls AutoUtils.auto on the row so
     * the autolayout library can apply its screen scaling.
     */
    public class ViewHold1 extends RecyclerView.ViewHolder {
        private SlideShowView slideShowView;

        public ViewHold1(View itemView) {
            super(itemView);
            slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold2 extends RecyclerView.ViewHolder {
        private RecyclerView menu;
        private ImageView special1;
        private ImageView special2;

        public ViewHold2(View itemView) {
            super(itemView);
            menu = (RecyclerView) itemView.findViewById(R.id.menu);
            special1 = (ImageView) itemView.findViewById(R.id.special1);
            special2 = (ImageView) itemView.findViewById(R.id.special2);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold3 extends RecyclerView.ViewHolder {
        private ImageView img3;
        /**
         * The casts must match the view classes in item_home_content_3; here more3 is a TextView,
         * while more4 and more5 are RelativeLayouts.
         */
        private TextView more3, time;
        private RecyclerView active;

        public ViewHold3(View itemView) {
            super(itemView);
            active = (RecyclerView) itemView.findViewById(R.id.active);
            more3 = (TextView) itemView.findViewById(R.id.more3);
            time = (TextView) itemView.findViewById(R.id.time);
            img3 = (ImageView) itemView.findViewById(R.id.img3);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold4 extends RecyclerView.ViewHolder {
        private RecyclerView recycler;
        /**
         * Clicks reach onClick through the view id more4, so the id in the layout must stay in
         * step with the case labels there.
         */
        private RelativeLayout more4;
        private ImageView img4;

        public ViewHold4(View itemView) {
            super(itemView);
            img4 = (ImageView) itemView.findViewById(R.id.img4);
            more4 = (RelativeLayout) itemView.findViewById(R.id.more4);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold5 extends RecyclerView.ViewHolder {
        private NewsflashView newsFlashView;
        private ImageView img5;
        private RecyclerView pdRecyc;
        private RelativeLayout more5;

        public ViewHold5(View itemView) {
            super(itemView);
            img5 = (ImageView) itemView.findViewById(R.id.img5);
            more5 = (RelativeLayout) itemView.findViewById(R.id.more5);
            newsFlashView = (NewsflashView) itemView.findViewById(R.id.news_flashview);
            pdRecyc = (RecyclerView) itemView.findViewById(R.id.pd_recyc);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold6 extends RecyclerView.ViewHolder {
        private RecyclerView content;

        public ViewHold6(View itemView) {
            super(itemView);
            content = (RecyclerView) itemView.findViewById(R.id.content);
            AutoUtils.auto(itemView);
        }
    }
}
