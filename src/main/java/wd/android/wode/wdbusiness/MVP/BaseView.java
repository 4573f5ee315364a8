/*
 * Empty base view class with no state or behavior.
 */
package wd.android.wode.wdbusiness.MVP;

public class BaseView {
}
