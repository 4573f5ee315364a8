/*
 * Decides from a server version reply whether to show the update dialog. response compares the
 * server's version number with the installed one. On a manual check, a newer version opens the
 * dialog and an up-to-date one shows a toast. An automatic check opens the dialog at most once per
 * day, remembered under today's date key. The dialog fragment is kept so that hideDialog can later
 * close its download progress.
 */
package wd.android.wode.wdbusiness.business.pensonal.version;

import android.os.Bundle;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.additional.AppProperty;
import wd.android.wode.wdbusiness.request.bean.CheckVersionBean;
import wd.android.wode.wdbusiness.utils.SPUtil;

public class CheckVersion {

    public boolean isActive;
    private BaseActivity act;
    private VersionUpdateFragment versionUpdateFragment;
    public static int REQUESTCODE =50;

    public CheckVersion(BaseActivity act, boolean isActive) {
        //isActive:是否主动点击版本更新
        this.isActive = isActive;
        this.act=act;
    }

    public void response(CheckVersionBean checkVersionBean) {
        AppProperty.init(act); //初始化本地版本信息

        // The server's version string must parse as an int; it is compared with the local version
        // that AppProperty.init has just loaded.
        if (Integer.parseInt(checkVersionBean.getResult().getVersionsn())>AppProperty.getVersion()){
            if (!isActive){
                String today = time();
                boolean flag=checkTime(today);
                if (!flag){
                    // Marking the day before showing the dialog means later automatic checks today
                    // find the flag and stay silent.
                    SPUtil.put(today,true);
                    versionUpdateFragment = new VersionUpdateFragment();
                }
            }else{
                versionUpdateFragment = new VersionUpdateFragment();
            }
            checkVersionBean.setmAct(act);
            // 今天已提示过时不再弹窗
            if (versionUpdateFragment == null){
                return;
            }
            //显示更新版本弹窗
            Bundle bundle= new Bundle();
            bundle.putSerializable("checkVersionBean",checkVersionBean);
            versionUpdateFragment.setArguments(bundle);

            versionUpdateFragment.show(act.getFragmentManager(),"version");
        }else{
            if (isActive){
                Toast.makeText(act.getApplicationContext(),"当前版本是最新",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Closes the download progress dialog, if this instance ever created an update dialog.
     */
    public void hideDialog() {
        if (versionUpdateFragment!=null){
            versionUpdateFragment.hideDialog();
        }
    }

    /**
     * 判断是否是同一天
     * @param today
     * @return
     */
    public boolean checkTime(String today){
        return (boolean) SPUtil.get(today,false);
    }

    /**
     * 根据系统时间生成今天
     * @return
     */
    public String time(){
        Date curDate =  new java.util.Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        return format.format(curDate);
    }
}
