package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Reply to sending a verification code.
 */
public class SendCodeInfo extends BasePlatInfo {
}
