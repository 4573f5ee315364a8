package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to registering.
 */
public class RegisterInfo extends BasePlatInfo {
}
