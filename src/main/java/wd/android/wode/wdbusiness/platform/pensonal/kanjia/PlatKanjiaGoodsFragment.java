/*
 * Shows a page-by-page list of bargaining entries for the status passed in the fragment arguments,
 * fetched from the sponsorMe endpoint ten at a time. reqInfo either replaces the shared datas list
 * with page 1 or appends the next page, and hands both the response data and datas to the adapter.
 * The page field and the last response, mPlatSponsorMeInfo, decide in onLoadmore whether another
 * page exists. Every resume reloads page 1 and subscribes to the RxBus string stream, where a
 * "kanhong" event triggers another reload; onPause drops that subscription.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.kanjia.adapter.PlatKanManagerListAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatSponsorMeInfo;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class PlatKanjiaGoodsFragment extends BaseFragment {

    @Bind(R.id.lists)
    ListView lists;
    @Bind(R.id.warning)
    TextView warning;
    @Bind(R.id.springView)
    SpringView springView;
    /**
     * Page number of the most recent load; reset to 1 by any non-append request.
     */
    private int page = 1;
    private PlatSponsorMeInfo mPlatSponsorMeInfo;
    /**
     * Accumulates rows across load-more requests and is passed to the adapter on each update.
     */
    private ArrayList<PlatSponsorMeInfo.Data.data> datas;
    private PlatKanManagerListAdapter platKanManagerListAdapter;
    private Subscription mSubscription;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_kanjia_goods;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lists.setDividerHeight(0);
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // getArguments() must carry an int "status"; the same value is sent as the status
        // parameter of every request.
        platKanManagerListAdapter = new PlatKanManagerListAdapter(this, getArguments().getInt("status"));
        lists.setAdapter(platKanManagerListAdapter);
        springView.setType(SpringView.Type.FOLLOW);
        springView.setEnableHeader(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is closed before the reload is sent; the request callback closes it
                // again.
                springView.onFinishFreshAndLoad();
                reqInfo("1", false);
            }

            @Override
            public void onLoadmore() {
                if (mPlatSponsorMeInfo == null || mPlatSponsorMeInfo.getData() == null) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // Example: with last_page 3 and page 1, page becomes 2 and "2" is requested; at
                // page 3 the toast is shown instead.
                if (mPlatSponsorMeInfo.getData().getLast_page() != page) {
                    page = page + 1;
                    reqInfo("" + page, true);
                } else {
                    Toast.makeText(getActivity(), "已没有更多", Toast.LENGTH_SHORT).show();
                    springView.onFinishFreshAndLoad();
                }
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        reqInfo("1", false);
        // Subscribed on every resume and released in onPause, so at most one subscription is live
        // while resumed. Events are delivered on the main thread because the handler ends up
        // touching views.
        mSubscription = RxBus.getDefault().toObservable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleSubscriber<String>() {
            @Override
            public void onNext(String s) {
                if (s.equals("kanhong")) {
                    reqInfo("1", false);
                }
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        mSubscription.unsubscribe();
    }


    private void reqInfo(String page, boolean isLoad) {
        // The parameter page shadows the field. Only a non-append call writes the field, resetting
        // it to 1, while load-more has already advanced it before calling.
        if (!isLoad) this.page = 1;
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/bargaining/sponsorMe", PlatReqParam.sponsorMeParam(getArguments().getInt("status") + "", page, "10"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mPlatSponsorMeInfo = JSON.parseObject(response.body(), PlatSponsorMeInfo.class);
                springView.onFinishFreshAndLoad();
                // A code of 0 means an error message to show; any other code is treated as success
                // with a data list.
                if (mPlatSponsorMeInfo.getCode() == 0) {
                    Toast.makeText(getActivity(), mPlatSponsorMeInfo.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    // An empty result page hides the list and shows the warning text instead.
                    if (mPlatSponsorMeInfo.getData().getData().size() == 0) {
                        warning.setVisibility(View.VISIBLE);
                        lists.setVisibility(View.GONE);
                    } else {
                        warning.setVisibility(View.GONE);
                        lists.setVisibility(View.VISIBLE);
                        ArrayList<PlatSponsorMeInfo.Data.data> data = mPlatSponsorMeInfo.getData().getData();
                        // Load-more appends to datas; a first-page load clears it first so
                        // refreshed results replace old rows.
                        if (isLoad) {
                            datas.addAll(data);
                            platKanManagerListAdapter.setData(mPlatSponsorMeInfo.getData(), datas);
                            platKanManagerListAdapter.notifyDataSetChanged();
                        } else {
                            datas.clear();
                            datas.addAll(data);
                            platKanManagerListAdapter.setData(mPlatSponsorMeInfo.getData(), datas);
                            platKanManagerListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
