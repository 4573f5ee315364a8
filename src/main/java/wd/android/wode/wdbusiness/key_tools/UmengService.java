package wd.android.wode.wdbusiness.key_tools;

//设备的推送标准

public class UmengService {

    // 跟新推送的token
    public static String UMENG_TOKEN = "";

}
