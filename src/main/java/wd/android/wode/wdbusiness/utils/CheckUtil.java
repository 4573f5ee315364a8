package wd.android.wode.wdbusiness.utils;

/**
 * Input checks for forms.
 */
public class CheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    /**
     * True when the text holds anything but ASCII letters and digits, e.g. "ab<1" or "a b".
     */
    public static boolean hasCrossScriptRisk(String str) {
        return str != null && !str.matches("[A-Za-z0-9]*");
    }

    /**
     * A resident ID number: 15 digits, or 17 digits and a final digit or X.
     */
    public static boolean checkIDnumber(String id) {
        return id != null && id.matches("\\d{15}|\\d{17}[\\dXx]");
    }
}
