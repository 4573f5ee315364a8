/*
 * Shows a brand sale screen. onCreate binds the views, builds two banner pagers and a brand list,
 * then fetches the brand data with one GET request. When the parsed response's code is non-zero,
 * the same banner list feeds both pagers: a blurred, faded background pager and a rounded
 * foreground pager. The brand list goes to the RecyclerView. Swiping the foreground pager moves
 * the background pager to the same page. The "more" icon opens a popup with home, message and
 * customer service entries, and the search bar opens the search screen for brands.
 */
package wd.android.wode.wdbusiness.platform.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.home.adapter.BrandAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.scan.utils.BitmapUtil;
import wd.android.wode.wdbusiness.platform.search.PlatSearchContentActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.CornerTransform;
import wd.android.wode.wdbusiness.widget.NoScrollViewPager;

public class BrandActivity extends BaseActivity {


    /**
     * These fields are filled by the generated binder when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.vp_brand_nosrcol)
    NoScrollViewPager vpBrandNosrcol;
    @Bind(R.id.vp_brand_srcol)
    ViewPager vpBrandSrcol;
    @Bind(R.id.recy_brand_activity)
    RecyclerView recyBrandActivity;
    @Bind(R.id.select_more_iv)
    ImageView mSelectMoreIv;
    @Bind(R.id.iv_brand_search)
    ImageView mIvBrandSearch;
    @Bind(R.id.search_rl)
    RelativeLayout mSearchRl;
    /**
     * Filled from the response in initData and read by the foreground adapter's click handler. It
     * is null until the response arrives.
     */
    private ArrayList<PlatPinpaiListInfo.Data.Banner> mBanners;
    private IntentControl mIntentControl;
    private ArrayList<PlatPinpaiListInfo.Data.Brand> mBrands;
    /**
     * The parsed response is kept because both pager adapters load their images from it directly,
     * not from their own banner lists.
     */
    private PlatPinpaiListInfo mPlatPinpaiListInfos;
    public AutoRunAd autoRunAd;
    private MainBottomAdaptergaosi mMainBottomAdaptergaosis;

    private MainBottomAdapter mMainBottomAdapters;
    private BrandAdapter mBrandAdapters;

