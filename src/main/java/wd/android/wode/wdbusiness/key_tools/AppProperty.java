/*
 * Holds app and device values in static fields. init(context) must run first: it builds a device
 * UUID and stores the context that the version, IMEI and channel lookups use. The UUID comes from
 * hashes of the telephony device id, the SIM serial and ANDROID_ID, taken through
 * App.getInstance() rather than the stored context. Lookup failures give defaults: an empty
 * version name, version code 0, or an empty IMEI.
 */
package wd.android.wode.wdbusiness.key_tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

import wd.android.wode.wdbusiness.App;

/**
 * App属性帮助类
 */
public class AppProperty {
    private static String UUID;
    private static Context ctx;
    /**
     * Stays null until getChannel reads the manifest meta-data, and getAppChannel returns it as it
     * stands.
     */
    private static String channel;

    public static void init(Context context) {
        UUID = createUUID();
        ctx = context;
    }

    public static String getAppChannel() {

        return channel;
    }

    private static void getChannel() {
        ApplicationInfo appInfo;
        try {
            appInfo = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Reads the "UMENG_CHANNEL" meta-data entry from the application's manifest.
            channel = appInfo.metaData.getString("UMENG_CHANNEL");
            Log.d("-------------------------------------------channel-----------------------------------=", channel);
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("-------------------------------------------channel-----------------------------------=", e.getMessage());
            e.printStackTrace();
        }
    }


    public static String getUUID() {
        return UUID;
    }

    private static String createUUID() {
        final TelephonyManager tm = (TelephonyManager) App.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, tmSerial, androidId;
        // Concatenating with "" turns a null id into the text "null", so hashCode never sees a
        // null.
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = "" + android.provider.Settings.Secure.getString(App.getInstance().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);

        // The high 64 bits are the ANDROID_ID hash; the low 64 bits combine the device-id hash,
        // shifted into the upper 32 bits, with the serial hash.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        return deviceUuid.toString();
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        String packName = ctx.getPackageName();
        String versionName = "";
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packName, 0);
            if (info != null) {
                versionName = info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        // Returns "" when the package lookup fails or gives no info.
        return versionName;
    }

    /**
     * 获取版本代码
     */
    public static int getVersion() {
        int version = 0;
        try {
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
            version = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getImei() {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();
        // A missing device id becomes "", so callers never receive null.
        imei = imei == null ? "" : imei;
        return imei;
    }
}
