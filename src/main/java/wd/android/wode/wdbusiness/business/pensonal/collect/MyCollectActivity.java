/*
 * Screen listing the user's favorites. onCreate titles the page and calls reqlist. reqlist posts
 * the list request, parses the JSON reply, and either shows the empty panel or fills the ListView
 * with a new CollectListAdapter. The activity registers itself as that adapter's
 * CancelCollectListener, so a row's delete button lands in cancel. cancel posts a removal and
 * calls reqlist again to redraw.
 */
package wd.android.wode.wdbusiness.business.pensonal.collect;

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
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MainActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.BaseInfo;
import wd.android.wode.wdbusiness.request.bean.CollectionListInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class MyCollectActivity extends BaseActivity implements CollectListAdapter.CancelCollectListener {

    @Bind(R.id.title_name)
    TextView title_name;
    @Bind(R.id.back)
    TextView back;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.personal)
    TextView personal;
    @Bind(R.id.shopping)
    TextView shopping;
    @Bind(R.id.list)
    ListView lList;

    @Override
    public int layoutResId() {
        return R.layout.activity_mycollect;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitle("我的收藏");
        reqlist();
    }

    private void reqlist() {
        basePresenter.getReqUtil().post("http://mall.example/app/index.php?c=entry&do=shop&m=vslai_shop&p=favorite&stmap=mobile", ReqParam.collectListParam(""), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                CollectionListInfo collectionListInfo = JSON.parseObject(response.body(), CollectionListInfo.class);
                // The parsed result is used directly, and each reload builds a fresh adapter
                // around the new list.
                final ArrayList<CollectionListInfo.Result.List> list = collectionListInfo.getResult().getList();
                if (list.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    lList.setVisibility(View.GONE);
                } else {
                    lList.setVisibility(View.VISIBLE);
                    CollectListAdapter adapter=new CollectListAdapter(MyCollectActivity.this, list);
                    lList.setAdapter(adapter);
                    // The listener is set right after the adapter is attached, before the user can
                    // tap a row.
                    adapter.setOnCancelCollectListener(MyCollectActivity.this);
                }
            }
        });
    }

    @Override
    public void cancel(String id) {
        // Sends the remove action with the chosen item's id to the favorites endpoint.
        basePresenter.getReqUtil().post("http://mall.example/app/index.php?c=entry&p=favorite&do=shop&m=vslai_shop&stmap=mobile", ReqParam.collectDelParam("remove", id), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                BaseInfo baseInfo=JSON.parseObject(response.body(),BaseInfo.class);
                // A nonzero status counts as success here: show the toast, then reload so the
                // removed row disappears.
                if(baseInfo.getStatus()!=0){
                    Toast.makeText(getApplicationContext(), "操作成功", Toast.LENGTH_SHORT).show();
                    reqlist();
                }
            }
        });


    }

    @OnClick({R.id.personal, R.id.shopping, R.id.del})
    @Override
    public void onClick(View view) {
        // The base class sees every tap first. The switch then handles personal and shopping; del
        // has no case here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.personal:
                // Both buttons open MainActivity. Only the "from" extra differs: collect_list_mine
                // here, collect_list_shop below.
                startActivity(new Intent(MyCollectActivity.this, MainActivity.class).putExtra("from","collect_list_mine"));
                break;
            case R.id.shopping:
                startActivity(new Intent(MyCollectActivity.this, MainActivity.class).putExtra("from","collect_list_shop"));
                break;

        }
    }

}
