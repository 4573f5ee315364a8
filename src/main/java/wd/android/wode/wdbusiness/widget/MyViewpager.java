/*
 * ViewPager that sizes its own height to the current page. Each measure pass measures every child
 * with an unconstrained height and records the heights in mlist. For current items 0 to 3 it then
 * forces the pager's height to the recorded height of the child at that index.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MyViewpager extends ViewPager {
    private List<Integer> mlist=new ArrayList<>();
    public MyViewpager(Context context) {
        this(context,null);
    }

    public MyViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mlist.clear();
        for (int i = 0; i <getChildCount() ; i++) {
            View child=getChildAt(i);
            // UNSPECIFIED height lets each child report its natural height, regardless of the
            // pager's own height limit.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height=child.getMeasuredHeight();
            // One height per child, in child order; the list is rebuilt on every measure pass.
            // Example: children 300, 500, 300 give [300, 500, 300].
            mlist.add(height);

        }
        Log.d("AA", "onMeasure: "+mlist);
        // The bounds check keeps mlist.get in range. Only items 0 to 3 are matched, so item 4 and
        // above keep the incoming height spec. Example: with [300, 500, 300] and current item 1,
        // the pager is measured at exactly 500.
        if(getCurrentItem() < mlist.size()){
            switch (getCurrentItem()) {
                case 0:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mlist.get(0), MeasureSpec.EXACTLY);
                    break;
                case 1:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mlist.get(1), MeasureSpec.EXACTLY);
                    break;
                case 2:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mlist.get(2), MeasureSpec.EXACTLY);
                    break;
                case 3:
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(mlist.get(3), MeasureSpec.EXACTLY);
                    break;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
