/*
 * Static holder for app-wide values: a device-derived UUID, the install channel, the app version
 * and the IMEI. init must run first, because it builds the UUID and stores the Context that the
 * version and IMEI getters use. createUUID reads system services through App.getInstance rather
 * than through the stored context. The channel stays null unless getChannel runs, since only
 * getChannel assigns it.
 */
package wd.android.wode.wdbusiness.additional;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.UUID;

import wd.android.wode.wdbusiness.App;

public class AppProperty {

	/**
	 * UUID
	 */
	private static String UUID;

	/**
	 * 上下文
	 */
	private static Context ctx;


	/**
	 * 渠道
	 */
	private static String channel;

	/**
	 * The UUID is built before ctx is set; this works only because createUUID does not use ctx.
	 */
	public static void init(Context context) {
		UUID = createUUID();
		ctx = context;
	}

	/**
	 * 用户渠道
	 *
	 * @return
	 */
	public static String getAppChannel() {
		return channel;
	}

	/**
	 * 获取渠道
	 */
	private static void getChannel() {
		try
		{
			// Without PackageManager.GET_META_DATA, metaData comes back null.
			ApplicationInfo appInfo = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			// Reads the UMENG_CHANNEL meta-data entry from the manifest. On NameNotFoundException,
			// channel keeps its previous value.
			channel = appInfo.metaData.getString("UMENG_CHANNEL");
			Log.d("-------------------------------------------channel-----------------------------------=",channel);

		}catch (PackageManager.NameNotFoundException e) {
			Log.d("-------------------------------------------channel-----------------------------------=",e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * UUID
	 *
	 * @return
	 */
	public static String getUUID() {
		return UUID;
	}

	/**
	 * 根据设备号、SIM卡序列号和ANDROID_ID的哈希值生成UUID
	 *
	 * @return UUID字符串
	 */
	private static String createUUID() {
		TelephonyManager tm = (TelephonyManager) App.getInstance()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String tmDevice, tmSerial, androidId;
		// Prefixing with "" turns a null result into the text "null", so the hashCode calls below
		// always have a string to work on.
		tmDevice = "" + tm.getDeviceId();
		tmSerial = "" + tm.getSimSerialNumber();
		androidId = ""
				+ Settings.Secure.getString(
				App.getInstance().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// Builds the UUID from two 64-bit halves. The high half is the ANDROID_ID hash; the low
		// half holds the device id hash shifted into its upper 32 bits, ORed with the SIM serial
		// hash.
		UUID deviceUuid = new UUID(androidId.hashCode(),
				((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
		return deviceUuid.toString();
	}

	public static String getVersionName() {
		// 获取packagemanager的实例
		String versionName = "";
		// Returns "" if the package cannot be found.
		PackageManager packageManager = ctx.getPackageManager();
		try {
			PackageInfo packInfo = packageManager.getPackageInfo(
					ctx.getPackageName(), 0);
			if (null != packInfo)
				versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionName;
	}

	public static int getVersion() {
		// Returns 0 if any exception occurs while reading the version code.
		int version = 0;
		try {
			PackageManager manager = ctx.getPackageManager();
			PackageInfo info = manager.getPackageInfo(
					ctx.getPackageName(), 0);
			version = info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}


	/**
	 * 获取IMEI
	 * 
	 * @return
	 */
	public static String getImei(){
		TelephonyManager telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = telephonyManager.getDeviceId();
		// A null device id becomes "" so callers never get null.
		imei = imei == null ? "" : imei;
		return imei;
	}

}
