/*
 * Shows the user's team as two tabs backed by CommonTeamFragment instances for level 1 and level
 * 2. onCreate builds both fragments with their level arguments, then sends one count request per
 * level. Each reply writes that level's count into the shared titles array and installs a fresh
 * pager adapter with the tab strip attached. Because the array is shared, the adapter installed by
 * the later reply carries both counts.
 */
package wd.android.wode.wdbusiness.platform.sellers.myteam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CompoundButton;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.CommonVpFragAdapter;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatMyTeamInfo;

/**
 * 我的团队
 * 1代表直推会员，2代表间推会员
 */

public class PlatSellerMyTeamActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.teams_pager)
    ViewPager teamsPager;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Override
    public int layoutResId() {
        return R.layout.activity_seller_myteam;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle("我的团队");

        // These default titles stay until the count replies arrive, and the callbacks change this
        // array in place.
        String[] titles = {"直推","间推"};

        List<Fragment> lists = new ArrayList<>();

        setTabFrag(lists,new CommonTeamFragment(),1);
        setTabFrag(lists,new CommonTeamFragment(),2);

        // Both calls hit the same endpoint. The level string only decides which title the reply
        // fills.
        reqTeamData(lists,"1","1",titles);
        reqTeamData(lists,"1","2",titles);

    }

    private void reqTeamData(final List<Fragment> lists, String page, final String level, final String[] title) {

        basePresenter.getReqUtil().get("http://www.store.example/index.php/api/members/myDistributeNums", false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) {
                PlatMyTeamInfo platMyTeamInfo = JSON.parseObject(response.body(), PlatMyTeamInfo.class);
                if(TextUtils.equals(level,"1")){
                    title[0] = "直推"+"("+platMyTeamInfo.getData().getFirst_total()+")";
                }
                if(TextUtils.equals(level,"2")){
                    title[1] = "间推"+"("+platMyTeamInfo.getData().getSecond_total()+")";
                }

                // The pager and tabs are only set up inside a reply, so the pager shows no pages
                // until the first reply arrives.
                teamsPager.setAdapter(new CommonVpFragAdapter(getSupportFragmentManager(), lists, title));
                // A limit of 2 keeps both team fragments alive when the user switches tabs.
                teamsPager.setOffscreenPageLimit(2);
                tabs.setTabMode(TabLayout.MODE_FIXED);
                tabs.setupWithViewPager(teamsPager);
            }
        });
    }

    private void setTabFrag(List<Fragment> lists,BaseFragment baseFragment,int level){

        // Each fragment reads "level" from these arguments to build its list request.
        Bundle bundle = new Bundle();
        bundle.putInt("level",level);
        baseFragment.setArguments(bundle);

            lists.add(baseFragment);


    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            switch (buttonView.getId()){
                default:break;
            }
        }
    }
}
