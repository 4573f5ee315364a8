/*
 * Declares a public class with no fields or methods, so it adds no behaviour.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

public class TextAdapter {
}
