/* Stand-in for AutoLayout's AutoUtils (not to be had): views keep the sizes their layouts give them. */
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void auto(View view) {
    }
}
