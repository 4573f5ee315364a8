/*
 * Holds a single app-wide mutable token string, which is empty until it is assigned.
 */
package wd.android.wode.wdbusiness.additional;

public class UmengService {
	public static String UMENG_TOKEN = "";
}
