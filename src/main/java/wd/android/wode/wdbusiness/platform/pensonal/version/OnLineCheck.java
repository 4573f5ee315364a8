/*
 * Runs an online version check. versionUpdate builds a new CheckVersion with the given active flag
 * and posts the version request through the activity's presenter request helper. It then parses
 * the reply body into PlatVersionInfo with fastjson and passes it to CheckVersion.response.
 * getCheckVersion returns null until versionUpdate has run.
 */
package wd.android.wode.wdbusiness.platform.pensonal.version;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.request.gysa.PlatReqParam;
import wd.android.wode.wdbusiness.request.gysa.bean.PlatVersionInfo;

public class OnLineCheck {

    private CheckVersion checkVersion;
    private BaseActivity mAct;

    public OnLineCheck(BaseActivity activity) {
        this.mAct = activity;
    }

    public void versionUpdate(boolean isTake) {
        checkVersion = new CheckVersion(mAct, isTake);
        mAct.getBasePresenter().getReqUtil().post("http://www.api.example/index.php/api/versions/version", PlatReqParam.versionParam("0"), false, new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                PlatVersionInfo platVersionInfo = JSON.parseObject(response.body(), PlatVersionInfo.class);
                // The callback reads the field, not a local. A second versionUpdate made before
                // this reply arrives routes the reply to the newer CheckVersion.
                checkVersion.response(platVersionInfo);
            }
        });
    }

    public CheckVersion getCheckVersion() {
        return checkVersion;
    }
}
