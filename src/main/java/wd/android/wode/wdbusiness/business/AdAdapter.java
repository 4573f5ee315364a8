/*
 * Supplies the image pages of a pager on the goods detail screen: each page shows one image URL
 * from the list through Fresco with a placeholder, and touching a page holds off the detail
 * activity's autoRunAd handler. A touch down clears every pending message on that handler. Lifting
 * or cancelling the touch clears them again and posts message 0 after 4000 ms, so the handler's
 * work resumes only once the finger is off the image.
 */
package wd.android.wode.wdbusiness.business;

import wd.android.wode.wdbusiness.platform.BaseViewPagerAdapter;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.frescoutil.FrescoHelper;
import com.shuyu.frescoutil.LoadOption;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.business.details.GoodDetailsActivity;

public class AdAdapter extends BaseViewPagerAdapter {
    private ArrayList<String> imgs;
    private Handler handler;
    private GoodDetailsActivity goodDetailsActivity;

    public AdAdapter(Context mContext, GoodDetailsActivity goodDetailsActivity, ArrayList<String> imgs) {
        super(mContext);
        this.imgs = imgs;
        this.goodDetailsActivity = goodDetailsActivity;
        // The handler is fetched here and again on every touch, so the touch code uses the
        // activity's autoRunAd value as it stands at that moment.
        size = imgs.size();
        getHandler();
    }


    @Override
    protected View viewCreate(ViewGroup container, int position) {
        LoadOption loadOption = new LoadOption();
        loadOption.setUri(imgs.get(position));
        loadOption.setDefaultImg(R.mipmap.ic_home_vp_bg);
        FrescoHelper.loadFrescoImage(iv, loadOption);
        container.addView(iv);
        int num = imgs.size() == 0 ? 0 : position;
        iv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getHandler();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Clearing with a null token removes every callback and message queued on
                        // the handler, not just message 0.
                        handler.removeCallbacksAndMessages(null);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        handler.removeCallbacksAndMessages(null);
                        // Removing first keeps only one delayed message 0 queued, e.g. three taps
                        // in a row leave a single post due 4000 ms after the last lift.
                        handler.sendEmptyMessageDelayed(0, 4000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still receives it.
                return false;
            }
        });
        iv.setOnClickListener(new OnClick(num));
        return iv;
    }

    /**
     * 点击事件
     */
    private class OnClick implements View.OnClickListener {
        private int position;

        public OnClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            //点击该图片时，position 就是当前图片所在集合的索引下标
        }
    }

    public void getHandler() {
        if (goodDetailsActivity != null)
            handler = goodDetailsActivity.autoRunAd;
        else
            handler = goodDetailsActivity.autoRunAd;
    }

}
