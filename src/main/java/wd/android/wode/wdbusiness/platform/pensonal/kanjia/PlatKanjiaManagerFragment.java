/*
 * Hosts four child fragments of the same goods type behind a four-tab TabLayout, each getting a
 * "status" argument from 0 to 3. onViewCreated builds the fragment list with setTabFrag, adds four
 * custom-view tabs, colors the first tab as selected and shows fragment 0. Selecting or
 * reselecting a tab calls showCurrentFragment. That method adds or shows the chosen child under
 * its tagArr tag and, through setNowFragment, hides the one held in currentFragment. tagArr must
 * be loaded before setTabFrag and showCurrentFragment run, since both index it.
 */
package wd.android.wode.wdbusiness.platform.pensonal.kanjia;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;

public class PlatKanjiaManagerFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @Bind(R.id.tabs)
    TabLayout tabs;

    /**
     * The four child fragments; list index, tab position and "status" argument are the same
     * number.
     */
    private List<BaseFragment> lists;

    /**
     * Child currently on screen; setNowFragment hides it before switching, and it is null until
     * the first add or show.
     */
    private BaseFragment currentFragment;

    /**
     * Child fragment tags read from R.array.tab_fragment_detail, indexed by status; indices 0 to 3
     * are used, so the array needs at least four entries.
     */
    private String[] tagArr;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_plat_kanjia_manager;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the setTabFrag calls, which look up tags in this array.
        tagArr = getResources().getStringArray(R.array.tab_fragment_detail);

        lists = new ArrayList<>();
        // Reset so that a recreated view does not hide a fragment left over from the previous
        // list.
        currentFragment = null;
        // The call order fixes the indices: the first call is list position 0, tab 0 and status 0,
        // and so on up to 3.
        setTabFrag(lists,new PlatKanjiaGoodsFragment(),0);
        setTabFrag(lists,new PlatKanjiaGoodsFragment(),1);
        setTabFrag(lists,new PlatKanjiaGoodsFragment(),2);
        setTabFrag(lists,new PlatKanjiaGoodsFragment(),3);

        // Each tab inflates tab_kanjia_manager; its TextView R.id.iv receives the label and color
        // set below.
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_kanjia_manager));
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_kanjia_manager));
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_kanjia_manager));
        tabs.addTab(tabs.newTab().setCustomView(R.layout.tab_kanjia_manager));

        ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setText("进行中");
        ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setText("结束");
        ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setText("成功");
        ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setText("失败");

        ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
        ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));

        // The listener is attached only after the tabs exist, so auto-selecting the first added
        // tab does not reach onTabSelected; the explicit call below shows fragment 0 instead.
        tabs.addOnTabSelectedListener(this);

        // currentFragment is null here, so nothing is hidden when the first child is added.
        showCurrentFragment(0,lists);
    }

    /**
     * Any child already registered under the same tag, such as one restored with saved state, is
     * removed so it does not sit beside the new instance. The status argument is then set and the
     * fragment appended, making its list index equal to status.
     */
    private void setTabFrag(List<BaseFragment> lists, BaseFragment baseFragment, int status){
        Fragment old = getChildFragmentManager().findFragmentByTag(tagArr[status]);
        if (old != null)
            getChildFragmentManager().beginTransaction().remove(old).commitAllowingStateLoss();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        baseFragment.setArguments(bundle);
        lists.add(baseFragment);
    }

    /**
     * option indexes both fragments and tagArr. The child fragment manager is used, so
     * R.id.fl is looked up in this fragment's views. commitAllowingStateLoss commits even after
     * state is saved, and the change can be lost on restore.
     */
    public void showCurrentFragment(int option, List<BaseFragment> fragments) {
        // An option outside 0 to size-1 makes get throw; the null check covers only a null entry.
        BaseFragment fragment = fragments.get(option);

        if (fragment != null) {
            // The first display adds the child into R.id.fl with its tag; after that, show()
            // unhides it.
            if(!fragment.isAdded()){
                getChildFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl,fragment,tagArr[option])
                        .commitAllowingStateLoss();
                setNowFragment(fragment);
            }else{
                // If the child is already added and visible, no transaction runs and
                // currentFragment is unchanged, as when its own tab is reselected.
                if(fragment.isHidden()||!fragment.isVisible()){
                    getChildFragmentManager()
                            .beginTransaction()
                            .show(fragment)
                            .commitAllowingStateLoss();
                    setNowFragment(fragment);
                }
            }

            // The visible hint is set true on every call; hideFragment sets it false on the child
            // being hidden.
            fragment.setUserVisibleHint(true);

        }
    }

    /**
     * 设置当前显示的为哪个Fragment
     * @param baseFragment
     */
    private void setNowFragment(BaseFragment baseFragment){
        // A previous child is hidden only when one exists, so the first display hides nothing.
        if(currentFragment!=null)
            hideFragment(currentFragment);

        currentFragment = baseFragment;
    }
    /**
     * Hides the child and clears its visible hint, the counterpart to the true hint set in
     * showCurrentFragment.
     */
    private void hideFragment(BaseFragment baseFragment){
        getChildFragmentManager()
                .beginTransaction()
                .hide(baseFragment)
                .commitAllowingStateLoss();
        baseFragment.setUserVisibleHint(false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each branch shows the fragment at the tab's position and paints that tab color_F3303A
        // and the other three color_666666. A position outside 0 to 3 matches no branch and
        // changes nothing.
        if(tab.getPosition()==0){
            showCurrentFragment(0,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(tab.getPosition()==1){
            showCurrentFragment(1,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (tab.getPosition()==2){
            showCurrentFragment(2,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(tab.getPosition()==3){
            showCurrentFragment(3,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
        }
    }

    /**
     * Nothing is needed here: setNowFragment hides the old child and onTabSelected resets its
     * color when the new tab is chosen.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Same work as onTabSelected. For an already visible child, showCurrentFragment only sets
        // the visible hint, and the colors are painted again with the same values.
        if(tab.getPosition()==0){
            showCurrentFragment(0,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(tab.getPosition()==1){
            showCurrentFragment(1,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (tab.getPosition()==2){
            showCurrentFragment(2,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
        }
        if(tab.getPosition()==3){
            showCurrentFragment(3,lists);
            ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView) tabs.getTabAt(3).getCustomView().findViewById(R.id.iv)).setTextColor(getResources().getColor(R.color.color_F3303A));
        }
    }
}
