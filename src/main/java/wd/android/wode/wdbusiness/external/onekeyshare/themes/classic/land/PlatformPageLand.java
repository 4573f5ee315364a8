/*
 * Landscape variant of the platform selection page: it asks for sensor-driven landscape
 * orientation and then runs the base page's creation, and it supplies a landscape adapter through
 * the newAdapter override.
 */
package wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.land;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.external.onekeyshare.OnekeyShareThemeImpl;
import wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.PlatformPage;
import wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.PlatformPageAdapter;

/** 分享平台选择界面(横屏) */
public class PlatformPageLand extends PlatformPage {

	public PlatformPageLand(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		// The orientation request is made before super.onCreate runs, so it comes ahead of
		// everything the base page does when it is created.
		requestSensorLandscapeOrientation();
		super.onCreate();
	}

	/**
	 * Overrides the base page's adapter factory so the given cells are laid out by the landscape
	 * adapter.
	 */
	protected PlatformPageAdapter newAdapter(ArrayList<Object> cells) {
		return new PlatformPageAdapterLand(this, cells);
	}
}
