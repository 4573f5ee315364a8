package wd.android.wode.wdbusiness.utils;

import android.app.Activity;

public class StatusBarUtil {

    /**
     * The system status bar height in pixels, 0 when the system gives none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
