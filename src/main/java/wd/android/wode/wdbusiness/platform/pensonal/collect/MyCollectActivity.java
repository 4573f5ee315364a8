/*
 * Shows the user's collected goods in a pull-to-refresh list and lets the user delete entries one
 * at a time or in bulk. reqlist posts a request for a page of 10 to myFocus. In mode 0 it fills
 * the list for the first time, in mode 1 it replaces the list after a refresh or a delete, and in
 * mode 2 it appends the next page. selec is shared with CollectListAdapter by reference and maps
 * row position to checked state; it is reset to all false whenever the rows change. check and the
 * del handler read and write selec. Deletion posts comma-joined ids to goodsUnfocus and then
 * reloads from page 1.
 */
package wd.android.wode.wdbusiness.platform.pensonal.collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.BasePlatInfo;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMyCollectInfo;

public class MyCollectActivity extends BaseActivity implements CollectListAdapter.CancelCollectListener, CollectListAdapter.CheckCollectListener {


    @Bind(R.id.title)
    TextView title_name;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.personal)
    TextView personal;
    @Bind(R.id.shopping)
    TextView shopping;
    private CollectListAdapter collectListAdapter;
    @Bind(R.id.list)
    ListView lList;
    /**
     * Holds the last parsed page reply. onLoadmore reads its current_page to ask for the next
     * page, so it stays null until the first reply arrives.
     */
    private PlatMyCollectInfo platMyCollectInfo;
    @Bind(R.id.springview)
    SpringView springView;
    /**
     * Holds every row loaded so far, in display order. Its indexes must match the keys of selec,
     * because the del handler looks up checked keys here.
     */
    private ArrayList<PlatMyCollectInfo.Data.data> datasList = new ArrayList<>();
    private Map<Integer, Boolean> selec = new HashMap<>();

    @Override
    public int layoutResId() {
        return R.layout.activity_mycollect;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle("我的收藏");


        // Mode 0 is the initial load of page 1.
        reqlist("1", 0);//执行一次加载

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //刷新的步骤
                springView.onFinishFreshAndLoad();
                reqlist("1", 1);
            }

            @Override
            public void onLoadmore() {
                //加载更多的步骤
                springView.onFinishFreshAndLoad();
                // Before the first reply there is no page number to continue from, so the pull is
                // ignored.
                if (platMyCollectInfo == null) {
                    return;
                }
                // Asks for the page after the one in the last reply received.
                reqlist(platMyCollectInfo.getData().getCurrent_page() + 1 + "", 2);
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));

    }

    /**
     * page is the page number as text, and isRefresh selects the mode. Each reply is applied when
     * its callback runs.
     */
    private void reqlist(String page, int isRefresh) {

        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/ucenter/myFocus", PlatReqParam.goodCollectListParam(page, "10"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platMyCollectInfo = JSON.parseObject(response.body(), PlatMyCollectInfo.class);
                // Each reply replaces platMyCollectInfo, which sets the page number for the next
                // load-more.
                ArrayList<PlatMyCollectInfo.Data.data> datas = platMyCollectInfo.getData().getData();

                // The first load appends into datasList. If nothing came back the empty view
                // shows. Otherwise every row is marked unchecked and a new adapter is built with
                // both listeners. That adapter is given the reply's own list, while datasList
                // holds the same entries separately.
                if (isRefresh == 0) {
                    datasList.addAll(datas);
                    if (datasList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        lList.setVisibility(View.VISIBLE);
                        for (int i = 0; i < datasList.size(); i++) {
                            selec.put(i, false);
                        }
                        collectListAdapter = new CollectListAdapter(MyCollectActivity.this, datas, selec);
                        lList.setAdapter(collectListAdapter);
                        collectListAdapter.setOnCancelCollectListener(MyCollectActivity.this);
                        collectListAdapter.setOnCheckCollectListener(MyCollectActivity.this);
                    }
                }
                if (isRefresh == 1) {
                    // Refresh and reload-after-delete drop all earlier rows and checks. Pages
                    // loaded before are discarded, and paging continues from the page in this
                    // reply.
                    datasList.clear();
                    datasList.addAll(datas);
                    if (datasList.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        lList.setVisibility(View.GONE);
                    } else {
                        empty.setVisibility(View.GONE);
                        lList.setVisibility(View.VISIBLE);
                        selec.clear();
                        for (int i = 0; i < datasList.size(); i++) {
                            selec.put(i, false);
                        }
                        // There is no adapter yet if the first load was empty, so it is created on
                        // the first non-empty refresh.
                        if (collectListAdapter == null) {
                            collectListAdapter = new CollectListAdapter(MyCollectActivity.this, datasList, selec);
                            lList.setAdapter(collectListAdapter);
                            collectListAdapter.setOnCancelCollectListener(MyCollectActivity.this);
                            collectListAdapter.setOnCheckCollectListener(MyCollectActivity.this);
                        } else {
                            // From here on the adapter holds datasList itself, so later appends
                            // show up after notifyDataSetChanged.
                            collectListAdapter.setData(datasList, selec);
                            collectListAdapter.notifyDataSetChanged();
                        }
                    }

                }
                // Load more appends the page and resets every check to false, so checks made
                // before the page arrived are cleared.
                if (isRefresh == 2) {
                    datasList.addAll(datas);
                    selec.clear();
                    for (int i = 0; i < datasList.size(); i++) {
                        selec.put(i, false);
                    }
                    // no adapter exists when the first page was empty
                    if (collectListAdapter != null) {
                        collectListAdapter.setData(datasList, selec);
                        collectListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Called from a row's delete view with one id and its position, and from the del button with
     * comma-joined ids and -1. The list is reloaded from page 1 rather than a single row being
     * removed, so the position does not change the outcome.
     */
    @Override
    public void cancel(String ids, final int position) {
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/members/goodsUnfocus", PlatReqParam.platDelCollectParam(ids), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {

                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                // Here a nonzero code shows the toast and reloads the list in mode 1, which also
                // clears all checks. A code of 0 produces no feedback.
                if (basePlatInfo.getCode() != 0) {
                    Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    reqlist("1", 1);
                }


            }
        });

    }

    @Override
    @OnClick({R.id.del, R.id.personal, R.id.shopping})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.del:
                // Walks selec keys from 0 to size-1 in order and joins the ids of checked rows
                // with commas. For example, checks on rows 0 and 2 whose ids are 5 and 9 give
                // "5,9".
                String ids = "";
                Map<Integer, Boolean> flag = null;
                // With no adapter yet, getSelec cannot be reached and throws. The exception is
                // caught, flag stays null, and the tap does nothing.
                try {
                    flag = collectListAdapter.getSelec();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (flag != null) {
                    for (int i = 0; i < flag.size(); i++) {

                        // Unboxing needs a key for every index below the map size. That holds
                        // because selec is filled from 0 upward to the size of datasList.
                        if (flag.get(i)) {

                            if (!ids.equals("")) {
                                ids += ",";
                            }

                            ids += datasList.get(i).getId();
                        }
                    }
                    // With nothing checked, a toast asks for at least one record and no request is
                    // sent.
                    if (ids.equals("")) {
                        Toast.makeText(this, "至少选择一条记录", Toast.LENGTH_SHORT).show();
                    } else {

                        cancel(ids, -1);

                    }
                }


                break;
            // The personal and shopping targets both open PlatMainActivity and differ only in the
            // from extra.
            case R.id.personal:
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "collect_list_mine"));
                break;
            case R.id.shopping:
                startActivity(new Intent(this, PlatMainActivity.class).putExtra("from", "collect_list_shop"));
                break;
        }
    }

    /**
     * The adapter reports the new state of one checkbox. Storing it in selec and rebinding keeps
     * the box correct when its row view is recycled.
     */
    @Override
    public void check(int position, boolean isCheck) {
        selec.put(position, isCheck);
        collectListAdapter.setData(datasList, selec);
        collectListAdapter.notifyDataSetChanged();
    }


}
