/*
 * Shows the full record list on its own screen. onCreate sets the title, installs refresh and
 * load-more handlers on the pull container, then fetches page 1. reqTxInfo posts the page number
 * with a page size of 15 and keeps the reply in platRemainInfo to steer paging. allRecordsInfo
 * gathers every row received since the last page 1.
 */
package wd.android.wode.wdbusiness.platform.pensonal.remain;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.springview.container.DefaultFooter;
import com.android.springview.container.DefaultHeader;
import com.android.springview.widget.SpringView;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatRemainInfo;

public class RechargeMoreActivity extends BaseActivity {

    @Bind(R.id.springview)
    SpringView springView;
    @Bind(R.id.list)
    ListView list;
    @Bind(R.id.empty)
    LinearLayout empty;
    private RemainListAdapter remainListAdapter;
    private PlatRemainInfo platRemainInfo;
    /**
     * Each reply that is not page 1 appends into this object's own inner list, so it keeps growing
     * until a page 1 reply replaces it.
     */
    private PlatRemainInfo allRecordsInfo;

    @Override
    public int layoutResId() {
        return R.layout.activity_remaindetail_more;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("提现记录");
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springView.onFinishFreshAndLoad();
                // Refresh always restarts at page 1, and that reply discards the appended rows.
                reqTxInfo("1");
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // Fewer than 15 rows marks the last page. Example: page 3 returned 15 rows, so
                // current_page is 3 and the request below asks for "4".
                if (platRemainInfo == null || platRemainInfo.getData().getData().size() < 15) {
                    Toast.makeText(RechargeMoreActivity.this, "已没有更多", Toast.LENGTH_SHORT).show();
                } else {
                    reqTxInfo((platRemainInfo.getData().getCurrent_page() + 1) + "");
                }
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        reqTxInfo("1");
    }

    private void reqTxInfo(final String current) {
        // The third parameter is "12" here and empty in RechargeFragment; otherwise both screens
        // send the same request.
        basePresenter.getReqUtil().post("https://api.example/index.php/api/Ucenter/credit1Detail", PlatReqParam.platRemainParam(current, "15", "12"), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                platRemainInfo = JSON.parseObject(response.body(), PlatRemainInfo.class);
                if (platRemainInfo.getCode() != 0) {
                    if (platRemainInfo.getData().getData().size() == 0 && empty != null) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        // The null test covers a later page that arrives with no page 1 kept; that
                        // page then starts the list.
                        if ("1".equals(current) || allRecordsInfo == null) {
                            allRecordsInfo = platRemainInfo;
                        } else {
                            allRecordsInfo.getData().getData().addAll(platRemainInfo.getData().getData());
                        }
                        remainListAdapter = new RemainListAdapter(RechargeMoreActivity.this, allRecordsInfo.getData().getData());
                        list.setAdapter(remainListAdapter);
                    }
                }
            }
        });
    }
}
