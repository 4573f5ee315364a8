/*
 * Presenter contract: reqUtil prepares the helper that getReqUtil returns.
 */
package wd.android.wode.wdbusiness.MVP.contact;

import wd.android.wode.wdbusiness.DAO.OkGoUtils;

public interface IBasePresenter {

    void reqUtil();

    void dbUtil();

    OkGoUtils getReqUtil();

    <T> T getDbUtil();
}
