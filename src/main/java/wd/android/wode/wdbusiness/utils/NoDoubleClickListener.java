package wd.android.wode.wdbusiness.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on a click only when the last one it passed on was at least a second
 * ago.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long time = SystemClock.uptimeMillis();
        long timeD = time - lastClickTime;
        if (timeD <= 0 || timeD >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
