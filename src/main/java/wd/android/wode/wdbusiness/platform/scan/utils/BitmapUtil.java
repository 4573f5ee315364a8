/*
 * Screen helpers. dip2px scales by the display density and rounds, so 10 dp at density 2.75 gives
 * 28 px.
 */
package wd.android.wode.wdbusiness.platform.scan.utils;

import android.content.Context;

public class BitmapUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
