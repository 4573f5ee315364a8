package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Scroll view with a sticky tab row: after resetHeight(head, pager) the pager is as tall as this
 * view less the head, so scrolling stops with the head at the top and the pager filling the rest.
 * While the head has not reached the top, an upward scroll in a page first moves this view.
 */
public class StickHeadScrollView extends NestedScrollView {
    private View mHead;
    private ViewPager mPager;

    public StickHeadScrollView(Context context) {
        super(context);
    }

    public StickHeadScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void resetHeight(View head, ViewPager pager) {
        mHead = head;
        mPager = pager;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHead != null && mPager != null) {
            int height = MeasureSpec.getSize(heightMeasureSpec) - mHead.getMeasuredHeight();
            ViewGroup.LayoutParams lp = mPager.getLayoutParams();
            if (height > 0 && lp != null && lp.height != height) {
                lp.height = height;
                mPager.setLayoutParams(lp);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        if (dy > 0 && mHead != null && getScrollY() < headTop()) {
            int step = Math.min(dy, headTop() - getScrollY());
            scrollBy(0, step);
            consumed[1] = step;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }

    private int headTop() {
        int top = 0;
        View view = mHead;
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }
}
