/*
 * Shows one mission status tab, fetching the user's missions for that status page by page and
 * feeding them to a MissionListAdapter. The status arrives through the arguments set by
 * newInstance and is read in onCreate, before the view exists. Once the view is created, the list,
 * the pull-to-refresh container and its listener are set up, and page 1 is requested. Pulling down
 * reloads page 1, and pulling up asks for the page after the last response's current page.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mission;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.MisssionInfo;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;

public class MissionListFragment extends BaseFragment {

    private static final String ARG_ORDER_STATUS = "order_status";

    private String mOrderStatus;

    @Bind(R.id.list_mission)
    RecyclerView missionList;
    @Bind(R.id.layout_refresh)
    SpringView springView;

    /**
     * This holds the last parsed response and is overwritten on every reply. Load-more reads its
     * current page, so it is null until the first reply arrives.
     */
    private MisssionInfo misssionInfo;
    /**
     * Nothing assigns this here, so the adapter starts with a null list and zero rows until the
     * first page arrives.
     */
    private List<MisssionInfo.MissionListData.MissionBean> mData;
    private MissionListAdapter adapter;

    public static MissionListFragment newInstance(String orderStatus) {
        MissionListFragment fragment = new MissionListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_STATUS, orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set in newInstance; a fragment built another way has none to read.
        mOrderStatus = getArguments().getString(ARG_ORDER_STATUS);
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_mission_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new MissionListAdapter(getContext(),mData,mOrderStatus);
        missionList.setLayoutManager(new LinearLayoutManager(getContext()));
        missionList.setAdapter(adapter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                requestData(1);
            }

            @Override
            public void onLoadmore() {
                // Without a previous response there is no page number to continue from, so nothing
                // is requested.
                if (misssionInfo!=null){
                    requestData(misssionInfo.getData().getCurrent_page()+1);

                }
            }
        });

        requestData(1);

    }

    /**
     * 请求数据
     * @param page 请求的页码
     */
    private void requestData(final int page) {
        // Posts the page number, a page size of 10 and this tab's status.
        basePresenter.getReqUtil().post("http://www.shop.example/index.php/api/Advertisers/myTask",PlatReqParam.myTask(page+"","10",mOrderStatus), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                misssionInfo = JSON.parseObject(response.body(), MisssionInfo.class);
                // A code of 0 only stops the spinners and leaves the rows unchanged; any other
                // code is treated as carrying data.
                if (misssionInfo.getCode()==0){
                    springView.onFinishFreshAndLoad();
                }else{
                    final List<MisssionInfo.MissionListData.MissionBean> missionBeans = misssionInfo.getData().getData();
                    if (missionBeans==null||missionBeans.size()==0){
                        // An empty first page stays silent, while an empty later page tells the
                        // user there is no more data.
                        if (page!=1){
                            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                        }
                        springView.onFinishFreshAndLoad();
                        return;
                    }

                    // Page 1 replaces the rows, so a refresh drops earlier pages; later pages are
                    // appended.
                    if (page==1){
                        adapter.setNewData(missionBeans);
                    }else{
                        adapter.addData(missionBeans);
                    }

                    springView.onFinishFreshAndLoad();

                }
            }
        });
    }
}
