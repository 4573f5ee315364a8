/*
 * Reports an option change in a MultiLineRadioGroup, with the option position, the row tag and the
 * checked state.
 */
package wd.android.wode.wdbusiness.platform.menu.chopper.listener;

import wd.android.wode.wdbusiness.widget.MultiLineRadioGroup;

public interface MultiLineRadioGroupChangedListener {
    void onItemChecked(MultiLineRadioGroup group, int position, int tag, boolean checked);
}
