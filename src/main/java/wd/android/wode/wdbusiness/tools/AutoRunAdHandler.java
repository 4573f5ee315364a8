/*
 * Advances a ViewPager by one page per message and queues the next message three seconds later.
 * One initial message therefore starts a loop that runs until its messages are removed.
 */
package wd.android.wode.wdbusiness.tools;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

public class AutoRunAdHandler extends Handler {
    private ViewPager ad;

    public AutoRunAdHandler(ViewPager ad){
        this.ad = ad;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only ever moves forward, so wrapping around depends on how the pager's adapter counts
        // pages.
        ad.setCurrentItem(ad.getCurrentItem()+1);
        sendEmptyMessageDelayed(0,3000);
    }
}
