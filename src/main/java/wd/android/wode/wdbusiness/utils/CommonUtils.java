/*
 * Null-safe list emptiness check and conversion from dp to pixels.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.Context;

import java.util.List;

public class CommonUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 +
        // 0.5, which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
