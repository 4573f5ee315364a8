/*
 * Shows the seller's team as two tabs, level 1 and level 2, each backed by a CommonTeamFragment
 * that loads its own rows. The activity requests the first page for each level only to read the
 * member counts for the tab titles. Each reply writes its count into the shared titles array and
 * rebuilds the pager adapter and tabs, so the last reply to arrive sets the final titles.
 */
package wd.android.wode.wdbusiness.business.sellers.myteam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.request.bean.MyTeamInfo;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class SellerMyTeamActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public int layoutResId() {
        return R.layout.activity_seller_myteam;
    }

    @Bind(R.id.teams_pager)
    ViewPager teamsPager;
    @Bind(R.id.tabs)
    TabLayout tabs;
    RadioButton three;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的团队");
        // Shared by both callbacks; a title stays as the plain label until its level's reply
        // arrives.
        final String[] titles = new String[]{"一级", "二级"};
        List<Fragment> lists = new ArrayList<>();
        // The first fragment gets level 1 and the second gets level 2, matching the order of the
        // titles.
        setTabFrag(lists, new CommonTeamFragment(), 1);
        setTabFrag(lists, new CommonTeamFragment(), 2);
        reqTeamData(lists, "1", "1", titles);
        reqTeamData(lists, "1", "2", titles);
    }

    private void reqTeamData(final List<Fragment> lists, String page, final String level, final String[] title) {
        basePresenter.getReqUtil().post("http://shop.example/app/index.php?c=entry&do=plugin&m=vslai_shop&p=commission&method=team&stmap=mobile", ReqParam.myTeamParam(page, level), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {

                MyTeamInfo myTeamInfo = JSON.parseObject(response.body(), MyTeamInfo.class);
                if (TextUtils.equals(level, "1")) {
                    title[0] = "一级" + "(" + myTeamInfo.getResult().getLevel1() + ")";
                }
                if (TextUtils.equals(level, "2")) {
                    title[1] = "二级" + "(" + myTeamInfo.getResult().getLevel2() + ")";
                }
                // Rebuilt on every reply so the tabs pick up the updated titles; with only the
                // level 1 reply in, e.g. a count of 5, the tabs read "一级(5)" and "二级".
                teamsPager.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), lists, title));
                // A limit of 2 keeps both fragments alive, so switching tabs does not destroy
                // either list.
                teamsPager.setOffscreenPageLimit(2);
                tabs.setTabMode(TabLayout.MODE_FIXED);
                tabs.setupWithViewPager(teamsPager);
            }
        });
    }

    /**
     * Stores the level as the int argument "level" that the fragment sends with its request, then
     * appends the fragment to the pager list.
     */
    private void setTabFrag(List<Fragment> lists, BaseFragment baseFragment, int level) {
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        baseFragment.setArguments(bundle);
        lists.add(baseFragment);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            buttonView.getId();
        }
    }
}
