/*
 * Feeds a brand page's banner carousel, one banner image per page, loaded with Glide and falling
 * back to a default mipmap on error. Touching a page clears every pending message on the
 * activity's autoRunAd handler. Lifting or cancelling the touch queues message 0 after 4000 ms, so
 * auto-advance pauses only while a finger is down. A click hands the banner at that page's index
 * to AdvertCommonTool.jumpToMark.
 */
package wd.android.wode.wdbusiness.platform.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.AdvertCommonTool;
import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import wd.android.wode.wdbusiness.platform.home.activity.BrandActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;

public class BandViewPageAdapter extends BaseViewPagerAdapter{

    private BrandActivity brandActivity;
    private Handler handler;
    /**
     * The caller's list is kept as given and indexed by page position, both when a page is built
     * and later when it is clicked.
     */
    private ArrayList<PlatPinpaiListInfo.Data.Banner> banners;
    private AdvertCommonTool commonTool;

    public BandViewPageAdapter(Context mContext, BrandActivity brandActivity, ArrayList<PlatPinpaiListInfo.Data.Banner> banner) {
        super(mContext);
        this.banners = banner;
        this.brandActivity = brandActivity;
        // The inherited page count is captured once from the list here; nothing in this class
        // updates it afterwards.
        size=banner.size();
        // Reads the handler before any touch can arrive; onTouch reads it again on every event.
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, int position) {
        // Loads this page's banner image; if loading fails, the default home mipmap is shown
        // instead.
        Glide.with(mContext)
                .load(banners.get(position).getImage())
                .error(R.mipmap.ic_home_vp_bg)
                .into(iv);
        container.addView(iv);
        // For a non-empty list num is just position; it is final so the OnClick created below can
        // capture it.
        final int num;
        if (banners.size() == 0) {
            num = 0;
        } else {
            num = position;
        }

        // Pause auto-scrolling while touched, resume after release
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Re-reads autoRunAd on each touch, so the listener uses whatever handler the
                // activity holds at that moment.
                getHandler();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Drops every pending callback and message, so the scheduled auto-advance
                        // stops while the finger is down.
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Clearing first keeps repeated releases from stacking pending messages;
                        // exactly one message 0 is then queued for 4000 ms later.
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still runs its normal
                // click handling and OnClick fires.
                return false;
            }
        });
        iv.setOnClickListener(new OnClick(num));
        return iv;
    }

    /**
     * Copies the activity's autoRunAd into the field that the touch listener posts to.
     */
    public void getHandler() {
        if (brandActivity != null) {
            handler = brandActivity.autoRunAd;
        } else {
            handler = brandActivity.autoRunAd;
        }
    }

    /**
     * Bound to one page index; the banner itself is looked up only when the click happens.
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Any failure, such as an index past the end of banners or an error inside jumpToMark,
            // is printed and swallowed, so a tap cannot crash the page.
            try {
                PlatPinpaiListInfo.Data.Banner banner = banners.get(position);
                commonTool.jumpToMark(banner);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
