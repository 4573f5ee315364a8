/*
 * Shows a paged list of items inside a pull-to-refresh container, with an auto-advancing banner
 * pager above it. onCreate requests page 1 with 10 items. Each reqInfo response is parsed into
 * platPypListInfo, builds the banner adapter once, and either replaces or extends the shared datas
 * list behind the list adapter. The AutoRunAd handler turns the banner page every 3 seconds.
 * onPageScrollStateChanged and PypAdAdapter's touch listener pause it while the user handles the
 * pager and restart it afterwards, and onDestroy stops it.
 */
package wd.android.wode.wdbusiness.platform.menu.pyp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.VoiceToBuyTool;
import wd.android.wode.wdbusiness.fit_tools.swipeback.SwipeBackActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatPypListInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

/**
 * 拼一拼
 */

public class PlatPypActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener,VoiceToBuyTool.VoiceToBuyToolCallBack
{
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.vp_imgs)
    ViewPager vpImgs;
    @Bind(R.id.msg_num)
    CircleView msgNum;
    /**
     * This holds the most recent parsed response. onLoadmore reads its row count and current page
     * to decide whether another page is requested.
     */
    private PlatPypListInfo platPypListInfo;
    private PypAdAdapter mPypAdAdapter;
    private ArrayList<View> dotViewsList;// 广告小圆点图片集合
    private PlatPypList1Adapter platPypList1Adapter;
    /**
     * The field is public so PypAdAdapter can fetch it as the handler it pauses and restarts; it
     * is null after onDestroy.
     */
    public AutoRunAd autoRunAd;
    /**
     * Set when a drag starts and cleared at idle, so the pager restarts its auto run only after a
     * user drag and not after the handler's own page turns.
     */
    private boolean isDragging = false;     //用户是否正在拖拽,true为拖拽中

    /**
     * This list accumulates rows across loaded pages. A refresh clears it, load-more appends to
     * it, and setData hands it to the list adapter by reference.
     */
    private ArrayList<PlatPypListInfo.Data.Goods.data> datas=new ArrayList<>();
    @Override
    public int layoutResId()
    {
        return R.layout.activity_special_ppg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initPlatTitle("拼一拼");
        mVoiceRecorderView = (VoiceRecorderView) findViewById(R.id.voice_recorder);
        if (dotViewsList == null)
        {
            dotViewsList = new ArrayList<>();
        }
        // The first request is a refresh (isLoad false); that path is the one that creates the
        // list adapter and sets up the RecyclerView.
        reqInfo("1","10",false);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener()
        {
            @Override
            public void onRefresh()
            {
                reqInfo("1","10",false);
            }

            @Override
            public void onLoadmore()
            {
                // Before any response has arrived there is no page to continue from, so this
                // branch only stops the footer spinner.
                if (platPypListInfo == null)
                {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // A page shorter than the requested 10 is treated as the last one. For example, 7
                // rows on page 3 stops loading, while 10 rows on page 3 requests page 4.
                int pageItemCount=platPypListInfo.getData().getGoods().getData().size();
                if (pageItemCount < 10)
                {
                    springView.onFinishFreshAndLoad();
                } else
                {
                    reqInfo(""+(platPypListInfo.getData().getGoods().getCurrent_page() + 1),"10",true);
                }
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));

        // The handler is created only once, and its first advance fires after 3 seconds.
        if (autoRunAd == null)
        {
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * page and pagesize are sent as strings. When isLoad is true the returned rows are appended to
     * datas; when it is false they replace datas.
     */
    private void reqInfo(String page,String pagesize, final boolean isLoad)
    {
        basePresenter.getReqUtil().post("http://api.example/index.php/api/teambuy", PlatReqParam.productPypParam(page,pagesize), new OkGoUtils.CallBackListener()
        {
            @Override
            public void response(Response<String> response) throws Exception
            {
                // The field is overwritten before the code check, so onLoadmore next reads this
                // latest response.
                platPypListInfo = JSON.parseObject(response.body(), PlatPypListInfo.class);
                if (platPypListInfo.getCode() != 0)
                {
                    if (platPypListInfo.getData().getBanner().size() > 0)
                    {
                        // The banner adapter is built from the first response that has banners;
                        // banner lists in later responses are not applied to the pager.
                        if (mPypAdAdapter == null)
                        {
                            mPypAdAdapter = new PypAdAdapter(PlatPypActivity.this, PlatPypActivity.this, platPypListInfo.getData().getBanner());
                            vpImgs.setAdapter(mPypAdAdapter);
                        }
                    }

                    ArrayList<PlatPypListInfo.Data.Goods.data> data= platPypListInfo.getData().getGoods().getData();
                    // Load-more adds the new page's rows after the rows already shown.
                    if (isLoad)
                    {
                        datas.addAll(data);
                        platPypList1Adapter.setData(datas);
                        platPypList1Adapter.notifyDataSetChanged();
                    } else
                    {
                        // A refresh drops all earlier pages before adding the page 1 rows.
                        datas.clear();
                        datas.addAll(data);
                        if (platPypList1Adapter == null)
                        {
                            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 1, GridLayoutManager.VERTICAL, false));
                            // The first adapter receives the response's own list rather than
                            // datas; later updates switch it over to datas through setData.
                            platPypList1Adapter = new PlatPypList1Adapter(PlatPypActivity.this, platPypListInfo.getData().getGoods().getData());
                            recycler.setAdapter(platPypList1Adapter);
                            // With nested scrolling off, the list moves with its parent scroll
                            // container instead of flinging on its own.
                            recycler.setNestedScrollingEnabled(false);
                        } else
                        {
                            platPypList1Adapter.setData(datas);
                            platPypList1Adapter.notifyDataSetChanged();
                        }
                    }
                    // Once the rows are shown, this stops both the header and footer spinners and
                    // then refreshes the unread-message badge.
                    springView.onFinishFreshAndLoad();
                    platMsg();
                }
            }
        });
    }
    protected void platMsg()
    {
        // Fills the msgNum badge through msgUnRead, using basePresenter for the request.
        msgUnRead.getMsg(basePresenter, msgNum);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    /**
     * The generated binder also routes the pager's selection events here, but selection itself
     * needs no action.
     */
    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SELECTED)
    @Override
    public void onPageSelected(int position)
    {

    }

    @OnPageChange(value = R.id.vp_imgs, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    @Override
    public void onPageScrollStateChanged(int state)
    {
        switch (state)
        {
            // A user drag removes every pending auto-advance message, so the handler does not turn
            // the page under the finger.
            case ViewPager.SCROLL_STATE_DRAGGING://手势滑动
                isDragging = true;
                autoRunAd.removeCallbacksAndMessages(null);
                break;
            case ViewPager.SCROLL_STATE_SETTLING://界面切换
                break;

            case ViewPager.SCROLL_STATE_IDLE://切换完毕
                // The auto run restarts only after a user drag. The first page turn comes 2
                // seconds later, and then the handler returns to its 3 second cycle.
                if (isDragging)
                {
                    isDragging = false;
                    autoRunAd.removeCallbacksAndMessages(null);
                    autoRunAd.sendEmptyMessageDelayed(0, 2000);
                }
                break;
        }
    }

    /**
     * This handler reschedules itself. Each message moves the banner forward one page and queues
     * the next message 3 seconds later, so the loop runs until its messages are removed.
     */
    class AutoRunAd extends Handler
    {
        WeakReference<PlatPypActivity> wr;
        PlatPypActivity platPypActivity;

        public AutoRunAd(PlatPypActivity platPypActivity)
        {
            wr = new WeakReference<PlatPypActivity>(platPypActivity);
            // The activity read from the weak reference is also kept in a plain field, and
            // handleMessage uses that field.
            this.platPypActivity = wr.get();
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // There is no wrap-around here, so what happens past the last page depends on the page
            // count that BaseViewPagerAdapter reports.
            platPypActivity.vpImgs.setCurrentItem(platPypActivity.vpImgs.getCurrentItem() + 1);
            sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (autoRunAd != null)
        {
            // Removing all messages ends the self-rescheduling loop before the activity goes away.
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }
}
