/*
 * Holds two shared string keys, for name and id parameters.
 */
package wd.android.wode.wdbusiness.utils;

public class CommParamKey {
    public static final String NAME_KEY = "name";
    public static final String ID_KEY = "id";
}
