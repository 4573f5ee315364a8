package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.CheckBox;

/**
 * CheckBox whose touch area reaches 15dp beyond its bounds on every side (through a
 * TouchDelegate on its parent), so the small box is easy to hit in list rows.
 */
public class LargeTouchCheckBox extends CheckBox {

    public LargeTouchCheckBox(Context context) {
        super(context);
    }

    public LargeTouchCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeTouchCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getParent() instanceof View) {
            int extra = (int) (15 * getResources().getDisplayMetrics().density);
            Rect rect = new Rect();
            getHitRect(rect);
            rect.inset(-extra, -extra);
            ((View) getParent()).setTouchDelegate(new TouchDelegate(rect, this));
        }
    }
}
