/*
 * Turns a tap on a visible page of a ViewPager into a page change. On each ACTION_UP,
 * dispatchTouchEvent asks viewoOfClickOnScreen which child is under the raw screen point. It then
 * picks a target item from that child's index and the child count, and calls setCurrentItem before
 * the normal ViewPager dispatch runs. Other actions go straight to the superclass, so dragging
 * still pages as usual.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class ClipViewPager extends ViewPager {
    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Only ACTION_UP is examined, and the event always reaches super afterwards, so a tap can
     * change the page while the pager still sees the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //当前点击的view
        View currentview;
        int newindex;

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            currentview = viewoOfClickOnScreen(ev);
            if (currentview != null) {
                //点击事件结束后，根据当前点击的屏幕的x、y坐标获取当前view，然后确定index值

                int index = indexOfChild(currentview);
                int childCount = getChildCount();
                //当子view个数为偶数的时候
                if (childCount % 2 == 0) {
                    if (index <= childCount / 2) {
                        newindex = childCount / 2 - index;
                    } else {
                        newindex = index;
                    }
                } else {
                    //当子view总数为奇数的时候
                    if (index <= Math.round(childCount / 2)) {
                        newindex = Math.round(childCount / 2) - index;
                    } else {
                        newindex = index;
                    }
                }
                Log.e("---美食街---", "---美食街---" + "index" + index);
                Log.e("---美食街---", "---美食街---" + "newindex" + newindex);
                int current = getCurrentItem();
                Log.e("---美食街---", "---美食街---" + "current" + current);


                // Nothing changes when the tapped child's index already equals the current item.
                // Near either end the target is shifted by childCount / 3 and set without
                // animation; otherwise the pager scrolls smoothly to index. With 6 children, 6/2 =
                // 3 and 6/3 = 2, so index 0 (below 1) jumps to item 2, and the upper test needs an
                // index above 5.
                if (getCurrentItem() != index) {
                    if (childCount % 2 == 0) {
                        if (index < childCount / 2 - childCount / 3) {
                            setCurrentItem(childCount / 3 + index, false);
                        } else if (index > childCount - childCount / 2 + childCount / 3) {
                            setCurrentItem(index - childCount / 3, false);
                        } else {
                            setCurrentItem(index);
                        }
                    } else {
                        // Math.round gets an already truncated int here, so it equals childCount /
                        // 2. With 5 children, index 0 (below 2 - 1 = 1) jumps to item 1, and the
                        // upper test needs an index above 4.
                        if (index < Math.round(childCount / 2) - childCount / 3) {
                            setCurrentItem(childCount / 3 + index, false);
                        } else if (index > childCount - Math.round(childCount / 2) + childCount / 3) {
                            setCurrentItem(index - childCount / 3, false);
                        } else {
                            setCurrentItem(index);
                        }
                    }
                }
            }
        }


        return super.dispatchTouchEvent(ev);
    }

    //根据x,y坐标判断点击是哪一个view。
    private View viewoOfClickOnScreen(MotionEvent ev) {
        // Raw coordinates are relative to the screen, matching getLocationOnScreen. Each child's
        // horizontal span comes from its own screen position, while the vertical span runs from
        // the pager's top to top plus the pager height. The bounds are strict, so a point on an
        // edge matches nothing. The first child in child order that contains the point is
        // returned; otherwise the result is null.
        final float screenx = ev.getRawX();
        final float screeny = ev.getRawY();
        int[] location = new int[2];
        getLocationOnScreen(location);
        final int pagerTop = location[1];
        int count = getChildCount();
        Log.e("---美食街---", "---美食街---" + "childCount" + count);
        for (int i = 0; i < count; i++) {
            View frameLayout = getChildAt(i);
            frameLayout.getLocationOnScreen(location);
            int left = location[0];
            int top = pagerTop;
            Log.e("---美食街---", "---美食街---" + "childCount" + count);
            int right = left + frameLayout.getWidth();
            int bottom = pagerTop + getHeight();
            if (screenx > left && screenx < right && screeny > top && screeny < bottom) {
                return frameLayout;
            }
        }
        return null;
    }


}
