/*
 * Sets the title, makes the gift list vertical and issues one GET in onCreate. The response body
 * is parsed with fastjson into PlatDiamondInfo, and the list gets its adapter only if both data
 * levels are present.
 */
package wd.android.wode.wdbusiness.platform.member;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.member.adapter.MemberGiftAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatDiamondInfo;

/**
 * 会员礼包升级: the diamond banner and the gift packs that upgrade a member.
 */
public class PlatMemberGiftActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_plat_member_gift;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("会员礼包");
        // final so the anonymous callback can set its adapter after the request returns.
        final RecyclerView ryGift = (RecyclerView) findViewById(R.id.ry_gift);
        ryGift.setLayoutManager(new LinearLayoutManager(this));
        basePresenter.getReqUtil().get("http://www.store.example/index.php/api/diamond", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatDiamondInfo info = JSON.parseObject(response.body(), PlatDiamondInfo.class);
                // If either data level is null, no adapter is set and the list stays empty with no
                // message.
                if (info.getData() != null && info.getData().getData() != null) {
                    // The full parsed object, not just the nested list, goes to MemberGiftAdapter.
                    ryGift.setAdapter(new MemberGiftAdapter(PlatMemberGiftActivity.this, info));
                }
            }
        });
    }
}
