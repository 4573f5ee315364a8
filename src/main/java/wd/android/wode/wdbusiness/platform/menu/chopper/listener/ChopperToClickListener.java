package wd.android.wode.wdbusiness.platform.menu.chopper.listener;

import android.view.View;

/**
 * ChopperListAdapter always passes -1 for status; use v to tell clicks apart.
 */
public interface ChopperToClickListener {
    void onClick(View v, int position, int status);
}
