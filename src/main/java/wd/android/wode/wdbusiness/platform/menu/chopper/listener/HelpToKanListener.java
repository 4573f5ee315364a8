/*
 * Callback that receives a kanId string through helpToKan.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.listener;

public interface HelpToKanListener {

    void helpToKan(String kanId);
}
