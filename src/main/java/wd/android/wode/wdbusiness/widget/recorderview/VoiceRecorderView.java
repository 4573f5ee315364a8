package wd.android.wode.wdbusiness.widget.recorderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * "Recording" sign shown over a screen while the voice search listens: a dark rounded panel with
 * a white microphone and level bars that keep rising and falling while the view is visible.
 * It starts hidden.
 */
public class VoiceRecorderView extends View {
    private static final int BARS = 5;
    private final Paint mPanelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;

    public VoiceRecorderView(Context context) {
        this(context, null);
    }

    public VoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mPanelPaint.setColor(Color.argb(0xB0, 0, 0, 0));
        mMicPaint.setColor(Color.WHITE);
        mMicPaint.setStrokeWidth(3 * mDensity);
        // Hidden until a recording starts; VoiceToBuyTool shows and hides it.
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (140 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        mRect.set(left, top, left + size, top + size);
        canvas.drawRoundRect(mRect, size / 10, size / 10, mPanelPaint);

        // Microphone: capsule, holder arc and stand, in the left half of the panel.
        float micX = left + size * 0.35f, micTop = top + size * 0.2f;
        float micW = size * 0.16f, micH = size * 0.36f;
        mMicPaint.setStyle(Paint.Style.FILL);
        mRect.set(micX - micW / 2, micTop, micX + micW / 2, micTop + micH);
        canvas.drawRoundRect(mRect, micW / 2, micW / 2, mMicPaint);
        mMicPaint.setStyle(Paint.Style.STROKE);
        mRect.set(micX - micW, micTop + micH * 0.4f, micX + micW, micTop + micH * 1.25f);
        canvas.drawArc(mRect, 0, 180, false, mMicPaint);
        canvas.drawLine(micX, micTop + micH * 1.25f, micX, top + size * 0.8f, mMicPaint);

        // Level bars on the right, their heights following the clock.
        mMicPaint.setStyle(Paint.Style.FILL);
        long now = SystemClock.uptimeMillis();
        float barX = left + size * 0.58f, barW = size * 0.05f, base = top + size * 0.72f;
        for (int i = 0; i < BARS; i++) {
            double phase = now / 150.0 + i * 1.3;
            float level = (float) (0.35 + 0.65 * Math.abs(Math.sin(phase)));
            float h = size * 0.45f * level * (i + 1) / BARS;
            float x = barX + i * barW * 1.6f;
            canvas.drawRect(x, base - h, x + barW, base, mMicPaint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(100);
        }
    }
}
