/*
 * Builds a price string whose leading part is coloured and enlarged to 1.2 times its size, with
 * the rest struck through. The second overload leaves an unstyled gap of interval characters
 * between the two parts.
 */
package wd.android.wode.wdbusiness.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

public class PriceStyleUtils {

    /**
     *
     * @param total  价格
     * @param beforeLength  需要显示的长度
     * @param beforeColor   显示的颜色
     * @param afterLength   未使用
     */
    public SpannableString priceThrough(String total, int beforeLength,int beforeColor,int afterLength){
        SpannableString mSpannableString = new SpannableString(total);
        // The lead covers indices 0 through beforeLength inclusive, which is beforeLength+1
        // characters. For "¥12 ¥20" with beforeLength 2, "¥12" is coloured and enlarged, and "
        // ¥20" from index 3 is struck through. setSpan throws if beforeLength+1 exceeds the text
        // length.
        mSpannableString.setSpan(
                new ForegroundColorSpan(beforeColor), 0,
                beforeLength+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan( new RelativeSizeSpan(1.2f) , 0 , beforeLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpannableString.setSpan(
                new StrikethroughSpan(),beforeLength+1,//中划线
                total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mSpannableString;
    }

    /**
     *
     * @param total  价格
     * @param beforeLength  需要显示的长度
     * @param beforeColor   显示的颜色
     * @param interval      显示部分与删除线之间的间隔长度
     * @param afterLength   未使用
     */
    public SpannableString priceThrough(String total, int beforeLength, int beforeColor, int interval, int afterLength){
        SpannableString mSpannableString = new SpannableString(total);
        mSpannableString.setSpan(
                new ForegroundColorSpan(beforeColor), 0,
                beforeLength+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan( new RelativeSizeSpan(1.2f) , 0 , beforeLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With beforeLength 2 and interval 1, index 3 gets no span and strikethrough starts at
        // index 4.
        mSpannableString.setSpan(
                new StrikethroughSpan(),beforeLength+1+interval,//中划线
                total.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mSpannableString;
    }
}
