/*
 * Fetches the latest version from the server and passes it to a CheckVersion. Each versionUpdate
 * call makes a new CheckVersion with the given manual flag. An automatic check that has already
 * prompted today returns before any request. Otherwise the posted reply is parsed with fastjson
 * into a CheckVersionBean and handed to response.
 */
package wd.android.wode.wdbusiness.business.pensonal.version;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.request.bean.CheckVersionBean;
import wd.android.wode.wdbusiness.request.volley.ReqParam;

public class OnLineCheck {
    private BaseActivity mAct;
    private CheckVersion checkVersion;

    public OnLineCheck(BaseActivity activity) {
        mAct =activity;
    }

    /**
     * isTake is the manual-check flag; true skips the once-a-day gate.
     */
    public void versionUpdate(boolean isTake) {
        checkVersion = new CheckVersion(mAct,isTake);
        if (!isTake){
            String today =checkVersion.time();
            boolean flag=checkVersion.checkTime(today);
            if (flag){

                return;
            }
        }

        mAct.getBasePresenter().getReqUtil().post("http://shop.example/app/index.php?c=entry&p=versions_nl_api&do=api&m=vslai_shop&stmap=mobile", ReqParam.checkVersParam("1"), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                CheckVersionBean checkVersionBean = JSON.parseObject(response.body(), CheckVersionBean.class);
                checkVersion.response(checkVersionBean);
            }
        });
    }

    /**
     * Returns null until versionUpdate has run once.
     */
    public CheckVersion getCheckVersion() {
        return checkVersion;
    }
}
