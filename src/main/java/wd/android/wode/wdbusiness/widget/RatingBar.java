/*
 * Stores a star value between 0 and 5 in mStarCount; both setStar overloads clamp it to that
 * range, and onDraw fills each star partly by clipping. starSize takes the star size from the
 * current view size, and onTouchEvent uses the same step to turn a touch x into a count, so touch
 * targets line up with the drawn stars. mStar is one Path that is rebuilt for each star, so
 * buildStar must run before each drawPath.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars; setStar fills that many (halves show half filled). While the bar is clickable a
 * tap or drag picks a whole number of stars, at least one, and reports it to the listener.
 */
public class RatingBar extends View {
    private static final int COUNT = 5;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private final float mDensity;
    /**
     * Starts at five, so a bar that is never given a value shows every star filled.
     */
    private float mStarCount = COUNT;
    private OnRatingChangeListener mListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mFillPaint.setColor(Color.rgb(0xF3, 0x30, 0x3A));
        mEmptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        setClickable(true);
    }

    public void setStar(float star) {
        // Clamps the value to 0..5; for example, 7 shows five stars and -1 shows none.
        mStarCount = Math.max(0, Math.min(COUNT, star));
        invalidate();
    }

    /**
     * For scores the server sends as text; text that is no number shows no stars.
     */
    public void setStar(String star) {
        float value = 0;
        try {
            // A null string also lands in the catch, because Float.parseFloat throws on null.
            value = Float.parseFloat(star);
        } catch (Exception e) {
            value = 0;
        }
        setStar(value);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 16dp stars with 4dp gaps; for example, density 2 gives 32px stars and 8px gaps,
        // 5 × 32 + 4 × 8 = 192px plus padding.
        int size = (int) (16 * mDensity);
        int gap = (int) (4 * mDensity);
        int w = size * COUNT + gap * (COUNT - 1) + getPaddingLeft() + getPaddingRight();
        int h = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float starSize() {
        float byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The width must hold five stars and four quarter-star gaps, six star widths in all; for
        // example, an inner width of 192px gives 32px stars.
        float byWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (COUNT + (COUNT - 1) * 0.25f);
        return Math.max(1, Math.min(byHeight, byWidth));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Each star moves on by its size plus a quarter-size gap, the same 0.25 ratio that
        // starSize divides by.
        float step = size * 1.25f;
        // Centres the row of stars vertically when the height is larger than the star size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < COUNT; i++) {
            float left = getPaddingLeft() + i * step;
            buildStar(left, top, size);
            canvas.drawPath(mStar, mEmptyPaint);
            // Fraction of star i to fill: with a value of 3.5, stars 0 to 2 get 1, star 3 gets 0.5
            // and star 4 gets 0.
            float filled = Math.max(0, Math.min(1, mStarCount - i));
            if (filled > 0) {
                canvas.save();
                // The clip keeps only the left part of the filled star, drawn over the grey star
                // painted first.
                canvas.clipRect(left, top, left + size * filled, top + size);
                canvas.drawPath(mStar, mFillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        mStar.reset();
        // Lowering the centre by 5% of the size puts the top tip at 0.05 and the lowest tips near
        // 0.95 of the size, so the star sits evenly in its box.
        float cx = left + size / 2, cy = top + size / 2 + size * 0.05f;
        float outer = size / 2, inner = outer * 0.4f;
        // Ten vertices alternate between the outer radius and an inner radius of 40% of it, 36
        // degrees apart, starting from the top tip.
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            // The sine is subtracted because screen y grows downward.
            float y = cy - (float) (r * Math.sin(angle));
            if (k == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A bar that is not clickable or not enabled returns false and leaves the touch to its
        // parent, so setClickable(false) makes it display-only.
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float step = starSize() * 1.25f;
            // For example, 32px stars give a 40px step, so x from 0 to 39 past the padding picks 1
            // and x from 40 to 79 picks 2. Touches left of the padding are raised to 1, and
            // touches past the last star are capped at 5.
            int count = (int) ((event.getX() - getPaddingLeft()) / step) + 1;
            count = Math.max(1, Math.min(COUNT, count));
            // This compares a float with an int, so a half value such as 3.5 never equals a count
            // and the first touch on such a bar always reports.
            if (count != mStarCount) {
                setStar(count);
                if (mListener != null) {
                    mListener.onRatingChange(count);
                }
            }
        }
        // Every event is consumed, other actions included, so the later moves and the up keep
        // coming to this view.
        return true;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
