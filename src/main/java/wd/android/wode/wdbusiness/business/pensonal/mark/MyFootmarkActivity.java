/*
 * Shows a list of items fetched from the shop server and lets the user delete one row or all
 * checked rows. reqMarkList issues a GET, parses the body into markInfo and, on a nonzero status,
 * builds a new adapter over the returned list. Deletes go through reqMarkDel, which posts a remove
 * request with the ids and, on status 1, calls reqMarkList again so the list and adapter are
 * rebuilt. A click on the delete view reads the adapter's selection map, and reqMarkDelSel turns
 * the checked positions into ids using the same markInfo list that the adapter shows.
 */
package wd.android.wode.wdbusiness.business.pensonal.mark;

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
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Map;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.MarkInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class MyFootmarkActivity extends BaseActivity {

    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.del)
    TextView del;
    @Bind(R.id.list)
    ListView lList;

    /**
     * Latest parsed list response; reqMarkDelSel maps selected positions back to ids through it,
     * so it has to describe the same rows the adapter shows.
     */
    private MarkInfo markInfo;
    /**
     * Null until the first response with a nonzero status; onClick ignores the delete view while
     * it is null.
     */
    private MarkListAdapter markListAdapter;

    @Override
    public int layoutResId() {
        return R.layout.activity_myfootmark;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的足迹");
        reqMarkList();
    }

    private void reqMarkList() {
        basePresenter.getReqUtil().get("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=history&stmap=mobile", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                markInfo = JSON.parseObject(response.body(), MarkInfo.class);
                // The list is read from the result before the status is checked.
                final ArrayList<MarkInfo.Result.List> list = markInfo.getResult().getList();
                // A zero status leaves the screen as it was; any other status shows either the
                // empty view or the list.
                if (markInfo.getStatus() != 0) {
                    if (list.size() == 0)
                        empty.setVisibility(View.VISIBLE);
                    else
                        lList.setVisibility(View.VISIBLE);

                    // Each load builds a new adapter with all rows unchecked, so boxes checked
                    // before a delete are cleared by the reload that follows it.
                    markListAdapter = new MarkListAdapter(MyFootmarkActivity.this, list);
                    lList.setAdapter(markListAdapter);

                    markListAdapter.setOnSingleBackListener(new MarkListAdapter.SingleDelBackListener() {
                        @Override
                        public void delBack(int postion) {
                            // Looks up the id in the list captured for this load, so the position
                            // refers to the rows this adapter shows.
                            reqMarkDel(list.get(postion).getId());
                        }
                    });
                }
            }
        });
    }

    /**
     * Joins the ids of checked rows with commas, e.g. with selections {0:true, 1:false, 2:true}
     * and ids 7, 8, 9 the loop builds "7,9," and the trim below leaves "7,9". The loop covers
     * every row because the keys run from 0 to size-1.
     */
    private void reqMarkDelSel(Map<Integer, Boolean> selsc) {
        String ids = "";
        for (int i = 0; i < selsc.size(); i++) {
            if (selsc.get(i))
                ids += markInfo.getResult().getList().get(i).getId() + ",";
        }
        // nothing selected
        if (ids.isEmpty())
            return;
        // Removes the trailing comma the loop leaves after the last id.
        ids = ids.substring(0, ids.length() - 1);

        reqMarkDel(ids);
    }

    private void reqMarkDel(String ids) {
        // ids is either one row's id from a single-row delete or a comma-joined list from
        // reqMarkDelSel.
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=history&stmap=mobile", ReqParam.delMyFootParam("remove", ids), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo = JSON.parseObject(response.body(), BaseInfo.class);
                // Only status 1 counts as success and triggers a reload; any other status just
                // shows the failure toast and keeps the current list.
                if (baseInfo.getStatus() == 1) {
                    Toast.makeText(MyFootmarkActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                    reqMarkList();
                } else
                    Toast.makeText(MyFootmarkActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    @OnClick({R.id.del})
    public void onClick(View view) {
        // The base class receives the click before the delete case is handled here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.del:
                // Before a list has loaded there are no rows to select, so the click does nothing.
                if (markListAdapter == null)
                    break;
                Map<Integer, Boolean> selc = markListAdapter.getSelec();
                if (selc != null)
                    reqMarkDelSel(selc);

                break;
        }
    }
}
