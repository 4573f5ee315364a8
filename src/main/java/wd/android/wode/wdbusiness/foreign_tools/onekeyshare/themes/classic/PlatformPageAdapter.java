package wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic;

import java.util.ArrayList;

/**
 * Holds the cells (platforms) that a PlatformPage shows.
 */
public class PlatformPageAdapter {
    protected final PlatformPage page;
    protected final ArrayList<Object> cells;

    public PlatformPageAdapter(PlatformPage page, ArrayList<Object> cells) {
        this.page = page;
        this.cells = cells;
    }
}
