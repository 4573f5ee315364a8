/*
 * Shows one product's detail page. onCreate sends two requests keyed by the "goodid" extra: one
 * for product data, whose response fills price, stock, images, shop header and the four detail
 * tabs, and one for the list of open group orders, whose size is shown as a headcount. The "isq"
 * and "isp" extras switch the page into flash-sale or group-buy mode, which adds a countdown and
 * changes button texts and purchase paths. A Handler pages the image pager every three seconds and
 * pauses while the user drags. Purchase actions go through a quantity dialog whose result,
 * styleCount, feeds the add-to-cart request or the order-confirmation screen.
 */
package wd.android.wode.wdbusiness.business.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;
import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lib.lhh.fiv.library.FrescoImageView;

import org.greenrobot.eventbus.EventBus;

import wd.android.wode.wdbusiness.platform.details.ImgsWordDetailFragment;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.additional.MyTimeHandler;
import wd.android.wode.wdbusiness.business.AdAdapter;
import wd.android.wode.wdbusiness.business.orderto.CountersignOrderActivity;
import wd.android.wode.wdbusiness.eventbus.ShopRefresh;
import wd.android.wode.wdbusiness.request.bean.AddShopInfo;
import wd.android.wode.wdbusiness.request.bean.CollectInfo;
import wd.android.wode.wdbusiness.request.bean.GoodListInfo;
import wd.android.wode.wdbusiness.request.bean.ProductDetailInfo;
import wd.android.wode.wdbusiness.request.bean.ProductDetailsPinDanPeoplesInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.PriceStyleUtils;
import wd.android.wode.wdbusiness.widget.CircleView;

/**
 * The activity is its own click and page-change listener; the generated binder forwards view
 * events to onClick, onPageSelected and onPageScrollStateChanged.
 */
