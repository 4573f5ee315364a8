/*
 * Groups the countdown kinds in one enum nested in this class.
 */
package wd.android.wode.wdbusiness.key_tools;

public class StatusEnum {

    //倒计时的枚举
    public enum CountDown {
        KAN_TIME_TONEXT,
        PP_TIME_TONEXT,
        PD_PEOPLE_TOJOIN,
        CJMS_TIME_TONEXT
    }
}
