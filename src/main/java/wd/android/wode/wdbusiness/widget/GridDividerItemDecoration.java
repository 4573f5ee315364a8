/*
 * Gives grid cells equal-width gaps. getItemOffsets splits mDividerWidth between neighbouring
 * cells by column index and adds a top gap from the second row on; onDraw recomputes those offsets
 * for each child and paints them in the paint's colour. The column is the adapter position modulo
 * the span count, which holds only while every item spans one column, and any layout manager other
 * than GridLayoutManager is treated as a single column.
 */
package wd.android.wode.wdbusiness.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of dividerWidth pixels between the cells of a grid (none at the outer edges), filled with
 * the given colour. The column count comes from the list's GridLayoutManager.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerWidth;
    private final Paint mPaint = new Paint();

    public GridDividerItemDecoration(int dividerWidth, int color) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative position, such as NO_POSITION for a view being removed, gets no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * mDividerWidth / spanCount;
        // Example with a width of 10 and 3 columns: column 0 gets left 0 and right 7, column 1
        // gets left 3 and right 4, and column 2 gets left 6 and right 0. Each pair of neighbouring
        // offsets sums to 10.
        outRect.right = mDividerWidth - (column + 1) * mDividerWidth / spanCount;
        // Only the first row, the positions below spanCount, has no top gap.
        outRect.top = position >= spanCount ? mDividerWidth : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // Paints three strips per cell: one above it that also covers the corners beside it,
            // then one to the left and one to the right of its margins. The last column's zero
            // right offset draws nothing on that side.
            c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, mPaint);
            c.drawRect(left - offsets.left, top, left, bottom, mPaint);
            c.drawRect(right, top, right + offsets.right, bottom, mPaint);
        }
    }
}
