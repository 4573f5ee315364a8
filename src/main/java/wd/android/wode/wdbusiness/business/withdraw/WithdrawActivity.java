/*
 * Shows the withdraw screen. After BaseActivity sets the layout, it finds the tab strip and the
 * pager, then requests the member's withdraw info. The response is parsed once, and the same
 * WithDrawInfo goes to three fragments that differ only in their "status" argument.
 */
package wd.android.wode.wdbusiness.business.withdraw;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;
import wd.android.wode.wdbusiness.request.bean.WithDrawInfo;

/**
 * 佣金提现: reads the member's withdraw info and shows one WithdrawCommonFragment per channel
 * ("status" 0 支付宝, 1 微信, 2 银联). reqInfo() reloads it after the profile was edited.
 */
public class WithdrawActivity extends BaseActivity {
    private TabLayout tab;
    private ViewPager withdrawShow;

    @Override
    public int layoutResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("提现");
        tab = (TabLayout) findViewById(R.id.tab);
        withdrawShow = (ViewPager) findViewById(R.id.withdraw_show);
        // Runs after the tab and pager lookups above, because the callback uses both.
        reqInfo();
    }

    /**
     * Each call replaces the pager's adapter with three new fragments, so a reload discards the
     * old pages.
     */
    public void reqInfo() {
        basePresenter.getReqUtil().get("http://www.store.example/app/index.php?i=1604&c=entry&do=plugin&m=vslai_shop&p=commission&method=apply&stmap=mobile", new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                WithDrawInfo withDrawInfo = JSON.parseObject(response.body(), WithDrawInfo.class);
                List<Fragment> list = new ArrayList<>();
                // Status 0, 1 and 2 match the tab titles at the same index in the array below.
                for (int status = 0; status < 3; status++) {
                    WithdrawCommonFragment fragment = new WithdrawCommonFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", status);
                    // Passed with putSerializable, so WithDrawInfo has to implement Serializable.
                    bundle.putSerializable("withDrawInfo", withDrawInfo);
                    fragment.setArguments(bundle);
                    list.add(fragment);
                }
                withdrawShow.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), list, new String[]{"支付宝", "微信", "银联"}));
                // Called after setAdapter, so the tabs are built from the adapter's current page
                // titles.
                tab.setupWithViewPager(withdrawShow);
            }
        });
    }
}
