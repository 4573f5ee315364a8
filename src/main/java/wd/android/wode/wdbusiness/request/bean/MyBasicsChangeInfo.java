/*
 * Adds nothing to BaseInfo; it only gives that type a distinct name.
 */
package wd.android.wode.wdbusiness.request.bean;

public class MyBasicsChangeInfo extends BaseInfo{
}
