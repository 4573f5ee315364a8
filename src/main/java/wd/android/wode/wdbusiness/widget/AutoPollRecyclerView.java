package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView that, after start(), scrolls itself on by a few pixels every frame, for rolling
 * messages. Touches are ignored, and the scrolling stops when the view leaves the window.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long INTERVAL = 16;
    private boolean mRunning;
    private final Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            if (mRunning) {
                scrollBy(2, 2);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(mPollTask);
        mRunning = true;
        postDelayed(mPollTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mPollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return true;
    }
}
