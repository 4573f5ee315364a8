/*
 * Clips the image to a circle at draw time and leaves the bitmap itself untouched.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose image is drawn clipped to the largest circle that fits the view.
 */
public class CircleImageView extends ImageView {
    private final Path mClip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes are measured inside the padding, so the circle sits in the content area. A 100×60
        // view without padding gets centre (50, 30) and radius 30.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The one Path is reset and refilled on each draw, so the circle follows changes in size
        // and padding.
        mClip.reset();
        mClip.addCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        // Restoring drops the clip, so anything drawn on this canvas after the view's content is
        // not cut to the circle.
        canvas.restore();
    }
}
