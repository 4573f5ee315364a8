/*
 * Shows the user's browsing history as a paged list and supports deleting single or checked rows.
 * onCreate wires the adapter and loads page 1. Scrolling to the end and stopping requests the next
 * page, which is appended to the list. allDatas and allSelec are handed to MarkListAdapter;
 * allSelec maps a row index to a checked flag and is rebuilt after every load. Each successful
 * delete reloads page 1 as a refresh, which replaces the rows and clears all checks.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mark;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMarkInfo;

/*
     @ 功能：我的足迹
 */
public class PlatMyFootmarkActivity extends BaseActivity implements AbsListView.OnScrollListener {
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.del)
    TextView del;
    @Bind(R.id.title)
    TextView title_name;
    @Bind(R.id.list)
    ListView lList;
    private MarkListAdapter markListAdapter;
    /**
     * Holds the most recent parsed list response; onScrollStateChanged reads its current page and
     * row count from here, so it stays null until the first response arrives.
     */
    private PlatMarkInfo platMarkInfo;
    /**
     * Set by onScroll when the last list item, footer included, is on screen; loading more only
     * happens while this is true.
     */
    private boolean scrollOver=false;
    /**
     * Holds every row loaded so far across pages; positions from the adapter and keys in allSelec
     * index into it to find ids.
     */
    private ArrayList<PlatMarkInfo.Data.data> allDatas=new ArrayList<>();
    /**
     * Keys run from 0 without gaps, which reqMarkDelSel relies on when it walks indexes 0 to
     * size-1.
     */
    private Map<Integer, Boolean> allSelec=new HashMap<>();
    /**
     * The container inside the list footer; it is shown while a next page is requested and hidden
     * once a non-empty page arrives.
     */
    private LinearLayout foot;

    @Override
    public int layoutResId() {
        return R.layout.activity_myfootmark;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的足迹");
        // The footer is added before setAdapter, because older Android list views reject
        // addFooterView after an adapter is set.
        lList.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_listview_footerview,null));
        // The footer is now a child of the list, so foot is found through lList rather than the
        // activity layout.
        foot = (LinearLayout) lList.findViewById(R.id.foot);
        lList.setOnScrollListener(this);
        markListAdapter=new MarkListAdapter(this,allDatas,allSelec);
        lList.setAdapter(markListAdapter);
        // For a single delete, the adapter reports a row position, which is mapped through
        // allDatas to that row's id and sent as a one-id delete.
        markListAdapter.setOnSingleBackListener(new MarkListAdapter.SingleDelBackListener() {
            @Override
            public void delBack(int position) {
                reqMarkDel(allDatas.get(position).getId()+"");
            }
        });
        initSelect();
        reqMarkList("1",true);
    }

    /**
     * Resets selection to unchecked entries, at least 30 and one per row held.
     */
    private void initSelect() {
        allSelec.clear();
        // With 45 rows this makes keys 0..44; with 10 rows it still makes keys 0..29, all
        // unchecked.
        for (int i = 0; i < 30 || i < allDatas.size(); i++) {
            allSelec.put(i,false);
        }
    }

    /**
     * Posts the page number with a fixed page size of "30". When isRefresh is true the loaded rows
     * replace allDatas; when false they are appended. The response is only acted on when its code
     * is nonzero.
     */
    private void reqMarkList(String page, final boolean isRefresh) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/ucenter/browsingLogs", PlatReqParam.markListParam(page,"30"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platMarkInfo = JSON.parseObject(response.body(), PlatMarkInfo.class);
                ArrayList<PlatMarkInfo.Data.data> datas = platMarkInfo.getData().getData();
                if (platMarkInfo.getCode()!=0) {
                    // An empty refresh always shows the empty view. An empty appended page shows
                    // it only when nothing was loaded before, so rows already shown stay visible.
                    if (datas.size()==0) {
                        if (isRefresh) {
                            empty.setVisibility(View.VISIBLE);
                            lList.setVisibility(View.GONE);
                        }else{
                           if (allDatas.size()==0) {
                               empty.setVisibility(View.VISIBLE);
                               lList.setVisibility(View.GONE);
                           }
                        }
                    }else{
                        empty.setVisibility(View.GONE);
                        lList.setVisibility(View.VISIBLE);
                        if (isRefresh) {
                            allDatas.clear();
                        }
                        allDatas.addAll(datas);
                        // Rebuilding after each load clears every check; for example, after
                        // appending a second page of 30, keys 0..59 are all false.
                        initSelect();
                        markListAdapter.setData(allDatas, allSelec);
                        foot.setVisibility(View.GONE);
                    }

                }
            }
        });
    }

    /**
     * Joins the ids of checked rows with commas. For example, checks at indexes 0 and 2 with ids
     * 11 and 15 give "11,15," and the trim leaves "11,15".
     */
    private void reqMarkDelSel(Map<Integer, Boolean> selec) {

        // An empty map shows the prompt to select footprints and sends nothing.
        if (selec.size()==0) {
            Toast.makeText(this,"请选择足迹",Toast.LENGTH_SHORT).show();
        }else{
            String id="";
            for (int i = 0; i < selec.size(); i++) {
                if (selec.get(i)) {
                    id+=allDatas.get(i).getId()+",";
                }
            }
            // When nothing is checked, id is "" and substring(0,-1) throws; the catch leaves id
            // empty, so the check below shows the at-least-one toast instead.
            try {
                id = id.substring(0,id.length() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (id.equals("")) {
                Toast.makeText(this,"至少选择一条记录",Toast.LENGTH_SHORT).show();
            }else{
                reqMarkDel(id);
            }
        }
    }

    /**
     * Sends one id or a comma-joined list. Success here is code 1, and it triggers a page-1
     * refresh so that rows and selection match the server.
     */
    private void reqMarkDel(String ids) {
        basePresenter.getReqUtil().post("https://www.shop.example/index.php/api/members/delBrowsingLog", PlatReqParam.delMyFootParam(ids), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BasePlatInfo basePlatInfo = JSON.parseObject(response.body(), BasePlatInfo.class);
                if (basePlatInfo.getCode()==1) {
                    Toast.makeText(PlatMyFootmarkActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                    reqMarkList("1",true);
                }else{
                    Toast.makeText(PlatMyFootmarkActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * tv_mine and tv_shop both open PlatMainActivity, with "from" set to "merchart" or "curprice";
     * del hands the adapter's selection map to reqMarkDelSel.
     */
    @OnClick({R.id.tv_mine, R.id.tv_shop, R.id.del})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Map<Integer, Boolean> selec;
        switch (v.getId()) {
            case R.id.tv_mine:
                startActivity(new Intent (PlatMyFootmarkActivity.this, PlatMainActivity.class).putExtra("from","merchart"));
                break;
            case R.id.tv_shop:
                startActivity(new Intent (PlatMyFootmarkActivity.this, PlatMainActivity.class).putExtra("from","curprice"));

                break;
            case R.id.del:
                // If getSelec throws, selec is left null and no delete is attempted.
                try {
                    selec = markListAdapter.getSelec();
                } catch (Exception e) {
                    selec=null;
                    e.printStackTrace();
                }
                if (selec!=null) {
                    reqMarkDelSel(selec);
                }
                break;
        }
    }

    /**
     * 当滑动状态改变时被调用
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState==SCROLL_STATE_IDLE&&scrollOver) {
            // While no rows are held, no further page is requested.
            if (allDatas.size()==0) {
                foot.setVisibility(View.GONE);
            }else{
                int currPage = platMarkInfo.getData().getCurrent_page();
                // The next page is requested only when the last response held at least 10 rows.
                // For example, 30 rows gives 30/10 = 3, so page currPage+1 is fetched; 7 rows
                // gives 0, so the footer is hidden and nothing is requested.
                if (platMarkInfo.getData().getData().size()/10>=1) {
                    foot.setVisibility(View.VISIBLE);
                    reqMarkList((currPage+1)+"",false);
                }else{
                    foot.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 用来监听滑动操作的，移动端的话一般通过这个来判断当前滑动到哪个位置
     * firstVisibleItem代表屏幕中第一个item的position（position范围是从0开始的）
     * visibleItemCount代表屏幕中可见item的个数
     * totalItemCount代表总的item个数
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first visible 20 plus 10 visible equals a total of 30 items, footer
        // included, so the list counts as scrolled to the end.
        if (firstVisibleItem+visibleItemCount==totalItemCount) {
            scrollOver=true;
        }else{
            scrollOver=false;
        }
    }
}
