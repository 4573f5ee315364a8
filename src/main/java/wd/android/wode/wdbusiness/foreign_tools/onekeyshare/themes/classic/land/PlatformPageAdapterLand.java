/*
 * Binds the platform cells of a landscape share page to that page through PlatformPageAdapter.
 */
package wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.land;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.PlatformPageAdapter;

/**
 * Platform cells of the landscape share page.
 */
public class PlatformPageAdapterLand extends PlatformPageAdapter {

    /**
     * Typed to PlatformPageLand, so only a landscape page can own these cells.
     */
    public PlatformPageAdapterLand(PlatformPageLand page, ArrayList<Object> cells) {
        super(page, cells);
    }
}
