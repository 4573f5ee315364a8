/*
 * Supplies banner pages to a ViewPager from a list of banners. It loads each image with Fresco and
 * opens the banner's target through AdvertCommonTool on click. Touches pause and resume the
 * auto-scroll driven by the PlatSyActivity's autoRunAd handler: a press clears its pending
 * messages, and a release or cancel schedules message 0 again after 4000 ms.
 */
package wd.android.wode.wdbusiness.platform.menu.sy;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSyInfo;

public class SyAdViewAdapter extends BaseViewPagerAdapter {
    private ArrayList<PlatSyInfo.Data.banner> banners;
    private PlatSyActivity mPlatSyActivity;
    private Handler handler;
    /**
     * One LoadOption is reused and overwritten for every page created, so its settings hold only
     * for the load call that follows them.
     */
    private LoadOption loadOption = new LoadOption();
    private AdvertCommonTool commonTool;

    public SyAdViewAdapter(Context context, PlatSyActivity platSyActivity, ArrayList<PlatSyInfo.Data.banner> banners) {
        super(context);
        this.mPlatSyActivity = platSyActivity;
        this.banners = banners;
        getHandler();
        // size, inherited from BaseViewPagerAdapter, is taken from the list once here; later
        // changes to the list don't update it.
        size = banners.size();
        commonTool = new AdvertCommonTool(context);
    }

    @Override
    protected View viewCreate(ViewGroup container, final int position) {
        loadOption.setUri(banners.get(position).getImage());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(iv, loadOption);
        container.addView(iv);
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Re-reads the handler on each touch so it follows the activity's current
                // autoRunAd.
                getHandler();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still fires.
                return false;
            }
        });
        iv.setOnClickListener(new OnClick(position));
        return iv;
    }

    public void getHandler() {
        if (mPlatSyActivity != null) {
            // With no activity, the handler keeps its previous value.
            handler = mPlatSyActivity.autoRunAd;
        }
    }

    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Any exception from the lookup or the jump is printed and swallowed, so one bad
            // banner doesn't end the tap with a crash.
            try {
                PlatSyInfo.Data.banner item = banners.get(position);
                //跳转
                commonTool.jumpToMark(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
