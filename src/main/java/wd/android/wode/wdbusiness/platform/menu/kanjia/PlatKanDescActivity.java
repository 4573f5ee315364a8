/*
 * Loads the bargain rules from the server once on create and shows them in a vertical list. The
 * reply is parsed with fastjson into PlatKanDescBean, and a PlatKanDescAdapter is attached only
 * when the reply passes its checks; otherwise the list stays empty.
 */
package wd.android.wode.wdbusiness.platform.menu.kanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.kanjia.adapter.PlatKanDescAdapter;
import wd.android.wode.wdbusiness.platform.menu.kanjia.bean.PlatKanDescBean;

/**
 * 砍价说明: the bargain rules, one numbered entry each, key words highlighted.
 */
public class PlatKanDescActivity extends BaseActivity {
    private RecyclerView ryDesc;

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_kan_desc;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("砍价说明");
        // The lookup needs the content view in place, so it follows super.onCreate.
        ryDesc = (RecyclerView) findViewById(R.id.ry_desc);
        // Set before the request so the list can lay out rows as soon as the adapter arrives.
        ryDesc.setLayoutManager(new LinearLayoutManager(this));
        basePresenter.getReqUtil().get("http://www.shop.example/index.php/api/index/knifeInfo", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatKanDescBean bean = JSON.parseObject(response.body(), PlatKanDescBean.class);
                // Needs a non-zero code, non-null data and non-null explain_arr; only word_arr may
                // be null, and it is then replaced with an empty list so the adapter never
                // receives null.
                if (bean.getCode() != 0 && bean.getData() != null && bean.getData().getExplain_arr() != null) {
                    ryDesc.setAdapter(new PlatKanDescAdapter(PlatKanDescActivity.this, bean.getData().getExplain_arr(),
                            bean.getData().getWord_arr() == null ? new ArrayList<String>() : bean.getData().getWord_arr()));
                }
            }
        });
    }
}
