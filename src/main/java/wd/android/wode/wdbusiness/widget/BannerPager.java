/*
 * Shows a swipeable banner: a ViewPager fills the frame and a row of dots sits over its bottom
 * centre. setImages copies the urls into mUrls. The inner adapter reads that list for its page
 * count and each page's image, and the list also sets how many dots exist; page changes recolour
 * the dots. Auto-play is a Runnable that reposts itself every INTERVAL on the view's handler,
 * while the touch, attach and detach callbacks remove or repost it. Subclasses supply the images
 * and override onImageClick.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wd.android.wode.wdbusiness.R;

/**
 * Pager of banner images with one dot per image. The banner widgets give it the image urls and
 * handle a tap on an image; startPlay turns to the next image every 3 seconds, pausing while the
 * user touches it. Without a fixed height it is 2/5 as high as it is wide.
 */
public class BannerPager extends FrameLayout {
    private static final long INTERVAL = 3000;
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final List<String> mUrls = new ArrayList<>();
    /**
     * Set by startPlay and never cleared, so a banner that is detached and attached again resumes
     * playing.
     */
    private boolean mPlaying;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // With zero or one image there is nothing to turn to, but the task still reposts
            // itself. From the last page the modulo wraps to the first: with 3 images, page 2 goes
            // to page 0.
            if (mUrls.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public BannerPager(Context context) {
        this(context, null);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsLp.bottomMargin = dp(8);
        addView(mDots, dotsLp);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shows these images from the first one on.
     */
    protected void setImages(List<String> urls) {
        // The urls are copied, so later changes to the caller's list do not reach the adapter.
        mUrls.clear();
        mUrls.addAll(urls);
        // A new adapter is set rather than notifying the old one, so every page is rebuilt from
        // the new urls.
        mPager.setAdapter(new ImageAdapter());
        mDots.removeAllViews();
        for (int i = 0; i < mUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mDots.addView(dot, lp);
        }
        // A single image gets no dots.
        mDots.setVisibility(mUrls.size() > 1 ? VISIBLE : GONE);
        // The first dot is marked directly, because the dots were just replaced and have no colour
        // yet.
        selectDot(0);
    }

    /**
     * Called when the image at this index is tapped.
     */
    protected void onImageClick(int index) {
    }

    /**
     * Every dot gets a background: red for the selected position and dark for the rest.
     */
    private void selectDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            mDots.getChildAt(i).setBackgroundResource(i == position ? R.drawable.shape_oval_dot_red : R.drawable.shape_oval_dot_dark);
        }
    }

    public void startPlay() {
        mPlaying = true;
        // Removing first keeps a repeated startPlay from queueing two tasks, which would turn
        // pages twice as fast.
        removeCallbacks(mNext);
        postDelayed(mNext, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPlaying) {
            // A finger down stops the timer so the page does not turn under the user. Lifting or
            // cancelling restarts it with a full 3-second wait.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mNext);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mNext);
                postDelayed(mNext, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the timer that onDetachedFromWindow removed, if playing had been started.
        if (mPlaying) {
            removeCallbacks(mNext);
            postDelayed(mNext, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the queued turn so no task keeps running while the view is off the window;
        // mPlaying is left as it is.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height fixed by the layout is kept; otherwise the height becomes 2/5 of the width. For
        // example, a width of 1080px gives 432px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 2 / 5;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, because instantiateItem returns the view it
            // added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a new ImageView, and destroyItem removes it again, so pages the pager
            // lets go of are not kept.
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // If loading fails, R.mipmap.ic_home_vp_bg is shown instead.
            Glide.with(getContext()).load(mUrls.get(position)).error(R.mipmap.ic_home_vp_bg).into(image);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per page, so a tap reports that image's index in mUrls.
                    onImageClick(position);
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
