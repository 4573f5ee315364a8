/*
 * Plain holder pairing an Activity with a View through getters and setters. Both values are null
 * until they are set.
 */
package wd.android.wode.wdbusiness.platform;

import android.app.Activity;
import android.view.View;

public class BaseFragPartner {
    private Activity mAct;
    private View view;

    public Activity getmAct() {
        return mAct;
    }

    public void setmAct(Activity mAct) {
        this.mAct = mAct;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
