package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to resetting a forgotten password.
 */
public class ForgetInfo extends BasePlatInfo {
}