public class GoodDetailsActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.vp_imgs)
    ViewPager vpImgs;
    @Bind(R.id.ll_point)
    LinearLayout llPoint;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.select_style)
    TextView selectStyle;
    @Bind(R.id.shop_head)
    FrescoImageView shopHead;
    @Bind(R.id.shop_content)
    TextView shopContent;
    @Bind(R.id.add_shop)
    TextView addShop;
    @Bind(R.id.price)
    TextView price;
    @Bind(R.id.sales)
    TextView sales;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.collect)
    TextView collect;
    @Bind(R.id.buy_now)
    TextView buyNow;
    @Bind(R.id.count_shop)
    CircleView count_shop;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.peoples)
    TextView peoples;
    @Bind(R.id.pd_bar)
    RelativeLayout pdBar;
    @Bind(R.id.title)
    LinearLayout title;
    /**
     * Set when the user starts dragging the pager, so that the later idle state can tell a user
     * swipe from an automatic page change.
     */
    private boolean isDragging = false;
    private String[] tagArr;
    private PriceStyleUtils priceStyleUtils;
    private BaseFragment currentFragment;
    /**
     * Null until the product request succeeds. The collect click and showStyle return early while
     * it is null, so no purchase path can run before it is set.
     */
    private ProductDetailInfo.Result.Goods good;
    /**
     * Quantity chosen in the dialog, kept as text. "0" means nothing has been chosen yet, which
     * blocks plain buy-now.
     */
    private String styleCount = "0";//产品数量
    /**
     * One indicator dot per product image, in image order; built in the detail response and
     * recoloured in onPageSelected.
     */
    private ArrayList<View> dotViewsList;
    private SelecStyleDialogFragment selecStyleDialogFragment;
    public AutoRunAd autoRunAd;
    /**
     * The pattern has to match the text produced by DateUtils.stampToDate, because countDown
     * parses that text back into dates.
     */
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Countdown handler; created at most once per activity and stopped in onDestroy.
     */
    private MyTimeHandler mth;
    private PdDisplaySystemFragment pdDisplaySystemFragment;
    /**
     * Null until the group-order request succeeds; the pd_bar click does nothing before then.
     */
    private ProductDetailsPinDanPeoplesInfo productDetailsPinDanPeoplesInfo;

    @Override
    public int layoutResId() {
        return R.layout.activity_good_details;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dotViewsList = new ArrayList<>();
        title.setBackgroundColor(getResources().getColor(R.color.Translucen));
        name.setText(getIntent().getStringExtra("name"));//产品名
        // Flash-sale mode only reveals the countdown label; its text is set later by countDown.
        if (getIntent().getBooleanExtra("isq", false)) {//是否是抢购传过来的
            time.setVisibility(View.VISIBLE);
        }
        // Group-buy mode also reveals the bar showing how many people are in group orders.
        if (getIntent().getBooleanExtra("isp", false)) {//是否是拼单传过来的
            time.setVisibility(View.VISIBLE);
            pdBar.setVisibility(View.VISIBLE);
        }
        // Supplies the fragment tag for each tab index in showCurrentFragment, so it needs at
        // least as many entries as there are tabs.
        tagArr = getResources().getStringArray(R.array.tab_fragment_detail);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int winWidth = wm.getDefaultDisplay().getWidth();

        // Makes the image pager a square as wide as the screen, for example 1080 by 1080 pixels on
        // a 1080-pixel-wide display.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(winWidth, winWidth);
        vpImgs.setLayoutParams(params);

        priceStyleUtils = new PriceStyleUtils();
        pdDisplaySystemFragment = new PdDisplaySystemFragment();
//******************************************************PRODUCT DETIL********************************************************************
        basePresenter.getReqUtil().post("http://store.example/app/index.php?c=entry&p=detail_app&do=shop&m=vslai_shop&stmap=mobile",
                ReqParam.productDetailsParam(getIntent().getStringExtra("goodid")),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(final Response<String> response) {
                        ProductDetailInfo productDetailInfo = JSON.parseObject(response.body(), ProductDetailInfo.class);
                        // A non-zero status is treated as success; any other response leaves the
                        // page with only the name from the intent.
                        if (productDetailInfo.getStatus() != 0) {
                            ArrayList<String> imgs = productDetailInfo.getResult().getPics();
                            good = productDetailInfo.getResult().getGoods();
                            ProductDetailInfo.Result.Detail detail = productDetailInfo.getResult().getDetail();

                            if (productDetailInfo.getResult().isfavorite()) {
                                setCollectStyle(R.mipmap.icon_collect_sel);
                            }

                            count_shop.setBackgroundColor(getResources().getColor(R.color.color_f15352));
                            String cartcount = productDetailInfo.getResult().getCartcount();
                            // The cart badge is shown only when the server sends a non-empty
                            // count; otherwise it keeps whatever visibility the layout gives it.
                            if (cartcount != null && !TextUtils.equals(productDetailInfo.getResult().getCartcount(), "")) {
                                count_shop.setVisibility(View.VISIBLE);
                                count_shop.setText(cartcount);
                            }

                            // Builds one dot per image with 8-pixel side margins. The first dot
                            // starts red to match pager page 0, and the others start dark.
                            int size = imgs.size();
                            for (int i = 0; i < size; i++) {
                                ImageView dotView = new ImageView(GoodDetailsActivity.this);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.leftMargin = 8;
                                params.rightMargin = 8;
                                llPoint.addView(dotView, params);
                                dotViewsList.add(dotView);
                                if (i == 0) {
                                    dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
                                } else {
                                    dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
                                }
                            }

                            // Market price "99" and product price "120" give "￥99  市场价￥120", with
                            // lengths 2 and 3 passed to the style helper.
                            String sPrice = "￥" + good.getMarketprice() + "  市场价￥" + good.getProductprice();
                            price.setText(priceStyleUtils.priceThrough(sPrice, good.getMarketprice().length(), Color.RED, 5, good.getProductprice().length()));

                            sales.setText("库存：" + good.getTotal() + " 销量：" + good.getSales() + "套");

                            AdAdapter adAdapter = new AdAdapter(GoodDetailsActivity.this, GoodDetailsActivity.this, imgs);
                            vpImgs.setAdapter(adAdapter);

                            LoadOption loadOption = new LoadOption();
                            loadOption.setUri(detail.getLogo());
                            loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
                            FrescoHelper.loadFrescoImage(shopHead, loadOption);
                            shopContent.setText(Html.fromHtml("<font color='black'>" + detail.getShopname() + "<font/><br/>全部宝贝" + productDetailInfo.getResult().getGoodscount() + "个"));

                            // Group-buy mode replaces the price line with promote price against
                            // market price. The two buttons then show the solo price and the group
                            // price.
                            if (getIntent().getBooleanExtra("isp", false)) {//是否是拼单传过来的
                                countDown();
                                String pdPrice = "￥" + good.getPromoteprice() + "  市场价￥" + good.getMarketprice();
                                price.setText(priceStyleUtils.priceThrough(pdPrice, good.getPromoteprice().length(), Color.RED, 5, good.getMarketprice().length()));
                                addShop.setText("￥" + good.getMarketprice() + "\n单独购买");
                                buyNow.setText("￥" + good.getPromoteprice() + "\n一件拼单");
                            }
                            // This runs after the group-buy block, so if both extras are true the
                            // button texts set here win.
                            if (getIntent().getBooleanExtra("isq", false)) {//是否是抢购传过来的
                                countDown();
                                addShop.setText("加入购物车");
                                buyNow.setText("立即购买");
                            }
                            if (!getIntent().getBooleanExtra("isq", false) && !getIntent().getBooleanExtra("isp", false)) {
                                addShop.setText("加入购物车");
                                buyNow.setText("立即购买");
                            }

                            // The order of fragments in this list must match the tab titles added
                            // below, because a tab position is used directly as the list index.
                            List<BaseFragment> list = new ArrayList<BaseFragment>();
                            ImgsWordPut(list);
                            paramPut(list);
                            estimate(response.body(), list);
                            recommend(response.body(), list);

                            tabs.addTab(tabs.newTab().setText("图文详情"));
                            tabs.addTab(tabs.newTab().setText("产品参数"));
                            tabs.addTab(tabs.newTab().setText("用户评价"));
                            tabs.addTab(tabs.newTab().setText("同店推荐"));
                            // Shows the first tab's fragment at once. The listener below reacts
                            // only to later selections; reselecting the current tab does nothing.
                            showCurrentFragment(0, list);
                            tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    showCurrentFragment(tab.getPosition(), list);
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }
                    }
                });
