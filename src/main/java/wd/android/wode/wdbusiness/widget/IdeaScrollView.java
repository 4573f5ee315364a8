/*
 * Every scroll change goes through onScrollChanged, which feeds three optional listeners: the raw
 * scroll Y, a fade fraction worked out from the pager height given to setViewPager, and a section
 * index taken from the offsets list. mPosition holds the last section so the section listener
 * fires only on a change, and setPosition sets it before starting its smooth scroll. The fade
 * listener stays silent until a pager is set.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * ScrollView of a goods detail page. It reports each scroll, how far the header has faded in
 * (0 at the top, 1 once the image pager has scrolled under the header), and which section is
 * showing: sections start at the offsets given to setArrayDistance, and setPosition scrolls to
 * one of them.
 */
public class IdeaScrollView extends ScrollView {
    private ViewPager mViewPager;
    private int mHeaderHeight;
    private ArrayList<Integer> mArrayDistance = new ArrayList<>();
    private int mPosition;
    private OnScrollListener mOnScrollListener;
    private OnScrollChangedColorListener mOnScrollChangedColorListener;
    private OnSelectedIndicateChangedListener mOnSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The header is fully shown once the scroll reaches the pager's height less headerHeight.
     */
    public void setViewPager(ViewPager viewPager, int headerHeight) {
        mViewPager = viewPager;
        mHeaderHeight = headerHeight;
    }

    /**
     * onScrollChanged reads this list as ascending scroll offsets, one for each section.
     */
    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        mArrayDistance = arrayDistance;
    }

    public void setPosition(int position) {
        // Out-of-range indexes are ignored, including every call made while the list is still
        // empty.
        if (position >= 0 && position < mArrayDistance.size()) {
            mPosition = position;
            smoothScrollTo(0, mArrayDistance.get(position));
        }
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener listener) {
        mOnScrollChangedColorListener = listener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener listener) {
        mOnSelectedIndicateChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(t);
        }
        if (mOnScrollChangedColorListener != null && mViewPager != null) {
            // For example, with a 600px pager and a 150px header the range is 450, so a scroll of
            // 225 gives 0.5 and any scroll from 450 on gives 1.
            int range = mViewPager.getHeight() - mHeaderHeight;
            // A pager no taller than the header leaves no range, so the fraction jumps straight
            // from 0 to 1 on any downward scroll.
            float percentage = range > 0 ? Math.max(0f, Math.min(1f, t / (float) range)) : (t > 0 ? 1f : 0f);
            mOnScrollChangedColorListener.onChanged(percentage);
            // Exactly one of the two colour callbacks follows onChanged on each scroll; 0.5 itself
            // still goes to the first.
            if (percentage <= 0.5f) {
                mOnScrollChangedColorListener.onChangedFirstColor(percentage);
            } else {
                mOnScrollChangedColorListener.onChangedSecondColor(percentage);
            }
        }
        if (!mArrayDistance.isEmpty()) {
            // The section defaults to 0, so a scroll above the first offset still selects the
            // first section.
            int position = 0;
            for (int i = 0; i < mArrayDistance.size(); i++) {
                // Keeps the last offset the scroll has reached; for example, offsets 0, 800 and
                // 1500 with a scroll of 1000 give section 1.
                if (t >= mArrayDistance.get(i)) {
                    position = i;
                }
            }
            // mPosition starts at 0, so section 0 is reported only after some other section has
            // been reported.
            if (position != mPosition) {
                mPosition = position;
                if (mOnSelectedIndicateChangedListener != null) {
                    mOnSelectedIndicateChangedListener.onSelectedChanged(position);
                }
            }
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    public interface OnScrollChangedColorListener {
        void onChanged(float percentage);

        void onChangedFirstColor(float percentage);

        void onChangedSecondColor(float percentage);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }
}
