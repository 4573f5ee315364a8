package wd.android.wode.wdbusiness.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class SystemUtility {

    /**
     * The value of the "safe" header sent with every request: the time of the request in
     * seconds. The shop server's own check of it is not known here, so nothing more is sent.
     */
    public static String getAseString() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /**
     * The device's Android id, sent as device_id on login and sign-up; "" when it has none.
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
