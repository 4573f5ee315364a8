/*
 * Supplies banner pages to PlatPypActivity's pager. viewCreate loads each banner image into iv and
 * adds it to the container. It then attaches a touch listener that pauses the activity's AutoRunAd
 * on press and restarts it 4 seconds after release. It also attaches a click listener that passes
 * the banner to AdvertCommonTool.jumpToMark. The handler is fetched from the activity through
 * getHandler once at construction and again on each touch.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypListInfo;

public class PypAdAdapter extends BaseViewPagerAdapter
{
    private ArrayList<PlatPypListInfo.Data.Banner> banners;
    private Handler handler;
    private PlatPypActivity platPypActivity;
    private AdvertCommonTool commonTool;

    public PypAdAdapter(Context mContext, PlatPypActivity platPypActivity, ArrayList<PlatPypListInfo.Data.Banner> banner)
    {
        super(mContext);
        this.banners = banner;
        this.platPypActivity = platPypActivity;
        // size, iv and mContext are inherited from BaseViewPagerAdapter, and size is set here from
        // the banner count.
        size = banner.size();
        getHandler();
        commonTool = new AdvertCommonTool(mContext);
    }

    @Override
    protected View viewCreate(ViewGroup container, int position)
    {
        // The ic_home_vp_bg image is shown if the banner image fails to load.
        Glide.with(mContext).load(banners.get(position).getBanner()).error(R.mipmap.ic_home_vp_bg).into(iv);
        container.addView(iv);

        // num is 0 for an empty list and is otherwise the page position; for example, page 2 gives
        // num 2 for the click listener.
        final int num = banners.size() == 0 ? 0 : position;

        //触摸业务
        iv.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // 如果是触摸事件期间，那么让自动播放取消
                getHandler();
                switch (motionEvent.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacksAndMessages(null);
                        break;
                    // Cancel and up are handled the same way, so a gesture that the pager takes
                    // over still restarts the auto run.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the event to the click listener and the pager, so swipes
                // and taps still work.
                return false;
            }
        });

        iv.setOnClickListener(new OnClick(num));
        return iv;
    }

    public void getHandler()
    {
        if (platPypActivity != null)
        {
            this.handler = platPypActivity.autoRunAd;
        } else
        {
            this.handler = platPypActivity.autoRunAd;
        }
    }

    private class OnClick implements View.OnClickListener
    {
        private int position;

        public OnClick(int position)
        {
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            // Exceptions from the banner lookup or from jumpToMark are printed and swallowed, so a
            // failing banner tap does not crash the screen.
            try
            {
                PlatPypListInfo.Data.Banner pic = banners.get(position);
                commonTool.jumpToMark(pic);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
