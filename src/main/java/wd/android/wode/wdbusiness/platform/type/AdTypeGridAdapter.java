/*
 * Supplies banner pages for a pager in the type grid screen, each page being the inherited image
 * view loaded from a banner's image. Touching a page pauses the fragment's auto-run handler and
 * releasing it restarts the timer, while a click hands the banner to AdvertCommonTool to jump to
 * its target. The handler is borrowed from the TypeGirdFragment through getHandler, which runs at
 * construction and again on every touch.
 */
package wd.android.wode.wdbusiness.platform.type;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;

public class AdTypeGridAdapter extends BaseViewPagerAdapter {
    private TypeGirdFragment typeGirdFragment = null;
    private ArrayList<PlatTypeGridInfo.Data.Banner> gridTypeBanners;
    private Handler handler;
    private AdvertCommonTool commonTool;

    public AdTypeGridAdapter(Context mContext, TypeGirdFragment typeGirdFragment, ArrayList<PlatTypeGridInfo.Data.Banner> gridTypeBanners) {
        super(mContext);
        this.gridTypeBanners = gridTypeBanners;
        this.typeGirdFragment = typeGirdFragment;
        // Sets the inherited size field to the banner count, so three banners give a size of 3.
        size = gridTypeBanners.size();
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, final int position) {
        if (typeGirdFragment != null) {
            // The image loads only when a fragment was given, and the mipmap background is shown
            // if the load fails.
            Glide.with(mContext).load(gridTypeBanners.get(position).getImage()).error(R.mipmap.ic_home_vp_bg).into(iv);
        }

        container.addView(iv);
        // 为广告点击时停止滑动设置监听 滑动事件的主要设置
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The handler is read again from the fragment on each touch, so it uses whatever
                // autoRunAd the fragment holds at that moment; with no fragment it stays as it
                // was.
                getHandler();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Dropping every pending message on press stops auto-scrolling while the
                        // finger is down.
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        // On release or cancel the queue is cleared first so only one timer runs,
                        // then message 0 is posted to fire after 4000 ms and resume the rotation.
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still gets the tap.
                return false;
            }

        });
        iv.setOnClickListener(new OnClick(position));//点击事件直接跳转
        return iv;
    }

    /**
     * 创建点击事件
     */
    private class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Any exception from the lookup or the jump is caught and printed, so a bad position
            // or banner does not end the click handler abnormally.
            try {
                PlatTypeGridInfo.Data.Banner upBean = gridTypeBanners.get(position);
                commonTool.jumpToMark(upBean);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the fragment's autoRunAd into the handler field; when the fragment is null, the field
     * keeps its earlier value.
     */
    public void getHandler() {
        if (typeGirdFragment != null) {
            handler = typeGirdFragment.autoRunAd;
        }
    }
}
