package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Banner of a food street page; it works as SlideShowBanner.
 */
public class SlideShowFoodBanner extends SlideShowBanner {

    public SlideShowFoodBanner(Context context) {
        super(context);
    }

    public SlideShowFoodBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
