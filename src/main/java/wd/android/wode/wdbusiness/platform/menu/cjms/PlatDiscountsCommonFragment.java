/*
 * Shows one page of flash-sale goods with two banners and a countdown, driven by fragment
 * arguments. The id argument selects the sale, active picks ongoing ("1") or upcoming ("0") mode,
 * and count decides whether the first request passes isWait true. onViewCreated wires
 * pull-to-refresh and load-more to reqInfo, which posts for ten goods at a time. On success
 * reqInfo appends to or replaces the shared datas list and refreshes the adapter; on a replace it
 * also resets the title and restarts the countdown. The last parsed response stays in
 * platDiscountsInfo, and both load-more and the banner clicks read it.
 */
package wd.android.wode.wdbusiness.platform.menu.cjms;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.fit_tools.MyTimeHandler;
import wd.android.wode.wdbusiness.platform.details.StandGoodDetailActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchNewActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiscountsInfo;
import wd.android.wode.wdbusiness.widget.countdownview.CountDownViewHome;

public class PlatDiscountsCommonFragment extends BaseFragment {
    @Bind(R.id.img1)
    ImageView img1;
    @Bind(R.id.title_cc)
    TextView titleCc;
    @Bind(R.id.img2)
    ImageView img2;
    @Bind(R.id.countdown)
    TextView countdown;
    @Bind(R.id.springView)
    SpringView springView;
    @Bind(R.id.list)
    RecyclerView list;
    /**
     * Goods accumulated across pages: cleared on refresh or first load, and extended on load-more.
     */
    private ArrayList<PlatDiscountsInfo.Data.Goods.data> datas = new ArrayList<>();
    /**
     * Holds the last parsed response, error responses included, and stays null until the first
     * response arrives.
     */
    private PlatDiscountsInfo platDiscountsInfo;
    private PlatDiscountsCommonAdapter platDiscountsCommonAdapter;
    @Bind(R.id.downview)
    CountDownViewHome mDownview;
    private MyTimeHandler mth = null;
    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_discounts;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        springView.setType(SpringView.Type.FOLLOW);
        //设置监听，可以监听上拉和下拉
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page "1" and replaces the list (isLoad false), with
                // isWait true.
                reqInfo("1", false, true);
                //这里是下拉的时候回调的
            }

            @Override
            public void onLoadmore() {
                //这里是上拉的时候回调的
                if (platDiscountsInfo == null || platDiscountsInfo.getData() == null
                        || platDiscountsInfo.getData().getGoods().getData().size() < 10) {
                    // A last page with fewer than 10 goods, or no data yet, counts as the end, so
                    // the footer spinner just stops.
                    springView.onFinishFreshAndLoad();
                } else {
                    // Asks for the next page and appends it; for example, current_page 2 requests
                    // the string "3".
                    reqInfo(platDiscountsInfo.getData().getGoods().getCurrent_page() + 1 + "", true, false);
                }
            }
        });
        //设置头
        springView.setHeader(new DefaultHeader(getActivity()));
        //设置尾
        springView.setFooter(new DefaultFooter(getActivity()));
        //请求数据
        int v = getArguments().getInt("count");
        // A count of 0 makes the first request pass isWait true; any other value passes false.
        if (v == 0) {
            reqInfo("1", false, true);
        } else {
            reqInfo("1", false, false);
        }
    }

    /**
     * Sets the countdown in milliseconds from server times given in seconds. In active "1" it
     * counts to endtime, in "0" to starttime, each measured from the server's nowtime rather than
     * the device clock. For example, endtime 1000 and nowtime 400 give 600 s, so 600000 ms. With
     * any other active value no time is set, but the text is still set and the view is still
     * started.
     */
    private void countDown(PlatDiscountsInfo dFlash) {
        long l;
        String ss=getArguments().getString("active");
        if (ss.equals("1")) {
            l = (dFlash.getData().getEndtime() - dFlash.getData().getNowtime()) * 1000;
            mDownview.setLeftTime(l,3);
        } else if (ss.equals("0")) {
            l = (dFlash.getData().getStarttime() - dFlash.getData().getNowtime()) * 1000;
            mDownview.setLeftTime(l,3);
        }
        mDownview.setTimeText(ss);
        mDownview.start();
    }

    /**
     * Posts for page p of the sale chosen by the id argument, with page size "10". isLoad picks
     * append (true) or replace (false), and isWait is passed to the post helper unchanged. The
     * response is stored in platDiscountsInfo before its code is checked.
     */
    private void reqInfo(String p, final boolean isLoad, final boolean isWait) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/seckill/goods",
                PlatReqParam.platSyGoodsParam(getArguments().getInt("id") + "", p, "10"),
                isWait,
                new OkGoUtils.CallBackListener() {
                    @Override
                    public void response(Response<String> response) throws Exception {
                        platDiscountsInfo = JSON.parseObject(response.body(), PlatDiscountsInfo.class);
                        // Code 0 is the error branch: the server message is shown as a toast, and
                        // the list and banners keep their current content.
                        if (platDiscountsInfo.getCode() == 0) {
                            showToast(platDiscountsInfo.getMsg());
                            springView.onFinishFreshAndLoad();
                        } else {
                            // Banners are reloaded on every successful response, load-more pages
                            // included.
                            Glide.with(getActivity())
                                    .load(platDiscountsInfo.getData().getBanner().getBanner1())
                                    .into(img1);
                            Glide.with(getActivity())
                                    .load(platDiscountsInfo.getData().getBanner().getBanner2())
                                    .into(img2);
                            if (isLoad) {
                                datas.addAll(platDiscountsInfo.getData().getGoods().getData());
                                platDiscountsCommonAdapter.setData(datas);
                                platDiscountsCommonAdapter.notifyDataSetChanged();
                            } else {
                                datas.clear();
                                datas.addAll(platDiscountsInfo.getData().getGoods().getData());
                                // The grid layout and the adapter are created only on the first
                                // successful replace; later replaces reuse the adapter with the
                                // refreshed datas list.
                                if (platDiscountsCommonAdapter == null) {
                                    list.setLayoutManager(new GridLayoutManager(list.getContext(), 1, GridLayoutManager.VERTICAL, false));
                                    platDiscountsCommonAdapter = new PlatDiscountsCommonAdapter(getActivity(), platDiscountsInfo.getData().getGoods().getData(),getArguments().getString("active"));
                                    list.setAdapter(platDiscountsCommonAdapter);
                                    // Turns off nested scrolling for the RecyclerView, so it does
                                    // not take part in nested scroll handling with its parent.
                                    list.setNestedScrollingEnabled(false);
                                } else {
                                    platDiscountsCommonAdapter.setData(datas);
                                    platDiscountsCommonAdapter.notifyDataSetChanged();
                                }
                                String ss=getArguments().getString("active");
                                // Title and countdown are refreshed only on a replace, not on
                                // load-more; both branches call countDown, which picks the target
                                // time itself.
                                if (ss.equals("1")) {
                                    titleCc.setText("抢购中，抢完即止哦");
                                    countDown(platDiscountsInfo);
                                } else {
                                    titleCc.setText("敬请期待");
                                    countDown(platDiscountsInfo);
                                }
                            }
                            // Stops the header or footer animation once the page has been applied.
                            springView.onFinishFreshAndLoad();
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.img1, R.id.img2})
    public void onClick(View view) {
        super.onClick(view);
        // Banner clicks do nothing until a response with data has arrived.
        if (platDiscountsInfo == null || platDiscountsInfo.getData() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img1:
                // The first banner opens the detail page with the banner's goods id, spec price
                // id, activity type and activity id.
                startActivity(new Intent(getActivity(), StandGoodDetailActivity.class)
                        .putExtra("good_id", platDiscountsInfo.getData().getBanner().getGoods_id())
                        .putExtra("gsp_id", platDiscountsInfo.getData().getBanner().getGoods_spec_price_id())
                        .putExtra("type", platDiscountsInfo.getData().getBanner().getProductActivityType())
                        .putExtra("act_id", platDiscountsInfo.getData().getBanner().getAct_id()));
                break;
            case R.id.img2:
                // The second banner opens the search page filtered by the banner's brand id, with
                // an empty search title.
                startActivity(new Intent(getActivity(), PlatSearchNewActivity.class)
                        .putExtra("searchtitle", "").putExtra("searchuser", "id").putExtra("search_type", "brand")
                        .putExtra("brand_id", platDiscountsInfo.getData().getBanner().getBrand_id()));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending messages on the time handler, but only when one has been assigned.
        if (mth != null) {
            mth.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views right after the base class inflates the layout, so
        // onViewCreated can use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView.
        ButterKnife.unbind(this);
    }
}
