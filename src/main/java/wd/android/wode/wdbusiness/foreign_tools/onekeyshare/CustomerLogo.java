/*
 * Plain holder pairing a label and bitmap with a click listener.
 */
package wd.android.wode.wdbusiness.foreign_tools.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/**
 * 自定义的logo类
 */
public class CustomerLogo {
    public String label;
    public Bitmap logo;
    public View.OnClickListener listener;
}
