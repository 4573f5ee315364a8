package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import wd.android.wode.wdbusiness.R;

/**
 * ExpandableListView whose child rows hide their delete button (R.id.delete_action) until the
 * row is swiped to the left; a swipe to the right, a touch on another row or a drag that scrolls
 * the list hides it again. Only one row is open at a time.
 */
public class DelSlideExpandableListView extends ExpandableListView {
    private final int mTouchSlop;
    private View mOpenRow;
    private View mTouchRow;
    private float mDownX, mDownY;
    private boolean mSwiping;

    public DelSlideExpandableListView(Context context) {
        this(context, null);
    }

    public DelSlideExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private static void showDelete(View row, boolean show) {
        View delete = row.findViewById(R.id.delete_action);
        if (delete != null && delete.getVisibility() != (show ? VISIBLE : GONE)) {
            delete.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private void close() {
        if (mOpenRow != null) {
            showDelete(mOpenRow, false);
            mOpenRow = null;
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        for (int i = 0; i < getChildCount(); i++) {
            showDelete(getChildAt(i), getChildAt(i) == mOpenRow);
        }
    }

    /**
     * A sideways drag opens or closes the row; the rest of that gesture is then cancelled for the
     * rows and the list, so it neither clicks nor scrolls.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSwiping) {
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                mSwiping = false;
            }
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                mTouchRow = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                if (mOpenRow != null && mTouchRow != mOpenRow) {
                    close();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (mTouchRow != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    if (dx < 0) {
                        close();
                        mOpenRow = mTouchRow;
                        showDelete(mOpenRow, true);
                    } else if (mTouchRow == mOpenRow) {
                        close();
                    }
                    mTouchRow = null;
                    mSwiping = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                } else if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    // The open row may scroll away and be reused for other goods.
                    close();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
