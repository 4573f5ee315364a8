package wd.android.wode.wdbusiness.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import wd.android.wode.wdbusiness.fit_tools.PriceHandleTools;

public class UIUtils {

    /**
     * A price in hundredths as yuan text with two decimals: 1999 gives "19.99". Takes the number
     * or its text.
     */
    public static String reText(Object price) {
        return PriceHandleTools.formatDecimal(Double.parseDouble(String.valueOf(price).trim()) / 100);
    }

    /**
     * str with every mark replaced by value, e.g. ("送?元红包", "1.50", "?") gives "送1.50元红包".
     */
    public static String replaceStr(String str, String value, String mark) {
        return str.replace(mark, value);
    }

    /**
     * Shows text in title with its first line starting after tagView, which lies over the start of
     * the title, plus a gap of gapDp.
     */
    public static void calculateTag2(TextView tagView, TextView title, String text, int gapDp) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tagView.measure(unspecified, unspecified);
        int indent = TextUtils.isEmpty(tagView.getText()) ? 0 : tagView.getMeasuredWidth() + dp2px(title.getContext(), gapDp);
        SpannableString span = new SpannableString(text == null ? "" : text);
        span.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        title.setText(span);
    }

    /**
     * A tap on the field puts the cursor after its text.
     */
    public static void editTextClick(final EditText editText) {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setSelection(editText.getText().length());
            }
        });
    }

    public static boolean isEmptyEditText(EditText editText) {
        return TextUtils.isEmpty(editText.getText().toString().trim());
    }

    public static boolean isEmptyTextView(TextView textView) {
        return TextUtils.isEmpty(textView.getText().toString().trim());
    }

    /**
     * For a list inside a scrolling page: the page scrolls it, and it takes no focus, so the page
     * does not jump to it.
     */
    public static void reviewRecycleView(RecyclerView recyclerView) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
    }

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Activity activity, int px) {
        return (int) (px / activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
