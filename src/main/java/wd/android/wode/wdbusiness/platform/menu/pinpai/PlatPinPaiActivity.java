/*
 * Runs the brand-sale screen: a banner pager above a vertical list of brands, each row with a
 * countdown and a grid of logos. onCreate starts the AutoRunAd handler, which moves the pager one
 * page every 3000 ms. It then requests the brand data and, once the data is parsed, installs
 * PinpaiAdAdapter on the pager and PlatPinpaiAdapter on the list and loads the unread-message
 * badge. Drags on the pager and touches on a banner pause the handler and restart it after a
 * delay, and onDestroy clears its pending messages.
 */
package wd.android.wode.wdbusiness.platform.menu.pinpai;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPinpaiListInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.ClearEditText;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 品牌特卖
 */
public class PlatPinPaiActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener, VoiceToBuyTool.VoiceToBuyToolCallBack {
    /**
     * Public so PinpaiAdAdapter can read it; it is null before onCreate and again after onDestroy.
     */
    public AutoRunAd autoRunAd;
    @Bind(R.id.search)
    ClearEditText search;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.ad)
    ViewPager ad;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    @Override
    public int layoutResId() {
        return R.layout.activity_special_pinai;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPlatTitle("品牌特卖");
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);

        // The null check keeps a single handler; the first advance fires 3000 ms after creation.
        if (autoRunAd == null) {
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
        //初始化 品牌特卖列表
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/brand", new OkGoUtils.CallBackListener() {

            @Override
            public void response(Response<String> response) throws Exception {
                PlatPinpaiListInfo platPinpaiListInfo = JSON.parseObject(response.body(), PlatPinpaiListInfo.class);
                // The views are filled only when the parsed code is nonzero; otherwise nothing is
                // shown and the message badge is not loaded.
                if (platPinpaiListInfo.getCode() != 0) {
                    ad.setAdapter(new PinpaiAdAdapter(PlatPinPaiActivity.this, PlatPinPaiActivity.this, platPinpaiListInfo.getData().getBanner()));
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlatPinPaiActivity.this, LinearLayoutManager.VERTICAL, false);
                    recycler.setLayoutManager(linearLayoutManager);
                    PlatPinpaiAdapter adapter = new PlatPinpaiAdapter(PlatPinPaiActivity.this, platPinpaiListInfo.getData().getBrand());
                    recycler.setAdapter(adapter);
                    // With nested scrolling off, the list does not dispatch nested scroll events
                    // to a scrolling parent.
                    recycler.setNestedScrollingEnabled(false);
                    // The unread count is requested only after the brand data has been applied.
                    platMsg();
                }
            }
        });
    }

    /**
     * 消息
     */

    protected void platMsg() {
        // Fills the msgNum badge through msgUnRead, using the screen's presenter for the request.
        msgUnRead.getMsg(basePresenter, msgNum);
    }


    @OnClick({R.id.layout})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }


    @Override
    @OnPageChange(value = R.id.ad, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }


    /**
     * Set when the user starts a drag so that reaching idle restarts the carousel only after a
     * drag, not after the handler's own page changes.
     */
    private boolean isDragging = false;//是否正在拖动控件

    @Override
    @OnPageChange(value = R.id.ad, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING://正在被拖动
                isDragging = true;
                // Stops auto-advancing while the finger moves the pager.
                autoRunAd.removeCallbacksAndMessages(null);
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                break;
            case ViewPager.SCROLL_STATE_IDLE://拖动停止
                if (isDragging) {
                    isDragging = false;

                    // Clearing before sending leaves exactly one pending advance. The next page
                    // comes 2000 ms after the drag settles, and every 3000 ms after that.
                    autoRunAd.removeCallbacksAndMessages(null);
                    autoRunAd.sendEmptyMessageDelayed(0, 2000);
                }
                break;
        }
    }

    /**
     * handler
     */
    class AutoRunAd extends Handler {
        /**
         * The activity is taken from the weak reference once, in the constructor, and stored in
         * the plain field that handleMessage uses.
         */
        WeakReference<PlatPinPaiActivity> wr;
        PlatPinPaiActivity platPinPaiActivity;

        public AutoRunAd(PlatPinPaiActivity platPinPaiActivity) {
            wr = new WeakReference<>(platPinPaiActivity);
            this.platPinPaiActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message moves one page forward and queues the next one. On the last page the
            // index stays put, since ViewPager clamps an index beyond the last page.
            platPinPaiActivity.ad.setCurrentItem(platPinPaiActivity.ad.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages ends the self-rescheduling loop; the field is then nulled.
        if (autoRunAd != null) {
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }
}
