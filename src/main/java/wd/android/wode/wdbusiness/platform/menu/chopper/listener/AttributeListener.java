/*
 * Callback that receives a chosen spec id as a String.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.listener;

public interface AttributeListener {

    void submitReceive(String specId);
}
