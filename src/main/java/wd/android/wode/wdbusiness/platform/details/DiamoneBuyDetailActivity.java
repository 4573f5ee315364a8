/*
 * Shows one diamond product by id. onCreate binds the views and reads goodid, then initData posts
 * it to the server. When the reply arrives it is parsed into mGoodDetailsInfo and handed to
 * setViewData, which fills price, title, view and sales counts, starts a picture carousel through
 * addAd, and turns each img tag in the HTML detail into a full-width ImageView loaded with Glide.
 * AutoRunAd, a Handler, moves the ViewPager one page every three seconds until onDestroy clears
 * its queue. Clicks go through onViewClicked to home, chat, a dropdown menu or buyDiamone, which
 * wraps the product in a one-item order and opens the confirm screen.
 */
package wd.android.wode.wdbusiness.platform.details;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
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
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.details.adapter.DiamoneViewPageAdapter;
import wd.android.wode.wdbusiness.platform.orderto.CountersignOrderKanActivity;
import wd.android.wode.wdbusiness.platform.shop.shopcar.ShopCarBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatGoodDetailsInfo;
import wd.android.wode.wdbusiness.utils.UIUtils;

/**
 * 描述：钻石购买详情
 */

public class DiamoneBuyDetailActivity extends BaseActivity {


    /**
     * Created on the first addAd call with a non-empty list; later calls keep the existing adapter
     * and pages.
     */
    private DiamoneViewPageAdapter mDiamoneViewPageAdapter;
    /**
     * -1 when the starting intent carries no goodid extra; sent as a decimal string in the
     * request.
     */
    private int goodid;
    private PlatGoodDetailsInfo mGoodDetailsInfo;
    private List<String> imageurl;
    /**
     * Counts Glide loads of detail images that have finished, whether they succeeded or failed; it
     * is only ever incremented.
     */
    int loadedCount = 0;

    @Bind(R.id.homepage_ll)
    LinearLayout mHomepageLl;
    @Bind(R.id.service_ll)
    LinearLayout mServiceLl;
    @Bind(R.id.to_buy_diamone_tv)
    TextView mToBuyDiamoneTv;
    @Bind(R.id.to_buy_diamone_ll)
    LinearLayout mToBuyDiamoneLl;
    @Bind(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @Bind(R.id.vp_imgs)
    ViewPager mVpImgs;
    @Bind(R.id.left_tv)
    TextView mLeftTv;
    @Bind(R.id.left_price_tv)
    TextView mLeftPriceTv;
    @Bind(R.id.market_price_tv)
    TextView mMarketPriceTv;
    @Bind(R.id.price_ll)
    LinearLayout mPriceLl;
    @Bind(R.id.good_title_tv)
    TextView mGoodTitleTv;
    @Bind(R.id.brow_num_tv)
    TextView mBrowNumTv;
    @Bind(R.id.launch_num_tv)
    TextView mLaunchNumTv;
    @Bind(R.id.stock_num_tv)
    TextView mStockNumTv;
    @Bind(R.id.num_rl)
    RelativeLayout mNumRl;
    @Bind(R.id.fx)
    TextView mFx;
    @Bind(R.id.fx_dis)
    ImageView mFxDis;
    @Bind(R.id.img_word_detail_tv)
    TextView mImgWordDetailTv;
    @Bind(R.id.rlt_good_detail)
    RelativeLayout mRltGoodDetail;
    @Bind(R.id.image_word_html_tv)
    TextView mImageWordHtmlTv;
    @Bind(R.id.llt_good_detail_imags)
    LinearLayout mLltGoodDetailImags;
    @Bind(R.id.llt_detail_three)
    LinearLayout mLltDetailThree;
    @Bind(R.id.finish)
    ImageView mFinish;
    @Bind(R.id.more_select)
    ImageView mMoreSelect;
    /**
     * Same list as the data's image list. AutoRunAd reads its size, and addAd only starts that
     * handler when the list is non-empty, so size() - 1 is at least 0 there.
     */
    private ArrayList<String> mImage;

    @Override
    public int layoutResId() {
        return R.layout.activity_diamone_buy_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        goodid = getIntent().getIntExtra("goodid", -1);
        initData();
    }

    /**
     * Returns the height child wants with no size limit. Both specs are UNSPECIFIED with size 0,
     * so measure lets the child grow to fit its content, and the result is read from
     * getMeasuredHeight. Calling it overwrites child's previous measurement.
     */
    public int getMeasureHeight(View child) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        child.measure(w, h);
        return child.getMeasuredHeight();
    }

