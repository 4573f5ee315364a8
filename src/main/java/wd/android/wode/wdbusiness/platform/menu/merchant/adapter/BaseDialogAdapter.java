/*
 * Keeps the dialog fragment passed to setDismissObject so subclasses can dismiss it from their own
 * click handlers.
 */
package wd.android.wode.wdbusiness.platform.menu.merchant.adapter;

public abstract class BaseDialogAdapter implements DialogAdapter {

    public CustomDialogFragment mDialogFragment;

    @Override
    public void setDismissObject(CustomDialogFragment dismissObject) {
        mDialogFragment = dismissObject;
    }
}
