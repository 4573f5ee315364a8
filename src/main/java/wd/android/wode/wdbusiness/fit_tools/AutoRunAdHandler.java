/*
 * Moves a ViewPager forward one page for each message and re-posts itself every 3000 ms. One
 * initial message therefore starts a rotation that never stops by itself.
 */
package wd.android.wode.wdbusiness.fit_tools;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

public class AutoRunAdHandler extends Handler{
    private ViewPager ad;
    public AutoRunAdHandler(ViewPager ad) {
        super();
        this.ad = ad;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ad.setCurrentItem(ad.getCurrentItem() + 1);
        // Re-posting from inside handleMessage keeps the loop alive; removing this Handler's
        // messages is the only way the shown code stops it.
        this.sendEmptyMessageDelayed(0, 3000);
    }

}
