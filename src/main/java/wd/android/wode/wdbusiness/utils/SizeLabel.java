/*
 * Html.TagHandler that applies one fixed text size to text wrapped in custom <size> tags when it
 * is passed to Html.fromHtml.
 */
package wd.android.wode.wdbusiness.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import org.xml.sax.XMLReader;

/**
 * desc:自定义SizeLabel,包含start,end
 */

public class SizeLabel implements Html.TagHandler {

    private int size;
    /**
     * The start position is kept between calls, so a nested opening tag would overwrite the outer
     * start.
     */
    private int startPosition = 0;
    private int endPosition = 0;
    private Context mContext;

    public SizeLabel(int size,Context mContext) {
        this.size = size;
        this.mContext = mContext;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

        // Tag names are compared case-insensitively, so "SIZE" matches too.
        if (tag.toLowerCase().equals("size")) {
            if (opening)    //是否为开始标签
                startPosition = output.length();
            else {  //结束标签
                endPosition = output.length();  //当HTML解析到结束标签时，记录着结束位置
                // For "a<size>bc</size>", the opening tag records 1 and the closing tag records 3,
                // so "bc" gets the size converted by UIUtils.dip2px.
                output.setSpan(new AbsoluteSizeSpan(UIUtils.dip2px(mContext, size)), startPosition, endPosition
                        , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //给定义的标签设置效果
            }
        }
    }
}
