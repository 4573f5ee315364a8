/*
 * Shows a single-column list for one product category, chosen by the title passed in the intent.
 * It fetches that category's data over HTTP and hands the parsed result to
 * PlatCategoryCommonAdapter. The adapter calls back into AdBack with its banner ViewPager and dot
 * container. The activity then builds one indicator dot per banner and starts an AutoRunAd handler
 * that advances the pager every 3 seconds. Selecting a page recolours the dots, dragging pauses
 * the auto-advance, and onDestroy stops it; each handled response also refreshes the msgNum badge.
 */
package wd.android.wode.wdbusiness.platform.menu.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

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
import wd.android.wode.wdbusiness.platform.details.adapter.AdAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMenuCommonInfo;
import wd.android.wode.wdbusiness.widget.CircleView;
import wd.android.wode.wdbusiness.widget.recorderview.VoiceRecorderView;

public class CategoryCommonActivity extends SwipeBackActivity implements ViewPager.OnPageChangeListener,PlatCategoryCommonAdapter.AdDoSomethingListener,VoiceToBuyTool.VoiceToBuyToolCallBack {
    @Override
    public int layoutResId() {
        return R.layout.activity_category_common;
    }

    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    /**
     * Created by a handled response with status 0. Calls with any other status reuse it through
     * setData, so they need an earlier status-0 response.
     */
    private PlatCategoryCommonAdapter platCategoryCommonAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same title extra both labels the screen and selects the endpoint in reqInfo.
        initPlatTitle(getIntent().getStringExtra("title"));
        mVoiceRecorderView = (VoiceRecorderView) this.findViewById(R.id.voice_recorder);

