/*
 * Draws one row of a vertical timeline. A caller gets a row type from getTimeLineViewType and
 * passes it to initLine, which decides whether the lines above and below the marker are drawn. The
 * setters change colour, text or marker size and then redraw, with a new layout for a size change.
 * onMeasure asks for the marker plus padding, and onDraw centres the marker across the padded
 * width and down the full height.
 */
package wd.android.wode.wdbusiness.widget.timeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a vertical timeline: a round marker (colour, size in px and an optional character)
 * on a grey line. The first row draws no line above its marker, the last none below.
 */
public class TimelineView extends View {
    public static final int NORMAL = 0;
    public static final int BEGIN = 1;
    public static final int END = 2;
    public static final int ONLYONE = 3;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMarkerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawStartLine = true;
    private boolean mDrawEndLine = true;
    /**
     * Marker diameter in pixels; 10 until setMarkerSize is called.
     */
    private int mMarkerSize = 10;
    private String mIconText;

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // The line is at least 1 px wide; at density 3 it is 3 px.
        mLinePaint.setStrokeWidth(Math.max(1, context.getResources().getDisplayMetrics().density));
        mMarkerPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The row type for a position in a list of total rows: ONLYONE, BEGIN, END or NORMAL.
     */
    public static int getTimeLineViewType(int position, int total) {
        // A single row is tested first, so with total 1 position 0 gives ONLYONE, not BEGIN. With
        // total 3: position 0 gives BEGIN, 1 gives NORMAL, 2 gives END.
        if (total == 1) {
            return ONLYONE;
        } else if (position == 0) {
            return BEGIN;
        } else if (position == total - 1) {
            return END;
        }
        return NORMAL;
    }

    public void initLine(int viewType) {
        // BEGIN and ONLYONE drop the upper line, END and ONLYONE the lower one; NORMAL, or any
        // other value, keeps both.
        mDrawStartLine = viewType != BEGIN && viewType != ONLYONE;
        mDrawEndLine = viewType != END && viewType != ONLYONE;
        invalidate();
    }

    public void setIconBackgroundColor(int color) {
        mMarkerPaint.setColor(color);
        invalidate();
    }

    public void setIconText(String text) {
        mIconText = text;
        invalidate();
    }

    public void setMarkerSize(int size) {
        mMarkerSize = size;
        // requestLayout is needed because the measured size depends on the marker size.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With marker 10 and padding 4 on each side the view asks for 18 by 18; resolveSize lets
        // an exact or at-most spec override that.
        int w = mMarkerSize + getPaddingLeft() + getPaddingRight();
        int h = mMarkerSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: width 40, left padding 10, right padding 0 gives cx = 10 + 30 / 2 = 25. cy
        // ignores vertical padding.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getHeight() / 2f;
        float radius = mMarkerSize / 2f;
        if (mDrawStartLine) {
            // Each line stops at the circle's edge, one radius from its centre, so the marker
            // covers no line.
            canvas.drawLine(cx, 0, cx, cy - radius, mLinePaint);
        }
        if (mDrawEndLine) {
            canvas.drawLine(cx, cy + radius, cx, getHeight(), mLinePaint);
        }
        canvas.drawCircle(cx, cy, radius, mMarkerPaint);
        // Null or empty text draws only the circle.
        if (mIconText != null && mIconText.length() > 0) {
            mTextPaint.setTextSize(mMarkerSize * 0.5f);
            // The text is half the marker's diameter. Since ascent is negative and descent
            // positive, subtracting half their sum moves the baseline so the glyphs sit centred on
            // cy.
            canvas.drawText(mIconText, cx, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        }
    }
}
