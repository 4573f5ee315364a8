/*
 * Shows a paged list of bargaining entries fetched from the server, with pull-to-refresh and
 * load-more provided by a SpringView. onViewCreated wires up the adapter and the refresh listener,
 * then requests page 1. reqInfo posts the page number with a page size of "10" and parses the JSON
 * into mPlatBargainingKnifeInfo. It then either replaces the shared datas list (first load or
 * refresh) or appends to it (load more), and hands the list to the adapter. Load-more increments
 * page before sending, and reqInfo steps it back when the response has code 0 or an empty page.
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

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.pensonal.kanjia.adapter.PlatKanManagerJoinListAdapter;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatBargainingKnifeInfo;

public class PlatKanjiaGoodsJoinFragment extends BaseFragment {

    @Bind(R.id.lists)
    ListView lists;
    @Bind(R.id.warning)
    TextView warning;
    @Bind(R.id.springView)
    SpringView springView;

    private PlatKanManagerJoinListAdapter platKanManagerJoinListAdapter;
    private PlatBargainingKnifeInfo mPlatBargainingKnifeInfo;
    /**
     * 1-based number of the last requested page; onLoadmore compares it with last_page from the
     * latest response.
     */
    private int page = 1;
    /**
     * Rows shown so far; the same list is passed to the adapter on every update.
     */
    private ArrayList<PlatBargainingKnifeInfo.Data.data> datas;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_kanjia_goods;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lists.setDividerHeight(0);

        // The list is created only when null, so a second onViewCreated on the same instance keeps
        // the rows already loaded.
        if(datas==null){
            datas = new ArrayList<>();
        }

        platKanManagerJoinListAdapter = new PlatKanManagerJoinListAdapter(this);
        lists.setAdapter(platKanManagerJoinListAdapter);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

                // The spring animation is finished at once. Page resets to 1 and the request uses
                // isLoad false, so the response replaces datas instead of appending.
                springView.onFinishFreshAndLoad();
                page = 1;
                reqInfo("1",false,true);
            }

            @Override
            public void onLoadmore() {
                // Before the first response, or after one without data, nothing is loaded. At the
                // last page no request is sent and page stays there.
                if (mPlatBargainingKnifeInfo == null || mPlatBargainingKnifeInfo.getData() == null) {
                    springView.onFinishFreshAndLoad();
                    return;
                }
                // Example: with last_page 3 and page 2, page becomes 3 and "3" is requested; with
                // page already 3, the toast is shown and nothing is sent.
                if(mPlatBargainingKnifeInfo.getData().getLast_page()!=page){
                    page++;
                    reqInfo(page + "",true,true);
                }else{
                    showToast("已没有更多");
                    springView.onFinishFreshAndLoad();
                }
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));

        // First load: page 1, isLoad false so the rows replace datas, and isWait false, unlike the
        // refresh and load-more calls.
        reqInfo(page+"",false,false);
    }

    /**
     * The page parameter shadows the field, which is why the callback writes
     * PlatKanjiaGoodsJoinFragment.this.page. isLoad selects append versus replace and whether the
     * page is rolled back; isWait is passed on to post.
     */
    private void reqInfo(String page, final boolean isLoad, boolean isWait){
        basePresenter.getReqUtil().post("http://api.example/index.php/api/bargaining/knife", PlatReqParam.sponsorMe2Param(page,"10"),isWait, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The parsed response is kept even when it reports failure, so the next onLoadmore
                // reads last_page from the most recent reply.
                mPlatBargainingKnifeInfo = JSON.parseObject(response.body(), PlatBargainingKnifeInfo.class);
                springView.onFinishFreshAndLoad();
                // Code 0 counts as failure: the server message is toasted, a load-more rolls page
                // back, and the list stays as it was.
                if(mPlatBargainingKnifeInfo.getCode()==0){
                    Toast.makeText(getActivity(), mPlatBargainingKnifeInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    if(isLoad) PlatKanjiaGoodsJoinFragment.this.page--;
                }else{
                    // An empty page shows the warning view; a refresh also clears datas.
                    if (mPlatBargainingKnifeInfo.getData().getData().size()==0){
                        warning.setVisibility(View.VISIBLE);
                        if(isLoad){
                            // Example: if page 3 comes back empty, page returns to 2, so the next
                            // load-more asks for 3 again.
                            PlatKanjiaGoodsJoinFragment.this.page--;
                        }else{
                            datas.clear();
                            platKanManagerJoinListAdapter.setData(datas);
                            platKanManagerJoinListAdapter.notifyDataSetChanged();
                        }
                    }else{
                        warning.setVisibility(View.GONE);
                        ArrayList<PlatBargainingKnifeInfo.Data.data> data = mPlatBargainingKnifeInfo.getData().getData();
                        if(isLoad){
                            // New rows go after the earlier pages, so the list grows in page
                            // order.
                            datas.addAll(data);
                            platKanManagerJoinListAdapter.setData(datas);
                            platKanManagerJoinListAdapter.notifyDataSetChanged();
                        }else{
                            datas.clear();
                            datas.addAll(data);
                            platKanManagerJoinListAdapter.setData(datas);
                            platKanManagerJoinListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }



}
