/*
 * Shows a paged list of team members for the level given in the fragment's arguments, with
 * pull-to-refresh and load-more. onViewCreated sets up the list and the spring container, then
 * asks for page 1. A refresh asks for page 1 again, and load-more asks for the page after the
 * current page of the last reply. reqInfo posts the level, the page and a page size of 10, then
 * parses the reply into platMyTeamDetailsInfo. On a non-zero code it replaces or extends the
 * shared lists buffer that the adapter shows, and every successful reply ends the spring
 * animation.
 */
package wd.android.wode.wdbusiness.platform.sellers.myteam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMyTeamDetailsInfo;

public class CommonTeamFragment extends BaseFragment {

    @Bind(R.id.springView)
    SpringView springView;

    @Bind(R.id.list)
    RecyclerView lList;

    @Bind(R.id.wait)
    ProgressBar wait;
    /**
     * Holds every page loaded so far. The adapter is handed this same list, so a refresh clears it
     * and load-more appends to it.
     */
    private ArrayList<PlatMyTeamDetailsInfo.Data.data> lists = new ArrayList<>();
    private MyTeamListAdapter myTeamListAdapter;
    /**
     * The last parsed reply. Load-more reads its item count and current page to decide whether to
     * fetch more and which page to ask for.
     */
    private PlatMyTeamDetailsInfo platMyTeamDetailsInfo;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_seller_myteam;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lList.setLayoutManager(new LinearLayoutManager(lList.getContext(),LinearLayoutManager.VERTICAL, false));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                reqInfo("1",false);
            }

            @Override
            public void onLoadmore() {
                // No reply has been parsed yet, so there is no page number to continue from and
                // only the animation is stopped.
                if(platMyTeamDetailsInfo==null){
                    springView.onFinishFreshAndLoad();
                }else if(platMyTeamDetailsInfo.getData().getData().size()<10){
                    showToast("已没有更多");
                    springView.onFinishFreshAndLoad();
                }else{
                    // Asks for the following page, so current_page 2 becomes "3".
                    reqInfo((platMyTeamDetailsInfo.getData().getCurrent_page()+1)+"",true);
                }

            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        reqInfo("1",false);
    }

    private void reqInfo(String page, final boolean isLoadMore) {

        // The level comes from the "level" int argument, so the arguments must be set before this
        // runs. The "10" here is the page size that onLoadmore compares against.
        basePresenter.getReqUtil().post("http://www.store.example/index.php/api/commission/myTeam",PlatReqParam.platfxTeamParam(getArguments().getInt("level")+"",page,"10"), false, new OkGoUtils.CallBackAllListener() {
            @Override
            public void error(Response<String> response) {
                // On error the progress bar and the spinner are hidden. The list keeps its current
                // contents.
                wait.setVisibility(View.GONE);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void response(Response<String> response) {

                platMyTeamDetailsInfo = JSON.parseObject(response.body(),PlatMyTeamDetailsInfo.class);
                if (platMyTeamDetailsInfo.getCode()!=0){
                    if (wait != null){
                        wait.setVisibility(View.GONE);
                    }
                    if (lList != null){
                        lList.setVisibility(View.VISIBLE);
                    }
                    ArrayList<PlatMyTeamDetailsInfo.Data.data> list = platMyTeamDetailsInfo.getData().getData();
                    // Load-more appends to the buffer. Otherwise the buffer is cleared first, so a
                    // refresh shows only page 1, and the adapter is created on the first such
                    // reply.
                    if (isLoadMore){
                        lists.addAll(list);
                        myTeamListAdapter.setData(lists);
                        myTeamListAdapter.notifyDataSetChanged();
                    }else {
                        lists.clear();
                        lists.addAll(list);
                        if (myTeamListAdapter ==null){
                            myTeamListAdapter = new MyTeamListAdapter(getActivity(),lists);
                            lList.setAdapter(myTeamListAdapter);
                        }else{
                            myTeamListAdapter.setData(lists);
                            myTeamListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                springView.onFinishFreshAndLoad();

            }
        });
    }
}
