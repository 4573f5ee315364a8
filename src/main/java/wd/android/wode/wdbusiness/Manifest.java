/*
 * Exposes the JPush message permission name as a string constant.
 */
package wd.android.wode.wdbusiness;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="wd.android.wode.wdbusiness.permission.JPUSH_MESSAGE";
    }
}
