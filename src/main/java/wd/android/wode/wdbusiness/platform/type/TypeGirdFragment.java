/*
 * Shows a category grid under a banner pager that advances by itself, with one indicator dot per
 * banner. onViewCreated sends one GET; its callback fills the pager, creates the dots and starts
 * AutoRunAd when banners exist, then fills the grid and loads the unread badge. AutoRunAd moves
 * the pager forward every 3000 ms. onPageScrollStateChanged pauses it while the user drags and
 * restarts it 2000 ms after a drag ends. onDestroyView cancels pending advances. onPageSelected
 * lights the dot at position modulo the dot count.
 */
package wd.android.wode.wdbusiness.platform.type;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnPageChange;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatTypeGridInfo;
import wd.android.wode.wdbusiness.widget.CircleView;

public class TypeGirdFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AdapterView
        .OnItemClickListener {

    @Bind(R.id.ad)
    ViewPager ad;
    @Bind(R.id.mgv)
    GridView mgv;
    @Bind(R.id.ll_point)
    LinearLayout llPoint;
    @Bind(R.id.msg_num)
    CircleView msgNum;

    /**
     * Holds the last parsed response; onItemClick reads the tapped category's id from it.
     */
    private PlatTypeGridInfo platTypeGridInfo;
    /**
     * Holds the dots in banner order; the list is created only when banners arrived, and
     * onPageSelected relies on it.
     */
    private ArrayList<View> dotViewsList;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_type_gird;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPlatTitle("分类");

        basePresenter.getReqUtil().get("http://shop.example/index.php/api/goods_category/index2", new
                OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platTypeGridInfo = JSON.parseObject(response.body(), PlatTypeGridInfo.class);
                // A code of 0 ends the callback early, so neither the banner nor the grid is
                // filled.
                if (platTypeGridInfo.getCode() == 0) return;
                ArrayList<PlatTypeGridInfo.Data.Banner> banners = platTypeGridInfo.getData().getBanner();
                // ad is null once the view has been unbound, so a response that arrives late skips
                // the banner setup.
                if (platTypeGridInfo.getData().getBanner().size() > 0 && ad != null) {
                    AdTypeGridAdapter adAdapter = new AdTypeGridAdapter(getActivity(),
                            TypeGirdFragment.this, banners);
                    ad.setAdapter(adAdapter);
                    ad.addOnPageChangeListener(TypeGirdFragment.this);

                    createAdPoint(llPoint, banners);
                    adPlay();
                }
                mgv.setAdapter(new TypeGirdAdapter(getActivity(), platTypeGridInfo.getData()
                        .getCategory()));
                mgv.setOnItemClickListener(TypeGirdFragment.this);
                reqMsg();
            }
        });


    }

    private void reqMsg() {
        msgUnRead.getMsg(basePresenter, msgNum);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        // Clearing pending messages stops the handler from advancing the pager after the view is
        // gone. Nulling it lets adPlay create a fresh one next time.
        if (autoRunAd != null) {
            autoRunAd.removeCallbacksAndMessages(null);
            autoRunAd = null;
        }
        super.onDestroyView();
    }

    /**
     * 广告自动运行
     */
    public AutoRunAd autoRunAd;


    private void adPlay() {
        // Only one handler is ever created, so a second call does not start a second advance loop.
        if (autoRunAd == null) {
            autoRunAd = new AutoRunAd(this);
            autoRunAd.sendEmptyMessageDelayed(0, 3000);
        }
    }

    private void createAdPoint(LinearLayout llPoint,
                               ArrayList<PlatTypeGridInfo.Data.Banner> banners) {
        dotViewsList = new ArrayList<View>();
        int size = banners.size();
        for (int i = 0; i < size; i++) {
            View dotView;
            dotView = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // LayoutParams margins are in pixels, so the dots sit 16 px apart.
            params.leftMargin = 8;
            params.rightMargin = 8;
            llPoint.addView(dotView, params);
            dotViewsList.add(dotView);
            // The first dot starts red, matching the pager's initial page 0.
            if (i == 0) {
                dotViewsList.get(0).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        startActivity(new Intent(getActivity(), PlatSearchNewActivity.class).putExtra
                ("category_id", platTypeGridInfo.getData().getCategory().get(position).getId()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @OnPageChange(
            value = R.id.ad,
            callback = OnPageChange.Callback.PAGE_SELECTED
    )
    @Override
    public void onPageSelected(int position) {
        // Example: with 3 dots, page 7 gives 7 % 3 = 1, so dot 1 turns red and the others turn
        // dark.
        for (int i = 0; i < dotViewsList.size(); i++) {
            if (i == position % dotViewsList.size()) {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_red);
            } else {
                dotViewsList.get(i).setBackgroundResource(R.drawable.shape_oval_dot_dark);
            }
        }
    }

    /**
     * Set only by a user drag, so programmatic page changes, which settle and go idle without
     * dragging, do not restart the timer.
     */
    private boolean isDragging = false;

    @OnPageChange(
            value = R.id.ad,
            callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED
    )
    @Override
    public void onPageScrollStateChanged(int state) {

        // Autoplay stops while the user drags.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {//正在拖动
            isDragging = true;
            //停止事件
            autoRunAd.removeCallbacksAndMessages(null);
        } else if (state == ViewPager.SCROLL_STATE_SETTLING) {//释放之后手指离开屏幕

        } else if (state == ViewPager.SCROLL_STATE_IDLE) {//拖动事件结束
            if (isDragging) {
                isDragging = false;
                // Pending messages are cleared before resending, so exactly one advance loop keeps
                // running.
                autoRunAd.removeCallbacksAndMessages(null);
                autoRunAd.sendEmptyMessageDelayed(0, 2000);
            }
        }
    }

    /**
     * Each message advances the pager one page and schedules the next one, so a single message
     * keeps the loop going until its callbacks are removed.
     */
    public class AutoRunAd extends Handler {

        WeakReference<TypeGirdFragment> wr;
        TypeGirdFragment typeGirdFragment;

        public AutoRunAd(TypeGirdFragment typeGirdFragment) {
            wr = new WeakReference<TypeGirdFragment>(typeGirdFragment);
            // handleMessage reaches the fragment through this typeGirdFragment field, not through
            // wr.
            this.typeGirdFragment = wr.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The index only ever increases; onPageSelected wraps it onto the dots with modulo.
            typeGirdFragment.ad.setCurrentItem(typeGirdFragment.ad.getCurrentItem() + 1);
            this.sendEmptyMessageDelayed(0, 3000);
        }
    }

}