//******************************************************拼单检索********************************************************************
        basePresenter.getReqUtil().post("http://store.example/app/index.php?c=entry&p=detail_app&do=shop&m=vslai_shop&stmap=mobile",
                ReqParam.productDetailsPinDanPeoplesParam(getIntent().getStringExtra("goodid"), "crowdordering"),
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(final Response<String> response) throws Exception {
                        // The headcount is the number of entries in the result list, for example
                        // three open group orders give "3人在拼单".
                        productDetailsPinDanPeoplesInfo = JSON.parseObject(response.body(), ProductDetailsPinDanPeoplesInfo.class);
                        if (productDetailsPinDanPeoplesInfo.getStatus() != 0) {
                            peoples.setText(productDetailsPinDanPeoplesInfo.getResult().size() + "人在拼单");
                        }
                    }
                });

        // Starts automatic paging; the first advance comes three seconds after creation, and
        // handleMessage then reschedules itself.
        if (autoRunAd == null) {
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }

        // One dialog instance is reused for every quantity selection; showStyle resets its
        // arguments and listener on each use.
        selecStyleDialogFragment = new SelecStyleDialogFragment();
    }

    /**
     * Converts the server's end and current stamps into dates and takes their difference in
     * milliseconds. The countdown therefore uses server time, not the device clock. For example,
     * an end 90 seconds after now gives a diff of 90000, and MyTimeHandler gets the label and that
     * duration one second later.
     */
    private void countDown() {
        Date d1 = null;
        Date d2 = null;

        String end = good.getTimeend();
        String now = good.getTimenow();
        end = DateUtils.stampToDate(end);
        now = DateUtils.stampToDate(now);

        try {
            d1 = df.parse(end);
            d2 = df.parse(now);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = d1.getTime() - d2.getTime();
        if (diff <= 0) {
            time.setText("活动已结束");
        } else {
            // countDown can be called once for each mode flag, but only the first call creates the
            // handler.
            if (mth == null) {
                mth = new MyTimeHandler(time, diff);
                mth.sendEmptyMessageDelayed(0, 1000);
            }
        }
    }


    /**
     * The first time an index is shown, its fragment is added under the tag from tagArr. A
     * fragment that is already added is re-shown only if it is hidden or not visible. Both paths
     * go through setNowFragment, which hides the previous fragment.
     */
    public void showCurrentFragment(int index, List<BaseFragment> list) {
        BaseFragment baseFragment = list.get(index);
        if (baseFragment != null) {
            if (!baseFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().add(R.id.flayout, baseFragment, tagArr[index]).commitAllowingStateLoss();
                setNowFragment(baseFragment);
            } else if (baseFragment.isHidden() || !baseFragment.isVisible()) {
                getSupportFragmentManager().beginTransaction().show(baseFragment).commitAllowingStateLoss();
                setNowFragment(baseFragment);
            }
            baseFragment.setUserVisibleHint(true);
        }
    }

    /**
     * Hides the fragment that was current before replacing it, so only one tab fragment is shown
     * in the container at a time.
     */
    private void setNowFragment(BaseFragment fragment) {
        if (currentFragment != null) {
            hideFragment(currentFragment);
        }
        currentFragment = fragment;
    }

    /**
     * Commits with state loss allowed, so a tab switch after the activity state has been saved
     * does not throw.
     */
    private void hideFragment(BaseFragment fragment) {
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        fragment.setUserVisibleHint(false);
    }

    /**
     * @描述 根据是否收藏 决策显示 对应图片
     */
    private void setCollectStyle(int resource) {
        // setCompoundDrawables draws a drawable at its bounds, so the bounds are set to its
        // natural size first.
        Drawable img_off = getResources().getDrawable(resource);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        collect.setCompoundDrawables(null, img_off, null, null);
    }

    /**
     * Passes the whole detail response body to the fragment, which extracts its own part.
     */
    private void recommend(String body, List<BaseFragment> list) {
        RecommendFragment recommendFragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("recommend", body);
        recommendFragment.setArguments(bundle);
        list.add(recommendFragment);
    }

    /**
     * Gets the same full response body as the recommend tab, under the key "estimate".
     */
    private void estimate(String body, List<BaseFragment> list) {
        EstimateFragment estimateFragment = new EstimateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("estimate", body);
        estimateFragment.setArguments(bundle);
        list.add(estimateFragment);
    }

    private void paramPut(List<BaseFragment> list) {
        list.add(new ParamFragment());
    }

    /**
     * Reads good, so it must run only after good has been set in the detail response.
     */
    private void ImgsWordPut(List<BaseFragment> list) {
        ImgsWordDetailFragment imgsWordDetailFragment = new ImgsWordDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", good.getContent());
        imgsWordDetailFragment.setArguments(bundle);
        list.add(imgsWordDetailFragment);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Uses the position modulo the dot count, so a pager with more pages than images still
        // lights one dot. For example, with 3 images position 4 lights dot 1. With no dots the
        // loop body never runs, so the modulo is never evaluated.
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == (position % dotViewsList.size())) {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }


    }

    @Override
    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    public void onPageScrollStateChanged(int state) {
        // Dragging cancels the pending auto-advance. When the pager goes idle after a drag, a
        // single advance is rescheduled after 2 seconds, and the 3-second cycle resumes from
        // there. Idle states after automatic page changes are ignored because handleMessage has
        // already scheduled the next one.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true;
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {

        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            if (isDragging) {
                isDragging = false;
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    /**
     * Each message moves the pager one page forward and queues the next move three seconds later,
     * so a single initial message keeps paging until the queue is cleared.
     */
    public class AutoRunAd extends Handler {
        WeakReference<GoodDetailsActivity> wr;
        GoodDetailsActivity goodDetailsActivity;

        public AutoRunAd(GoodDetailsActivity goodDetailsActivity) {
            this.wr = new WeakReference<>(goodDetailsActivity);
            this.goodDetailsActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            goodDetailsActivity.vpImgs.setCurrentItem(goodDetailsActivity.vpImgs.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    @OnClick({R.id.back, R.id.collect, R.id.toshop, R.id.add_shop, R.id.buy_now, R.id.fx, R.id.pd_bar, R.id.select_style})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //Top action
            case R.id.back:
                finish();
                break;
            case R.id.collect:
                if (good == null) {
                    break;
                }
                // Sends a "set" request and shows whatever favourite state the server returns. The
                // icon therefore reflects the server's answer rather than a local toggle.
                basePresenter.getReqUtil().post("http://store.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=favorite&stmap=mobile",
                        ReqParam.collectParam("set", good.getId()),
                        new OkGoUtils.CallBackListener() {
                            @Override
                            public void response(final Response<String> response) {
                                CollectInfo collectInfo = JSON.parseObject(response.body(), CollectInfo.class);
                                if (collectInfo.getStatus() != 0) {
                                    if (collectInfo.getResult().isfavorite()) {//收藏
                                        setCollectStyle(R.mipmap.icon_collect_sel);
                                        Toast.makeText(GoodDetailsActivity.this, "收藏成功", Toast.LENGTH_SHORT).show();
                                    } else {//取消收藏
                                        setCollectStyle(R.mipmap.icon_collect);
                                        Toast.makeText(GoodDetailsActivity.this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });
                break;
            case R.id.toshop:
                startActivity(new Intent(this, MainActivity.class).putExtra("from", "gooddetail_shop"));
                break;
            // In group-buy mode this button is the solo purchase (status 2); otherwise it adds to
            // the cart (status 0).
            case R.id.add_shop://取决于此商品为拼单转过来的还是普通购物车进入的
                if (getIntent().getBooleanExtra("isp", false)) {
                    showStyle(styleCount, 2, "");
                } else {
                    showStyle(styleCount, 0, "");
                }
                break;
            // Outside group-buy mode this skips the dialog: with no quantity chosen it only shows
            // a toast, and otherwise it opens the order screen with the current styleCount.
            case R.id.buy_now://取决于此商品为拼单转过来的还是普通购物车进入的
                if (getIntent().getBooleanExtra("isp", false)) {
                    showStyle(styleCount, 1, "");
                } else {
                    //判断是否是0件，是要toast提醒选择商品，但又不进入选择数量的页面
                    if (styleCount.equals("0")) {
                        Toast.makeText(this, "请选择商品数量", Toast.LENGTH_SHORT).show();
                    } else {
                        toCountersignOrder();
                    }
                }
                break;
            case R.id.fx:
                startActivity(new Intent(this, MainActivity.class).putExtra("from", "gooddetail_sellers"));
                break;
            case R.id.pd_bar:
                // Opens the list only when open group orders exist. Picking one passes its
                // initiator id into showStyle with status 1, so the order joins that group.
                if (productDetailsPinDanPeoplesInfo != null && productDetailsPinDanPeoplesInfo.getResult().size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productDetailsPinDanPeoplesInfo", productDetailsPinDanPeoplesInfo);
                    pdDisplaySystemFragment.setArguments(bundle);
                    pdDisplaySystemFragment.show(getFragmentManager(), null);

                    pdDisplaySystemFragment.setOnCallBackListener(new PdDisplaySystemFragment.CallBackListener() {
                        @Override
                        public void callBack(String id) {
                            showStyle(styleCount, 1, id);
                        }
                    });
                }
                break;
            case R.id.select_style:
                showStyle(styleCount, -1, "");
                break;
            default:
                break;
        }

    }

    /**
     * 跳转去核对订单
     */
    private void toCountersignOrder() {
        // Plain order: sends market price, stock, image and styleCount, with an empty pdId.
        GoodListInfo goodListInfo = new GoodListInfo();
        goodListInfo.setGoodsid(good.getId());
        goodListInfo.setTitle(good.getTitle());
        goodListInfo.setMarketprice(good.getMarketprice());
        goodListInfo.setTotal(good.getTotal());
        goodListInfo.setThumb(good.getThumb());
        goodListInfo.setCount(styleCount);
        startActivity(new Intent(GoodDetailsActivity.this, CountersignOrderActivity.class)
                .putExtra("goodListInfo", goodListInfo).putExtra("pdId", ""));
    }

    /**
     * 选择拼单
     *
     */
    private void toCountersignOrder(String pdId, String is_pd) {
        // Group order: the promote price goes into the market-price field. pdId is empty when
        // reached from buy-now and is an initiator id when reached from the group list.
        GoodListInfo goodListInfo = new GoodListInfo();
        goodListInfo.setGoodsid(good.getId());
        goodListInfo.setTitle(good.getTitle());
        goodListInfo.setMarketprice(good.getPromoteprice());
        goodListInfo.setTotal(good.getTotal());
        goodListInfo.setThumb(good.getThumb());
        goodListInfo.setCount(styleCount);
        startActivity(new Intent(GoodDetailsActivity.this, CountersignOrderActivity.class)
                .putExtra("goodListInfo", goodListInfo).putExtra("pdId", pdId).putExtra("is_pd", is_pd));
    }

    /**
     * @param count 选择的数量
     * @param status 0表示加入购物车，1表示拼单购买，2表示单独购买
     * @param id 表示是哪个发起人的团单
     * @描述 加入购物车
     */
    private void showStyle(String count, int status, String id) {
        // Fills the dialog with the image, stock, current count and a price chosen by mode:
        // promote price for status 1, market price otherwise.
        if (good == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putString("img", good.getThumb());
        if (status == 1) {//拼单模式
            b.putString("price", good.getPromoteprice());
        } else {//普通模式
            b.putString("price", good.getMarketprice());
        }
        b.putString("store", good.getTotal());
        b.putString("count", count);
        selecStyleDialogFragment.setArguments(b);
        selecStyleDialogFragment.show(getSupportFragmentManager(), null);
        // When the dialog returns a count, the label and styleCount are always updated first, so a
        // later buy-now uses the new quantity. The status then decides the follow-up; status -1
        // matches no branch and only records the count.
        selecStyleDialogFragment.setOnBackValueListener(new SelecStyleDialogFragment.BackValueListener() {
            @Override
            public void back(final String count) {
                selectStyle.setText("数量" + count);
                styleCount = count;
                if (status == 0) {
                    basePresenter.getReqUtil().post("http://store.example/app/index.php?c=entry&p=cart&do=shop&m=vslai_shop&stmap=mobile",
                            ReqParam.addShopParam("add", good.getId(), count),
                            new OkGoUtils.CallBackListener() {
                                @Override
                                public void response(final Response<String> response) {
                                    AddShopInfo addShopInfo = JSON.parseObject(response.body(), AddShopInfo.class);
                                    // A zero status only shows the server message. Otherwise the
                                    // cart badge is updated from the response and a ShopRefresh
                                    // event is posted on the default EventBus.
                                    if (addShopInfo.getStatus() == 0) {
                                        Toast.makeText(GoodDetailsActivity.this, addShopInfo.getResult().getMsg(), Toast.LENGTH_SHORT).show();

                                    } else {
                                        Toast.makeText(GoodDetailsActivity.this, addShopInfo.getResult().getMsg(), Toast.LENGTH_SHORT).show();
                                        count_shop.setText("" + addShopInfo.getResult().getCartcount());
                                        count_shop.setVisibility(View.VISIBLE);
                                        EventBus.getDefault().post(new ShopRefresh());
                                    }
                                }
                            });
                }
                if (status == 1) {
                    //拼单模式
                    toCountersignOrder(id, "1");
                }
                if (status == 2) {
                    //单独购买
                    toCountersignOrder();
                }
                // The dialog is dismissed after every returned value, whichever branch ran.
                selecStyleDialogFragment.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the queued paging and countdown messages so neither handler touches views after
        // destruction; autoRunAd is always set by onCreate.
        autoRunAd.removeCallbacksAndMessages(null);
        autoRunAd = null;
        if (mth != null) {
            mth.removeCallbacksAndMessages(null);
            mth = null;
        }
    }
}
