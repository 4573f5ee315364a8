/*
 * Puts itself between the window's decor view and its content, and lets ViewDragHelper move that
 * content when a touch starts at the left edge. On release, the content either settles fully to
 * the right or back to 0. computeScroll drives the settling animation, and onViewPositionChanged
 * finishes the activity once the content reaches the full width.
 */
package wd.android.wode.wdbusiness.fit_tools.swipeback;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content: dragging it from the left edge slides it to the right, and past a
 * third of the width (or on a fling) the activity finishes.
 */
public class SwipeBackLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    /**
     * Set on release or by scrollToFinishActivity. It tells onViewPositionChanged to finish the
     * activity when the slide ends at the right edge.
     */
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        // Only drags that begin at the left edge can be captured (see tryCaptureView).
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /**
     * Moves the activity's decor child into this layout and puts this layout in its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        // The decor's first child is moved as it is, so it has to exist already; call this after
        // the content has been set.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void scrollToFinishActivity() {
        // Before attachToActivity there is nothing to slide, so the activity just finishes.
        if (mContentView == null) {
            if (mActivity != null) mActivity.finish();
            return;
        }
        mFinishing = true;
        mDragHelper.smoothSlideViewTo(mContentView, getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnable) return false;
        try {
            return mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) return super.onTouchEvent(event);
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Called on each frame while a settle is running. Every step moves the content and calls
        // onViewPositionChanged.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return mEnable && child == mContentView && mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A non-zero range lets the helper treat horizontal movement as a drag, even when it
            // starts over a child.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and the layout's width; for example, left -20 becomes 0.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // && binds tighter than ||. With a width of 1080, the threshold is 360. Release at
            // left 400 finishes. Release at left 50 with xvel 300 finishes. Release at left 200
            // with xvel -500 settles back to 0.
            mFinishing = xvel > 0 && releasedChild.getLeft() > 0 || releasedChild.getLeft() > getWidth() / 3;
            mDragHelper.settleCapturedViewAt(mFinishing ? getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // The isFinishing check stops finish() being called again while the content stays at
            // the edge. The zero transition keeps the activity from animating out a second time.
            if (mFinishing && left >= getWidth() && mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
                mActivity.overridePendingTransition(0, 0);
            }
        }
    }
}
