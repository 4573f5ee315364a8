/*
 * Holds text styling for a TextView; at present this is only a strike-through helper.
 */
package wd.android.wode.wdbusiness.additional;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 文字样式
 */
public class TxtStyle {

    /**
     *
     * @param txt 给文字设置中划线
     */
    private void throuth(TextView txt) {
        // setFlags replaces every paint flag, so anti-aliasing has to be switched back on
        // afterwards.
        txt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        txt.getPaint().setAntiAlias(true); // 抗锯齿
    }
}
