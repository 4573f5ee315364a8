package wd.android.wode.wdbusiness.foreign_tools.onekeyshare;

/**
 * Theme of the share panel that the classic platform pages are built for.
 */
public class OnekeyShareThemeImpl {
}
