/*
 * Drives the home screen's outer RecyclerView as nine fixed rows, one per section. Positions 0 to
 * 8 each pick a TYPE_ constant, which picks a layout and a holder class, and onBindViewHolder
 * fills that holder from the HomeIndexCacheBean and banner list given to the constructor. Most
 * rows host a nested RecyclerView that gets a fresh GridLayoutManager and child adapter on every
 * bind. The title images of five sections open other screens through one shared IntentControl,
 * passing the section's jump type and an IntentBean filled by the matching setIntent helper.
 * Holders 3 to 9 get their views from ButterKnife, holders 1 and 2 from findViewById.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.home.bean.BannerShowJumpBean;
import wd.android.wode.wdbusiness.platform.home.bean.HomeIndexCacheBean;
import wd.android.wode.wdbusiness.platform.home.bean.IndexGoosgoosBean;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMainInfo;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;
import wd.android.wode.wdbusiness.widget.SlideHomeShowBanner;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewHome;

/**
 * 主页Recyclview 核心适配器
 */
public class PlatHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes are distinct per row: getItemViewType maps positions 0 to 8 onto TYPE_1 to TYPE_9
     * in order, and onCreateViewHolder maps each code back to one layout and holder.
     */
    public static final int TYPE_1 = 0xff01;
    public static final int TYPE_2 = 0xff02;
    public static final int TYPE_3 = 0xff03;
    public static final int TYPE_4 = 0xff04;
    public static final int TYPE_5 = 0xff05;
    public static final int TYPE_6 = 0xff06;
    public static final int TYPE_7 = 0xff07;
    public static final int TYPE_8 = 0xff08;
    public static final int TYPE_9 = 0xff09;

    /**
     * Fixed row count returned by getItemCount; it matches the nine positions getItemViewType
     * tells apart, and any position past 8 would fall back to the banner type.
     */
    private int size = 9;
    /**
     * Section data read by holders 2 to 8 at bind time and by the jump handlers at click time; it
     * is private and set only in the constructor.
     */
    private HomeIndexCacheBean homeIndexCacheBean;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Banner entries handed to the slide view of the first row on each bind.
     */
    private ArrayList<BannerShowJumpBean.BannerBean> bannershow;
    private boolean isLoadMore;
    /**
     * One IntentControl per adapter, built in the constructor and shared by all five title-image
     * click handlers.
     */
    private IntentControl mIntentControl;
    private List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> indexGood;
    private PlatHomeGoodsListAdapter platHomeGoodsListAdapter;
    private PlatMainInfo platMainInfo;


    /**
     * Stores references to the passed bean and list, not copies, so changes made later to those
     * same objects show up on the next bind.
     */
    public PlatHomeAdapter(Context mContext, HomeIndexCacheBean homeIndexCacheBean, ArrayList<BannerShowJumpBean.BannerBean> bannershow, boolean isLoadMore) {
        this.mContext = mContext;
        this.homeIndexCacheBean = homeIndexCacheBean;
        this.bannershow = bannershow;
        this.isLoadMore = isLoadMore;
        // Inflater and IntentControl both come from the same context that the Glide loads and
        // child adapters use.
        inflater = LayoutInflater.from(mContext);
        mIntentControl = new IntentControl(mContext);
    }

    public void setIndexGood(List<IndexGoosgoosBean.DataBeanX.GoodGoodsBean.DataBean> indexGood) {
        this.indexGood = indexGood;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks layout and holder by type; getItemViewType only yields these nine codes, so the
        // trailing null is not reached for positions this adapter reports. Each inflate passes the
        // parent with attachToRoot false, so layout params come from the parent while RecyclerView
        // itself attaches the view.
        return TYPE_1 == viewType ? new ViewHold1(inflater.inflate(R.layout.item_home_content_1, parent, false)) : TYPE_2 == viewType ? new ViewHold2(inflater.inflate(R.layout.item_home_content_2_new, parent, false)) : TYPE_3 == viewType ? new ViewHold3(inflater.inflate(R.layout.item_home_content_recomm_clas, parent, false)) : TYPE_4 == viewType ? new ViewHold4(inflater.inflate(R.layout.item_home_content_red_packet, parent, false)) : TYPE_5 == viewType ? new ViewHold5(inflater.inflate(R.layout.item_home_content_selected, parent, false)) : TYPE_6 == viewType ? new ViewHold6(inflater.inflate(R.layout.item_home_content_robbed, parent, false)) : TYPE_7 == viewType ? new ViewHold7(inflater.inflate(R.layout.item_home_content_foctory, parent, false)) : TYPE_8 == viewType ? new ViewHold8(inflater.inflate(R.layout.item_home_content_special_sale, parent, false)) : TYPE_9 == viewType ? new ViewHold9(inflater.inflate(R.layout.item_home_content_goods, parent, false)) : null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Exactly one branch runs per call, because the nine holder classes are separate direct
        // subclasses of RecyclerView.ViewHolder.
        if (holder instanceof ViewHold1) {

            // Logs the whole banner list as JSON under the tag bannershow on every bind, then
            // loads it into the slider and starts autoplay; each rebind of this row calls
            // startPlay again.
            Log.d("bannershow", JSON.toJSONString(bannershow));
            ((ViewHold1) holder).slideShowView.setImageUrls(bannershow);
            ((ViewHold1) holder).slideShowView.startPlay();

        }
        if (holder instanceof ViewHold2) {
            // Reads the func list and the banner logo from the cached index data; if getData()
            // returns null this throws NullPointerException before any view is changed.
            List<HomeIndexCacheBean.DataBeanXXXX.FuncBean> func = homeIndexCacheBean.getData().getFunc();
            ImageView banner_tip_iv = ((ViewHold2) holder).banner_tip_iv;
            Glide.with(mContext).load(homeIndexCacheBean.getData().getBanner().getLogo()).into(banner_tip_iv);
            RecyclerView recy_home_conten2 = ((ViewHold2) holder).recy_home_conten2;
            recy_home_conten2.setFocusableInTouchMode(false);
            recy_home_conten2.requestFocus();
            recy_home_conten2.setNestedScrollingEnabled(false);//解决滑动不流畅
            // Two spans laid out horizontally give two rows filled column by column that scroll
            // sideways; for example 8 func entries make 2 rows of 4 columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false);
            recy_home_conten2.setLayoutManager(gridLayoutManager);
            // A new layout manager and child adapter are made on every bind, so the inner list
            // starts again at its first item whenever this row is rebound.
            recy_home_conten2.setAdapter(new GridOrAdapter(mContext, func));


        }
        if (holder instanceof ViewHold3) {
            List<HomeIndexCacheBean.DataBeanXXXX.GridBean> grid = homeIndexCacheBean.getData().getGrid();
            RecyclerView mContentRecommRv = ((ViewHold3) holder).mContentRecommRv;
            mContentRecommRv.setFocusableInTouchMode(false);
            mContentRecommRv.requestFocus();
            mContentRecommRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            // Two vertical spans give a two-column grid that grows downward; 6 grid entries fill 3
            // rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContentRecommRv.getContext(), 2, GridLayoutManager.VERTICAL, false);
            mContentRecommRv.setLayoutManager(gridLayoutManager);
            // Holders are recycled and rebound, so the divider is added only when none exists yet;
            // without this check each bind would stack another decoration.
            if (mContentRecommRv.getItemDecorationCount() == 0) {
                mContentRecommRv.addItemDecoration(new GridDividerItemDecoration(2, mContext.getResources().getColor(R.color.Translucen)));
            }
            mContentRecommRv.setAdapter(new HomeContentRecommAdapter(mContext, grid));

        }
        if (holder instanceof ViewHold4) {
            ImageView mRedTitleIv = ((ViewHold4) holder).mRedTitleIv;
            List<HomeIndexCacheBean.DataBeanXXXX.BargainingBean.DataBean> data = homeIndexCacheBean.getData().getBargaining().getData();
            // Rounds only the top corners of the title image, with radius 40 and margin 0.
            Glide.with(mContext).load(homeIndexCacheBean.getData().getBargaining().getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 40, 0, RoundedCornersTransformation.CornerType.TOP)).into(mRedTitleIv);
            RecyclerView mRedContentRv = ((ViewHold4) holder).mRedContentRv;
            mRedContentRv.setFocusableInTouchMode(false);
            mRedContentRv.requestFocus();
            mRedContentRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            // One horizontal span is a single row that scrolls sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mRedContentRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            mRedContentRv.setLayoutManager(gridLayoutManager);
            mRedContentRv.setAdapter(new HomeContentRedPacketAdapter(mContext, data, null));
            //////////////跳转逻辑//////////////////
            mRedTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();

                    // The handler re-reads the bargaining jump model from homeIndexCacheBean when
                    // clicked; param fields are copied only when param is present, otherwise a
                    // freshly constructed IntentBean goes out with the jump type.
                    if (homeIndexCacheBean.getData().getBargaining().getJump_model().getParam() != null) {
                        setIntentRedData(intentBean, homeIndexCacheBean.getData().getBargaining().getJump_model());

                    }

                    mIntentControl.inTentActivity(homeIndexCacheBean.getData().getBargaining().getJump_model().getType(), intentBean);
                }
            });



        }
        if (holder instanceof ViewHold5) {
            ImageView mSelectedIv = ((ViewHold5) holder).mSelectedIv;
            List<HomeIndexCacheBean.DataBeanXXXX.HandpickBean.DataBeanX> handpickData = homeIndexCacheBean.getData().getHandpick().getData();
            Glide.with(mContext).load(homeIndexCacheBean.getData().getHandpick().getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 40, 0, RoundedCornersTransformation.CornerType.TOP)).into(mSelectedIv);
            RecyclerView mSelectStargeRv = ((ViewHold5) holder).mSelectStargeRv;
            mSelectStargeRv.setFocusableInTouchMode(false);
            mSelectStargeRv.requestFocus();
            mSelectStargeRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            // One vertical span makes a plain vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mSelectStargeRv.getContext(), 1, GridLayoutManager.VERTICAL, false);
            mSelectStargeRv.setLayoutManager(gridLayoutManager);
            mSelectStargeRv.setAdapter(new HomeContentSelectedAdapter(mContext, handpickData));
            /////////////跳转///////////////
            mSelectedIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();
                    // Same jump pattern as the bargaining title, reading the handpick jump model
                    // at click time.
                    if (homeIndexCacheBean.getData().getHandpick().getJump_model().getParam() != null) {
                        setIntentHandPickData(intentBean, homeIndexCacheBean.getData().getHandpick().getJump_model());
                    }
                    mIntentControl.inTentActivity(homeIndexCacheBean.getData().getHandpick().getJump_model().getType(), intentBean);
                }
            });
        }
        if (holder instanceof ViewHold6) {

            HomeIndexCacheBean.DataBeanXXXX.KillBean kill = homeIndexCacheBean.getData().getKill();
            ImageView mRobbedIv = ((ViewHold6) holder).mRobbedIv;
            Glide.with(mContext).load(kill.getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 40, 0, RoundedCornersTransformation.CornerType.TOP)).into(mRobbedIv);
            CountDownViewHome mDownview = ((ViewHold6) holder).mDownview;
            // The end-minus-now difference is scaled by 1000 before setLeftTime: end 1000 and now
            // 940 give (1000 - 940) * 1000 = 60000. String.valueOf then parseLong accepts whatever
            // type the getters return, but non-numeric text, including a null rendered as "null",
            // throws NumberFormatException; an end before now passes a negative value on
            // unchanged.
            long time = (Long.parseLong(String.valueOf(kill.getEndTime())) - Long.parseLong(String.valueOf(kill.getNowTime()))) * 1000;
            mDownview.setLeftTime(time, 1);
            mDownview.start();

            RecyclerView mRobbedRv = ((ViewHold6) holder).mRobbedRv;
            mRobbedRv.setFocusableInTouchMode(false);
            mRobbedRv.requestFocus();
            mRobbedRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mRobbedRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            mRobbedRv.setLayoutManager(gridLayoutManager);
            List<HomeIndexCacheBean.DataBeanXXXX.KillBean.DataBeanXX> data = kill.getData();
            mRobbedRv.setAdapter(new HomeContentRobbedAdapter(mContext, data, null));

            //////////////跳转///////////////
            mRobbedIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();
                    // Re-reads the kill jump model through homeIndexCacheBean at click time rather
                    // than using the local kill captured at bind time.
                    if (homeIndexCacheBean.getData().getKill().getJump_model().getParam() != null) {
                        setIntentKillData(intentBean, homeIndexCacheBean.getData().getKill().getJump_model());
                    }
                    mIntentControl.inTentActivity(homeIndexCacheBean.getData().getKill().getJump_model().getType(), intentBean);

                }
            });

        }
        if (holder instanceof ViewHold7) {

            // plantBean is captured by the click handler below, so that handler uses the object
            // read at this bind.
            HomeIndexCacheBean.DataBeanXXXX.PlantBean plantBean = homeIndexCacheBean.getData().getPlant();
            ImageView mFocTitleIv = ((ViewHold7) holder).mFocTitleIv;
            Glide.with(mContext).load(plantBean.getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 40, 0, RoundedCornersTransformation.CornerType.TOP)).into(mFocTitleIv);
            RecyclerView mFocContentRv = ((ViewHold7) holder).mFocContentRv;
            mFocContentRv.setFocusableInTouchMode(false);
            mFocContentRv.requestFocus();
            mFocContentRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            // A single horizontal row, as in the bargaining and kill sections.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mFocContentRv.getContext(), 1, GridLayoutManager.HORIZONTAL, false);
            mFocContentRv.setLayoutManager(gridLayoutManager);
            List<HomeIndexCacheBean.DataBeanXXXX.PlantBean.DataBeanXXX> plantData = plantBean.getData();
            mFocContentRv.setAdapter(new HomeContentFortoryAdapter(mContext, plantData, null));

            //////////////跳转/////////////////
            mFocTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();

                    // Copies param fields only when the plant jump model has a param; the jump
                    // type is sent either way.
                    if (plantBean.getJump_model().getParam() != null) {
                        setIntentPlatData(intentBean, plantBean.getJump_model());
                    }
                    mIntentControl.inTentActivity(plantBean.getJump_model().getType(), intentBean);


                }
            });


        }
        if (holder instanceof ViewHold8) {
            ImageView mSaleTitleIv = ((ViewHold8) holder).mSaleTitleIv;
            HomeIndexCacheBean.DataBeanXXXX.ClearanceBean clearance = homeIndexCacheBean.getData().getClearance();
            // Radius 20 here versus 40 in the other section titles, still on the top corners only.
            Glide.with(mContext).load(clearance.getLogo()).bitmapTransform(new RoundedCornersTransformation(mContext, 20, 0, RoundedCornersTransformation.CornerType.TOP)).into(mSaleTitleIv);
            // The local name mGoodsRv holds this holder's mSaleContentRv.
            RecyclerView mGoodsRv = ((ViewHold8) holder).mSaleContentRv;
            mGoodsRv.setFocusableInTouchMode(false);
            mGoodsRv.requestFocus();
            mGoodsRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mGoodsRv.getContext(), 1, GridLayoutManager.VERTICAL, false);
            mGoodsRv.setLayoutManager(gridLayoutManager);
            // Rows come from the clearance image list rather than a data list as in the other
            // sections.
            List<HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.ImgBean> img = clearance.getImg();
            mGoodsRv.setAdapter(new HomeContentSaleAdapter(mContext, img));

            /////////////跳转////////////////////////
            mSaleTitleIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();

                    // Uses the clearance object captured at bind time, like the plant section.
                    if (clearance.getJump_model().getParam() != null) {

                        setIntentClearData(intentBean, clearance.getJump_model());
                    }
                    mIntentControl.inTentActivity(clearance.getJump_model().getType(), intentBean);
                }
            });
        }
        if (holder instanceof ViewHold9) {
            RecyclerView mGoodsRv = ((ViewHold9) holder).mGoodsRv;
            mGoodsRv.setFocusableInTouchMode(false);
            mGoodsRv.requestFocus();
            mGoodsRv.setNestedScrollingEnabled(false);//解决滑动不流畅
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mGoodsRv.getContext(), 1, GridLayoutManager.VERTICAL, false);
            mGoodsRv.setLayoutManager(gridLayoutManager);

            // The goods child adapter is built from the context alone; mGoodTitleTv is not set
            // here, so it shows whatever the layout gives it.
            mGoodsRv.setAdapter(new HomeSelectGoodsAdapter(mContext));




        }
    }

    @Override
    public int getItemCount() {
        // Always 9, since size is private and never reassigned; the setter and the passed data do
        // not change the count.
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the banner, then one type per position up to 8; any other position falls
        // back to TYPE_1, which does not happen while getItemCount stays 9.
        return 0 == position ? TYPE_1 : 1 == position ? TYPE_2 : 2 == position ? TYPE_3 : 3 == position ? TYPE_4 : 4 == position ? TYPE_5 : 5 == position ? TYPE_6 : 6 == position ? TYPE_7 : 7 == position ? TYPE_8 : 8 == position ? TYPE_9 : TYPE_1;
    }


    /**
     * Banner holder; finds its slider by id with findViewById instead of through ButterKnife.
     */
    public class ViewHold1 extends RecyclerView.ViewHolder {
        private SlideHomeShowBanner slideShowView;

        public ViewHold1(View itemView) {
            super(itemView);
            slideShowView = (SlideHomeShowBanner) itemView.findViewById(R.id.slideShowView);
            // Applies the autolayout library's screen-adapted sizing to the item view after its
            // children are found.
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the func row: a logo image above a horizontally scrolling inner list, both found
     * by id.
     */
    public class ViewHold2 extends RecyclerView.ViewHolder {
        private RecyclerView recy_home_conten2;
        private ImageView banner_tip_iv;


        public ViewHold2(View itemView) {
            super(itemView);
            banner_tip_iv = (ImageView) itemView.findViewById(R.id.banner_tip_iv);
            recy_home_conten2 = (RecyclerView) itemView.findViewById(R.id.recy_home_conten2);
            AutoUtils.auto(itemView);
        }
    }

    public class ViewHold3 extends RecyclerView.ViewHolder {
        @Bind(R.id.content_recomm_rv)
        RecyclerView mContentRecommRv;

        public ViewHold3(View itemView) {
            super(itemView);
            // Binding must happen in the constructor, before onBindViewHolder reads
            // mContentRecommRv.
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the bargaining section: a clickable title image and a horizontal inner list,
     * filled by its ViewBinder.
     */
    public class ViewHold4 extends RecyclerView.ViewHolder {
        @Bind(R.id.red_title_iv)
        ImageView mRedTitleIv;
        @Bind(R.id.red_content_rv)
        RecyclerView mRedContentRv;

        public ViewHold4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the handpick section: a clickable title image and a vertical inner list.
     */
    public class ViewHold5 extends RecyclerView.ViewHolder {
        @Bind(R.id.selected_iv)
        ImageView mSelectedIv;
        @Bind(R.id.select_starge_rv)
        RecyclerView mSelectStargeRv;

        public ViewHold5(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the kill section; besides the title and list it holds the countdown view that
     * onBindViewHolder sets and starts.
     */
    public class ViewHold6 extends RecyclerView.ViewHolder {
        @Bind(R.id.robbed_iv)
        ImageView mRobbedIv;
        @Bind(R.id.downview)
        CountDownViewHome mDownview;
        @Bind(R.id.robbed_rv)
        RecyclerView mRobbedRv;

        public ViewHold6(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the plant section: a clickable title image and a horizontal inner list.
     */
    public class ViewHold7 extends RecyclerView.ViewHolder {
        @Bind(R.id.foc_title_iv)
        ImageView mFocTitleIv;
        @Bind(R.id.foc_content_rv)
        RecyclerView mFocContentRv;

        public ViewHold7(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the clearance section; its list field is read under the local name mGoodsRv
     * during binding.
     */
    public class ViewHold8 extends RecyclerView.ViewHolder {
        @Bind(R.id.sale_title_iv)
        ImageView mSaleTitleIv;
        @Bind(R.id.sale_content_rv)
        RecyclerView mSaleContentRv;

        public ViewHold8(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Holder for the goods section; only the RecyclerView is configured during binding.
     */
    public class ViewHold9 extends RecyclerView.ViewHolder {
        @Bind(R.id.good_title_tv)
        TextView mGoodTitleTv;
        @Bind(R.id.goods_rv)
        RecyclerView mGoodsRv;

        public ViewHold9(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /////////////////////////////////意图设置////////////////////////////////
    ////////////红包数据赋值/////////////////
    private void setIntentRedData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.BargainingBean.JumpModelBeanX jump_modelBar) {
        // Copies all eight param fields of the bargaining jump model into intentBean. getParam()
        // is called once per field and must be non-null, which the click handler checks before
        // calling.
        intentBean.setId(jump_modelBar.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelBar.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelBar.getParam().getChanel());
        intentBean.setMember_id(jump_modelBar.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelBar.getParam().getSponsor_id());
        intentBean.setType(jump_modelBar.getParam().getType());
        intentBean.setOrder_status(jump_modelBar.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelBar.getParam().getOrder_type());
    }

    /**
     * Same eight-field copy as setIntentRedData for the handpick jump model; the five helpers
     * differ only in their parameter type.
     */
    private void setIntentHandPickData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.HandpickBean.JumpModelBeanXX jump_modelHandpcik) {
        intentBean.setId(jump_modelHandpcik.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelHandpcik.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelHandpcik.getParam().getChanel());
        intentBean.setMember_id(jump_modelHandpcik.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelHandpcik.getParam().getSponsor_id());
        intentBean.setType(jump_modelHandpcik.getParam().getType());
        intentBean.setOrder_status(jump_modelHandpcik.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelHandpcik.getParam().getOrder_type());
    }

    /**
     * Same eight-field copy for the kill jump model, called only after its param was checked
     * non-null.
     */
    private void setIntentKillData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.KillBean.JumpModelBeanXXX jump_modelKill) {
        intentBean.setId(jump_modelKill.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelKill.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelKill.getParam().getChanel());
        intentBean.setMember_id(jump_modelKill.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelKill.getParam().getSponsor_id());
        intentBean.setType(jump_modelKill.getParam().getType());
        intentBean.setOrder_status(jump_modelKill.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelKill.getParam().getOrder_type());
    }

    /**
     * Same eight-field copy for the plant jump model, called from the plant title's click handler.
     */
    private void setIntentPlatData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.PlantBean.JumpModelBeanXXXXXX jump_modelPlat) {
        intentBean.setId(jump_modelPlat.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelPlat.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelPlat.getParam().getChanel());
        intentBean.setMember_id(jump_modelPlat.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelPlat.getParam().getSponsor_id());
        intentBean.setType(jump_modelPlat.getParam().getType());
        intentBean.setOrder_status(jump_modelPlat.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelPlat.getParam().getOrder_type());
    }

    /**
     * Same eight-field copy for the clearance jump model, called from the clearance title's click
     * handler.
     */
    private void setIntentClearData(IntentBean intentBean, HomeIndexCacheBean.DataBeanXXXX.ClearanceBean.JumpModelBeanXXXX jump_modelClear) {
        intentBean.setId(jump_modelClear.getParam().getId());
        intentBean.setBargaining_goods_id(jump_modelClear.getParam().getBargaining_goods_id());
        intentBean.setChanel(jump_modelClear.getParam().getChanel());
        intentBean.setMember_id(jump_modelClear.getParam().getMember_id());
        intentBean.setSponsor_id(jump_modelClear.getParam().getSponsor_id());
        intentBean.setType(jump_modelClear.getParam().getType());
        intentBean.setOrder_status(jump_modelClear.getParam().getOrder_status());
        intentBean.setOrder_type(jump_modelClear.getParam().getOrder_type());

    }
}
