package wd.android.wode.wdbusiness.platform.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a list nested in a scrolling page: with wrap_content it measures to all its rows, and
 * it never scrolls itself, so drags scroll the page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
