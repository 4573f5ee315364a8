/*
 * Drives a banner pager for one of four hosts, chosen by which constructor ran. Two of them, a
 * goods-detail screen and a cut-price screen, pass plain URL lists. The other two, a category
 * screen and a type-grid fragment, pass banner objects. Each constructor sets one host field, and
 * both viewCreate and getHandler branch on that field to pick the image source and the host's
 * autoRunAd handler. Touching an image pauses that handler and releasing it reschedules a message
 * 4000 ms later. A click passes the category banner at that position to
 * AdvertCommonTool.jumpToMark.
 */
package wd.android.wode.wdbusiness.platform.details.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.common.CategoryCommonActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.activity.O2oCutPriceDetailActivity;
import wd.android.wode.wdbusiness.platform.type.TypeGirdFragment;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMenuCommonInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;

public class AdAdapter extends BaseViewPagerAdapter {
    private GoodDetailsActivity goodDetailsActivity = null;
    private ArrayList<String> imgs;
    private O2oCutPriceDetailActivity cutPriceDetailActivity = null;
    private CategoryCommonActivity categoryCommonActivity = null;
    private ArrayList<PlatMenuCommonInfo.Data.Banner> banners;
    private AdvertCommonTool commonTool;
    private TypeGirdFragment typeGirdFragment = null;
    private ArrayList<PlatTypeGridInfo.Data.Banner> gridTypeBanners;
    private Handler handler;

    public AdAdapter(Context mContext, GoodDetailsActivity goodDetailsActivity, ArrayList<String> imgs) {
        super(mContext);
        this.imgs = imgs;
        this.goodDetailsActivity = goodDetailsActivity;
        // size is the base pager's item count, taken from the list this constructor receives;
        // getHandler runs after the host field is set so it can read that host's autoRunAd.
        size = imgs.size();
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    public AdAdapter(Context mContext, O2oCutPriceDetailActivity cutPriceDetailActivity, ArrayList<String> imgs) {
        super(mContext);
        this.imgs = imgs;
        this.cutPriceDetailActivity = cutPriceDetailActivity;
        size = imgs.size();
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    public AdAdapter(Context mContext, CategoryCommonActivity categoryCommonActivity, ArrayList<PlatMenuCommonInfo.Data.Banner> banners) {
        super(mContext);
        this.banners = banners;
        this.categoryCommonActivity = categoryCommonActivity;
        size = banners.size();
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    /**
     * This constructor builds no AdvertCommonTool, so commonTool stays null for a type-grid host.
     */
    public AdAdapter(Context mContext, TypeGirdFragment typeGirdFragment, ArrayList<PlatTypeGridInfo.Data.Banner> gridTypeBanners) {
        super(mContext);
        this.gridTypeBanners = gridTypeBanners;
        this.typeGirdFragment = typeGirdFragment;
        size = gridTypeBanners.size();
        getHandler();
    }

    /**
     * One LoadOption is shared by all pages and overwritten in every viewCreate call, so the URI
     * and default image must be set each time before loading.
     */
    private LoadOption loadOption = new LoadOption();

    @Override
    protected View viewCreate(ViewGroup container, final int position) {
        // The host checks run in order and each matching one sets the URI; with the single host a
        // constructor set, position indexes that host's own list.
        if (goodDetailsActivity != null) {
            loadOption.setUri(imgs.get(position));
        }

        if (cutPriceDetailActivity != null) {
            loadOption.setUri(imgs.get(position));
        }

        if (categoryCommonActivity != null) {
            loadOption.setUri(banners.get(position).getImage());
        }

        if (typeGirdFragment != null) {
            loadOption.setUri(gridTypeBanners.get(position).getImage());
        }

        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        // iv is the image view supplied by BaseViewPagerAdapter; it is loaded, added to container
        // and returned as this page.
        FrescoHelper.loadFrescoImage(iv, loadOption);
        container.addView(iv);

        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Re-reads the host's current autoRunAd on each touch, so the handler paused and
                // resumed is whatever the host holds at that moment.
                getHandler();
                //处理手势事件
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //移除消息队列
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        //重新发送
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the click listener set below
                // still fires on a tap.
                return false;
            }
        });

        iv.setOnClickListener(new OnClick(position));
        return iv;
    }

    /**
     * If more than one host were set the last check would win; with none set, handler keeps its
     * previous value.
     */
    public void getHandler() {
        if (goodDetailsActivity != null) {
            handler = goodDetailsActivity.autoRunAd;
        }

        if (cutPriceDetailActivity != null) {
            handler = cutPriceDetailActivity.autoRunAd;
        }

        if (categoryCommonActivity != null) {
            handler = categoryCommonActivity.autoRunAd;
        }

        if (typeGirdFragment != null) {
            handler = typeGirdFragment.autoRunAd;
        }
    }

    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The position always indexes banners, the category list; if the lookup or the jump
            // throws, the exception is printed here instead of propagating out of the click.
            try {
                PlatMenuCommonInfo.Data.Banner banner = banners.get(position);
                commonTool.jumpToMark(banner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
