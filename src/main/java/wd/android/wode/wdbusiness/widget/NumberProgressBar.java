/*
 * setProgress clamps the value, stores it and redraws. onDraw works out every position from the
 * current size on each pass: the reached bar grows across the width left after the label and two
 * gaps, the label follows it, and the grey bar fills what remains. onMeasure asks only for the
 * text's line height plus padding, and the width comes from the parent.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar (0..100) with the percentage written after the reached part: a red
 * reached bar, the "n%" text, then a grey unreached bar.
 */
public class NumberProgressBar extends View {
    private static final int MAX = 100;
    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mReachedPaint.setColor(Color.rgb(0xF3, 0x30, 0x3A));
        mUnreachedPaint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        mTextPaint.setColor(Color.rgb(0xF3, 0x30, 0x3A));
        mTextPaint.setTextSize(12 * mDensity);
    }

    public void setProgress(int progress) {
        // Values outside 0..100 are clamped; for example, 130 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mTextPaint.getFontSpacing() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = mProgress + "%";
        float textWidth = mTextPaint.measureText(text);
        float gap = 4 * mDensity;
        float barHeight = 2 * mDensity;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // Width left for the reached bar once the label and a gap on each side are taken out. For
        // example, at density 3 with a width of 300, a 30px label and 12px gaps, this gives 246,
        // so at 50% the bar ends at 123.
        float usable = right - left - textWidth - gap * 2;
        float reachedEnd = left + usable * mProgress / MAX;
        // At 0 no bar is drawn, and the label starts at the left edge instead of after a gap.
        if (mProgress > 0) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, mReachedPaint);
        }
        float textStart = mProgress > 0 ? reachedEnd + gap : left;
        // Centres the text vertically; ascent is negative, so the baseline falls below the centre
        // by half the glyph height.
        float baseline = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, textStart, baseline, mTextPaint);
        float unreachedStart = textStart + textWidth + gap;
        // At 100% the grey bar would start exactly at the right edge, and this test skips drawing
        // it.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, mUnreachedPaint);
        }
    }
}