        // A grid with span count 1 and vertical orientation lays the items out as a single column.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(),1,GridLayoutManager.VERTICAL,false));
        springView.setType(SpringView.Type.FOLLOW);
        // Both pull actions only close the header or footer at once; neither one requests new
        // data.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Status 0 marks the first load, so the callback creates a new adapter and attaches it.
        reqInfo(getIntent().getStringExtra("title"),0);
    }

    /**
     * Each of the four fixed titles has its own endpoint. The checks are separate ifs, so a title
     * that matches none sends no request and leaves the list empty, and a null title throws on
     * equals. The four callbacks are the same except for the URL.
     */
    private void reqInfo(String title,int status) {
        if (title.equals("美妆个护")) {
            basePresenter.getReqUtil().get("http://shop-api.example/index.php/api/index/makeup", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    // fastjson maps the raw body onto PlatMenuCommonInfo, and the parsed code
                    // decides whether anything is shown.
                    PlatMenuCommonInfo platMenuCommonInfo = JSON.parseObject(response.body(),PlatMenuCommonInfo.class);
                    // The list is filled only when check returns false, that is, when the code is
                    // not 0.
                    if(!check(platMenuCommonInfo)){
                        if (status == 0) {
                            platCategoryCommonAdapter = new PlatCategoryCommonAdapter(CategoryCommonActivity.this,platMenuCommonInfo);
                            recycler.setAdapter(platCategoryCommonAdapter);
                            platCategoryCommonAdapter.setOnAdDoSomethingListener(CategoryCommonActivity.this);
                        }else{
                            platCategoryCommonAdapter.setData(platMenuCommonInfo);
                            platCategoryCommonAdapter.notifyDataSetChanged();
                        }
                        // The badge refresh runs only after a response has passed the check.
                        platMsg();
                    }
                }
            });
        }
        if (title.equals("家居日用")) {
            basePresenter.getReqUtil().get("http://shop-api.example/index.php/api/index/life", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    PlatMenuCommonInfo platMenuCommonInfo = JSON.parseObject(response.body(),PlatMenuCommonInfo.class);
                    if(!check(platMenuCommonInfo)){
                        if (status == 0) {
                            platCategoryCommonAdapter = new PlatCategoryCommonAdapter(CategoryCommonActivity.this,platMenuCommonInfo);
                            recycler.setAdapter(platCategoryCommonAdapter);
                            platCategoryCommonAdapter.setOnAdDoSomethingListener(CategoryCommonActivity.this);
                        }else{
                            platCategoryCommonAdapter.setData(platMenuCommonInfo);
                            platCategoryCommonAdapter.notifyDataSetChanged();
                        }
                        platMsg();
                    }
                }
            });
        }
        if (title.equals("手机数码")) {
            basePresenter.getReqUtil().get("http://shop-api.example/index.php/api/index/phone", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    PlatMenuCommonInfo platMenuCommonInfo = JSON.parseObject(response.body(),PlatMenuCommonInfo.class);
                    if(!check(platMenuCommonInfo)){
                        if (status == 0) {
                            platCategoryCommonAdapter = new PlatCategoryCommonAdapter(CategoryCommonActivity.this,platMenuCommonInfo);
                            recycler.setAdapter(platCategoryCommonAdapter);
                            platCategoryCommonAdapter.setOnAdDoSomethingListener(CategoryCommonActivity.this);
                        }else{
                            platCategoryCommonAdapter.setData(platMenuCommonInfo);
                            platCategoryCommonAdapter.notifyDataSetChanged();
                        }
                        platMsg();
                    }
                }
            });
        }
        if (title.equals("健康食品")) {
            basePresenter.getReqUtil().get("http://shop-api.example/index.php/api/index/foods", new OkGoUtils.CallBackListener() {
                @Override
                public void response(Response<String> response) throws Exception {
                    PlatMenuCommonInfo platMenuCommonInfo = JSON.parseObject(response.body(),PlatMenuCommonInfo.class);
                    if(!check(platMenuCommonInfo)){
                        if (status == 0) {
                            platCategoryCommonAdapter = new PlatCategoryCommonAdapter(CategoryCommonActivity.this,platMenuCommonInfo);
                            recycler.setAdapter(platCategoryCommonAdapter);
                            platCategoryCommonAdapter.setOnAdDoSomethingListener(CategoryCommonActivity.this);
                        }else{
                            platCategoryCommonAdapter.setData(platMenuCommonInfo);
                            platCategoryCommonAdapter.notifyDataSetChanged();
                        }
                        platMsg();
                    }
                }
            });
        }
    }




    /**
     * Holds one indicator per banner, in banner order. createAdPoint rebuilds it and
     * onPageSelected reads it.
     */
    private ArrayList<View> dotViewsList;
    /**
     * Adds one ImageView per banner to llPoint, with 8 px margins on both sides. The first dot is
     * red and the rest are dark, so the starting state marks page 0.
     */
    private void createAdPoint(LinearLayout llPoint, ArrayList<PlatMenuCommonInfo.Data.Banner> banners) {
        dotViewsList = new ArrayList<>();
        int size= banners.size();
        for (int i = 0; i < size; i++) {
            View view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 8;
            params.rightMargin = 8;
            llPoint.addView(view,params);
            dotViewsList.add(view);
            if (i == 0) {
                dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    /**
     * Returns true when the parsed response code equals 0.
     */
    private boolean check(PlatMenuCommonInfo platMenuCommonInfo) {
        return platMenuCommonInfo.getCode() == 0;
    }

    private ViewPager ad;
    /**
     * The null guard keeps repeated AdBack calls from starting a second self-rescheduling loop.
     * The first advance comes 3000 ms after start.
     */
    private void adPlay() {
        if(autoRunAd == null){
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    public void AdBack(ViewPager vp, LinearLayout llPoint, ArrayList<PlatMenuCommonInfo.Data.Banner> banners) {
        ad = vp;
        if (banners.size() > 0 && ad != null) {
            AdAdapter adAdapter = new AdAdapter(this, this, banners);
            ad.setAdapter(adAdapter);
            ad.addOnPageChangeListener(this);
            createAdPoint(llPoint, banners);

            adPlay();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo maps pager positions past the banner count back onto a dot. With 3 banners,
        // position 4 gives 4 % 3 = 1, so the second dot turns red. This matters because the
        // auto-advance keeps adding 1 to the current item.
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == position % dotViewsList.size()) {
                //给第Position个点设置红色背景
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                //给非第Position个点设置灰色背景
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    /**
     * Set when a drag starts, so that only the idle state ending a user drag restarts the loop.
     */
    private boolean isDragging = false;
    @Override
    public void onPageScrollStateChanged(int state) {
        // Cancelling on drag keeps auto-advance from moving the page under the user's finger.
        if (state == ViewPager.SCROLL_STATE_DRAGGING){      // viewPager被拖动
            isDragging = true;
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING){ // viewPager正滑向目标页

        } else if (state == ViewPager.SCROLL_STATE_IDLE){  // viewPager闲置状态
            // The restart uses a shorter 2000 ms first delay; after that, AutoRunAd goes back to
            // its 3000 ms rhythm.
            if (isDragging){
                isDragging =false;
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0,2000);
            }
        }
    }


    /**
     * Passes the presenter and the msgNum badge view to msgUnRead.getMsg to update the badge.
     */
    protected void platMsg() {
        msgUnRead.getMsg(basePresenter,msgNum);
    }


    // 每隔3秒切换到下一张广告
    public class AutoRunAd extends Handler {
        /**
         * The activity is read from the weak reference once, in the constructor, and kept in a
         * plain field that handleMessage uses.
         */
        WeakReference<CategoryCommonActivity> wr;
        CategoryCommonActivity categoryCommonActivity;
        public AutoRunAd(CategoryCommonActivity categoryCommonActivity) {
            wr = new WeakReference<>(categoryCommonActivity);
            this.categoryCommonActivity = wr.get();
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            categoryCommonActivity.ad.setCurrentItem(categoryCommonActivity.ad.getCurrentItem()+1);
            this.sendEmptyMessageDelayed(0, 3000);
        }
    }

    /**
     * Null until adPlay runs. onPageScrollStateChanged uses it to pause and resume the loop, and
     * onDestroy clears it.
     */
    public AutoRunAd autoRunAd;


    @Override
    protected void onDestroy() {
        // Removing the pending messages stops the self-rescheduling loop, so no advance runs after
        // the activity is gone. Setting the field to null lets adPlay create a fresh handler.
        super.onDestroy();
        if(autoRunAd != null){
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
    }
}
