/*
 * Runs a three-step merchant entry flow on one screen: a base-information step, a photo-upload
 * step and a wait-for-audit step, each a fragment shown in the fl container under a row of custom
 * tabs. The first two steps move forward through callbacks that call showCurrentFragment, as does
 * picking a tab. That method adds or shows the chosen fragment, hides the one held in
 * currentFragment, and recolours the tab row up to the chosen step. Camera shots and picked photos
 * come back through onActivityResult and are posted on RxBus as ImagePath, ImagePaths or
 * MoreImagePath events.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePath;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.ImagePaths;
import wd.android.wode.wdbusiness.platform.menu.merchant.bean.MoreImagePath;
import wd.android.wode.wdbusiness.platform.menu.merchant.fragment.MerBaseInformationFragment;
import wd.android.wode.wdbusiness.platform.menu.merchant.fragment.MerWaitAuditFragment;
import wd.android.wode.wdbusiness.platform.menu.merchant.fragment.UploadPhotoFragment;
import wd.android.wode.wdbusiness.utils.RxBus;

public class MerchantEntryActivity extends BaseActivity implements TabLayout.OnTabSelectedListener{
    @Bind(R.id.tabs)
    TabLayout mTabs;
    /**
     * The fragment last added or re-shown; setNowFragment hides it before replacing it, so only
     * one step is visible at a time.
     */
    private BaseFragment currentFragment;
    /**
     * Steps in tab order; indexes 0, 1 and 2 must match the three tabs and the tagArr entries.
     */
    private List<BaseFragment> mList;
    /**
     * Tab titles, also used as fragment tags in showCurrentFragment; the array needs at least
     * three entries.
     */
    private String[] tagArr;

    @Bind(R.id.fl)
    FrameLayout mFl;

    /**
     * The "code" extra, or -1 when absent; it is passed to the first two steps, and 4 makes the
     * screen open on the audit step.
     */
    private int code;



    @Override
    public int layoutResId() {
        return R.layout.activity_merchantentry;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The steps are built anew below and take their callbacks through their constructors, so
        // the system is given no saved state to re-create them from.
        super.onCreate(null);
        setToolbarTitle("商家入驻");
        code = getIntent().getIntExtra("code", -1);

        //标题集合
        tagArr = getResources().getStringArray(R.array.tab_fragment_merchant);
        // The order of the setTab calls fixes each step's index, which the callbacks and
        // showCurrentFragment rely on.
        mList = new ArrayList<>();
        setTab(mList, new MerBaseInformationFragment(new MerBaseInformationFragment.InforCallBack() {
            @Override
            public void clickNext() {
                showCurrentFragment(1);
            }
        },code));

        setTab(mList, new UploadPhotoFragment(new UploadPhotoFragment.PicCallBack() {
            @Override
            public void chickNext() {
                showCurrentFragment(2);
            }
        },code));

        setTab(mList, new MerWaitAuditFragment());

        // Tabs are added in the same order as mList, and each custom layout carries the tab_name
        // and tab_next views that are later looked up by index.
        mTabs.addTab(mTabs.newTab().setCustomView(R.layout.tab_merchant_information));
        mTabs.addTab(mTabs.newTab().setCustomView(R.layout.tab_merchant_updatapic));
        mTabs.addTab(mTabs.newTab().setCustomView(R.layout.tab_merchant_waitaudit));

        ((TextView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).setText(tagArr[0]);
        ((TextView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_name)).setText(tagArr[1]);
        ((TextView)mTabs.getTabAt(2).getCustomView().findViewById(R.id.tab_name)).setText(tagArr[2]);
        // The listener is set after the tabs are added, so the automatic selection of the first
        // added tab does not call showCurrentFragment; the starting step is chosen below.
        mTabs.setOnTabSelectedListener(this);


        // Code 4 opens the audit step; any other value, including the -1 default, opens the
        // base-information step.
        if(code==4){
            showCurrentFragment(2);
        }else {
            showCurrentFragment(0);
        }


    }


    private void setTab(List<BaseFragment> lists,BaseFragment baseFragment){
        lists.add(baseFragment);
    }

    /**
     * item must be 0, 1 or 2, because mList.get throws for any other index.
     */
    public void showCurrentFragment(int item){
        BaseFragment currentItem = mList.get(item);
        //如果当前没有添加Fragment，则add并show
        if (currentItem != null) {
            // On first display the fragment is added with its tab title as tag; later displays
            // only show it, so each step keeps its fragment between switches.
            if(!currentItem.isAdded()){
                getSupportFragmentManager().beginTransaction().add(R.id.fl, currentItem, tagArr[item]).commitAllowingStateLoss();
                setNowFragment(currentItem);
            }else if(currentItem.isHidden()||!currentItem.isVisible()){
                getSupportFragmentManager().beginTransaction().show(currentItem).commitAllowingStateLoss();
                setNowFragment(currentItem);
            }
            // The visibility hint is set on every call, even when the fragment was already
            // showing.
            currentItem.setUserVisibleHint(true);
        }

        // Tabs up to and including item get the red text colour and the rest get grey, and the
        // tab_next arrows before item turn red. For example, item 1 makes tabs 0 and 1 red and tab
        // 2 grey, with arrow 0 red and arrow 1 grey.
        if(item==0){
            ((TextView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_666666));
            ((TextView)mTabs.getTabAt(2).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_666666));
            ((ImageView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_grad));
            ((ImageView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_grad));
        }else if(item==1){
            ((TextView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView)mTabs.getTabAt(2).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_666666));
            ((ImageView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_red));
            ((ImageView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_grad));
        }else {
            ((TextView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((TextView)mTabs.getTabAt(2).getCustomView().findViewById(R.id.tab_name)).setTextColor(getResources().getColor(R.color.color_F3303A));
            ((ImageView)mTabs.getTabAt(0).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_red));
            ((ImageView)mTabs.getTabAt(1).getCustomView().findViewById(R.id.tab_next)).setImageDrawable(getResources().getDrawable(R.mipmap.icon_merchant_next_red));
        }

    }

    /**
     * 设置当前Fragment
     *
     * @param fragment 当前Fragment
     */
    private void setNowFragment(BaseFragment fragment) {
        // This is null only before the first step is shown, so the first call hides nothing.
        if (currentFragment != null) {
            hideFragmen(currentFragment);
        }
        currentFragment = fragment;
    }


    /**
     * 隐藏Fragment
     * @param fragment
     */
    private void hideFragmen(BaseFragment fragment) {
        // commitAllowingStateLoss lets the switch run even after the activity state has been
        // saved.
        getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        // This mirrors the true hint given in showCurrentFragment.
        fragment.setUserVisibleHint(false);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map one to one onto mList indexes, and any position above 2 is ignored.
        if(tab.getPosition()==0){
            showCurrentFragment(0);
        }else if(tab.getPosition()==1){
            showCurrentFragment(1);
        }else if(tab.getPosition()==2){
            showCurrentFragment(2);
        }
    }

    /**
     * Nothing is needed here, since showing the next step already hides the previous one.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }




    /**
     * Request codes come in pairs for each event type: 9010/9020 post ImagePath, 9030/9040 post
     * ImagePaths, and 9050/9060 post MoreImagePath. Only RESULT_OK results are handled, and any
     * other request code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==9010){
                ImagePath imagePath=new ImagePath();
                ArrayList<String> arr=new ArrayList<>();

                // The camera result carries a single file path, which is compressed and then
                // posted as a one-item list.
                File tempFile = new File(data.getStringExtra("CAMEAR_PATH"));
                //使用compressToFile方法压缩
                File compressedFile = CompressHelper.getDefault(this).compressToFile(tempFile);

                // Subscribers receive the path of the compressed file, not the original.
                arr.add(compressedFile.toString());
                imagePath.setImagePath(arr);
                RxBus.getDefault().post(imagePath);
            }else if(requestCode==9020){
                ImagePath imagePath=new ImagePath();
                // The gallery result carries a list of paths that is posted unchanged; when the
                // list is missing, no event is posted.
                if(data.getStringArrayListExtra("SELECTED_PHOTOS")!=null){
                    imagePath.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePath);
                }

            }else if(requestCode==9030){
                ImagePaths imagePaths=new ImagePaths();
                ArrayList<String> arr=new ArrayList<>();

                File tempFile = new File(data.getStringExtra("CAMEAR_PATH"));
                //使用compressToFile方法压缩
                File compressedFile = CompressHelper.getDefault(this).compressToFile(tempFile);
                arr.add(compressedFile.toString());
                imagePaths.setImagePath(arr);
                RxBus.getDefault().post(imagePaths);
            }else if(requestCode==9040){
                ImagePaths imagePaths=new ImagePaths();
                if(data.getStringArrayListExtra("SELECTED_PHOTOS")!=null){
                    imagePaths.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePaths);
                }

            }else if(requestCode==9050){
                MoreImagePath imagePaths=new MoreImagePath();
                ArrayList<String> arr=new ArrayList<>();

                File tempFile = new File(data.getStringExtra("CAMEAR_PATH"));
                //使用compressToFile方法压缩
                File compressedFile = CompressHelper.getDefault(this).compressToFile(tempFile);
                arr.add(compressedFile.toString());
                imagePaths.setImagePath(arr);

                RxBus.getDefault().post(imagePaths);
            }else if(requestCode==9060){
                MoreImagePath imagePaths=new MoreImagePath();
                if(data.getStringArrayListExtra("SELECTED_PHOTOS")!=null){
                    imagePaths.setImagePath(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    RxBus.getDefault().post(imagePaths);
                }

            }

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the string "merfrom" on RxBus and then finishes. Returning without calling
        // super skips the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            RxBus.getDefault().post("merfrom");
            finish();
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }
}
