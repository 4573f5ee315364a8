/*
 * Contract for CustomDialogFragment: initView gets the inflated layout first, then
 * setDismissObject gets the fragment.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

import android.view.View;

public interface DialogAdapter {
    void initView(View view);
    void setDismissObject(CustomDialogFragment dismissObject);
}
