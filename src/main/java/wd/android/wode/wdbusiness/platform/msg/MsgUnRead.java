/*
 * Stores the Context passed at construction in mContext; getMsg accepts a BasePresenter and the
 * CircleView to act on.
 */
package wd.android.wode.wdbusiness.platform.msg;

import android.content.Context;

import wd.android.wode.wdbusiness.MVP.BasePresenter;
import wd.android.wode.wdbusiness.widget.CircleView;

public class MsgUnRead {
    private Context mContext;

    public MsgUnRead(Context context) {
        this.mContext = context;
    }

    public void getMsg(BasePresenter myPresenter, CircleView msgNums) {
    }
}
