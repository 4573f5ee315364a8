package wd.android.wode.wdbusiness.utils;

import android.os.SystemClock;

/**
 * Guards buttons against a second tap.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime = -DIFF;

    /**
     * True when the previous counted tap was less than a second ago; such a tap is not counted.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.uptimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < DIFF) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
