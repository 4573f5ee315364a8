package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Banner of the home page; it works as SlideShowBanner.
 */
public class SlideHomeShowBanner extends SlideShowBanner {

    public SlideHomeShowBanner(Context context) {
        super(context);
    }

    public SlideHomeShowBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
