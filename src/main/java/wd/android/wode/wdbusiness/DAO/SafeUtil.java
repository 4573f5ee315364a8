/*
 * Declares an empty class with no fields or methods.
 */
package wd.android.wode.wdbusiness.DAO;

public class SafeUtil {
}