    @Override
    public int layoutResId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which uses recyBrandActivity and vpBrandSrcol at
        // once; unbound fields would be null there.
        ButterKnife.bind(this);
        initView();
        // initData only starts the request; adapters are attached later in its callback, so the
        // pagers and list are empty until then.
        initData();
        initEvent();
    }

    private void initView() {
        setToolbarTitle("品牌特卖");
        mIntentControl = new IntentControl(this);
        mMainBottomAdaptergaosis = new MainBottomAdaptergaosi(this);
        mMainBottomAdapters = new MainBottomAdapter(this);
        recyBrandActivity.setFocusableInTouchMode(false);
        recyBrandActivity.requestFocus();
        recyBrandActivity.setHasFixedSize(false);
        // A grid with a span count of 1 in the vertical direction lays the brands out as a single
        // column.
        recyBrandActivity.setLayoutManager(new GridLayoutManager(recyBrandActivity.getContext(), 1, GridLayoutManager.VERTICAL, false));
        mBrandAdapters = new BrandAdapter(this);
        recyBrandActivity.setNestedScrollingEnabled(false);


        int width = UIUtils.getScreenWidth(this);
        // Multiplying before dividing keeps the 710:260 ratio under integer division; 260 / 710
        // alone would be 0. For example, width 1080 gives 1080 * 260 / 710 = 395.
        int height = width * 260 / 710;
        // These params replace the pager's existing layout params entirely, so any margins set in
        // the layout file are replaced as well.
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(width, height);

        vpBrandSrcol.setLayoutParams(rlp);

    }


    private void initData() {

        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/brand", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {

                // Banners and brands are stored before the code check, so the fields are set even
                // when the code is 0.
                mPlatPinpaiListInfos = JSON.parseObject(response.body(), PlatPinpaiListInfo.class);
                mBanners = mPlatPinpaiListInfos.getData().getBanner();
                mBrands = mPlatPinpaiListInfos.getData().getBrand();
                // With a code of 0, no adapter is attached and both pagers and the list stay
                // empty.
                if (mPlatPinpaiListInfos.getCode() != 0) {
                    mMainBottomAdaptergaosis.setBanner(mBanners);
                    mMainBottomAdapters.setBanner(mBanners);
                    // Both pagers get the same banner list, so their page indices match, which the
                    // page listener in initEvent depends on.
                    vpBrandNosrcol.setAdapter(mMainBottomAdaptergaosis);
                    vpBrandSrcol.setAdapter(mMainBottomAdapters);

                    mBrandAdapters.setBrand(mBrands);
                    recyBrandActivity.setAdapter(mBrandAdapters);


                }
            }


        });

    }

    private void initEvent() {
        // setOnPageChangeListener replaces any listener set before; only page selection is used.
        vpBrandSrcol.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The background pager follows after a page is selected, not while the user is
                // still dragging.
                vpBrandNosrcol.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @OnClick({R.id.select_more_iv, R.id.search_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_more_iv:
                View contentView = LayoutInflater.from(BrandActivity.this).inflate(R.layout.popupwindow_basecontent, null);
                // The popup is built again on every click and is created focusable, so it takes
                // input focus while shown.
                PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);
                // Anchored below the "more" icon with no offset.
                popWnd.showAsDropDown(mSelectMoreIv, 0, 0, Gravity.START | Gravity.END);

                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msgNumTv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each entry dismisses the popup before navigating, so the popup does not
                        // stay attached to this activity's window while the next screen opens.
                        popWnd.dismiss();
                        // The "from" extra is "curprice" here and "message" for the message entry;
                        // it is the only difference between the two intents.
                        BrandActivity.this.startActivity(new Intent(BrandActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));

                    }
                });

                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        // Navigation happens only when checkLoginStatus() returns false. When it
                        // returns true, the click only closes the popup.
                        if (!checkLoginStatus()) {
                            BrandActivity.this.startActivity(new Intent(BrandActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                            return;
                        }
                    }
                });

                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        //客服聊天界面
                        BrandActivity.this.startActivity(new Intent(BrandActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
            case R.id.search_rl:
                // Opens search with an empty "init" value, "searchuser" set to "search" and
                // "search_type" set to "brand".
                startActivity(new Intent(this, PlatSearchContentActivity.class).putExtra("init", "").putExtra("searchuser", "search").putExtra("search_type", "brand"));
                break;
        }
    }

    /**
     * A Handler tied to a PlatPinPaiActivity, not to this activity; handleMessage adds nothing to
     * Handler's default behavior.
     */
    public class AutoRunAd extends Handler {
        WeakReference<PlatPinPaiActivity> wr;
        PlatPinPaiActivity platPinPaiActivity;

        public AutoRunAd(PlatPinPaiActivity platPinPaiActivity) {
            wr = new WeakReference<PlatPinPaiActivity>(platPinPaiActivity);
            this.platPinPaiActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Background pager adapter: each page shows a blurred, mostly transparent copy of the banner
     * image.
     */
    public class MainBottomAdaptergaosi extends PagerAdapter {
        private Context context;

        public MainBottomAdaptergaosi(Context context) {
            this.context = context;
        }

        private ArrayList<PlatPinpaiListInfo.Data.Banner> banners;

        public void setBanner(ArrayList<PlatPinpaiListInfo.Data.Banner> banner) {
            this.banners = banner;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            // A null list, before the response arrives, yields 0 pages.
            return banners == null ? 0 : banners.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The inflated page view is added to the container and returned as the page key, which
            // is why isViewFromObject compares by identity.
            final View view = View.inflate(context, R.layout.food_activity_bottom_vp_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);
            // ImageView.setAlpha(int) uses a 0–255 scale, so 70 is about 27% opacity.
            imageView.setAlpha(70);
            // blurred background copy of the banner image
            Glide.with(BrandActivity.this)
                    .load(mPlatPinpaiListInfos.getData().getBanner().get(position).getImage())
                    .bitmapTransform(new BlurTransformation(BrandActivity.this, 25))
                    .into(imageView);
            ((ViewPager) container).addView(view);
            return view;

        }

        /**
         * Removes exactly the view that instantiateItem returned for this page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }


    }

    /**
     * Foreground pager adapter: each page shows the banner image with rounded corners and opens
     * the banner's jump target when tapped.
     */
    public class MainBottomAdapter extends PagerAdapter {
        private Context context;

        public MainBottomAdapter(Context context) {
            this.context = context;
        }

        private ArrayList<PlatPinpaiListInfo.Data.Banner> banners;

        public void setBanner(ArrayList<PlatPinpaiListInfo.Data.Banner> banner) {
            this.banners = banner;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return banners == null ? 0 : banners.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View view = View.inflate(context, R.layout.brand_activity_vp_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv);

            // The corner radius is 15 dp converted to pixels for this device.
            CornerTransform transformation = new CornerTransform(BrandActivity.this, BitmapUtil.dip2px(BrandActivity.this, 15));
            transformation.setExceptCorner(false, false, false, false);
            //设置图片
            Glide.with(BrandActivity.this)
                    .load(mPlatPinpaiListInfos.getData().getBanner().get(position).getImage())
                    .asBitmap()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(transformation)
                    .into(imageView);

            // position is captured per page, so each page's click handler resolves its own banner
            // from mBanners.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentBean intentBean = new IntentBean();
                    // Without a param object the IntentBean stays empty, but the jump type is
                    // still passed to IntentControl.
                    if (mBanners.get(position).getJump_model().getParam() != null) {
                        setBannerJump(intentBean, mBanners.get(position).getJump_model().getParam());
                    }
                    mIntentControl.inTentActivity(mBanners.get(position).getJump_model().getType(), intentBean);
                }
            });
            ((ViewPager) container).addView(view);


            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);

        }
    }

    /**
     * Copies the banner's jump parameters into the IntentBean. The three optional string fields
     * are converted to Integer only when present. For example, "7" becomes 7, while a non-numeric
     * value such as "7a" makes Integer.valueOf throw NumberFormatException.
     */
    private void setBannerJump(IntentBean intentBean, PlatPinpaiListInfo.Data.Banner.JumpModelBena.ParamBean param) {
        intentBean.setId(param.getId());
        intentBean.setBargaining_goods_id(param.getBargaining_goods_id());
        intentBean.setChanel(param.getChanel());
        intentBean.setMember_id(param.getMember_id());
        intentBean.setSponsor_id(param.getSponsor_id());
        intentBean.setType(param.getType());
        intentBean.setOrder_status(param.getOrder_status());
        intentBean.setOrder_type(param.getOrder_type());
        if (param.getAct_id() != null) {
            intentBean.setAct_id(Integer.valueOf(param.getAct_id()));
        }
        if (param.getProductActivityType() != null) {
            intentBean.setProductActivityType(Integer.valueOf(param.getProductActivityType()));
        }
        if (param.getGoods_spec_price_id() != null) {
            intentBean.setGoods_spec_price_id(Integer.valueOf(param.getGoods_spec_price_id()));
        }

    }
}
