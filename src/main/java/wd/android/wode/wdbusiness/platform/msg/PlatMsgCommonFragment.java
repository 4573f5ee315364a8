/*
 * Shows one page of platform messages in a RecyclerView. Once the view exists, it sets a
 * LinearLayoutManager and posts a request for page "1", sending the type and category arguments
 * the fragment was created with. The callback parses the JSON body with fastjson into
 * PlatMsgListInfo and installs a PlatMsgListAdapter over the returned list.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMsgListInfo;

public class PlatMsgCommonFragment extends BaseFragment {

    @Bind(R.id.list)
    RecyclerView list;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_msg_common;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager is set before any adapter arrives, since RecyclerView lays out no
        // rows without one.
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        reqInfo("1");
    }

    private void reqInfo(String page) {
        // The arguments must carry "type" and "category", as PlatMessageActivity.addFragment puts
        // them; basePresenter comes from BaseFragment.
        basePresenter.getReqUtil().post("http://www.mall.example/index.php/api/Message", PlatReqParam.platMsgListParam(page, getArguments().getString("type"), getArguments().getString("category")), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                // The body is read as a String and mapped onto PlatMsgListInfo; the rows are the
                // inner list reached through getData().getData().
                PlatMsgListInfo result = JSON.parseObject(response.body(), PlatMsgListInfo.class);
                // The adapter is set only when getCode() is not 0; for a code of 0 the list keeps
                // no adapter and shows nothing.
                if (result.getCode() != 0) {
                    list.setAdapter(new PlatMsgListAdapter(getActivity(), result.getData().getData()));
                }
            }
        });
    }

}
