/*
 * Decides whether an arbitrary value counts as empty: null, a number that is zero, the empty
 * string, or an empty collection, map or array.
 */
package wd.android.wode.wdbusiness.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class MyStrUtil {
    public static boolean isEmpty(Object o) {
        boolean ret = true;

        if (o == null) {
            ret = true;
        } else {
            if (o instanceof Number) {
                // intValue truncates, so 0.5 and -0.9 also count as empty.
                ret = ((Number) o).intValue() == 0;
            } else if (o instanceof String) {
                ret = o == null || ((String) o).equals("");
            } else if (o instanceof Collection<?>) {
                ret = ((Collection<?>) o).isEmpty();
            } else if (o instanceof Map<?, ?>) {
                ret = ((Map<?, ?>) o).isEmpty();
            } else if (o.getClass().isArray()) {
                ret = Array.getLength(o) == 0;
            } else {
                // Any other type, such as Boolean, is never empty.
                ret = false;
            }
        }

        return ret;
    }

}
