/*
 * ViewPager whose touch paging can be switched on and off. While isScrollable is false both touch
 * hooks return false without calling the superclass, so swipes neither page nor get intercepted.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomerViewPager extends ViewPager {

    /**
     * Defaults to false, so touch paging is off until setScrollState(true) is called.
     */
    private boolean isScrollable;

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 设置viewpager是否支持滑动
    public void setScrollState(boolean flag) {

        isScrollable = flag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        boolean returnValue = false;

        // An IllegalArgumentException from the superclass is printed and swallowed, and the event
        // is reported as unhandled.
        try {
            if (isScrollable) {
                returnValue = super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean returnValue = false;

        try {
            if (isScrollable) {
                returnValue = super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return returnValue;
    }
}
