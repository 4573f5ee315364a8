package wd.android.wode.wdbusiness.request.gysa.bean;

/**
 * Declared by the goods details screen; no member of it is read yet.
 */
public class PlatHelpTakeInfo {
}
