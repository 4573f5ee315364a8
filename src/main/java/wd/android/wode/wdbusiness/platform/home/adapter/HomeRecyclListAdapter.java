/*
 * Builds a home screen of seven fixed rows inside one RecyclerView, and every row is filled from
 * the shared PlatMainInfo. getItemViewType maps each position to its own type constant,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder branches on the
 * holder class. Each branch loads Glide images and attaches nested adapters for that section's
 * product grid or list. Section header and image clicks go to this adapter's own onClick, which
 * picks a target activity by view id. setData only replaces the info and the load-more flag, so
 * the caller has to trigger a rebind before the new data appears.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import wd.android.wode.wdbusiness.platform.home.menu_adapter.HomeKanProductsRecyAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.HomePdProductsRecyAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.HomeQgProductsRecyAdapter;
import wd.android.wode.wdbusiness.platform.home.menu_adapter.PlatPinpaiBarAdapter;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.widget.flashview.NewsflashModel;
import wd.android.wode.wdbusiness.widget.flashview.NewsflashView;

public class HomeRecyclListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private PlatMainInfo platMainInfo;
    /**
     * Returned by getItemCount, so the list has exactly the seven rows that getItemViewType
     * distinguishes (positions 0 to 6).
     */
    private int size = 7;
    private LayoutInflater inflater;
    /**
     * Distinct view-type values that only pair a position with a layout and holder class;
     * onCreateViewHolder returns null for any value outside TYPE_1 to TYPE_7.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    public static final int TYPE_3 = 0xff03;
    public static final int TYPE_4 = 0xff04;
    public static final int TYPE_5 = 0xff05;
    public static final int TYPE_6 = 0xff06;
    public static final int TYPE_7 = 0xff07;
    /**
     * Kept between binds of the goods row, so that a bind with isLoadMore can update this same
     * adapter instead of replacing it.
     */
    private PlatHomeGoodsListAdapter platHomeGoodsListAdapter;
    /**
     * Read only by the goods row (ViewHold7) to choose between updating the current goods adapter
     * and creating a new one.
     */
    private boolean isLoadMore;

    public HomeRecyclListAdapter(Context mContext, PlatMainInfo platMainInfo, boolean isLoadMore) {
        this.mContext = mContext;
        this.platMainInfo = platMainInfo;
        this.isLoadMore = isLoadMore;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces both fields without notifying, so the rows keep their old content until the adapter
     * is rebound.
     */
    public void setData(PlatMainInfo platMainInfo, boolean isLoadMore) {
        this.platMainInfo = platMainInfo;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Chained conditional from view type to layout, e.g. TYPE_3 inflates item_home_content_kan
        // into ViewHold3 and TYPE_4 inflates item_home_content_3 into ViewHold4; the layout
        // suffixes do not follow the type numbers.
        return TYPE_1 == viewType ? new ViewHold1(inflater.inflate(R.layout.item_home_content_1, parent, false)) :
                TYPE_2 == viewType ? new ViewHold2(inflater.inflate(R.layout.item_home_content_2, parent, false)) :
                        TYPE_3 == viewType ? new ViewHold3(inflater.inflate(R.layout.item_home_content_kan, parent, false)) :
                                TYPE_4 == viewType ? new ViewHold4(inflater.inflate(R.layout.item_home_content_3, parent, false)) :
                                        TYPE_5 == viewType ? new ViewHold5(inflater.inflate(R.layout.item_home_content_4, parent, false)) :
                                                TYPE_6 == viewType ? new ViewHold6(inflater.inflate(R.layout.item_home_content_5, parent, false)) :
                                                        TYPE_7 == viewType ? new ViewHold7(inflater.inflate(R.layout.item_home_content_6, parent, false)) : null;
    }

    /**
     * Each holder class is unrelated to the others, so exactly one branch runs per bind. Every
     * branch rebuilds its layout managers and nested adapters from platMainInfo on each bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position1) {
        //广告位
        if (holder instanceof ViewHold1) {
            ((ViewHold1) holder).slideShowView.setImageUrls(platMainInfo.getData().getBanner());
            ((ViewHold1) holder).slideShowView.startPlay();
        }
        //专场入口
        if (holder instanceof ViewHold2) {
            // The nested list is made non-focusable in touch mode before requestFocus is called;
            // the grids and lists below repeat this same sequence.
            final RecyclerView menu = ((ViewHold2) holder).menu;
            menu.setFocusableInTouchMode(false);
            menu.requestFocus();
            // Menu entries are laid out five per row, and MenuRecyclerAdapter gets only the
            // context, not platMainInfo.
            menu.setLayoutManager(new FullyGridLayoutManager(menu.getContext(), 5, GridLayoutManager.VERTICAL, false));
            menu.setAdapter(new MenuRecyclerAdapter(mContext));

            final ImageView special1 = ((ViewHold2) holder).special1;
            // Both special images start PlatSearchActivity and differ only in the "type" extra:
            // special1 sends "commission" and special2 sends "hot".
            Glide.with(mContext).load(platMainInfo.getData().getAct().getCommission()).into(special1);
            special1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("type", "commission"));
                }
            });

            final ImageView special2 = ((ViewHold2) holder).special2;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getHott()).into(special2);
            special2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, PlatSearchActivity.class).putExtra("type", "hot"));
                }
            });
        }
        //砍价
        if (holder instanceof ViewHold3) {
            ((ViewHold3) holder).more3.setOnClickListener(this);

            // In the bargaining row, the "more" text and the banner image both share this
            // adapter's onClick, which maps kan_more and kan_img to PlatKanPriceActivity.
            final ImageView img3 = ((ViewHold3) holder).img3;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getKnife()).into(img3);
            img3.setOnClickListener(this);
            final RecyclerView active = ((ViewHold3) holder).active;
            active.setFocusableInTouchMode(false);
            active.requestFocus();
            active.setLayoutManager(new FullyGridLayoutManager(active.getContext(), 3, GridLayoutManager.VERTICAL, false));
            // The knife items go into a three-column grid with nested scrolling turned off; the
            // goods row at the end turns it on instead.
            active.setAdapter(new HomeKanProductsRecyAdapter(mContext, platMainInfo.getData().getKnife()));
            active.setNestedScrollingEnabled(false);
        }
        //抢购
        if (holder instanceof ViewHold4) {
            ((ViewHold4) holder).more3.setOnClickListener(this);

            // This row uses the ids more3 and img3, which onClick maps to PlatCjmsActivity; its
            // banner comes from getKill and its grid from getSeckill.
            final ImageView img3 = ((ViewHold4) holder).img3;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getKill()).into(img3);
            img3.setOnClickListener(this);
            final RecyclerView active = ((ViewHold4) holder).active;
            active.setFocusableInTouchMode(false);
            active.requestFocus();
            active.setLayoutManager(new FullyGridLayoutManager(active.getContext(), 3, GridLayoutManager.VERTICAL, false));
            active.setAdapter(new HomeQgProductsRecyAdapter(mContext, platMainInfo.getData().getSeckill()));
            active.setNestedScrollingEnabled(false);
        }
        //品牌大牌
        if (holder instanceof ViewHold5) {
            ((ViewHold5) holder).more4.setOnClickListener(this);
            // In the brand row, more4 and img4 open PlatPinPaiActivity through onClick, and the
            // brands are shown as a plain vertical list rather than a grid.
            final ImageView img4 = ((ViewHold5) holder).img4;
            Glide.with(mContext).load(platMainInfo.getData().getAct().getHot()).into(img4);
            img4.setOnClickListener(this);

            final RecyclerView recycler = ((ViewHold5) holder).recycler;
            recycler.setFocusableInTouchMode(false);
            recycler.requestFocus();
            recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recycler.setAdapter(new PlatPinpaiBarAdapter(mContext, platMainInfo.getData().getBrand()));
            recycler.setNestedScrollingEnabled(false);
        }
        //拼单
        if (holder instanceof ViewHold6) {
            // Builds one NewsflashModel per team-buy group, in the same order as teams, so a flash
            // item's index is also that group's index in teams.
            List<NewsflashModel> mNewsflashModels = new ArrayList<>();
            final ArrayList<PlatMainInfo.Data.Team_buy_groups> teams = platMainInfo.getData().getTeam_buy_groups();
            for (int i = 0; i < teams.size(); i++) {
                mNewsflashModels.add(new NewsflashModel(teams.get(i).getAvatar(), teams.get(i).getNickname(),
                        teams.get(i).getEndtime(), teams.get(i).getNowtime(), teams.get(i).getNeed()));
            }

            final NewsflashView newsFlashView = ((ViewHold6) holder).newsFlashView;
            newsFlashView.setLabeledNewsflash(mContext, mNewsflashModels);
            newsFlashView.setOnNewsflashClickListener(new NewsflashView.OnNewsflashClickListener() {
                @Override
                public void onNewsflashClick(int position) {
                    // The click index is used directly on teams, which relies on the one-to-one,
                    // same-order list built above.
                    PlatMainInfo.Data.Team_buy_groups groups = teams.get(position);
                    mContext.startActivity(new Intent(mContext, GoodDetailsActivity.class)
                            .putExtra("name", groups.getGoods_name())
                            .putExtra("isp", true)
                            .putExtra("goodid", groups.getGoods_id()));
                }
            });
            newsFlashView.setFocusableInTouchMode(false);
            // Flipping is started again on every bind of this row, after the models and the click
            // listener are set.
            newsFlashView.startFlipping();

            ((ViewHold6) holder).more5.setOnClickListener(this);

            final ImageView img5 = ((ViewHold6) holder).img5;
            img5.setOnClickListener(this);
            // more5 and img5 open PlatPypActivity via onClick; the banner image comes from
            // getTeam.
            Glide.with(mContext).load(platMainInfo.getData().getAct().getTeam()).into(img5);

            final RecyclerView pd = ((ViewHold6) holder).pdRecyc;
            pd.setFocusableInTouchMode(false);
            pd.requestFocus();
            pd.setLayoutManager(new FullyGridLayoutManager(pd.getContext(), 3, GridLayoutManager.VERTICAL, false));
            // The team-buy grid is given getTeambuy. Unlike the knife and seckill grids, nested
            // scrolling is not switched off here.
            pd.setAdapter(new HomePdProductsRecyAdapter(mContext, platMainInfo.getData().getTeambuy()));
        }
        //商品列表
        if (holder instanceof ViewHold7) {
            final RecyclerView content = ((ViewHold7) holder).content;
            content.setFocusableInTouchMode(false);
            content.requestFocus();
            content.setLayoutManager(new LinearLayoutManager(content.getContext(), LinearLayoutManager.VERTICAL, false));
            // The goods data is read fresh on every bind, so both branches below work from the
            // latest platMainInfo.
            ArrayList<PlatMainInfo.Data.Goods.data> data = platMainInfo.getData().getGoods().getData();
            // With isLoadMore the existing goods adapter is kept and only its data is swapped, so
            // the list is refreshed in place. This path is taken only when platHomeGoodsListAdapter
            // already exists and is attached to content; otherwise a new one is created and
            // attached.
            if (isLoadMore && platHomeGoodsListAdapter != null && content.getAdapter() == platHomeGoodsListAdapter) {
                platHomeGoodsListAdapter.setData(data);
                platHomeGoodsListAdapter.notifyDataSetChanged();
            } else {
                platHomeGoodsListAdapter = new PlatHomeGoodsListAdapter(content.getContext(), data);
                content.setAdapter(platHomeGoodsListAdapter);
            }
            // This is the only nested list here that enables nested scrolling; the knife, seckill
            // and brand lists disable it.
            content.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return this.size;
    }

    @Override
    public int getItemViewType(int position) {
        // Starts at TYPE_1, so any position outside 0 to 6 would fall back to the banner row. For
        // example, position 6 gives TYPE_7, the goods-list holder.
        int type = TYPE_1;
        if (position == 0) {
            type = TYPE_1;
        } else if (position == 1) {
            type = TYPE_2;
        } else if (position == 2) {
            type = TYPE_3;
        } else if (position == 3) {
            type = TYPE_4;
        } else if (position == 4) {
            type = TYPE_5;
        } else if (position == 5) {
            type = TYPE_6;
        } else if (position == 6) {
            type = TYPE_7;
        }
        return type;
    }

    /**
     * Banner row: holds the slideshow that onBindViewHolder feeds with the banner URLs and then
     * starts.
     */
    public class ViewHold1 extends RecyclerView.ViewHolder {
        private SlideShowView slideShowView;

        public ViewHold1(View itemView) {
            super(itemView);
            slideShowView = (SlideShowView) itemView.findViewById(R.id.slideShowView);
            // AutoUtils.auto is applied to the whole inflated row; every holder here ends its
            // constructor this way.
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Entry row: the five-column menu grid plus the two special-topic images.
     */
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

    /**
     * Bargaining row: its ids carry the kan_ prefix, and onClick uses those ids to tell it apart
     * from ViewHold4, whose fields have the same names.
     */
    public class ViewHold3 extends RecyclerView.ViewHolder {
        private TextView more3;
        private ImageView img3;
        private RecyclerView active;
        private TextView time;

        public ViewHold3(View itemView) {
            super(itemView);
            active = (RecyclerView) itemView.findViewById(R.id.kan_active);
            more3 = (TextView) itemView.findViewById(R.id.kan_more);
            time = (TextView) itemView.findViewById(R.id.time);
            img3 = (ImageView) itemView.findViewById(R.id.kan_img);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Flash-sale row: it has the same field set as ViewHold3, but it looks up the more3, img3 and
     * active ids.
     */
    public class ViewHold4 extends RecyclerView.ViewHolder {
        private TextView more3;
        private ImageView img3;
        private RecyclerView active;
        private TextView time;

        public ViewHold4(View itemView) {
            super(itemView);
            active = (RecyclerView) itemView.findViewById(R.id.active);
            more3 = (TextView) itemView.findViewById(R.id.more3);
            time = (TextView) itemView.findViewById(R.id.time);
            img3 = (ImageView) itemView.findViewById(R.id.img3);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Brand row: more4 is a RelativeLayout rather than a TextView, but it still uses the shared
     * click listener.
     */
    public class ViewHold5 extends RecyclerView.ViewHolder {
        private ImageView img4;
        private RelativeLayout more4;
        private RecyclerView recycler;

        public ViewHold5(View itemView) {
            super(itemView);
            img4 = (ImageView) itemView.findViewById(R.id.img4);
            more4 = (RelativeLayout) itemView.findViewById(R.id.more4);
            recycler = (RecyclerView) itemView.findViewById(R.id.recycler);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Group-buy row: a flipping newsflash view, a header, a banner image and a three-column
     * product grid.
     */
    public class ViewHold6 extends RecyclerView.ViewHolder {
        private RelativeLayout more5;
        private ImageView img5;
        private NewsflashView newsFlashView;
        private RecyclerView pdRecyc;

        public ViewHold6(View itemView) {
            super(itemView);
            img5 = (ImageView) itemView.findViewById(R.id.img5);
            more5 = (RelativeLayout) itemView.findViewById(R.id.more5);
            newsFlashView = (NewsflashView) itemView.findViewById(R.id.news_flashview);
            pdRecyc = (RecyclerView) itemView.findViewById(R.id.pd_recyc);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Goods row: holds only the inner RecyclerView whose adapter is kept in
     * platHomeGoodsListAdapter.
     */
    public class ViewHold7 extends RecyclerView.ViewHolder {
        private RecyclerView content;

        public ViewHold7(View itemView) {
            super(itemView);
            content = (RecyclerView) itemView.findViewById(R.id.content);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Each case pairs a section's "more" header with its banner image and opens the same activity
     * for both; an id that is not listed does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kan_more:
            case R.id.kan_img:
                mContext.startActivity(new Intent(mContext, PlatKanPriceActivity.class));
                break;
            case R.id.more3:
            case R.id.img3:
                mContext.startActivity(new Intent(mContext, PlatCjmsActivity.class));
                break;
            case R.id.more4:
            case R.id.img4:
                mContext.startActivity(new Intent(mContext, PlatPinPaiActivity.class));
                break;
            case R.id.more5:
            case R.id.img5:
                mContext.startActivity(new Intent(mContext, PlatPypActivity.class));
                break;
        }
    }

    /**
     * diff is in milliseconds, and one second is subtracted before splitting it. Example: diff
     * 90,061,000 gives surplus 90,060,000, so 1 day with 3,660,000 left, then 1 hour with 60,000
     * left, then 1 minute and 0 seconds. A surplus of zero or less shows the ended text instead.
     */
    private void setTime(TextView time, long diff) {
        long surplus = diff - 1000;
        long day = surplus / (24 * 60 * 60 * 1000);
        long hour = (surplus % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = ((surplus % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
        long second = (((surplus % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

        if (surplus <= 0) {
            time.setText("活动已结束");
        } else {
            time.setText("距结束" + day + "天" + hour + "时" + minute + "分" + second + "秒");
        }
    }
}
