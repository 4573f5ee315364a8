/*
 * Strikes through a TextView's text.
 */
package wd.android.wode.wdbusiness.fit_tools;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 设置TextView样式
 */
public class TxtStyle {

    /**
     * 添加中划线
     */
    private void throuth(TextView txt) {
        txt.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // setFlags replaces every paint flag, so anti-aliasing has to be set again afterwards.
        txt.getPaint().setAntiAlias(true);//抗锯齿
    }
}
