package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that reports the size of the whole loaded page, so the page can be drawn into a bitmap
 * (a screenshot of the contract).
 */
public class UserWebview extends WebView {

    public UserWebview(Context context) {
        super(context);
    }

    public UserWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Page height in pixels, at the current zoom; at least the view's own height.
     */
    public int getPageHeight() {
        return Math.max(Math.max(1, getHeight()), (int) (getContentHeight() * getScale()));
    }

    /**
     * Page width in pixels; at least the view's own width.
     */
    public int getPageWidth() {
        return Math.max(Math.max(1, getWidth()), computeHorizontalScrollRange());
    }
}
