package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.text.Html;
import android.widget.TextView;

public class ImageTextUtil {

    /**
     * Shows HTML in the TextView, with its images loaded from the web.
     */
    public static void setImageText(TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, new HtmlHttpImageGetter(textView), null));
    }
}
