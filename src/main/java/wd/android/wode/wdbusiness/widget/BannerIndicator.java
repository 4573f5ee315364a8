/*
 * Draws a row of filled background dots plus one foreground dot that slides across them. Size,
 * colors and spacing are read from the BannerIndicator styleable attributes in the constructor,
 * and onMeasure derives a fixed size from them. A caller passes a page index and a scroll fraction
 * to reDraw, which stores them and invalidates so onDraw repaints the moving dot.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import wd.android.wode.wdbusiness.R;

public class BannerIndicator extends View {

    private int mCount = 3;//图片数目
    private int bgColor;
    private int foreColor;
    private int gap = 50;//间隙
    private int radius = 50;//半径
    private int padding = 10;

    private Paint bgPaint = new Paint();
    private Paint forePaint = new Paint();

    private float offset;
    private int position;//根据viewpage返回的第几页显示

    private int height;
    private int width;

    public BannerIndicator(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        // Every constructor chains to this one, so the field initializers above are always
        // replaced by these attribute values or the fallbacks given here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicator);
        mCount  = ta.getInt(R.styleable.BannerIndicator_indecator_count, 3);
        bgColor = ta.getColor(R.styleable.BannerIndicator_myBgColor, 0xff00ff00);
        foreColor = ta.getColor(R.styleable.BannerIndicator_myForeColor, 0xffffff00);
        radius  = (int) ta.getDimension(R.styleable.BannerIndicator_radius, 10);
        padding  = (int) ta.getDimension(R.styleable.BannerIndicator_padding, 10);
        gap = (int) ta.getDimension(R.styleable.BannerIndicator_gap, 10);
        ta.recycle();
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerIndicator(Context context){
        this(context, null);
    }

    public void setIndecatorCount(int count)
    {
        mCount = count;
    }

    public int getIndecatorCount()
    {
        return mCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size ignores the parent's measure specs. Example: radius 10, gap 10, padding 10 and
        // 3 dots give width 20 + 20 + 30 * 2 = 100 and height 40.
        width = padding * 2 + radius * 2 + (gap + radius * 2 )* (mCount - 1);
        height = padding * 2 + radius * 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);

        forePaint.setColor(foreColor);
        forePaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < mCount; i++)//画出n个背景
        {
            // Each slot is radius * 2 + gap apart, so with the numbers above the centers sit at x
            // = 20, 50 and 80.
            canvas.drawCircle(radius + (radius * 2  + gap) * i + padding, radius + padding, radius, bgPaint);
        }

        // Adding the fractional offset to position moves the dot smoothly between slots: position
        // 1 and offset 0.5 put its center at 10 + 1.5 * 30 + 10 = 65, halfway between the second
        // and third dots.
        canvas.drawCircle(radius + (position + offset) * (radius * 2  + gap) + padding, radius + padding, radius, forePaint);

        super.onDraw(canvas);
    }

    public void reDraw(int position, float offset)
    {
        this.position = position;
        this.offset = offset;
        // invalidate only schedules onDraw; it does not draw right away.
        invalidate();
    }
}
