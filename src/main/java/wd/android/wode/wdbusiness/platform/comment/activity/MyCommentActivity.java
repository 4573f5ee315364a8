/*
 * Hosts two fragments, WaitCommentFragment and then HaveCommentFragment, in a ViewPager whose tab
 * titles come from the comment string array. onCreate builds the fragment list, wraps it in
 * CommentPagerAdapter and then links the SlidingTabLayout to the pager. The tab layout reads its
 * tabs from the pager's adapter, so the adapter is set first.
 */
package wd.android.wode.wdbusiness.platform.comment.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.comment.fragment.HaveCommentFragment;
import wd.android.wode.wdbusiness.platform.comment.fragment.WaitCommentFragment;

public class MyCommentActivity extends BaseActivity {

    @Bind(R.id.slidingtab_comment)
    SlidingTabLayout mSlidingtabComment;
    @Bind(R.id.pager_msg)
    ViewPager mPagerMsg;
    private String[] mMsgTitle;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int layoutResId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("我的评价");
        // The array sets both the tab titles and the page count.
        mMsgTitle = getResources().getStringArray(R.array.comment);
        fragments.add(new WaitCommentFragment());
        fragments.add(new HaveCommentFragment());
        mPagerMsg.setAdapter(new CommentPagerAdapter(getSupportFragmentManager(), fragments));
        mSlidingtabComment.setViewPager(mPagerMsg);
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        mPagerMsg.setOffscreenPageLimit(2);
    }

    /**
     * getCount uses the title array while getItem indexes fragmentList, so the array must have
     * exactly as many entries as there are fragments, two here.
     */
    class CommentPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public CommentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public int getCount() {
            return mMsgTitle != null ? mMsgTitle.length : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mMsgTitle[position];
        }
    }
}
