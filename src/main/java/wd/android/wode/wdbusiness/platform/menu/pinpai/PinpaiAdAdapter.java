/*
 * Builds the pages of the brand screen's banner pager from the banner list, loading each image and
 * sending a tap to AdvertCommonTool.jumpToMark. It shares the activity's AutoRunAd handler.
 * Pressing a banner cancels any pending auto-advance, and lifting or cancelling the touch
 * schedules it again, so the carousel stays still while a page is held. The page count is the
 * banner count taken at construction.
 */
package wd.android.wode.wdbusiness.platform.menu.pinpai;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;

public class PinpaiAdAdapter extends BaseViewPagerAdapter {

    private ArrayList<PlatPinpaiListInfo.Data.Banner> banners;
    private PlatPinPaiActivity platPinPaiActivity;
    private AdvertCommonTool commonTool;// 跳转

    public PinpaiAdAdapter(Context mContext, PlatPinPaiActivity platPinPaiActivity,
                           ArrayList<PlatPinpaiListInfo.Data.Banner> banner) {
        super(mContext);
        this.banners = banner;
        this.platPinPaiActivity = platPinPaiActivity;
        // The inherited size takes the banner count once, here; items added to the list later are
        // not counted.
        size = banner.size();
        // Picks up the activity's handler now, so it is set before any touch arrives.
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    /**
     * Refers to the activity's autoRunAd; it is re-read on every touch so it follows the
     * activity's current field value.
     */
    private Handler handler;

    @Override
    protected View viewCreate(ViewGroup container, final int pos) {
        // 广告
        Glide.with(mContext).load(banners.get(pos).getImage()).error(R.mipmap.ic_home_vp_bg).into(iv);
        container.addView(iv);

        // num is 0 for an empty list and pos otherwise, so the click handler looks up the same
        // banner that this page drew.
        final int num = banners.size() == 0 ? 0 : pos;

        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getHandler();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing drops any pending advance message so the page does not move
                        // under the finger.
                        handler.removeCallbacksAndMessages(null);

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // On release or cancel, pending messages are cleared first so that only
                        // one advance is queued. The next page then comes 4000 ms later, after
                        // which handleMessage keeps rescheduling every 3000 ms.
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the click listener still
                // receives the tap.
                return false;
            }
        });
        iv.setOnClickListener(new OnClick(num));
        return iv;
    }

    // 获取handler
    public void getHandler() {
        if (platPinPaiActivity != null) {
            handler = platPinPaiActivity.autoRunAd;
        } else {
            handler = platPinPaiActivity.autoRunAd;
        }
    }

    //Banner的点击事件
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Any exception from the lookup or the jump, such as a position outside the list, is
            // printed and swallowed rather than propagated.
            try {
                PlatPinpaiListInfo.Data.Banner banner = banners.get(position);
                commonTool.jumpToMark(banner);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
