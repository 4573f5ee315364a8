/*
 * Landscape variant of the classic share platform page. It requests sensor-driven landscape
 * orientation when created and builds its platform list with a landscape adapter, leaving the rest
 * to PlatformPage.
 */
package wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.land;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.OnekeyShareThemeImpl;
import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.PlatformPage;
import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic.PlatformPageAdapter;

public class PlatformPageLand
        extends PlatformPage {

    public PlatformPageLand(OnekeyShareThemeImpl impl) {
        super(impl);
    }

    @Override
    public void onCreate() {
        // Called before super.onCreate, so the orientation request comes before the parent's
        // setup.
        requestSensorLandscapeOrientation();
        super.onCreate();
    }

    @Override
    protected PlatformPageAdapter newAdapter(ArrayList<Object> platformList) {
        return new PlatformPageAdapterLand(this, platformList);
    }

}
