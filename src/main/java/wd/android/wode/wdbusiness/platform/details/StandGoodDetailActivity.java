/*
 * Shows one product's detail screen. It posts the product id, spec id, type and activity id to the
 * goods-info endpoint and parses the reply with fastjson into a detail bean, plus a spec bean for
 * some types. setViewData then fills prices, stock, comments, detail images and the banner from
 * that data. The integer field type picks the branch in setViewData, collection, addShopcar and
 * toButNow: types 0 and 3 without related specs use an in-page SKU bottom sheet, and the other
 * cases use SpecSelectDialog. The dialog reports back through three RxBus subscriptions that write
 * the chosen SKU, the quantity and a regrouped goods id into shared fields, and those fields
 * decide whether an action first asks for a choice, posts to the cart or focus endpoints, or opens
 * order confirmation. A scroll view with a fading header and four section tabs, a banner pager
 * with an optional video page, and a SpringView for refresh and recommendation paging make up the
 * rest of the screen.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscription;
import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.foreign_tools.sku.Sku;
import wd.android.wode.wdbusiness.foreign_tools.sku.UiData;
import wd.android.wode.wdbusiness.foreign_tools.sku.adapter.SkuAdapter;
import wd.android.wode.wdbusiness.foreign_tools.sku.listener.ItemClickListener;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.BaseSkuModel;
import wd.android.wode.wdbusiness.foreign_tools.sku.model.ProductModel;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.MakeCommentActivity;
import wd.android.wode.wdbusiness.platform.comment.activity.MoreCommentActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.AlreadyRonRedAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.DetailBannerAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.GoodsCommentAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.LaunchZeroBuyAdapter;
import wd.android.wode.wdbusiness.platform.details.adapter.SameGoodCommAdapter;
import wd.android.wode.wdbusiness.platform.details.bean.ShareBean;
import wd.android.wode.wdbusiness.platform.details.data.SelectGroupCallBean;
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;
import wd.android.wode.wdbusiness.platform.details.data.StandSpecBean;
import wd.android.wode.wdbusiness.platform.details.dialog.ShowParameterDialog;
import wd.android.wode.wdbusiness.platform.details.dialog.SpecSelectDialog;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.ItemClickBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.SelectNumBean;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderActivity;
import wd.android.wode.wdbusiness.platform.pensonal.mianshen.DetailInstructionActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.platform.user.LoginActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSearchInfo;
import wd.android.wode.wdbusiness.utils.Func;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SPUtil;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CircleImageView;
import wd.android.wode.wdbusiness.widget.GoodsShareDialog;
import wd.android.wode.wdbusiness.widget.IdeaScrollView;
import wd.android.wode.wdbusiness.widget.RatingBar;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewHome;

/**
 * 商品详情页面
 */
public class StandGoodDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, SpringView.OnFreshListener {

    /**
     * Top bar whose background and alpha follow the scroll percentage; its measured height is
     * subtracted from the tab section offsets and from the pager offset given to IdeaScrollView in
     * initView.
     */
    @Bind(R.id.headerParent)
    LinearLayout headerParent;
    @Bind(R.id.rlt_good_detail)
    RelativeLayout rltGoodDetail;
    @Bind(R.id.rlt_top_vp)
    RelativeLayout rltTopVp;

    /**
     * Cleared only while the scroll view's indicator callback checks a radio button, so
     * radioGroupListener recolors the tabs without calling scroviewDetail.setPosition and
     * scrolling the view back in a loop.
     */
    private boolean isNeedScrollTo = true;

