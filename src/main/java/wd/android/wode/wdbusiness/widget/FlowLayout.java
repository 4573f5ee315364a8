/*
 * Arranges tag views in wrapped rows. onMeasure walks the visible children and adds up row widths
 * and heights to size the group; onLayout repeats the same walk to place them, with mSpacing (8dp)
 * between tags and between rows. setListData and setHotListData both build tags through addTag and
 * append them without clearing, so replacing a set needs cleanTag first. A tag's colour is fixed
 * when it is created, from mColorful and from how many children already exist.
 */
package wd.android.wode.wdbusiness.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import wd.android.wode.wdbusiness.platform.search.bean.HotSearchBean;

/**
 * Lays its children left to right in rows, starting a new row when the next one does not fit.
 * Used for search tags: setListData adds plain text tags (a tap reports the text), setHotListData
 * adds the hot-search tags (a tap reports the position); setColorful gives tags made afterwards
 * changing colours.
 */
public class FlowLayout extends ViewGroup {
    private static final int[] COLORS = {0xFFF3303A, 0xFFFD7321, 0xFF40BCFC, 0xFF80C950, 0xFF884BF7};
    private final int mSpacing;
    private boolean mColorful;
    private OnTagClickListener mTagClickListener;
    private OnIntentClickListener mIntentClickListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = dp(8);
    }

    private int dp(float value) {
        // Converts dp to pixels rounded to the nearest pixel; for example, 5dp at density 2.75 is
        // 13.75, plus 0.5 gives 14.25, truncated to 14.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setColorful(boolean colorful) {
        mColorful = colorful;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mTagClickListener = listener;
    }

    public void setOnIntentClickListener(OnIntentClickListener listener) {
        mIntentClickListener = listener;
    }

    public void cleanTag() {
        // Removes every tag, but the two listeners stay set.
        removeAllViews();
    }

    public void setListData(List<String> data) {
        // Each click listener captures its own text, so a tap reports that tag's text however many
        // tags are added later; a null list throws at the loop.
        for (final String text : data) {
            addTag(text).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTagClickListener != null) {
                        mTagClickListener.TagClick(text);
                    }
                }
            });
        }
    }

    public void setHotListData(List<HotSearchBean.DataBean.DataArrBean> data) {
        // The captured index is the position within this call's list, not among all children, so
        // tags appended after existing ones again report positions starting at 0.
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            addTag(data.get(i).getTitle()).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIntentClickListener != null) {
                        mIntentClickListener.IntentClick(position);
                    }
                }
            });
        }
    }

    private TextView addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tag.setSingleLine(true);
        tag.setPadding(dp(12), dp(5), dp(12), dp(5));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        if (mColorful) {
            // Colours cycle by child index, so the sixth tag (index 5) takes COLORS[0] again.
            int color = COLORS[getChildCount() % COLORS.length];
            background.setColor(Color.WHITE);
            // The border is kept at one pixel or more because 0.5dp rounds to 0 on screens with
            // density below 1.
            background.setStroke(Math.max(1, dp(0.5f)), color);
            tag.setTextColor(color);
        } else {
            background.setColor(0xFFF1F1F1);
            tag.setTextColor(0xFF666666);
        }
        tag.setBackgroundDrawable(background);
        addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no row limit, so every tag stays on one row and the
        // group takes that row's width.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int maxLine = widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // A new row starts only when the current row already holds a tag, so a tag wider than
            // the row still gets a row of its own. For example, with maxLine 300, spacing 22 and a
            // row at 200, a 90px tag would need 312 and wraps, while a 70px tag fits at 292.
            if (lineWidth > 0 && !unbounded && lineWidth + mSpacing + w > maxLine) {
                height += lineHeight + mSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
        }
        // The last row's height is added here because the loop adds a row's height only when it
        // wraps; with no visible children the height is just the padding.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // A bounded width always takes the full offered size; only the unbounded case shrinks to
        // the widest row.
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight() : widthSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit is in the group's own coordinates, so with the usual bounded width rows
        // break at the same tags as the maxLine test in onMeasure.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Mirrors the wrap test in onMeasure: an x past the left padding means the row already
            // holds a tag.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // x moves past the spacing before the next tag, so the wrap test above already
            // includes the gap.
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    public interface OnTagClickListener {
        void TagClick(String text);
    }

    public interface OnIntentClickListener {
        void IntentClick(int position);
    }
}