    /**
     * Fetches the diamond details for goodid and fills the screen when the reply arrives.
     * mGoodDetailsInfo and mImage are only set in this callback, so the carousel handler depends
     * on it having run, and buyDiamone does nothing before it has.
     */
    private void initData() {
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/diamond/read", PlatReqParam.brandReadParam("" + goodid), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                // fastjson parses the body into PlatGoodDetailsInfo. mImage is stored before
                // setViewData, so it is already set when the carousel handler that addAd may start
                // first runs.
                mGoodDetailsInfo = JSON.parseObject(response.body(), PlatGoodDetailsInfo.class);
                PlatGoodDetailsInfo.Data data = mGoodDetailsInfo.getData();
                mImage = data.getImage();
                setViewData(data);

            }
        });
    }

    /**
     * Views are only added here, never cleared. A second call would append another set of detail
     * images below the first.
     */
    private void setViewData(PlatGoodDetailsInfo.Data data) {
        addAd(data.getImage());
        // UIUtils.reText formats the price before the yuan sign is prepended. The view and sales
        // counts follow fixed Chinese labels.
        mLeftPriceTv.setText("¥" + UIUtils.reText(data.getPrice()));
        mGoodTitleTv.setText(data.getTitle());
        mBrowNumTv.setText("浏览量" + data.getClick_count());
        mLaunchNumTv.setText("销量" + data.getSales());

        String detail = data.getDetail();
        // When there is no detail, the HTML text view is hidden; the placeholder text is set but
        // stays hidden.
        if (detail == null) {
            mImageWordHtmlTv.setVisibility(View.GONE);
            mImageWordHtmlTv.setText("暂无详情");
        } else {
            // Fills imageurl from the detail HTML; only the img addresses are used, not the rest
            // of the markup. If no img tag with a src is found, nothing is added and the text view
            // is left as it was.
            getImagUrls(data.getDetail());
            Log.e("----imageurl---", "----getDetail---" + data.getDetail());
            if (imageurl != null && imageurl.size() > 0) {
                Log.e("----imageurl---", "----imageurl---" + imageurl.size());
                mImageWordHtmlTv.setVisibility(View.GONE);
                // Each address gets its own ImageView, added to mLltGoodDetailImags right away,
                // before its load finishes. The images therefore keep their HTML order even if
                // they finish out of order.
                for (int i = 0; i < imageurl.size(); i++) {
                    Log.e("----imageurl---", "----imageurl---" + imageurl.get(i));
                    final ImageView mImageview = new ImageView(this);
                    // Width fills the parent and height wraps. With adjustViewBounds, the height
                    // follows the image's aspect ratio once it loads.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    mImageview.setLayoutParams(lp);
                    mImageview.setScaleType(ImageView.ScaleType.FIT_XY);
                    mImageview.setAdjustViewBounds(true);
                    Glide.with(this).load(imageurl.get(i)).into(new GlideDrawableImageViewTarget(mImageview) {

                        // The empty override means no placeholder is shown while the load runs.
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // Failed loads count too, so loadedCount reaches imageurl.size() once
                            // every image has finished either way. With two images, one failure
                            // and one success bring it from 0 to 2.
                            loadedCount++;
                            if (loadedCount == imageurl.size()) {
                                List<String> urls = new ArrayList<>();
                            }
                        }

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            super.onResourceReady(resource, glideAnimation);
                            loadedCount++;
                            if (loadedCount == imageurl.size()) {
                                List<String> urls = new ArrayList<>();
                            }
                        }
                    });
                    mLltGoodDetailImags.addView(mImageview);
                }
            }
        }


    }

    /**
     * Only a non-null, non-empty list builds the carousel. The adapter and the AutoRunAd are each
     * created at most once, and the first page change is scheduled 3000 ms after setup.
     */
    public void addAd(ArrayList<String> image) {
        if (image != null && image.size() > 0) {
            if (mDiamoneViewPageAdapter == null) {
                mDiamoneViewPageAdapter = new DiamoneViewPageAdapter(this,this,image);
                mVpImgs.setAdapter(mDiamoneViewPageAdapter);
                if(autoRunAd==null){
                    autoRunAd = new AutoRunAd(this);
                    autoRunAd.sendEmptyMessageDelayed(0, 3000);
                }
            }
        }

    }


    /**
     * Rebuilds imageurl from scratch, one entry per img tag in text that has a src. The address is
     * the src value in double or single quotes, e.g. <img alt="x" src='a.jpg'> gives a.jpg.
     */
    public void getImagUrls(String text) {

        imageurl = new ArrayList<>();
        // The lazy [^>]*? lets other attributes come first, and the \s required before src keeps
        // names such as data-src from matching. Group 1 takes everything up to the next quote
        // character, e.g. <img src="a.png"><img src="b.png"> yields a.png, then b.png.
        String regex = "<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']*)[^>]*>";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        boolean result1 = matcher.find();
        while (result1) {
            System.out.println("img标签===》" + matcher.group());
            Log.e("---html---", "----------" + matcher.group());
            String substring = matcher.group(1);
            Log.e("---html3---", "----------" + substring);
            // The next find runs before the add, which does not matter because the address was
            // already copied into substring.
            result1 = matcher.find();
            imageurl.add(substring);

        }

    }

    /**
     * Reached from the debounced listeners; each case is chosen by the clicked view's id.
     */
    @OnClick({R.id.homepage_ll, R.id.service_ll, R.id.to_buy_diamone_ll, R.id.fx_dis, R.id.finish, R.id.more_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.homepage_ll:
                // Opens the main screen with from set to curprice; the message item in the
                // dropdown sends message instead.
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "curprice"));

                break;
            case R.id.service_ll:
                startActivity(new Intent(this, PlatWebChatActivity.class));
                break;
            case R.id.to_buy_diamone_ll:
                buyDiamone();
                break;
            case R.id.finish:
                finish();
                break;
            case R.id.more_select:
                View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null, false);
                // The fourth argument makes the popup focusable, so it takes key events and back
                // closes it. With setOutsideTouchable, a touch outside it also dismisses it.
                final PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popWnd.setOutsideTouchable(true);//设置为true，表示点击返回键和其他任意区域，都可以关闭掉popupwindow
                // Anchored directly under the more button with no offset.
                popWnd.showAsDropDown(mMoreSelect, 0, 0, Gravity.START | Gravity.END);


                LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
                RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
                LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
                TextView msg_num_tv = (TextView) contentView.findViewById(R.id.msg_num_tv);

                // Each menu item dismisses the popup before starting the next screen, so the popup
                // is not still showing when the user comes back.
                llt_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(DiamoneBuyDetailActivity.this, PlatMainActivity.class).putExtra("from", "curprice"));
                    }
                });
                llt_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(DiamoneBuyDetailActivity.this, PlatMainActivity.class).putExtra("from", "message"));
                    }
                });
                llt_customer_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWnd.dismiss();
                        startActivity(new Intent(DiamoneBuyDetailActivity.this, PlatWebChatActivity.class));
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the detail reply has been parsed. Otherwise it builds a one-product
     * order: goods id, price, title and logo come from the details, quantity is 1, and the other
     * ids, spec keys and names are 0 or empty.
     */
    private void buyDiamone() {
        if (mGoodDetailsInfo == null) {
            return;
        }

        ShopCarBean.DataBeanX.GroupBean groupBean = new ShopCarBean.DataBeanX.GroupBean();
        List<ShopCarBean.DataBeanX.GroupBean.ChildBean> childBeanList = new ArrayList<>();
        ShopCarBean.DataBeanX.GroupBean.ChildBean childBean = new ShopCarBean.DataBeanX.GroupBean.ChildBean();
        childBean.setGoods_id(mGoodDetailsInfo.getData().getId());
        mGoodDetailsInfo.getData().getId();
        childBean.setProm_id(0);
        childBean.setProm_type(0);
        childBean.setGoods_price(mGoodDetailsInfo.getData().getPrice());
        childBean.setKey_name("");
        childBean.setSpec_key("");
        childBean.setGoods_spec_price_id(0);
        childBean.setTitle(mGoodDetailsInfo.getData().getTitle());
        childBean.setGoods_total(1);
        childBean.setGoods_brand_id(0);
        childBean.setLogo(mGoodDetailsInfo.getData().getLogo());
        childBean.setCategory_id(0);
        childBean.setBrand_name("");
        childBean.setGoods_sn("");
        childBean.setMarket_price(0);
        childBean.setBis_id(0);
        childBeanList.add(childBean);
        groupBean.setChild(childBeanList);
        // Because the group is put into the intent as an extra, ShopCarBean.DataBeanX.GroupBean
        // must be Serializable or Parcelable. kan=zuan travels with it.
        startActivity(new Intent(this, CountersignOrderKanActivity.class).putExtra("groupBean", groupBean).putExtra("kan", "zuan"));
    }
    /**
     * Set by addAd and cleared in onDestroy; while it is non-null, the carousel loop has been
     * started.
     */
    public AutoRunAd autoRunAd;
    /**
     * Index of the current carousel image, cycled by handleMessage.
     */
    int adIndex = 0;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (autoRunAd != null) {
            // Passing null removes every pending message and callback. That stops the
            // self-rescheduling loop, so no later tick touches views of a destroyed activity.
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }

    /**
     * As an inner class it reads adIndex, mImage and mVpImgs of the outer activity directly, not
     * through its own references.
     */
    private class AutoRunAd extends Handler {

        WeakReference<DiamoneBuyDetailActivity> wr;
        DiamoneBuyDetailActivity mBuyDetailActivity;

        public AutoRunAd(DiamoneBuyDetailActivity diamoneBuyDetailActivity) {
            this.wr = new WeakReference<>(diamoneBuyDetailActivity);
            // mBuyDetailActivity is read from wr right away, so it keeps the activity as an
            // ordinary reference for as long as the handler exists.
            mBuyDetailActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // adIndex wraps after the last image: with three images it goes 0, 1, 2, 0.
            if (adIndex == mImage.size() - 1) {
                adIndex = 0;
            } else {
                adIndex++;
            }
            // The pager always moves one page forward from its current page, independent of
            // adIndex. Whether it ever wraps depends on the adapter's page count.
            mVpImgs.setCurrentItem(mVpImgs.getCurrentItem()+1);
            // Rescheduling here makes the loop run every 3000 ms until onDestroy removes the
            // pending message.
            sendEmptyMessageDelayed(0, 3000);
        }

    }
}