    @Bind(R.id.rlt_good_recommend)
    RelativeLayout rltGoodRecommend;
    /**
     * Banner pager; this activity is its page-change listener, and when the product has a video,
     * the video sits at page 0 ahead of the images.
     */
    @Bind(R.id.vp_imgs)
    ViewPager mVpImgs;
    /**
     * Four section tabs; a checked index is turned into a scroll position by
     * scroviewDetail.setPosition, and a scroll into another section is turned back into a checked
     * index by the indicator callback.
     */
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.scroview_detail)
    IdeaScrollView scroviewDetail;
    /**
     * Holds the ImageViews built from the img tags of the detail HTML; setViewData empties it on
     * each load so a refresh does not stack a second copy of the images.
     */
    @Bind(R.id.llt_good_detail_imags)
    LinearLayout lltGoodDetailImags;
    @Bind(R.id.comment_text_tv)
    TextView commentTextTv;
    @Bind(R.id.comment_text_tv_first)
    TextView commentTextTvFirst;
    @Bind(R.id.head_cv_first)
    CircleImageView headCvFirst;
    @Bind(R.id.layer)
    View layer;
    @Bind(R.id.llt_commit_first)
    LinearLayout lltCommitFirst;
    @Bind(R.id.llt_vp_des)
    LinearLayout lltVpDes;
    @Bind(R.id.add_shopcar_tv)
    TextView mAddShopcarTv;
    @Bind(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @Bind(R.id.brow_num_tv)
    TextView mBrowNumTv;
    @Bind(R.id.buy_tv)
    TextView mBuyTv;
    @Bind(R.id.ccomment_num_tv)
    TextView mCcommentNumTv;
    @Bind(R.id.cellection_num_tv)
    TextView mCellectionNumTv;
    @Bind(R.id.collection_iv)
    ImageView mCollectionIv;
    @Bind(R.id.collection_ll)
    LinearLayout mCollectionLl;
    @Bind(R.id.comment_ll)
    LinearLayout mCommentLl;
    @Bind(R.id.commont_list_rv)
    RecyclerView mCommontListRv;
    @Bind(R.id.cut_tips_only_ll)
    LinearLayout mCutTipsOnlyLl;
    @Bind(R.id.downview)
    CountDownViewHome mDownview;
    @Bind(R.id.downview_title_tv)
    TextView mDownviewTitleTv;
    @Bind(R.id.finish)
    ImageView mFinish;
    @Bind(R.id.fx)
    TextView mFx;
    @Bind(R.id.fx_dis)
    ImageView mFxDis;
    @Bind(R.id.give_red_detail_rl)
    RelativeLayout mGiveRedDetailRl;
    @Bind(R.id.good_title_tv)
    TextView mGoodTitleTv;
    @Bind(R.id.goods_paramer_tv)
    TextView mGoodsParamerTv;
    @Bind(R.id.head_cv)
    CircleImageView mHeadCv;
    @Bind(R.id.homepage_ll)
    LinearLayout mHomepageLl;
    @Bind(R.id.image_word_html_tv)
    TextView mImageWordHtmlTv;
    @Bind(R.id.img_word_detail_tv)
    TextView mImgWordDetailTv;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.iv_go_top)
    ImageView mIvGoTop;
    @Bind(R.id.launch_num_tv)
    TextView mLaunchNumTv;
    @Bind(R.id.launch_tv)
    TextView mLaunchTv;
    @Bind(R.id.left_price_tv)
    TextView mLeftPriceTv;
    @Bind(R.id.left_tv)
    TextView mLeftTv;
    @Bind(R.id.llt_commit_second)
    LinearLayout mLltCommitSecond;
    @Bind(R.id.market_price_tv)
    TextView mMarketPriceTv;
    @Bind(R.id.more_select)
    ImageView mMoreSelect;
    @Bind(R.id.msg_num_tv)
    TextView mMsgNumTv;
    @Bind(R.id.num_rl)
    RelativeLayout mNumRl;
    @Bind(R.id.parameter_ll)
    RelativeLayout mParameterLl;
    @Bind(R.id.parameter_tv)
    TextView mParameterTv;
    @Bind(R.id.praise_ll)
    LinearLayout mPraiseLl;
    @Bind(R.id.praise_tv)
    TextView mPraiseTv;
    @Bind(R.id.price_ll)
    LinearLayout mPriceLl;
    @Bind(R.id.red_str_tv)
    TextView mRedStrTv;
    @Bind(R.id.rob_list_ll)
    LinearLayout mRobListLl;
    @Bind(R.id.rob_list_rv)
    RecyclerView mRobListRv;
    @Bind(R.id.rob_ll)
    LinearLayout mRobLl;
    @Bind(R.id.rob_move_tv)
    TextView mRobMoveTv;
    @Bind(R.id.rob_origi_price_tv)
    TextView mRobOrigiPriceTv;
    @Bind(R.id.rob_people_num_tv)
    TextView mRobPeopleNumTv;
    @Bind(R.id.rob_price_tv)
    TextView mRobPriceTv;
    @Bind(R.id.rob_redpacked_num_tv)
    TextView mRobRedpackedNumTv;
    @Bind(R.id.same_recomm_rv)
    RecyclerView mSameRecommRv;
    @Bind(R.id.same_recomm_tv)
    TextView mSameRecommTv;
    @Bind(R.id.see_more_iv)
    ImageView mSeeMoreIv;
    @Bind(R.id.service_ll)
    LinearLayout mServiceLl;
    @Bind(R.id.shop_ll)
    RelativeLayout mShopLl;
    @Bind(R.id.shop_logo_iv)
    ImageView mShopLogoIv;
    @Bind(R.id.shop_name_tv)
    TextView mShopNameTv;
    @Bind(R.id.spec_param_ll)
    LinearLayout mSpecParamLl;
    @Bind(R.id.spec_paramer_tv)
    TextView mSpecParamerTv;
    @Bind(R.id.specification_ll)
    RelativeLayout mSpecificationLl;
    @Bind(R.id.specifications_tv)
    TextView mSpecificationsTv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.stock_num_tv)
    TextView mStockNumTv;
    @Bind(R.id.to_more_comment_tv)
    TextView mToMoreCommentTv;
    @Bind(R.id.to_see_shop)
    TextView mToSeeShop;
    @Bind(R.id.to_seemore_rl)
    RelativeLayout mToSeemoreRl;
    @Bind(R.id.to_shop_ll)
    LinearLayout mToShopLl;
    @Bind(R.id.to_shopcar_ll)
    LinearLayout mToShopcarLl;
    @Bind(R.id.tofq)
    LinearLayout mTofq;
    @Bind(R.id.tofq_tv)
    TextView mTofqTv;
    @Bind(R.id.whos_rob_ll)
    RelativeLayout mWhosRobLl;
    @Bind(R.id.write_comment_iv)
    ImageView mWriteCommentIv;
    @Bind(R.id.write_comment_rl)
    RelativeLayout mWriteCommentRl;
    @Bind(R.id.nick_name_tv)
    TextView nickNameTv;
    @Bind(R.id.nick_name_tv_first)
    TextView nickNameTvFirst;
    @Bind(R.id.star)
    RatingBar star;
    @Bind(R.id.star_first)
    RatingBar starFirst;
    @Bind(R.id.tv_count_page)
    TextView tvCountPage;
    @Bind(R.id.tv_current_page)
    TextView tvCurrentPage;
    @Bind(R.id.tv_viewpager_image)
    TextView tvViewpagerImage;
    @Bind(R.id.tv_viewpager_video)
    TextView tvViewpagerVideo;
    //当前轮播中的视频播放器
    private JZVideoPlayerStandard currentJZVideoPlayerStandard;
    /**
     * Rebuilt in setViewData for each load: mode 2 with the cover image when there is a video,
     * mode 1 with an empty cover otherwise.
     */
    private DetailBannerAdapter detailBannerAdapter;
    /**
     * Scroll percentage at the last tab repaint; setRadioButtonTextColor compares new values
     * against it to skip changes smaller than 0.1.
     */
    private float currentPercentage = 0.0f;
    /**
     * Banner sources in page order, video URL first if present; onPageScrolled uses its size for
     * the page counter and for choosing which tab to highlight.
     */
    private List<String> bannerList = new ArrayList<>();
    /**
     * Sections one to three are measured after the detail images settle to build the scroll
     * offsets of the four tabs; section four is not measured because its offset is not needed.
     */
    @Bind(R.id.llt_detail_one)
    LinearLayout lltDetailOne;
    @Bind(R.id.llt_detail_two)
    LinearLayout lltDetailTwo;
    @Bind(R.id.llt_detail_three)
    LinearLayout lltDetailThree;
    @Bind(R.id.llt_detail_four)
    LinearLayout lltDetailFour;


    /**
     * Page of same-category recommendations last requested by onLoadmore; compared with last_page
     * from the server to stop paging.
     */
    private int page = 1;   //商品推荐的页码
    //商详页的商品ID
    private int good_id;
    //商详页面的商品SPECID
    private int gsp_id;
    //商品类型
    private int type;
    /**
     * Like good_id, gsp_id and type, read from the intent with -1 when absent, and sent as a
     * string to the detail, share, cart and focus requests.
     */
    private int act_id;
    //商品是否关注
    private int mIsFocus;
    /**
     * This goods number and the market price, price and key below come from the ItemClickBean
     * event and describe the SKU picked in the bottom sheet; toButNow copies them into the order
     * line.
     */
    private String mStandSelectGoodSn;
    private int mStandSelectMarPrice;
    //商品详情
    private StandGoodDetailBean mStandGoodDetailBean;
    //选择的规格的名称
    private String standSelectKeyName;
    //选择商品的数量
    private String standSelectNumStr;
    private int standSelectNum;

    private int mStandSelectPrice;
    private String mStandSelectKey;
    /**
     * Stock baseline for the current selection, set by setViewData alongside the stock it shows
     * and by the ItemClickBean handler; addShopcar and toButNow stop with a toast when it is 0.
     */
    private int mStandBaseCounp;   //活动的数量||非活动的库存

    /**
     * Stock of the SKU last picked in the bottom sheet; 0 leaves the sheet's quantity add button
     * uncapped.
     */
    private int mStoreCountCall;    //改变的库存

    /**
     * Id of the spec_price entry whose key matched the sheet selection, kept as a string; while
     * null, collection, addShopcar and toButNow open the bottom sheet first for products with an
     * SKU list.
     */
    private String specId;
    /**
     * Promotion id, promotion type and goods id of the SKU picked in the bottom sheet, all from
     * ItemClickBean; used instead of good_id when that SKU is added to the cart, bought or
     * collected.
     */
    private int mProm_id;
    private int mProm_type;
    private int mGoods_id;
    /**
     * Quantity reported as a string by SelectNumBean from SpecSelectDialog; while null, addShopcar
     * and toButNow open the dialog instead of acting, and toButNow parses it with Integer.valueOf
     * for the order.
     */
    private String mActivitySelectNum;    //活动得到的数量

    //评论适配器
    private GoodsCommentAdapter mCommentAdapters;
    private LaunchZeroBuyAdapter mLaunchZeroBuyAdapters;
    //同款推荐数据
    private ArrayList<PlatSearchInfo.Data.data> mDataInfo;
    /**
     * Last recommendation response; onLoadmore reads last_page from it and treats null as a failed
     * first load.
     */
    private PlatSearchInfo mPlatSearchInfo;
    private AlreadyRonRedAdapter mAlreadyRonRedAdapters;
    //同款推荐适配器
    private SameGoodCommAdapter mSameGoodCommAdapters;

    //是否已通过规格弹窗选中商品
    private boolean isGroupId = false;

    //已加载完成（成功或失败）的详情图片数量
    int imageLoadCount = 0;
    //商品详情图片
    private List<String> imageurl;
    //选中的规格属性ID
    private List<String> list = new ArrayList<>();
    //规格的数据
    private StandSpecBean mStandSpecBean;
    //是否有关联规格（type为0、3时使用）
    private int mIs_relations;

    //用来转换Sku使用的实体类
    private ProductModel skuDataBase;
    /**
     * Spec dialog for types 0 and 3 with related specs and for every other type; setDowhat records
     * which action the dialog should trigger through SelectNumBean after a choice.
     */
    private SpecSelectDialog mSelectDialog;
    /**
     * Built in setViewData from the attribute data of each load; initData disables parameter_ll on
     * a failed load so the row is only active once this dialog exists.
     */
    private ShowParameterDialog mParameterDialog;

    //规格弹窗中选中的商品ID和规格ID
    private int selectGroupGoodID;
    private int selectGroupGoodSpecId;
    /**
     * Result of comparing server time with the flash-sale start time: -1 before start, 0 at the
     * exact start second, 1 after; toButNow lets type 1 buy only when it is 1.
     */
    private int mTimeCompareVu;
    /**
     * Working quantity of the bottom sheet, reset to 1 every time the sheet opens.
     */
    private int selectNum = 1;
    private GoodsShareDialog mGoodsShareDialog;
    /**
     * RxBus subscriptions created in onCreate and unsubscribed in onDestroy.
     */
    private Subscription mItemClickSubscription, mSelectNumSubscription, mSelectGroupSubscription;

    /**
     * Repaints every tab, red for the checked one and gray for the rest, and scrolls to the
     * checked index's section unless the check came from scrolling.
     */
    private RadioGroup.OnCheckedChangeListener radioGroupListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setTextColor(radioButton.isChecked() ? getResources().getColor(R.color.color_F3303A)
                        : getResources().getColor(R.color.color_666666));
                if (radioButton.isChecked() && isNeedScrollTo) {
                    scroviewDetail.setPosition(i);
                }
            }

        }
    };

    @Override
    public int layoutResId() {
        return R.layout.activity_stand_good_detail;
    }

    /**
     * Order matters: ButterKnife must bind before initView touches views, initView reads the
     * intent ids that initData sends, and initListener attaches the radio listener after
     * initView's default check so that first check does not scroll.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
        // The first load uses the intent values; the spec dialog can later reload the page for
        // another goods id through SelectGroupCallBean.
        initData(good_id, gsp_id, type, act_id);

        initListener();

        // SKU picked in the bottom sheet: copies its ids, prices, stock, key name and key into
        // fields, then refreshes both the sheet header and the page's price and stock lines.
        mItemClickSubscription = RxBus.getDefault().toObservable(ItemClickBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<ItemClickBean>() {
                    @Override
                    public void onNext(ItemClickBean itemClickBean) {
                        mGoods_id = itemClickBean.getGoods_id();
                        mProm_id = itemClickBean.getProm_id();
                        mProm_type = itemClickBean.getProm_type();
                        mStandSelectGoodSn = itemClickBean.getGoods_sn();
                        mStandSelectPrice = itemClickBean.getPrice();
                        mStoreCountCall = itemClickBean.getStoreCount();
                        standSelectKeyName = itemClickBean.getKeyName();
                        mStandSelectMarPrice = itemClickBean.getMarket_price();
                        mStandSelectKey = itemClickBean.getKey();

                        // mTvPrice and the other sheet text views are assigned in
                        // showBottomSheetDialog, so these updates land on the sheet most recently
                        // opened.
                        mTvPrice.setText("¥" + UIUtils.reText(mStandSelectPrice));
                        tvStoreCount.setText("库存：" + mStoreCountCall);

                        tvAttribute.setText("已选属性：");
                        tvAttributeMsg.setText(standSelectKeyName);
                        mStockNumTv.setText("库存" + mStoreCountCall);
                        // The picked SKU's stock becomes the baseline that addShopcar and toButNow
                        // check for zero.
                        mStandBaseCounp = mStoreCountCall;

                        mLeftPriceTv.setText("¥" + UIUtils.reText(mStandSelectPrice));
                        mMarketPriceTv.setText("¥" + UIUtils.reText(mStandSelectMarPrice));
                    }
                });
        // Quantity confirmed in SpecSelectDialog: stores it, updates the spec summary line, then
        // runs the action the dialog was opened for.
        mSelectNumSubscription = RxBus.getDefault().toObservable(SelectNumBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<SelectNumBean>() {
                    @Override
                    public void onNext(SelectNumBean selectNumBean) {
                        mActivitySelectNum = selectNumBean.getNum();

                        Log.d("mActivitySelectNum", mActivitySelectNum);

                        // mStandSpecBean is assigned in initData for types 0 and 3 with related
                        // specs and for types 1 and 4 to 10; with a spec_price the summary shows
                        // its key name and a fixed x1, otherwise the confirmed quantity.
                        if (mStandSpecBean.getData().getSpec_price() != null) {

                            StandSpecBean.DataBean.SpecPriceBean standSpec_price = mStandSpecBean.getData().getSpec_price();
                            Log.d("StandSpecBean", JSON.toJSONString(standSpec_price));
                            mSpecificationsTv.setText("已选");
                            mSpecParamerTv.setText(standSpec_price.getKey_name() + "x1");

                        } else {
                            mSpecParamerTv.setText("已选 x" + mActivitySelectNum);

                        }

                        // Codes follow the dowhat list in showBottomSheetDialog: 2 collect, 3 add
                        // to cart, 4 buy now; 1 (choose a spec only) needs no further action here.
                        switch (selectNumBean.getDowhat()) {
                            case 2: //立即收藏
                                collection();
                                break;
                            case 3:  //加入购物车
                                addShopcar();
                                break;
                            case 4: //立即购买
                                toButNow();
                                break;
                        }
                    }
                });
        // Spec dialog switched to another goods or spec: remembers both ids, marks the choice as
        // made and reloads the page for them.
        mSelectGroupSubscription = RxBus.getDefault().toObservable(SelectGroupCallBean.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<SelectGroupCallBean>() {
                    @Override
                    public void onNext(SelectGroupCallBean selectGroupCallBean) {

                        selectGroupGoodID = selectGroupCallBean.getGoods_id();
                        selectGroupGoodSpecId = selectGroupCallBean.getGoods_spec_id();
                        // Once set, collection, addShopcar and toButNow use selectGroupGoodID and
                        // selectGroupGoodSpecId in their related-spec branches instead of good_id
                        // and the spec bean's id.
                        isGroupId = true;

                        Log.d("selectGroupCallBean", selectGroupGoodID + "---" + selectGroupGoodSpecId);
                        // The reload passes type 0 and act_id 0 to the request and to initData's
                        // own branching, while setViewData and the action methods keep reading the
                        // field type taken from the intent.
                        initData(selectGroupGoodID, selectGroupGoodSpecId, 0, 0);
                    }
                });

    }

    /**
     * Sends a GET with good_id to the goods read endpoint and ignores the reply.
     */
    private void initRead() {
        basePresenter.getReqUtil()
                .get("http://www.shop.example/index.php/api/goods/read", PlatReqParam.goodReadParam(good_id + ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {

                            }
                        });
    }

    /**
     * Connects the scroll view, banner pager, banner tabs and radio group; runs after initView, so
     * the default tab check there happens before any radio listener exists.
     */
    private void initListener() {
        scroviewDetail.setOnScrollListener(new IdeaScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {

                // Past 300 px the go-to-top button is shown and a 3-second fade from opaque to
                // clear starts; each scroll event above that point restarts it, and at 300 or less
                // the button is hidden.
                if (scrollY > 300) {
                    mIvGoTop.setVisibility(View.VISIBLE);

                    AnimationSet animationSet = new AnimationSet(true);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(3000);
                    animationSet.addAnimation(alphaAnimation);
                    mIvGoTop.startAnimation(animationSet);
                } else {
                    mIvGoTop.setVisibility(View.GONE);
                }
            }
        });
        // Feeds onPageScrolled, which highlights the video or image tab and updates the page
        // counter.
        mVpImgs.setOnPageChangeListener(this);
        tvViewpagerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image tab moves to page 1 only from the video page 0; the video tab below
                // returns to page 0 from any image page.
                if (mVpImgs.getCurrentItem() == 0) {
                    mVpImgs.setCurrentItem(1);
                }
            }
        });
        tvViewpagerVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVpImgs.getCurrentItem() != 0) {
                    mVpImgs.setCurrentItem(0);
                }
            }
        });
        scroviewDetail.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onChanged(float percentage) {
                // Scroll beyond 90% counts as fully scrolled; for example 0.5 gives white with
                // alpha (int)(255*0.5) = 127, while 0.95 is raised to 1 and gives 255.
                int color = getAlphaColor(percentage > 0.9f ? 1 : percentage);
                headerParent.setBackgroundDrawable(new ColorDrawable(color));
                headerParent.setAlpha((percentage > 0.9f ? 1 : percentage) * 255);
                setRadioButtonTextColor(percentage);
            }

            @Override
            public void onChangedFirstColor(float percentage) {


            }

            @Override
            public void onChangedSecondColor(float percentage) {

            }
        });
        // Scrolling crossed into another section: the guard flag is cleared around check() so
        // radioGroupListener recolors the tabs without jumping back to the section start.
        scroviewDetail.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int position) {
                isNeedScrollTo = false;
                radioGroup.check(radioGroup.getChildAt(position).getId());
                isNeedScrollTo = true;
            }
        });
        radioGroup.setOnCheckedChangeListener(radioGroupListener);
    }

    /**
     * 滚动进度变化达到0.1时刷新RadioButton的文字颜色
     */
    public void setRadioButtonTextColor(float percentage) {
        // Repaints only when the percentage moved by 0.1 or more since the last repaint; starting
        // from 0.0, a value of 0.05 is skipped, while 0.12 repaints and becomes the new reference.
        if (Math.abs(percentage - currentPercentage) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setTextColor(radioButton.isChecked() ? getResources().getColor(R.color.color_F3303A)
                        : getResources().getColor(R.color.color_666666));
            }
            currentPercentage = percentage;
        }
    }

    /**
     * Sets video orientations, scroll geometry, intent ids, dialogs, visibility by type, the three
     * lists and pull-to-refresh; the first radio button is checked here before initListener
     * attaches radioGroupListener.
     */
    private void initView() {

        //全屏时横屏播放
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        //普通状态竖屏播放
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;


        //获取状态栏高度
        Rect rect = new Rect();
        // The top of the visible display frame is the status bar height, removed from the header's
        // measured height before both go to the scroll view with the pager.
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        scroviewDetail.setViewPager(mVpImgs, getMeasureHeight(headerParent) - rect.top);
        // Header starts fully transparent and fades in through the scroll color listener.
        headerParent.setAlpha(0);

        //设置默认选中项
        radioGroup.check(radioGroup.getChildAt(0).getId());

        // Missing extras become -1, which is then sent to the server as the string "-1".
        good_id = getIntent().getIntExtra("good_id", -1);
        gsp_id = getIntent().getIntExtra("gsp_id", -1);
        type = getIntent().getIntExtra("type", -1);
        act_id = getIntent().getIntExtra("act_id", -1);

        // Created once here; setViewData configures it with setLogo after each successful load.
        mSelectDialog = new SpecSelectDialog(this);
        if (mGoodsShareDialog == null) {

        }
        mGoodsShareDialog = new GoodsShareDialog();
        if (mDataInfo == null) {
            mDataInfo = new ArrayList<>();
        }
        // Types 0 and 3 to 10 hide the flash-sale block, the share label, the cut tips, the rob
        // list and the left label; type 1 shows the flash-sale block and hides the normal and
        // market prices; any other value keeps the layout defaults.
        if (type == 0 || type == 4 || type == 3 ||
                type == 5 || type == 6 || type == 7 ||
                type == 8 || type == 9 || type == 10) {
            mRobLl.setVisibility(View.GONE);
            mFx.setVisibility(View.GONE);
            mCutTipsOnlyLl.setVisibility(View.GONE);
            mRobListLl.setVisibility(View.GONE);
            mLeftTv.setVisibility(View.GONE);

        } else if (type == 1) {
            mRobLl.setVisibility(View.VISIBLE);
            mLeftPriceTv.setVisibility(View.GONE);
            mMarketPriceTv.setVisibility(View.GONE);
        }

        mSpecParamLl.setVisibility(View.VISIBLE);
        mGoodsParamerTv.setText("产品参数 & 包装清单");

        UIUtils.reviewRecycleView(mRobListRv);
        mRobListRv.setLayoutManager(new GridLayoutManager(mRobListRv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        mLaunchZeroBuyAdapters = new LaunchZeroBuyAdapter(this);
        mRobListRv.setAdapter(mLaunchZeroBuyAdapters);

        UIUtils.reviewRecycleView(mCommontListRv);
        mCommontListRv.setLayoutManager(new GridLayoutManager(mCommontListRv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        // The comment adapter is created but not set on a RecyclerView here; setViewData fills the
        // two comment rows directly.
        mCommentAdapters = new GoodsCommentAdapter(this);

        //同款推荐适配器
        UIUtils.reviewRecycleView(mSameRecommRv);
        mSameRecommRv.setLayoutManager(new GridLayoutManager(mSameRecommRv.getContext(), 1, LinearLayoutManager.VERTICAL, false));
        // Recommendation list adapter; initGoodFliter hands it the shared mDataInfo list after
        // each response.
        mSameGoodCommAdapters = new SameGoodCommAdapter(this, this);
        mSameRecommRv.setAdapter(mSameGoodCommAdapters);

        //下拉刷新
        mSpringview.setType(SpringView.Type.FOLLOW);
        // This activity receives SpringView's onRefresh, which reloads the detail, and onLoadmore,
        // which fetches the next recommendation page.
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(true);
        mSpringview.setEnableFooter(true);
        //设置下拉头部
        mSpringview.setHeader(new DefaultHeader(this));
        //设置脚部参数
        mSpringview.setFooter(new DefaultFooter(this));

        // skuDataBase is refilled in place by rebuiltSkuData and handed to showBottomSheetDialog;
        // mUiData holds the sheet's adapters, selected entities, result map and dialog.
        skuDataBase = new ProductModel();
        mUiData = new UiData();
    }


    /**
     * 测量高度
     */
    public int getMeasureHeight(View view) {
        // UNSPECIFIED specs let the view report its full natural height regardless of the parent;
        // measure() also overwrites the view's measured size as a side effect.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();

    }

    /*
     * 选择规格
     */
    private UiData mUiData;
    /**
     * Sheet header views, reassigned every time showBottomSheetDialog inflates a sheet so the
     * ItemClickBean handler can update the open sheet.
     */
    private TextView mTvPrice;
    private TextView tvStoreCount;
    private TextView tvAttributeMsg;
    private TextView tvAttribute;

    /**
     * 通过给定的进度获取颜色
     */
    public int getAlphaColor(float percentage) {
        // A percentage from 0 to 1 becomes white with alpha 0 to 255; for example 0.2 gives alpha
        // (int)51.0 = 51.
        return Color.argb((int) (255 * percentage), 255, 255, 255);
    }

    /**
     * Loads one product's detail and drives all page content from it; onCreate, onRefresh and the
     * spec dialog callback all go through here.
     */
    private void initData(final int id, int gsp_id, final int type, final int act_id) {
        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/goods/readGoodsInfo", PlatReqParam.readGoodsInfo(id + "", gsp_id + "", type + "", act_id + ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {


                                // The whole body maps to StandGoodDetailBean; the same body is
                                // parsed again as StandSpecBean below when a spec bean is needed.
                                mStandGoodDetailBean = JSON.parseObject(response.body(), StandGoodDetailBean.class);

                                // Code 0 is the failure case: the server message is toasted and
                                // the spec, parameter and collection rows are disabled so their
                                // handlers cannot run on missing data.
                                if (mStandGoodDetailBean.getCode() == 0) {


                                    showToast(mStandGoodDetailBean.getMsg());

                                    mSpecificationLl.setEnabled(false);
                                    mParameterLl.setEnabled(false);
                                    mCollectionLl.setEnabled(false);

                                } else {
                                    // Same-category recommendations are requested for page "1"
                                    // with isload false, so the list is replaced rather than
                                    // extended.
                                    initGoodFliter("", mStandGoodDetailBean.getData().getCategory_id(), "",
                                            "", "", "", "1", "", "", false);

                                    mSpecificationLl.setEnabled(true);
                                    mParameterLl.setEnabled(true);
                                    mCollectionLl.setEnabled(true);

                                    // is_relation above 0 moves types 0 and 3 to SpecSelectDialog;
                                    // isFocus 1 shows the red heart and makes the next
                                    // collection() call unfocus.
                                    mIs_relations = mStandGoodDetailBean.getData().getIs_relation();
                                    mIsFocus = mStandGoodDetailBean.getData().getIsFocus();//0 未收藏 1 已收藏

                                    if (mIsFocus == 0) {
                                        mCollectionIv.setBackground(getResources().getDrawable(R.mipmap.detail_save));
                                    } else {
                                        mCollectionIv.setBackground(getResources().getDrawable(R.mipmap.icon_active_detail_heart_red));
                                    }


                                    // Types 0 and 3 parse the spec bean only when related specs
                                    // exist; types 1 and 4 to 10 always parse it; any other type
                                    // leaves mStandSpecBean as it was.
                                    if (type == 0 || type == 3) {

                                        if (mIs_relations > 0) {
                                            mStandSpecBean = JSON.parseObject(response.body(), StandSpecBean.class);
                                            Log.d("StandSpecBean", JSON.toJSONString(mStandSpecBean.getData().getSpec_price()));
                                        }
                                    } else if (type == 1 || type == 4 || type == 5 || type == 6 ||
                                            type == 7 || type == 8 || type == 9 || type == 10) {
                                        mStandSpecBean = JSON.parseObject(response.body(), StandSpecBean.class);

                                        if (mStandSpecBean.getData().getSpec_price() != null) {
                                            Log.d("StandSpecBean", JSON.toJSONString(mStandSpecBean.getData().getSpec_price()));
                                        }


                                    }

                                    // setViewData runs after mStandSpecBean is assigned because
                                    // many of its branches read it.
                                    setViewData(mStandGoodDetailBean.getData());

                                    Log.e("----------time---", "-time--" + System.currentTimeMillis() + "");
                                    // SKU preparation for types 0 and 3 is queued on the app's
                                    // scheduled executor with zero delay instead of running inside
                                    // the response callback.
                                    App.getInstance().getScheduledExecutorService().schedule(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (type == 0 || type == 3) {

                                                        List<StandGoodDetailBean.DataBean.SpecBean> spec = mStandGoodDetailBean.getData().getSpec();
                                                        for (int i = 0; i < spec.size(); i++) {
                                                            for (int j = 0; j < spec.get(i).getSpec_item().size(); j++) {
                                                                // Each spec item is tagged with its group index i,
                                                                // so every item of the second spec gets 1;
                                                                // rebuiltSkuData copies this index into each
                                                                // attribute member.
                                                                spec.get(i).getSpec_item().get(j).setGroudid(i);
                                                            }
                                                            String chopStr = Func.formaterJson(JSON.toJSONString(spec.get(i).getSpec_item()), "");
                                                            Log.v("biao", chopStr);
                                                        }

                                                        // Refills skuDataBase in place;
                                                        // showBottomSheetDialog reads it later when the
                                                        // sheet is opened.
                                                        rebuiltSkuData(mStandGoodDetailBean.getData());
                                                    }
                                                }
                                            }, 0, TimeUnit.MILLISECONDS
                                    );

                                    // Ends the pull-to-refresh animation; the code-0 branch
                                    // returns without reaching this call.
                                    mSpringview.onFinishFreshAndLoad();

                                }

                            }
                        });
    }

    //同款推荐商品列表
    private void initGoodFliter(String keyword, int category_id, String brand_id, String
            type, final String sort, String direc, final String page, String
                                        pagesize, String act_type, final boolean isload) {
        // Requests same-category products; isload true appends to mDataInfo for paging, false
        // clears it first, and the adapter receives the same list object either way.
        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/goods/goodsFliter",
                        PlatReqParam.goodsfliterParam(keyword, category_id + "", brand_id, type, sort, direc, page, pagesize, act_type),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                // Kept so onLoadmore can compare the current page with last_page.
                                mPlatSearchInfo = JSON.parseObject(response.body(), PlatSearchInfo.class);

                                if (isload) {
                                    mDataInfo.addAll(mPlatSearchInfo.getData().getData());
                                    mSameGoodCommAdapters.setData(mDataInfo);
                                    mSameGoodCommAdapters.notifyDataSetChanged();

                                } else {
                                    mDataInfo.clear();
                                    mDataInfo.addAll(mPlatSearchInfo.getData().getData());
                                    mSameGoodCommAdapters.setData(mDataInfo);
                                    mSameGoodCommAdapters.notifyDataSetChanged();
                                }

                                // Finishes the SpringView header or footer for both a refresh and
                                // a load-more.
                                mSpringview.onFinishFreshAndLoad();
                            }
                        });
    }


    /**
     * Fills the page from the detail data by branching on the field type, and sets mStandBaseCounp
     * alongside the stock it shows for addShopcar and toButNow to check.
     */
    private void setViewData(final StandGoodDetailBean.DataBean data) {
        if (type == 0) {
            if (mIs_relations > 0) {
                mGoodTitleTv.setText(data.getTitle());

                // Without a spec_price in the spec bean, price, stock and red text come from the
                // goods; with one, they come from that spec and the summary reads its key name
                // with x1.
                if (mStandSpecBean.getData().getSpec_price() == null) {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPrice()));
                    mStockNumTv.setText("库存" + data.getStore_count());
                    mStandBaseCounp = data.getStore_count();

                    // UIUtils.replaceStr receives red_str, the formatted red_num and "?" to build
                    // the red text line.
                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);

                    mSpecificationsTv.setText("已选");
                    mSpecParamerTv.setText("已选 x1");
                } else {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(mStandSpecBean.getData().getSpec_price().getPrice()));
                    mStockNumTv.setText("库存" + mStandSpecBean.getData().getSpec_price().getStore_count());
                    mStandBaseCounp = mStandSpecBean.getData().getSpec_price().getStore_count();

                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(mStandSpecBean.getData().getSpec_price().getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                    mSpecificationsTv.setText("已选");
                    mSpecParamerTv.setText(mStandSpecBean.getData().getSpec_price().getKey_name() + "x1");
                }
                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                mLaunchNumTv.setText("销量" + data.getSalesfalse());

            } else {
                mGoodTitleTv.setText(data.getTitle());

                // A non-empty spec_price list with a non-null first entry means several SKUs: the
                // price shows as a range and total_sku as stock; min and max formatted as 10 and
                // 25 give "¥10--¥25".
                if (data.getSpec_price() != null && data.getSpec_price().size() > 0 && data.getSpec_price().get(0) != null) {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getMin_price()) + "--" + "¥" + UIUtils.reText(data.getMax_price()));
                    mStockNumTv.setText("库存" + data.getTotal_sku());
                } else {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPrice()));
                    mStockNumTv.setText("库存" + data.getStore_count());
                }
                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                // The stock baseline is store_count even when the range and total_sku are
                // displayed.
                mStandBaseCounp = data.getStore_count();
                mLaunchNumTv.setText("销量" + data.getSalesfalse());

                // Without related specs no SKU has been chosen yet, so the summary asks for a
                // spec.
                mSpecificationsTv.setText("规格");
                mSpecParamerTv.setText("请选择");

                String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                mRedStrTv.setText(replaceStr);
            }


        } else if (type == 1) { //秒杀

            mGoodTitleTv.setText(data.getTitle());
            // A flash sale needs seckillInfo; without it only a toast is shown and the flash-sale
            // prices stay unset.
            if (data.getSeckillInfo() != null) {
                mRobPriceTv.setText("¥" + UIUtils.reText(data.getSeckillInfo().getSec_kill_price()));
                mRobOrigiPriceTv.setText("¥" + UIUtils.reText(data.getSeckillInfo().getOriginal_price()));
                // Adds the strike-through flag to the original price while keeping its other paint
                // flags.
                mRobOrigiPriceTv.getPaint().setFlags(mRobOrigiPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mLaunchNumTv.setText("销量" + data.getSeckillInfo().getSold());

                //当前服务器时间与开始时间比较
                mTimeCompareVu = Long.valueOf(data.getServer_time()).compareTo(Long.valueOf(data.getSeckillInfo().getStart_time()));

                // Before the start the countdown runs to start_time, otherwise to end_time; the
                // difference is multiplied by 1000, so start 1000 and server 940 give 60000 for
                // setLeftTime.
                switch (mTimeCompareVu) {
                    case -1:
                        mDownviewTitleTv.setText("距开始还有");
                        mDownview.setLeftTime((Long.parseLong(String.valueOf(data.getSeckillInfo().getStart_time()))
                                - Long.parseLong(String.valueOf(data.getServer_time()))) * 1000, 2);
                        break;
                    // Equal times take the same countdown as after the start, but toButNow still
                    // treats 0 as not started.
                    case 0:
                        mDownviewTitleTv.setText("距结束还剩");
                        mDownview.setLeftTime((Long.parseLong(String.valueOf(data.getSeckillInfo().getEnd_time()))
                                - Long.parseLong(String.valueOf(data.getServer_time()))) * 1000, 2);
                        break;
                    case 1:
                        mDownviewTitleTv.setText("距结束还剩");
                        mDownview.setLeftTime((Long.parseLong(String.valueOf(data.getSeckillInfo().getEnd_time()))
                                - Long.parseLong(String.valueOf(data.getServer_time()))) * 1000, 2);
                        break;
                }

                mDownview.start();

                // Stock shown and stored comes from seckillInfo inventory unless the spec bean has
                // a spec_price, whose store_count is used instead.
                if (mStandSpecBean.getData().getSpec_price() == null) {
                    mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                    mSpecParamerTv.setText("已选 x1");

                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                    mStockNumTv.setText("库存" + data.getSeckillInfo().getInventory());
                    mStandBaseCounp = data.getSeckillInfo().getInventory();

                } else {
                    mMarketPriceTv.setText("¥" + UIUtils.reText(mStandSpecBean.getData().getSpec_price().getMarket_price()));
                    mSpecificationsTv.setText("已选");
                    mSpecParamerTv.setText(mStandSpecBean.getData().getSpec_price().getKey_name() + "x1");
                    String replaceStr = UIUtils.replaceStr(data.getRed_str(),
                            UIUtils.reText(mStandSpecBean.getData().getSpec_price().getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                    mStockNumTv.setText("库存" + mStandSpecBean.getData().getSpec_price().getStore_count());
                    mStandBaseCounp = mStandSpecBean.getData().getSpec_price().getStore_count();

                }


            } else {
                showToast("暂无数据");
            }


        } else if (type == 3) { //品牌定制
            // Type 3 reads stock from the brandGoodsInfo total instead of store_count.
            if (mIs_relations > 0) {
                mGoodTitleTv.setText(data.getTitle());

                if (mStandSpecBean.getData().getSpec_price() == null) {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPrice()));
                    mStockNumTv.setText("库存" + data.getBrandGoodsInfo().getTotal());
                    mStandBaseCounp = data.getBrandGoodsInfo().getTotal();
                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                } else {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(mStandSpecBean.getData().getSpec_price().getPrice()));
                    mStockNumTv.setText("库存" + mStandSpecBean.getData().getSpec_price().getStore_count());
                    mStandBaseCounp = mStandSpecBean.getData().getSpec_price().getStore_count();
                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(mStandSpecBean.getData().getSpec_price().getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                }

                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                mLaunchNumTv.setText("销量" + data.getSalesfalse());
                mSpecificationsTv.setText("已选");
                // The summary shows x1, with the spec's key name in front when a spec_price
                // exists.
                mSpecParamerTv.setText(mStandSpecBean.getData().getSpec_price() == null ? "已选 x1"
                        : mStandSpecBean.getData().getSpec_price().getKey_name() + "x1");


            } else {
                mGoodTitleTv.setText(data.getTitle());

                // Same range check as type 0, but the stock text set here is overwritten just
                // below with the brandGoodsInfo total.
                if (data.getSpec_price() != null && data.getSpec_price().size() > 0 && data.getSpec_price().get(0) != null) {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getMin_price()) + "--" + "¥" + UIUtils.reText(data.getMax_price()));
                    mStockNumTv.setText("库存" + data.getTotal_sku());
                } else {
                    mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPrice()));
                    mStockNumTv.setText("库存" + data.getStore_count());
                }

                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                mStockNumTv.setText("库存" + data.getBrandGoodsInfo().getTotal());
                mStandBaseCounp = data.getBrandGoodsInfo().getTotal();
                mLaunchNumTv.setText("销量" + data.getSalesfalse());

                mSpecificationsTv.setText("规格");
                mSpecParamerTv.setText("请选择");

                String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                mRedStrTv.setText(replaceStr);
            }

        } else if (type == 4) { //促销
            // Type 4 takes its title and price from promotionGoodsInfo.
            mGoodTitleTv.setText(data.getPromotionGoodsInfo().getTitle());
            mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPromotionGoodsInfo().getPromotion_price()));
            mLaunchNumTv.setText("销量" + data.getSalesfalse());


            // Only when the spec bean has no spec_price are market price, red text and stock
            // filled here; the stock and baseline then come from promotion_sum.
            if (mStandSpecBean.getData().getSpec_price() == null) {

                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPromotionGoodsInfo().getPromotion_price()));
                mLaunchNumTv.setText("销量" + data.getSalesfalse());

                if (mStandSpecBean.getData().getSpec_price() == null) {

                    mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                    mSpecParamerTv.setText("已选 x1");

                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                    mStockNumTv.setText("库存" + data.getPromotionGoodsInfo().getPromotion_sum());
                    mStandBaseCounp = data.getPromotionGoodsInfo().getPromotion_sum();


                } else {
                    mMarketPriceTv.setText("¥" + UIUtils.reText(mStandSpecBean.getData().getSpec_price().getMarket_price()));
                    mSpecificationsTv.setText("已选");
                    mSpecParamerTv.setText(mStandSpecBean.getData().getSpec_price().getKey_name() + "x1");


                    String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(mStandSpecBean.getData().getSpec_price().getRed_num()) + "", "?");
                    mRedStrTv.setText(replaceStr);
                    mStockNumTv.setText("库存" + mStandSpecBean.getData().getSpec_price().getStore_count());
                    mStandBaseCounp = mStandSpecBean.getData().getSpec_price().getStore_count();
                }
            }


        } else if (type == 5 || type == 6 ||
                type == 7 || type == 8 ||
                type == 9 || type == 10) {

            // Types 5 to 10 read title and price from activityInfo; without it those views keep
            // earlier text and no stock baseline is set in this branch.
            if (data.getActivityInfo() != null) {
                mGoodTitleTv.setText(data.getActivityInfo().getTitle());
                mLeftPriceTv.setText(UIUtils.reText(data.getActivityInfo().getActivity_price()));
            }
            mLaunchNumTv.setText("销量" + data.getSalesfalse());

            // With no spec_price, stock comes from activity_num; with one, from the spec's
            // store_count, as in the flash-sale branch.
            if (mStandSpecBean.getData().getSpec_price() == null) {
                mMarketPriceTv.setText("¥" + UIUtils.reText(data.getMarket_price()));
                mSpecParamerTv.setText("已选 x1");

                String replaceStr = UIUtils.replaceStr(data.getRed_str(), UIUtils.reText(data.getRed_num()) + "", "?");
                mRedStrTv.setText(replaceStr);


                if (data.getActivityInfo() != null) {
                    mStockNumTv.setText("库存" + data.getActivityInfo().getActivity_num());
                    mStandBaseCounp = data.getActivityInfo().getActivity_num();
                }

            } else {
                mMarketPriceTv.setText("¥" + UIUtils.reText(mStandSpecBean.getData().getSpec_price().getMarket_price()));
                mSpecificationsTv.setText("已选");
                mSpecParamerTv.setText(mStandSpecBean.getData().getSpec_price().getKey_name() + "x1");
                String replaceStr = UIUtils.replaceStr(data.getRed_str(),
                        UIUtils.reText(mStandSpecBean.getData().getSpec_price().getRed_num()) + "", "?");
                mRedStrTv.setText(replaceStr);
                mStockNumTv.setText("库存" + mStandSpecBean.getData().getSpec_price().getStore_count());
                mStandBaseCounp = mStandSpecBean.getData().getSpec_price().getStore_count();
            }

        }
        // The strike-through is applied to the market price whatever the type.
        mMarketPriceTv.getPaint().setFlags(mMarketPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mBrowNumTv.setText("浏览量" + data.getClick_count());

        // The parameter dialog is rebuilt from each load's attribute data.
        mParameterDialog = new ShowParameterDialog(this, data.getAttribute());
        // Zero comments hide the score, the more link and both rows; exactly one shows only the
        // first row; otherwise the first two comments fill both rows.
        if (data.getComments().getTotal() == 0) {
            mCcommentNumTv.setText("暂无评价");

            mPraiseLl.setVisibility(View.GONE);
            mToMoreCommentTv.setVisibility(View.GONE);

            lltCommitFirst.setVisibility(View.GONE);
            mLltCommitSecond.setVisibility(View.GONE);

        } else {
            mPraiseLl.setVisibility(View.VISIBLE);
            mToMoreCommentTv.setVisibility(View.VISIBLE);
            mCcommentNumTv.setText("商品评价(" + data.getComments().getTotal() + ")");

            mPraiseTv.setText(Html.fromHtml("好评度：" + "<font color='red'>" + data.getComments().getGood_rep() + "</font>" + " 分"));
            if (data.getComments().getComments().size() == 1) {
                lltCommitFirst.setVisibility(View.VISIBLE);
                mLltCommitSecond.setVisibility(View.GONE);

                Glide.with(this).load(data.getComments().getComments().get(0).getAvatar()).into(headCvFirst);
                nickNameTvFirst.setText(data.getComments().getComments().get(0).getNickname());
                starFirst.setClickable(false);
                // Stars are capped at 5: a value of 7 shows 5 while 3 shows 3; the rating bar is
                // made non-clickable so it only displays.
                if (data.getComments().getComments().get(0).getStar() < 5) {
                    starFirst.setStar(data.getComments().getComments().get(0).getStar());
                } else if (data.getComments().getComments().get(0).getStar() >= 5) {
                    starFirst.setStar(5f);
                }

                commentTextTvFirst.setText(data.getComments().getComments().get(0).getContent());
            } else {
                //大于等于2的话
                lltCommitFirst.setVisibility(View.VISIBLE);
                mLltCommitSecond.setVisibility(View.VISIBLE);

                Glide.with(this).load(data.getComments().getComments().get(0).getAvatar()).into(headCvFirst);
                nickNameTvFirst.setText(data.getComments().getComments().get(0).getNickname());
                starFirst.setClickable(false);

                if (data.getComments().getComments().get(0).getStar() < 5) {
                    starFirst.setStar(data.getComments().getComments().get(0).getStar());
                } else if (data.getComments().getComments().get(0).getStar() >= 5) {
                    starFirst.setStar(5f);
                }
                commentTextTvFirst.setText(data.getComments().getComments().get(0).getContent());


                // The second row uses comment entry 1 with the same star cap.
                Glide.with(this).load(data.getComments().getComments().get(1).getAvatar()).into(mHeadCv);
                nickNameTv.setText(data.getComments().getComments().get(1).getNickname());
                star.setClickable(false);
                if (data.getComments().getComments().get(1).getStar() < 5) {
                    star.setStar(data.getComments().getComments().get(1).getStar());
                } else if (data.getComments().getComments().get(1).getStar() >= 5) {
                    star.setStar(5f);
                }
                commentTextTv.setText(data.getComments().getComments().get(1).getContent());

            }


        }
        Glide.with(this).load(data.getBrand_logo()).into(mShopLogoIv);
        mShopNameTv.setText(data.getBrand());

        // Old detail images are removed and the counter reset, so this load's count starts from 0
        // and the offsets are rebuilt once for it.
        lltGoodDetailImags.removeAllViews();
        imageLoadCount = 0;
        // A null detail hides the HTML text view and builds no images.
        if (data.getDetail() == null) {
            mImageWordHtmlTv.setVisibility(View.GONE);
            mImageWordHtmlTv.setText("暂无详情");
        } else {
            //获取html标签里面的img
            getImagUrls(data.getDetail());
            Log.e("----imageurl---","----getDetail---"+data.getDetail());
            // Each img src becomes a full-width ImageView added in document order; offsets are
            // pushed only after every one has loaded or failed, so with no URLs they are not set
            // here.
            if (imageurl != null && imageurl.size() > 0) {
                Log.e("----imageurl---","----imageurl---"+imageurl.size());
                mImageWordHtmlTv.setVisibility(View.GONE);
                for (int i = 0; i < imageurl.size(); i++) {
                    Log.e("----imageurl---","----imageurl---"+imageurl.get(i));
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    imageView.setLayoutParams(params);
                    // FIT_XY with adjustViewBounds and WRAP_CONTENT height lets each view size
                    // itself from the drawable's aspect ratio at full width.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);  //设置图片自适应大小

                    // A Glide view target counts finished loads in both the failure and the
                    // success callbacks.
                    Glide.with(this).load(imageurl.get(i)).into(new GlideDrawableImageViewTarget(imageView) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // Failures count as finished too, so one broken image does not keep
                            // the tab offsets from being set.
                            imageLoadCount++;
                            if (imageLoadCount == imageurl.size()) {
                                // Offsets of the four tabs are 0 and then the running heights of
                                // sections one to three minus the header; heights 800, 600, 400
                                // with a header of 120 give 0, 680, 1280 and 1680.
                                ArrayList<Integer> araryDistance = new ArrayList<Integer>();
                                araryDistance.add(0);
                                araryDistance.add(getMeasureHeight(lltDetailOne) - getMeasureHeight(headerParent));
                                araryDistance.add(getMeasureHeight(lltDetailOne) + getMeasureHeight(lltDetailTwo) - getMeasureHeight(headerParent));
                                araryDistance.add(getMeasureHeight(lltDetailOne) + getMeasureHeight(lltDetailTwo) + getMeasureHeight(lltDetailThree) - getMeasureHeight(headerParent));
                                scroviewDetail.setArrayDistance(araryDistance);

                            }
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource,
                                                    GlideAnimation<? super GlideDrawable> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            // Same completion check as the failure path; whichever image settles
                            // last, success or failure, triggers the offset list.
                            imageLoadCount++;
                            if (imageLoadCount == imageurl.size()) {
                                ArrayList<Integer> araryDistance = new ArrayList<Integer>();
                                araryDistance.add(0);
                                araryDistance.add(getMeasureHeight(lltDetailOne) - getMeasureHeight(headerParent));
                                araryDistance.add(getMeasureHeight(lltDetailOne) + getMeasureHeight(lltDetailTwo) - getMeasureHeight(headerParent));
                                araryDistance.add(getMeasureHeight(lltDetailOne) + getMeasureHeight(lltDetailTwo) + getMeasureHeight(lltDetailThree) - getMeasureHeight(headerParent));
                                scroviewDetail.setArrayDistance(araryDistance);

                            }
                        }
                    });
                    lltGoodDetailImags.addView(imageView);
                }

            }
        }

        // The banner list is rebuilt on each load: the video first when present, then every image,
        // so page 0 is the video page in that case.
        bannerList = new ArrayList<>();
        if (!TextUtils.isEmpty(data.getVideo())) {
            bannerList.add(data.getVideo());
            // Mode 2 with the cover image serves the video page and the video/image tabs are
            // shown; otherwise mode 1 and the tabs are hidden.
            detailBannerAdapter = new DetailBannerAdapter(this, 2, data.getCover());
            lltVpDes.setVisibility(View.VISIBLE);
        } else {
            lltVpDes.setVisibility(View.GONE);
            detailBannerAdapter = new DetailBannerAdapter(this, 1, "");
        }
        bannerList.addAll(data.getImage());

        if (bannerList != null && bannerList.size() > 0) {
            detailBannerAdapter.setData(bannerList);
            // The offscreen limit equals the item count so every banner page, including the video
            // player, stays alive while swiping.
            mVpImgs.setOffscreenPageLimit(bannerList.size());
            mVpImgs.setAdapter(detailBannerAdapter);

        }


        // SpecSelectDialog is configured only for types 0 and 3 with related specs, or for other
        // types from the first of activityInfo, seckillInfo and promotionGoodsInfo that is
        // present.
        if (type == 0 || type == 3) {
            if (mIs_relations > 0) {
                mSelectDialog.setLogo(mIs_relations, type, data.getLogo(), null, null, mStandSpecBean.getData(), null);
            }
        } else {
            if (data.getActivityInfo() != null) {
                mSelectDialog.setLogo(mIs_relations, type, data.getLogo(), data.getActivityInfo(), null, mStandSpecBean.getData(), null);
            } else if (data.getSeckillInfo() != null) {
                data.getSeckillInfo();
                mSelectDialog.setLogo(mIs_relations, type, data.getLogo(), null, data.getSeckillInfo(), mStandSpecBean.getData(), null);
            } else if (data.getPromotionGoodsInfo() != null) {
                mSelectDialog.setLogo(mIs_relations, type, data.getLogo(), null, null, mStandSpecBean.getData(), data.getPromotionGoodsInfo());
            }
        }

    }

    /**
     * Collects the src of each img tag in the HTML into a fresh imageurl list, in document order.
     */
    public void getImagUrls(String html) {

        imageurl = new ArrayList<>();

        // Matches <img, any attributes, whitespace, src, optional spaces around =, then a single
        // or double quote; group 1 takes the characters up to the next quote, so <img class="a"
        // src='b.jpg'> yields b.jpg.
        String reg = "<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[^>]*>";

        Pattern p = Pattern.compile(reg);
        Matcher matcher = p.matcher(html);
        boolean result = matcher.find();
        while (result) {
            System.out.println("img标签===》" + matcher.group());
            Log.e("---html---", "----------" + matcher.group());
            String string1 = matcher.group(1);
            Log.e("---html3---", "----------" + string1);
            // The next match is searched before the current value is stored; group(1) was already
            // copied into string1, so the stored value is not affected.
            result = matcher.find();

            imageurl.add(string1);

        }

    }

    /**
     * Converts spec groups and spec_price entries into the ProductModel the SKU sheet uses,
     * clearing and refilling skuDataBase; relies on the group indices set in initData's runnable.
     */
    private ProductModel rebuiltSkuData(StandGoodDetailBean.DataBean standData) {


        skuDataBase.getAttributes().clear();
        skuDataBase.getProductStocks().clear();

        List<StandGoodDetailBean.DataBean.SpecBean> spec = standData.getSpec();
        List<StandGoodDetailBean.DataBean.SpecPriceBean> spec_price = standData.getSpec_price();


        //规格分组的数据
        for (int i = 0; i < spec.size(); i++) {
            List<StandGoodDetailBean.DataBean.SpecBean.SpecItemBean> specData = spec.get(i).getSpec_item();
            ProductModel.AttributesEntity skuGroupPosi = new ProductModel.AttributesEntity();
            for (int j = 0; j < specData.size(); j++) {
                // Member j of group i carries the group index, the spec item id and its label; the
                // id is what getSelectedId later joins into a key.
                skuGroupPosi.getAttributeMembers().add
                        (j, new ProductModel.AttributesEntity.
                                AttributeMembersEntity(specData.get(j).getGroudid(), specData.get(j).getId(), specData.get(j).getItem()));
            }

            // Each group keeps the spec name, which the sheet shows as the title above its grid.
            skuGroupPosi.setName(spec.get(i).getSpec_name());
            skuDataBase.getAttributes().add(i, skuGroupPosi);
        }


        // Stocks are keyed by the spec_price key, the same underscore-joined string that
        // getSelectedId builds, with price, stock, id and key name as the value.
        for (int h = 0; h < spec_price.size(); h++) {

            String key = spec_price.get(h).getKey();
            int price = spec_price.get(h).getPrice();
            int store_count = spec_price.get(h).getStore_count();
            int id = spec_price.get(h).getId();
            String key_name = spec_price.get(h).getKey_name();
            skuDataBase.getProductStocks().put(key,
                    new BaseSkuModel(price, store_count, id, key_name));
        }

        Log.d("standSpec", Func.formaterJson(JSON.toJSONString(skuDataBase), ""));
        // Returns the same shared instance it filled, so callers and the field see identical data.
        return skuDataBase;
    }

    /**
     * Joins the selected member ids with underscores and strips the trailing one: ["12", "35"]
     * gives "12_35", the format of spec_price keys.
     */
    private String getSelectedId() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            String str = list.get(j);
            stringBuilder.append(str + "_");
        }
        Log.d("specStr", stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString());

        return stringBuilder.subSequence(0, stringBuilder.lastIndexOf("_")).toString();
    }

    /**
     * Builds and shows the SKU bottom sheet for types 0 and 3 without related specs; after a full
     * selection the OK button records specId and the quantity, then runs the dowhat action.
     */
    private void showBottomSheetDialog(final ProductModel productModel, final int dowhat) {
        /*
         * dowhat 1.仅选择规格
         *        2.立即收藏
         *        3.加入购物车
         *        4.立即购买
         */

        selectNum = 1;

        Log.d("productModel", Func.formaterJson(JSON.toJSONString(productModel.getAttributes()), ""));

        Log.e("------time1-----", "------time1-----" + System.currentTimeMillis() + "");

        // Selections and adapters from a previous sheet are cleared so the new sheet starts with
        // nothing picked.
        mUiData.getSelectedEntities().clear();
        mUiData.getAdapters().clear();
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet, null);

        LinearLayout llList = (LinearLayout) view.findViewById(R.id.ll_list);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        // Kept in fields so the ItemClickBean handler can update the header of this sheet when an
        // SKU is picked.
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        tvStoreCount = (TextView) view.findViewById(R.id.tv_store_count);
        tvAttributeMsg = (TextView) view.findViewById(R.id.tv_attribute_msg);
        tvAttribute = (TextView) view.findViewById(R.id.tv_attribute);
        final TextView tv_reduce = (TextView) view.findViewById(R.id.tv_reduce);
        final TextView tv_product_number = (TextView) view.findViewById(R.id.tv_product_number);
        TextView tv_add = (TextView) view.findViewById(R.id.tv_add);
        Button okBtn = (Button) view.findViewById(R.id.ok_btn);
        ImageView close_iv = (ImageView) view.findViewById(R.id.close_iv);


        // The attribute label reads spec when type 0 or 3 has SKU entries, otherwise quantity.
        if (type == 0 || type == 3) {
            if (mStandGoodDetailBean.getData().getSpec_price() == null || mStandGoodDetailBean.getData().getSpec_price().size() == 0) {
                tvAttributeMsg.setText("数量");
            } else {
                tvAttributeMsg.setText("规格");
            }

        } else {
            tvAttributeMsg.setText("数量");
        }

        Glide.with(this).load(mStandGoodDetailBean.getData().getLogo()).into(img);

        Log.e("------time2-----", "------time2-----" + System.currentTimeMillis() + "");
        // The initial header mirrors the page: a price range or single price, with store_count for
        // type 0 and the brandGoodsInfo total for type 3; other types leave these views as
        // inflated.
        if (type == 0) {
            if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                mTvPrice.setText("¥" + UIUtils.reText(mStandGoodDetailBean.getData().getMin_price()) + "--" + "¥" + UIUtils.reText(mStandGoodDetailBean.getData().getMax_price()));
            } else {
                mTvPrice.setText("¥" + UIUtils.reText(mStandGoodDetailBean.getData().getPrice()));
            }
            tvStoreCount.setText("库存" + mStandGoodDetailBean.getData().getStore_count());
        } else if (type == 3) {
            if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                mTvPrice.setText("¥" + UIUtils.reText(mStandGoodDetailBean.getData().getMin_price()) + "--" + "¥" + UIUtils.reText(mStandGoodDetailBean.getData().getMax_price()));
            } else {
                mTvPrice.setText("¥" + UIUtils.reText(mStandGoodDetailBean.getData().getPrice()));
            }
            tvStoreCount.setText("库存" + mStandGoodDetailBean.getData().getBrandGoodsInfo().getTotal());
        }

        Log.e("------time3-----", "------time3-----" + System.currentTimeMillis() + "");

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button dismisses the dialog stored in mUiData without recording any
                // choice.
                mUiData.getBottomSheetDialog().dismiss();
            }
        });

        //减少数量
        tv_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity cannot go below 1.
                if (selectNum != 1) {
                    selectNum--;
                    tv_product_number.setText("" + selectNum);
                }
            }
        });


        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNum++;
                // The label grows only while stock is 0 or the new count stays within it, but
                // selectNum is raised either way; with stock 3 and label 3 a tap makes selectNum 4
                // and leaves the label at 3, and OK reads the label.
                if (mStoreCountCall == 0 || selectNum <= mStoreCountCall) {
                    tv_product_number.setText("" + selectNum);
                }

            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //获得选择的值


                Log.d("selectedItemSize", mUiData.getSelectedEntities().size() + "");
                // One selected entity is needed per attribute group, so color and size need two
                // picks before OK proceeds.
                if (mUiData.getSelectedEntities().size() < productModel.getAttributes().size()) {
                    showToast("请选择全部属性");
                } else {

                    for (int i = 0; i < mUiData.getSelectedEntities().size(); i++) {
                        Log.d("selectId", mUiData.getSelectedEntities().get(i).getAttributeMemberId() + "");

                        // Selected member ids are joined into a key and compared with each
                        // spec_price key; a match stores that entry's id as specId.
                        list.add(String.valueOf(mUiData.getSelectedEntities().get(i).getAttributeMemberId()));
                    }

                    for (int n = 0; mStandGoodDetailBean.getData().getSpec_price() != null && n < mStandGoodDetailBean.getData().getSpec_price().size(); n++) {

                        if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {

                            String key = mStandGoodDetailBean.getData().getSpec_price().get(n).getKey();
                            if (key.equals(getSelectedId())) {
                                specId = String.valueOf(mStandGoodDetailBean.getData().getSpec_price().get(n).getId());
                            }
                        }
                    }
                    // list is shared with getSelectedId and is cleared so the next confirm starts
                    // with no ids.
                    list.clear();
                    // The quantity comes from the label text, not from selectNum.
                    standSelectNumStr = tv_product_number.getText().toString().trim();

                    mUiData.getBottomSheetDialog().dismiss();

                    // standSelectKeyName comes from ItemClickBean; before any item click only the
                    // quantity appears in the summary.
                    if (standSelectKeyName == null) {
                        mSpecParamerTv.setText("已选：" + "x" + standSelectNumStr);
                    } else {
                        mSpecParamerTv.setText("已选：" + standSelectKeyName + "x" + standSelectNumStr);
                    }

                    // Codes 2 to 4 call collection, addShopcar or toButNow, which now find specId
                    // and standSelectNumStr set and go ahead with the request or order.
                    if (dowhat == 2) {
                        collection();
                    } else if (dowhat == 3) {
                        addShopcar();
                    } else if (dowhat == 4) {
                        toButNow();
                    }


                }
            }

        });
        // One titled grid per attribute group, each with its own SkuAdapter recorded in mUiData
        // for the click listeners below.
        for (int i = 0; i < productModel.getAttributes().size(); i++) {
            View viewList = getLayoutInflater().inflate(R.layout.bottom_sheet_group, null);
            TextView tvTitle = (TextView) viewList.findViewById(R.id.tv_title);
            RecyclerView recyclerViewBottom = (RecyclerView) viewList.findViewById(R.id.recycler_bottom);

            tvTitle.setText(productModel.getAttributes().get(i).getName());
            SkuAdapter skuAdapter = new SkuAdapter(productModel.getAttributes().get(i).getAttributeMembers(), this);
            mUiData.getAdapters().add(skuAdapter);

            int spanCount;
            // Column count depends on the first member's name length in bytes: over 20 gives one
            // column, else four; with UTF-8, seven CJK characters take 21 bytes and get one
            // column.
            if (productModel.getAttributes().get(i).getAttributeMembers().get(0).getName().getBytes().length > 20) {

                spanCount = 1;
            } else {
                spanCount = 4;
            }


            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);

            recyclerViewBottom.setLayoutManager(gridLayoutManager);
            recyclerViewBottom.setAdapter(skuAdapter);
            llList.addView(viewList);
        }

        Log.e("------time4-----", "------time4-----" + System.currentTimeMillis() + "");

        // Sku.skuCollectionData derives a result map from the product stocks, keyed by strings and
        // read below with each member's id.
        mUiData.setResult(Sku.skuCollectionData(productModel.getProductStocks()));
        for (String key : mUiData.getResult().keySet()) {
            Log.d("SKUResult", "key = " + key + " value = " + mUiData.getResult().get(key));
        }

        Log.e("------time5-----", "------time5-----" + System.currentTimeMillis() + "");


        // Click listeners are attached on the app's scheduled executor with zero delay; each
        // ItemClickListener shares mUiData and the spec_price list of the current detail.
        App.getInstance().getScheduledExecutorService().schedule(
                new Runnable() {
                    @Override
                    public void run() {
                        for (SkuAdapter adapter : mUiData.getAdapters()) {

                            mStandGoodDetailBean.getData().getSpec_price();

                            ItemClickListener listener = new ItemClickListener(mUiData, adapter, null, mStandGoodDetailBean.getData().getSpec_price());
                            adapter.setOnClickListener(listener);


                        }
                    }
                }, 0, TimeUnit.MILLISECONDS
        );


        Log.e("------time6-----", "------time6-----" + System.currentTimeMillis() + "");
        for (int i = 0; i < mUiData.getAdapters().size(); i++) {

            Log.d("adapterSize", mUiData.getAdapters().size() + "");
            for (ProductModel.AttributesEntity.AttributeMembersEntity attributeMember : mUiData.getAdapters().get(i).getAttributeMembersEntities()) {
                // Members whose id is missing from the result map are treated the same as members
                // with a stock of 0 or less.
                if (mUiData.getResult().get(attributeMember.getAttributeMemberId() + "") == null ||
                        mUiData.getResult().get(attributeMember.getAttributeMemberId() + "").getStock() <= 0) {
                    //无库存的属性设为不可选
                    attributeMember.setStatus(2);
                }
            }
        }
        Log.e("------time7-----", "------time7-----" + System.currentTimeMillis() + "");

        // A new BottomSheetDialog per call replaces the one in mUiData, which the close and OK
        // buttons dismiss.
        mUiData.setBottomSheetDialog(new BottomSheetDialog(this));
        mUiData.getBottomSheetDialog().setContentView(view);


        // After setContentView the content has a parent inside the dialog; its behavior gets a
        // peek height equal to the content's measured height so the sheet opens fully.
        View parent = (View) view.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // measure(0, 0) is an UNSPECIFIED measure, giving the content's natural height for the
        // peek height.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());


        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // The parent is pinned to the top and centered horizontally within the CoordinatorLayout.
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;


        parent.setLayoutParams(params);
        mUiData.getBottomSheetDialog().show();

        Log.e("------time8-----", "------time8-----" + System.currentTimeMillis() + "");

    }

    /**
     * Routes taps on the bound views; cart, collection and share require a non-empty LoginInfo
     * preference, and buy now proceeds only when checkLoginStatus() returns false.
     */
    @OnClick({R.id.iv_back, R.id.iv_go_top, R.id.praise_ll, R.id.to_more_comment_tv, R.id.write_comment_iv
            , R.id.specification_ll, R.id.parameter_ll, R.id.collection_ll, R.id.to_shopcar_ll, R.id.add_shopcar_tv, R.id.buy_tv, R.id.fx_dis, R.id.more_select, R.id.finish, R.id.service_ll,
            R.id.give_red_detail_rl, R.id.homepage_ll, R.id.see_more_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.homepage_ll:
                // Each home entry passes a from extra to PlatMainActivity; this class uses
                // curprice here, message in the popup and gooddetail_sellers for the cart.
                startActivity(new android.content.Intent(this, PlatMainActivity.class).putExtra("from", "curprice"));
                break;
            case R.id.service_ll:
                startActivity(new android.content.Intent(this, PlatWebChatActivity.class));
                break;
            case R.id.fx_dis:
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    startActivity(new android.content.Intent(this, LoginActivity.class));
                } else {
                    basePresenter.getReqUtil()
                            .get("http://www.shop.example/index.php/api/Members/share", PlatReqParam.membersShare(good_id + "", type + "", gsp_id + "", act_id + ""),
                                    new OkGoUtils.CallBackListener() {
                                        @Override
                                        public void response(Response<String> response) throws Exception {

                                            ShareBean shareBean = JSON.parseObject(response.body(), ShareBean.class);
                                            // The share reply counts any non-zero code as success
                                            // and fills the share dialog with brand, title, url
                                            // and logo before the intent ids are passed along.
                                            if (shareBean.getCode() != 0) {
                                                mGoodsShareDialog.setName(shareBean.getData().getBrand());
                                                mGoodsShareDialog.setShareContent(shareBean.getData().getTitle());
                                                mGoodsShareDialog.setShareUrl(shareBean.getData().getUrl());
                                                mGoodsShareDialog.setShareImageUrl(shareBean.getData().getLogo());
                                                mGoodsShareDialog.setPrama(good_id, gsp_id, type, act_id);
                                                mGoodsShareDialog.showShare(StandGoodDetailActivity.this);
                                            }
                                        }
                                    });
                }
                break;

            case R.id.finish:
                finish();
                break;
            case R.id.more_select:
                showMoreSelect(mMoreSelect);
                break;
            case R.id.buy_tv: //立即购买
                if (!checkLoginStatus()) {
                    toButNow();
                }

                break;

            case R.id.give_red_detail_rl:
                DetailInstructionActivity.show(this, "", "http://www.shop.example/index.php/api/api/redTxt");
                break;
            case R.id.see_more_iv:
                showMoreSelect(mSeeMoreIv);
                break;
            case R.id.iv_go_top:
                // Jumps to the top at once, then issues a smooth scroll to the same point.
                scroviewDetail.scrollTo(0, 0);
                scroviewDetail.smoothScrollTo(0, 0);
                break;

            case R.id.praise_ll:
                startActivity(new android.content.Intent(this, MoreCommentActivity.class).putExtra("good_id", good_id).
                        putExtra("type", type));
                break;
            case R.id.to_more_comment_tv:
                startActivity(new android.content.Intent(this, MoreCommentActivity.class).putExtra("good_id", good_id).
                        putExtra("type", type));

                break;

            case R.id.write_comment_iv:
                startActivity(new android.content.Intent(this, MakeCommentActivity.class).putExtra("goodId", good_id));

                break;

            case R.id.specification_ll:
                // Types 0 and 3 without related specs use the in-page sheet with dowhat 1; all
                // other cases open SpecSelectDialog with dowhat 1, which only records the choice.
                if (type == 0 || type == 3) {
                    if (mIs_relations > 0) {
                        mSelectDialog.setDowhat(1);
                        mSelectDialog.show();
                    } else {
                        showBottomSheetDialog(skuDataBase, 1);
                    }
                } else {
                    mSelectDialog.setDowhat(1);
                    mSelectDialog.show();
                }

                break;
            case R.id.parameter_ll:
                mParameterDialog.show();

                break;
            case R.id.collection_ll:
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    startActivity(new android.content.Intent(this, LoginActivity.class));
                } else {
                    collection();

                }

                break;

            case R.id.to_shopcar_ll:
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    startActivity(new android.content.Intent(this, LoginActivity.class));
                } else {
                    startActivity(new android.content.Intent(this, PlatMainActivity.class).putExtra("from", "gooddetail_sellers"));

                }

                break;

            case R.id.add_shopcar_tv:   //加入购物车
                if (TextUtils.isEmpty((String) SPUtil.get("LoginInfo", ""))) {
                    startActivity(new android.content.Intent(this, LoginActivity.class));
                } else {
                    addShopcar();
                }
                break;

        }
    }

    /**
     * Shows a popup below the anchor, aligned to its end, with home, messages and customer service
     * entries.
     */
    private void showMoreSelect(ImageView imageView) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
        // Focusable and outside-touchable, so a tap outside closes it.
        PopupWindow popWnd = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popWnd.setOutsideTouchable(true);
        popWnd.showAsDropDown(imageView, 0, 0, Gravity.END);
        LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
        RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
        LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
        TextView view = (TextView) contentView.findViewById(R.id.msg_num_tv);

        llt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each entry dismisses the popup before starting its screen; messages also require
                // checkLoginStatus() to return false.
                popWnd.dismiss();
                startActivity(new android.content.Intent(StandGoodDetailActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));

            }
        });
        llt_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                if (!checkLoginStatus()) {
                    startActivity(new android.content.Intent(StandGoodDetailActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                }

            }
        });
        llt_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
                startActivity(new android.content.Intent(StandGoodDetailActivity.this, PlatWebChatActivity.class));

            }
        });
    }

    /**
     * Posts one cart line; the server message is toasted whether the code is 1 or not.
     */
    private void cartSave(String goods_id, String goods_total, String goods_spec_id, String prom_type, String prom_id) {

        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/cart/save",
                        PlatReqParam.cartSave(goods_id, goods_total, goods_spec_id, prom_type, prom_id),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                if (basePlatInfo.getCode() == 1) {
                                    showToast(basePlatInfo.getMsg());
                                } else {
                                    showToast(basePlatInfo.getMsg());
                                }
                            }
                        });
    }


    //关注商品

    private void goodsFocus(final int goods_id, final int act_id, final int goods_spec_price_id, final int type, final int market_price) {
        // On code 1 the heart turns red and mIsFocus becomes 1, so the next collection() call
        // unfocuses instead.
        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/members/goodsFocus",
                        PlatReqParam.goodsFocus(goods_id + "", act_id + "", goods_spec_price_id + "", type + "", market_price + ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                if (basePlatInfo.getCode() == 1) {
                                    showToast("收藏成功");
                                    mCollectionIv.setBackground(getResources().getDrawable(R.mipmap.icon_active_detail_heart_red));
                                    mIsFocus = 1;
                                } else {
                                    showToast("收藏失败");
                                }
                            }
                        });
    }

    //取消关注商品

    private void goodsUnFocus(final int goods_id, final int act_id, final int goods_spec_price_id, final int type, final int market_price) {
        // Sends the same parameters as goodsFocus; success restores the outline heart and resets
        // mIsFocus to 0.
        basePresenter.getReqUtil()
                .post("http://www.shop.example/index.php/api/members/goodsUnfocus",
                        PlatReqParam.goodsFocus(goods_id + "", act_id + "", goods_spec_price_id + "", type + "", market_price + ""),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(Response<String> response) throws Exception {
                                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                                if (basePlatInfo.getCode() == 1) {
                                    showToast("取消收藏成功");
                                    mCollectionIv.setBackground(getResources().getDrawable(R.mipmap.detail_save));
                                    mIsFocus = 0;
                                } else {
                                    showToast("取消收藏失败");
                                }
                            }
                        });
    }


    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads the intent's ids, not a goods chosen in the spec dialog.
        initData(good_id, gsp_id, type, act_id);

    }

    @Override
    public void onBackPressed() {
        // JZVideoPlayer.backPress() returning true means the player took the back press, so the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback is released whenever the activity pauses.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the RxBus handlers from touching this activity's views after it is
        // destroyed.
        mItemClickSubscription.unsubscribe();
        mSelectNumSubscription.unsubscribe();
        mSelectGroupSubscription.unsubscribe();
    }

    @Override
    public void onLoadmore() {
        // Paging stops when the current page equals last_page: page 2 with last_page 3 requests
        // page 3 with isload true, and the next pull then shows the no-more toast.
        if (mPlatSearchInfo != null) {
            if (mPlatSearchInfo.getData().getLast_page() == page) {
                showToast("已没有更多");
                mSpringview.onFinishFreshAndLoad();
            } else {
                page++;
                initGoodFliter("", mStandGoodDetailBean.getData().getCategory_id(), "", "", "", "", page + "", "", "", true);
            }
        } else {
            showToast("获取同款推荐失败");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.e("-----position-----", "-----position-----" + position);
        // Position modulo the banner size picks the page: with 5 items, position 2 shows 3 / 5;
        // index 0 highlights the video tab, others the image tab.
        if (position % bannerList.size() == 0) {
            tvViewpagerVideo.setBackgroundResource(R.drawable.bg_viewpager_video);
            tvViewpagerImage.setBackgroundResource(R.drawable.bg_viewpager_image);
            tvViewpagerVideo.setTextColor(getResources().getColor(R.color.white));
            tvViewpagerImage.setTextColor(getResources().getColor(R.color.color_666666));
        } else {
            tvViewpagerVideo.setBackgroundResource(R.drawable.bg_viewpager_image);
            tvViewpagerImage.setBackgroundResource(R.drawable.bg_viewpager_video);
            tvViewpagerVideo.setTextColor(getResources().getColor(R.color.color_666666));
            tvViewpagerImage.setTextColor(getResources().getColor(R.color.white));
            // Leaving page 0 stores the adapter's current video player.
            currentJZVideoPlayerStandard = detailBannerAdapter.getJzVideoPlayerStandard();
        }
        tvCurrentPage.setText((position % bannerList.size() + 1) + "");
        tvCountPage.setText(bannerList.size() + "");
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Toggles the followed state using mIsFocus, taking goods and spec ids from the dialog choice,
     * the sheet choice, the spec bean or the intent, depending on type.
     */
    private void collection() {
        if (mIsFocus == 0) {

            if (type == 0 || type == 3) {
                if (mIs_relations > 0) {

                    // Related specs: the dialog's goods and spec ids when a choice was made,
                    // otherwise the spec bean's spec_price id with good_id.
                    if (isGroupId) {
                        goodsFocus(selectGroupGoodID, act_id, selectGroupGoodSpecId, type, mStandGoodDetailBean.getData().getMarket_price());
                    } else {
                        goodsFocus(good_id, act_id, mStandSpecBean.getData().getSpec_price().getId(), type, mStandGoodDetailBean.getData().getMarket_price());
                    }

                } else if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                    // With an SKU list but no confirmed sheet choice the sheet opens with dowhat
                    // 2, whose OK calls back here; once specId is set, the picked SKU's goods id
                    // is sent.
                    if (specId == null) {
                        showBottomSheetDialog(skuDataBase, 2);
                    } else {
                        goodsFocus(mGoods_id, act_id, Integer.valueOf(specId), type, mStandGoodDetailBean.getData().getMarket_price());
                    }

                } else {
                    // Single-SKU goods send the intent's gsp_id.
                    goodsFocus(good_id, act_id, gsp_id, type, mStandGoodDetailBean.getData().getMarket_price());
                }
            } else {
                // Other types send gsp_id; the market price comes from the spec's spec_price when
                // there is one.
                if (mStandSpecBean.getData().getSpec_price() == null) {
                    goodsFocus(good_id, act_id, gsp_id, type, mStandGoodDetailBean.getData().getMarket_price());
                } else {
                    goodsFocus(good_id, act_id, gsp_id, type, mStandSpecBean.getData().getSpec_price().getMarket_price());
                }

            }

        } else {

            // Unfocusing mirrors the focus branches with the same ids and prices.
            if (type == 0 || type == 3) {


                if (mIs_relations > 0) {

                    if (isGroupId) {
                        goodsUnFocus(selectGroupGoodID, act_id, selectGroupGoodSpecId, type, mStandGoodDetailBean.getData().getMarket_price());
                    } else {
                        goodsUnFocus(good_id, act_id, mStandSpecBean.getData().getSpec_price().getId(), type, mStandGoodDetailBean.getData().getMarket_price());
                    }

                } else if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                    if (specId == null) {
                        showBottomSheetDialog(skuDataBase, 2);
                    } else {
                        goodsUnFocus(mGoods_id, act_id, Integer.valueOf(specId), type, mStandGoodDetailBean.getData().getMarket_price());
                    }

                } else {
                    goodsUnFocus(good_id, act_id, gsp_id, type, mStandGoodDetailBean.getData().getMarket_price());
                }
            } else {
                if (mStandSpecBean.getData().getSpec_price() == null) {
                    goodsUnFocus(good_id, act_id, gsp_id, type, mStandGoodDetailBean.getData().getMarket_price());
                } else {
                    goodsUnFocus(good_id, act_id, gsp_id, type, mStandSpecBean.getData().getSpec_price().getMarket_price());
                }

            }

        }

    }

    /**
     * Adds to the cart, or first collects a missing choice: related specs through
     * SpecSelectDialog, SKU lists through the bottom sheet, other types through SpecSelectDialog;
     * a zero stock baseline stops with a toast.
     */
    private void addShopcar() {
        if (type == 0 || type == 3) {

            if (mIs_relations > 0) {

                // A dialog-chosen goods is saved with the dialog quantity and promotion type and
                // id "0"; with no choice yet the dialog opens with dowhat 3.
                if (isGroupId) {
                    //type 活动type为零
                    cartSave(selectGroupGoodID + "", mActivitySelectNum, selectGroupGoodSpecId + "", "0", "0");
                } else {
                    mSelectDialog.setDowhat(3);
                    mSelectDialog.show();
                }
            } else if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                // SKU list: no specId yet opens the sheet; otherwise the picked SKU's goods id and
                // promotion are saved with the quantity from the sheet label.
                if (specId == null) {
                    showBottomSheetDialog(skuDataBase, 3);
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {
                        cartSave(mGoods_id + "", standSelectNumStr + "", specId + "", mProm_type + "", mProm_id + "");
                    }

                }

            } else {
                // Single SKU: the sheet is shown once to pick a quantity; later taps save
                // standSelectNumStr with the intent ids.
                if (standSelectNumStr == null) {
                    showBottomSheetDialog(skuDataBase, 3);
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {
                        cartSave(good_id + "", standSelectNumStr + "", gsp_id + "", type + "", act_id + "");
                    }

                }
            }


        } else {
            // Other types use the dialog's quantity; while it is null the dialog opens with dowhat
            // 3.
            if (mActivitySelectNum == null) {
                mSelectDialog.setDowhat(3);
                mSelectDialog.show();
            } else {
                if (mStandBaseCounp == 0) {
                    showToast("库存不足，请选择其他商品");
                } else {
                    cartSave(good_id + "", mActivitySelectNum, gsp_id + "", type + "", act_id + "");
                }
            }

        }


    }

    /**
     * Builds a one-line order group named after the brand and opens CountersignOrderActivity with
     * it, or first asks for a choice the same way addShopcar does.
     */
    private void toButNow() {
        ShopCarBean.DataBeanX.GroupBean groupBean = new ShopCarBean.DataBeanX.GroupBean();
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childBeanList = new ArrayList<>();
        ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = new ShopCarBean.DataBeanX.GroupBean.ChildBean();
        groupBean.setName(mStandGoodDetailBean.getData().getBrand());

        if (type == 0 || type == 3) {


            if (mIs_relations > 0) {

                if (isGroupId) {
                    childBean.setGoods_spec_price_id(selectGroupGoodSpecId);
                    // The quantity is the SpecSelectDialog value parsed as an integer.
                    childBean.setGoods_total(Integer.valueOf(mActivitySelectNum));
                    childBean.setGoods_id(selectGroupGoodID);
                    // Promotion, price, key name and key come from the spec bean's spec_price when
                    // present; the remaining fields come from the detail data.
                    if (mStandSpecBean.getData().getSpec_price() != null) {
                        childBean.setProm_id(mStandSpecBean.getData().getSpec_price().getProm_id());
                        childBean.setProm_type(mStandSpecBean.getData().getSpec_price().getProm_type());
                        childBean.setGoods_price(mStandSpecBean.getData().getSpec_price().getPrice());
                        childBean.setKey_name(mStandSpecBean.getData().getSpec_price().getKey_name());
                        childBean.setSpec_key(mStandSpecBean.getData().getSpec_price().getKey());
                    }
                    childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                    childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                    childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                    childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                    childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                    childBean.setGoods_sn(mStandGoodDetailBean.getData().getGoods_sn());
                    childBean.setMarket_price(mStandGoodDetailBean.getData().getMarket_price());
                    childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());
                    childBeanList.add(childBean);

                    groupBean.setChild(childBeanList);
                    startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));


                } else {
                    // No dialog choice yet: the dialog opens with dowhat 4, whose confirmation
                    // calls toButNow again through SelectNumBean.
                    mSelectDialog.setDowhat(4);
                    mSelectDialog.show();
                }


            } else if (mStandGoodDetailBean.getData().getSpec_price() != null && mStandGoodDetailBean.getData().getSpec_price().size() > 0 && mStandGoodDetailBean.getData().getSpec_price().get(0) != null) {
                // SKU list without a confirmed sheet choice opens the sheet with dowhat 4.
                if (specId == null) {

                    showBottomSheetDialog(skuDataBase, 4);
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {
                        // An SKU-list purchase uses the fields set by ItemClickBean plus specId
                        // and the quantity from the sheet label.
                        childBean.setGoods_id(mGoods_id);
                        childBean.setProm_id(mProm_id);
                        childBean.setProm_type(mProm_type);
                        childBean.setGoods_spec_price_id(Integer.valueOf(specId));
                        childBean.setKey_name(standSelectKeyName);
                        childBean.setGoods_price(mStandSelectPrice);
                        childBean.setGoods_total(Integer.valueOf(standSelectNumStr));
                        childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                        childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                        childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                        childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                        childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                        childBean.setGoods_sn(mStandSelectGoodSn);
                        childBean.setMarket_price(mStandSelectMarPrice);
                        childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());
                        childBean.setSpec_key(mStandSelectKey);

                        childBeanList.add(childBean);
                        groupBean.setChild(childBeanList);

                        startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));

                    }

                }

            } else {
                if (standSelectNumStr == null) {
                    showBottomSheetDialog(skuDataBase, 4);
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {
                        // Single SKU: the intent ids fill goods id, promotion id and type, and the
                        // key fields are empty strings.
                        childBean.setGoods_id(good_id);
                        childBean.setProm_id(act_id);
                        childBean.setProm_type(type);
                        childBean.setGoods_spec_price_id(gsp_id);
                        childBean.setKey_name("");
                        childBean.setGoods_price(mStandGoodDetailBean.getData().getPrice());
                        childBean.setGoods_total(Integer.valueOf(standSelectNumStr));
                        childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                        childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                        childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                        childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                        childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                        childBean.setGoods_sn(mStandGoodDetailBean.getData().getGoods_sn());
                        childBean.setMarket_price(mStandGoodDetailBean.getData().getMarket_price());
                        childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());
                        childBean.setSpec_key("");

                        childBeanList.add(childBean);
                        groupBean.setChild(childBeanList);

                        startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));

                    }

                }
            }

        } else {
            if (type == 1) { //秒杀

                // Flash sale: codes -1 and 0 both report not started; only 1 proceeds to the
                // quantity check.
                switch (mTimeCompareVu) {
                    case -1:
                        showToast("活动未开始");
                        break;
                    case 0:
                        showToast("活动未开始");
                        break;
                    case 1:
                        if (mActivitySelectNum == null) {
                            mSelectDialog.setDowhat(4);
                            mSelectDialog.show();
                        } else {
                            if (mStandBaseCounp == 0) {
                                showToast("库存不足，请选择其他商品");
                            } else {
                                childBean.setGoods_id(good_id);
                                childBean.setProm_id(act_id);
                                childBean.setProm_type(type);

                                // The price is the flash-sale price; spec details come from the
                                // spec bean when it has a spec_price, otherwise from the goods
                                // data.
                                childBean.setGoods_price(mStandGoodDetailBean.getData().getSeckillInfo().getSec_kill_price());
                                if (mStandSpecBean.getData().getSpec_price() != null) {
                                    childBean.setKey_name(mStandSpecBean.getData().getSpec_price().getKey_name());
                                    childBean.setGoods_sn(mStandSpecBean.getData().getSpec_price().getGoods_sn());
                                    childBean.setMarket_price(mStandSpecBean.getData().getSpec_price().getMarket_price());
                                    childBean.setSpec_key(mStandSpecBean.getData().getSpec_price().getKey());
                                } else {
                                    childBean.setKey_name("");
                                    childBean.setSpec_key("");
                                    childBean.setGoods_sn(mStandGoodDetailBean.getData().getGoods_sn());
                                    childBean.setMarket_price(mStandGoodDetailBean.getData().getMarket_price());
                                }

                                // For the flash-sale, promotion and activity branches the spec id
                                // sent is the intent's gsp_id.
                                childBean.setGoods_spec_price_id(gsp_id);
                                childBean.setGoods_total(Integer.valueOf(mActivitySelectNum));
                                childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                                childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                                childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                                childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                                childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                                childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());

                                childBeanList.add(childBean);
                                groupBean.setChild(childBeanList);

                                startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));

                            }
                        }
                        break;
                }


            } else if (type == 4) { //促销

                if (mActivitySelectNum == null) {
                    mSelectDialog.setDowhat(4);
                    mSelectDialog.show();
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {
                        childBean.setGoods_id(good_id);
                        childBean.setProm_id(act_id);
                        childBean.setProm_type(type);

                        // Type 4 uses the promotion price and otherwise builds the same line as
                        // the flash-sale branch.
                        childBean.setGoods_price(mStandGoodDetailBean.getData().getPromotionGoodsInfo().getPromotion_price());
                        if (mStandSpecBean.getData().getSpec_price() != null) {
                            childBean.setKey_name(mStandSpecBean.getData().getSpec_price().getKey_name());
                            childBean.setGoods_sn(mStandSpecBean.getData().getSpec_price().getGoods_sn());
                            childBean.setMarket_price(mStandSpecBean.getData().getSpec_price().getMarket_price());
                            childBean.setSpec_key(mStandSpecBean.getData().getSpec_price().getKey());
                        } else {
                            childBean.setKey_name("");
                            childBean.setSpec_key("");
                            childBean.setGoods_sn(mStandGoodDetailBean.getData().getGoods_sn());
                            childBean.setMarket_price(mStandGoodDetailBean.getData().getMarket_price());
                        }

                        childBean.setGoods_spec_price_id(gsp_id);
                        childBean.setGoods_total(Integer.valueOf(mActivitySelectNum));
                        childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                        childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                        childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                        childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                        childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                        childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());

                        childBeanList.add(childBean);
                        groupBean.setChild(childBeanList);

                        startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));

                    }
                }


            } else {
                if (mActivitySelectNum == null) {
                    mSelectDialog.setDowhat(4);
                    mSelectDialog.show();
                } else {
                    if (mStandBaseCounp == 0) {
                        showToast("库存不足，请选择其他商品");
                    } else {

                        childBean.setGoods_id(good_id);
                        childBean.setProm_id(act_id);
                        childBean.setProm_type(type);

                        // Remaining types take the activity price when activityInfo exists;
                        // otherwise goods_price is left as the new bean holds it.
                        if (mStandGoodDetailBean.getData().getActivityInfo() != null) {
                            childBean.setGoods_price(mStandGoodDetailBean.getData().getActivityInfo().getActivity_price());
                        }
                        if (mStandSpecBean.getData().getSpec_price() != null) {
                            childBean.setKey_name(mStandSpecBean.getData().getSpec_price().getKey_name());
                            childBean.setGoods_sn(mStandSpecBean.getData().getSpec_price().getGoods_sn());
                            childBean.setMarket_price(mStandSpecBean.getData().getSpec_price().getMarket_price());
                            childBean.setSpec_key(mStandSpecBean.getData().getSpec_price().getKey());
                        } else {
                            childBean.setKey_name("");
                            childBean.setSpec_key("");
                            childBean.setGoods_sn(mStandGoodDetailBean.getData().getGoods_sn());
                            childBean.setMarket_price(mStandGoodDetailBean.getData().getMarket_price());
                        }
                        childBean.setGoods_spec_price_id(gsp_id);
                        childBean.setGoods_total(Integer.valueOf(mActivitySelectNum));
                        childBean.setGoods_brand_id(mStandGoodDetailBean.getData().getBrand_id());
                        childBean.setTitle(mStandGoodDetailBean.getData().getTitle());
                        childBean.setLogo(mStandGoodDetailBean.getData().getLogo());
                        childBean.setCategory_id(mStandGoodDetailBean.getData().getCategory_id());
                        childBean.setBrand_name(mStandGoodDetailBean.getData().getBrand());
                        childBean.setBis_id(mStandGoodDetailBean.getData().getMerchant_id());

                        childBeanList.add(childBean);
                        groupBean.setChild(childBeanList);

                        startActivity(new android.content.Intent(this, CountersignOrderActivity.class).putExtra("groupBean", groupBean));

                    }
                }


            }
        }
    }
}
