/*
 * Builds and holds the OkGoUtils request helper for either an activity or a fragment, depending on
 * which constructor ran; getReqUtil returns null until reqUtil has been called.
 */
package wd.android.wode.wdbusiness.MVP;

import android.content.Context;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.MVP.contact.IBasePresenter;

public class BasePresenter implements IBasePresenter {
    private OkGoUtils okGoUtils;
    private Context mContext;
    private BaseActivity mAct;
    private BaseFragment mFrag;


    public BasePresenter(BaseFragment frag) {
        mFrag = frag;
    }

    public BasePresenter(BaseActivity act) {
        mAct=act;
    }

    /**
     * Each constructor sets only one of mAct and mFrag, so one branch applies. If the object
     * passed in was null, both are null, and the last branch wins with the no-argument helper.
     */
    @Override
    public void reqUtil() {
        if (mAct == null) {
            okGoUtils = new OkGoUtils(mFrag);
        }
        if (mFrag == null) {
            okGoUtils = new OkGoUtils(mAct);
        }

        if (mAct == null && mFrag == null) {
            okGoUtils = new OkGoUtils();
        }
    }

    @Override
    public void dbUtil() {

    }

    @Override
    public OkGoUtils getReqUtil() {
        return okGoUtils;
    }

    @Override
    public <T> T getDbUtil() {
        return null;
    }
}
