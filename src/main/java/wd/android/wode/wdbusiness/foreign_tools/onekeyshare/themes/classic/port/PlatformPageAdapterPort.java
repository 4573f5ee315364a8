/*
 * Binds the platform cells of a portrait share page to that page through PlatformPageAdapter.
 */
package wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.port;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.PlatformPageAdapter;

/**
 * Platform cells of the portrait share page.
 */
public class PlatformPageAdapterPort extends PlatformPageAdapter {

    /**
     * Typed to PlatformPagePort, so only a portrait page can own these cells.
     */
    public PlatformPageAdapterPort(PlatformPagePort page, ArrayList<Object> cells) {
        super(page, cells);
    }
}
