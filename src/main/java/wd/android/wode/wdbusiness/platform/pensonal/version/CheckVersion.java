/*
 * Decides whether to show the update prompt from a server version reply. response parses the
 * reply's versionsn as an int and compares it with AppProperty.getVersion(). When the server's
 * number is higher, it stores the activity in the bean, puts the bean in a Bundle and shows a
 * VersionUpdateFragment. Otherwise a toast appears only when isActive is true, so a passive check
 * stays silent. hideDialog forwards to the last fragment shown. checkTime reads a stored boolean
 * flag keyed by a date string, and time() builds today's yyyyMMdd key.
 */
package wd.android.wode.wdbusiness.platform.pensonal.version;

import android.os.Bundle;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.key_tools.AppProperty;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatVersionInfo;
import wd.android.wode.wdbusiness.utils.SPUtil;

/**
 * 检查平台版本信息
 */
public class CheckVersion {
    public static int REQUESTCODE = 50;
    private BaseActivity act;
    /**
     * 版本更新
     */
    private VersionUpdateFragment versionUpdateFragment;
    /**
     *记录当前版本升级是主动还是被动
     */
    public boolean isActive;
    public CheckVersion(BaseActivity act,boolean isActive){
        this.isActive=isActive;
        this.act = act;
        AppProperty.init(act);
    }

    /**
     * 返回数据处理
     */
    public void response(PlatVersionInfo platVersionInfo) {
        // With the server at "12" and the app at 11 the prompt shows; at "11" it does not.
        // versionsn must be a plain decimal integer for parseInt.
        if(Integer.parseInt(platVersionInfo.getData().getVersionsn())>AppProperty.getVersion()){
            if(!isActive){
                versionUpdateFragment=new VersionUpdateFragment();
            }else versionUpdateFragment=new VersionUpdateFragment();
            platVersionInfo.setmAct(act);
            Bundle bundle=new Bundle();
            bundle.putSerializable("checkVersionBean",platVersionInfo);
            versionUpdateFragment.setArguments(bundle);
            versionUpdateFragment.show(act.getFragmentManager(),"version");
        }else{
            if(isActive){
                Toast.makeText(act.getApplicationContext(),"当前版本是最新",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * 隐藏提示更新框
     */
    public void hideDialog(){
        // Does nothing until response has shown a fragment. It closes that fragment's download
        // progress dialog, not the prompt.
        if(versionUpdateFragment!=null){
            versionUpdateFragment.hideDialog();
        }
    }


    /**
     *判断当前是否当天首次查询
     * @param today
     * @return
     */
    public boolean checkTime(String today){
        // Gives false when nothing has been stored under that date key yet.
        return (boolean) SPUtil.get(today,false);
    }
    public String time(){
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        return format.format(date);
    }

}
