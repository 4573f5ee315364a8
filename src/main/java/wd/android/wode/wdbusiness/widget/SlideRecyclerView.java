package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import wd.android.wode.wdbusiness.R;

/**
 * RecyclerView whose rows hide their menu buttons (R.id.tv_find, R.id.tv_delete) until the row is
 * swiped to the left; a swipe to the right, a touch on another row or closeMenu() hides them
 * again. Only one row is open at a time.
 */
public class SlideRecyclerView extends RecyclerView {
    private static final int[] MENU_IDS = {R.id.tv_find, R.id.tv_delete};
    private final int mTouchSlop;
    private View mOpenRow;
    private View mTouchRow;
    private float mDownX, mDownY;
    private boolean mSwiping;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void closeMenu() {
        if (mOpenRow != null) {
            showMenu(mOpenRow, false);
            mOpenRow = null;
        }
    }

    private static void showMenu(View row, boolean show) {
        for (int id : MENU_IDS) {
            View menu = row.findViewById(id);
            if (menu != null && menu.getVisibility() != (show ? VISIBLE : GONE)) {
                menu.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        showMenu(child, child == mOpenRow);
    }

    @Override
    public void onChildDetachedFromWindow(View child) {
        super.onChildDetachedFromWindow(child);
        if (child == mOpenRow) {
            closeMenu();
        }
    }

    /**
     * A sideways drag opens or closes the row; the rest of that gesture is then cancelled for the
     * rows and the list, so it neither clicks nor scrolls.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mSwiping) {
            if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                mSwiping = false;
            }
            return true;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mTouchRow = findChildViewUnder(e.getX(), e.getY());
                if (mOpenRow != null && mTouchRow != mOpenRow) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                if (mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    if (dx < 0) {
                        closeMenu();
                        mOpenRow = mTouchRow;
                        showMenu(mOpenRow, true);
                    } else if (mTouchRow == mOpenRow) {
                        closeMenu();
                    }
                    mTouchRow = null;
                    mSwiping = true;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(e);
    }
}
