/* Stand-in for FrescoImageView (not to be had): a plain ImageView that FrescoHelper loads into. */
package lib.lhh.fiv.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FrescoImageView extends ImageView {
    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
