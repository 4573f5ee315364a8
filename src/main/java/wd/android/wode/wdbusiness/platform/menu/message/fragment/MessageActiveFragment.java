/*
 * Shows a paged list of push messages of type "1", with pull-down refresh and pull-up load more.
 * initData fetches one page, stores the parsed reply in mMessageBean and toggles the no-data view.
 * It then either appends the page to mData or replaces mData with it, and hands mData and the
 * reply's time to the adapter. The page field tracks the last page requested and is compared with
 * the reply's last_page to stop loading more. The first load starts in onCreateView when the
 * fragment is the visible page, or in setUserVisibleHint when it becomes visible without data; a
 * "loginUpdata" string on RxBus reloads page 1.
 */
package wd.android.wode.wdbusiness.platform.menu.message.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.message.adapter.MessageActiveAdapter;
import wd.android.wode.wdbusiness.platform.menu.message.bean.MessageBean;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.utils.DateUtils;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.SimpleSubscriber;

public class MessageActiveFragment extends BaseFragment implements SpringView.OnFreshListener {


    @Bind(R.id.active_rv)
    RecyclerView mActiveRv;
    @Bind(R.id.springview)
    SpringView mSpringview;
    @Bind(R.id.nodata_ll)
    LinearLayout mNoDataLL;
    private MessageActiveAdapter mActiveAdapter;
    /**
     * Last parsed reply. It is null until the first success, and the lifecycle and load-more paths
     * read it to decide whether to request.
     */
    private MessageBean mMessageBean;
    /**
     * The last requested page, starting at 1. It stays at the last page once reached and returns
     * to 1 on refresh.
     */
    private int page = 1;
    /**
     * The list shown by the adapter. The same instance is passed on every update and is cleared or
     * appended to in place.
     */
    private List<MessageBean.DataBeanX.DataBean> mData;
    /**
     * Set only when the fragment is visible at onCreateView, so it can still be null in
     * onDestroyView.
     */
    private Subscription mLoginSubscription;


    @Override
    protected int layoutResId() {
        return R.layout.fragment_message_active;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // Only a fragment that is the visible page when its view is created loads here and listens
        // for login events.
        if (getUserVisibleHint()) {
            if (mMessageBean == null) {
                initData("1", "" + page,false);
            }
            // Any String posted on the RxBus reaches onNext, but only "loginUpdata" triggers a
            // reload.
            mLoginSubscription = RxBus.getDefault()
                    .toObservable(String.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleSubscriber<String>() {
                        @Override
                        public void onNext(String event) {
                            if (event.equals("loginUpdata")) {
                                // A login event reloads page 1 and replaces the list; the page
                                // counter starts again at 1.
                                page = 1;
                                initData("1", "" + 1, false);
                            }
                        }
                    });
        }
        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (isVisibleToUser) {
            if (isVisible()) {
                // Reloads when there is no reply, a reply without data, or an empty list. It asks
                // for the current page with isLoad false, so the list is replaced rather than
                // appended.
                if (mMessageBean == null || mMessageBean.getData() == null || mMessageBean.getData().getData().size()==0) {
                    initData("1", "" + page,false);
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initView() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // A single-column vertical grid, so items stack as in a plain list.
        mActiveRv.setLayoutManager(new GridLayoutManager(mActiveRv.getContext(), 1, LinearLayout.VERTICAL, false));
        mActiveAdapter = new MessageActiveAdapter(getActivity(),this);
        mActiveRv.setAdapter(mActiveAdapter);

        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(this);
        mSpringview.setEnableHeader(true);
        // The footer is on, so pulling up calls onLoadmore.
        mSpringview.setEnableFooter(true);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));

        // Compares two fixed second timestamps and logs when the second one is earlier
        Date time = DateUtils.getDataStampTime(DateUtils.stampToDateSecond(1533628245L));
        Date endTime = DateUtils.getDataStampTime(DateUtils.stampToDateSecond(1533613837L));

        if (endTime.before(time)) {
            Log.d("endTime", "在前面");
        }


    }

    /**
     * type and page are sent as strings. isLoad chooses between appending (load more) and
     * replacing (first load, refresh or login event).
     */
    private void initData(String type, String page,boolean isLoad) {
        basePresenter.getReqUtil().get("http://www.mall.example/index.php/api/push", PlatReqParam.push(type, page), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                mMessageBean = JSON.parseObject(response.body(), MessageBean.class);
                if (mMessageBean.getCode() == 0) {
                    mNoDataLL.setVisibility(View.VISIBLE);
                }else{
                    mNoDataLL.setVisibility(View.GONE);
                }
                // This check runs after the code check above and settles the visibility. An empty
                // list shows the no-data view even when code is non-zero, and a non-empty one
                // hides it even when code is 0.
                if (mMessageBean.getData().getData().size() == 0) {
                    mNoDataLL.setVisibility(View.VISIBLE);
                } else {
                    mNoDataLL.setVisibility(View.GONE);
                }
                // Both branches end with the same adapter call; they differ only in whether mData
                // is cleared first.
                if (isLoad) {
                    mData.addAll(mMessageBean.getData().getData());
                    mActiveAdapter.setData(mData,mMessageBean.getData().getTime());
                    mActiveAdapter.notifyDataSetChanged();

                }else{
                    mData.clear();
                    mData.addAll(mMessageBean.getData().getData());
                    mActiveAdapter.setData(mData,mMessageBean.getData().getTime());
                    mActiveAdapter.notifyDataSetChanged();
                }

                // Ends whichever of the refresh or load-more animations is running.
                mSpringview.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unsubscribe stops login events from reaching initData after the view and its bound
        // fields are gone.
        if (mLoginSubscription != null) {
            mLoginSubscription.unsubscribe();
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the next load more ask for page 2.
        page = 1;
        initData("1", "1",false);

    }

    @Override
    public void onLoadmore() {
        // Without a loaded bean it only ends the load. With last_page 3, pulls request pages 2
        // and 3; the next pull shows the toast and page stays at 3.
        if (mMessageBean == null || mMessageBean.getData() == null) {
            mSpringview.onFinishFreshAndLoad();
            return;
        }
        // page is incremented before the request, so it counts pages asked for, not pages
        // received.
        if (mMessageBean.getData().getLast_page() != page) {
            page++;
            initData("1", "" + page,true);

        } else {
            showToast("已没有更多");
            mSpringview.onFinishFreshAndLoad();
        }

    }
}
