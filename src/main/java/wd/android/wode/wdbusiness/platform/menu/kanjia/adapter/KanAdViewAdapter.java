/*
 * Builds banner pages for a view pager from a list of banner entries. Each page's image is loaded
 * from that entry's image URI, with a fallback picture. The page count is taken from the list when
 * the adapter is built. A tap on a page reads the banner at that page's position and hands it to
 * the advert tool's jumpToMark.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia.adapter;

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
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPricesFragment;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatKanjiaListInfo;

public class KanAdViewAdapter extends BaseViewPagerAdapter {
    private PlatKanPricesFragment mPlatKanPricesFragment;
    private AdvertCommonTool commonTool;
    private Handler handler;
    /**
     * One load option is shared by every page, so viewCreate sets its URI and default image again
     * right before each load.
     */
    private LoadOption loadOption = new LoadOption();
    private ArrayList<PlatKanjiaListInfo.Data.Banner >banners;

    public KanAdViewAdapter(Context mContext, PlatKanPricesFragment mPlatKanPricesFragment, ArrayList<PlatKanjiaListInfo.Data.Banner> banners) {
        super(mContext);
        this.mPlatKanPricesFragment = mPlatKanPricesFragment;
        this.banners=banners;
        // The page count comes from the list at construction, and a null list throws here.
        size = banners.size()  ;
        commonTool = new AdvertCommonTool(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, int position) {
        loadOption.setUri(banners.get(position).getImage());
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(iv, loadOption);
        container.addView(iv);
        // handler is never assigned here, so the touch is passed on unchanged and the click
        // listener still fires.
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (handler == null) {
                    return false;
                }
                // With a handler present, a press clears its queued messages. A release clears
                // them again and queues message 0 for 4000 ms later, so the delay restarts from
                // the last release.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                return false;
            }
        });
        iv.setOnClickListener(new OnClick(position));
        return iv;
    }

    /**
     * Keeps only the page position, so the banner is read from the list at tap time.
     */
    private class OnClick implements View.OnClickListener {

        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A position outside the list, or any exception from jumpToMark, is caught and
            // printed, so that tap does nothing instead of throwing.
            try {
                PlatKanjiaListInfo.Data.Banner banner = banners.get(position);
                commonTool.jumpToMark(banner);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
