/*
 * Declares an empty public class with no fields or methods.
 */
package wd.android.wode.wdbusiness.platform.details.data;

public class MsIndependence {
}
