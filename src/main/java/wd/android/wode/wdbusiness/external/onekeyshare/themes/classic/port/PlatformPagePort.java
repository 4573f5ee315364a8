/*
 * Portrait variant of the platform selection page: it asks for sensor-driven portrait orientation
 * and then runs the base page's creation, and it supplies a portrait adapter through the
 * newAdapter override.
 */
package wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.port;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.external.onekeyshare.OnekeyShareThemeImpl;
import wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.PlatformPage;
import wd.android.wode.wdbusiness.external.onekeyshare.themes.classic.PlatformPageAdapter;

/** 分享平台选择界面(竖屏) */
public class PlatformPagePort extends PlatformPage {

	public PlatformPagePort(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		// The orientation request is made before super.onCreate runs, so it comes ahead of
		// everything the base page does when it is created.
		requestSensorPortraitOrientation();
		super.onCreate();
	}

	/**
	 * Overrides the base page's adapter factory so the given cells are laid out by the portrait
	 * adapter.
	 */
	protected PlatformPageAdapter newAdapter(ArrayList<Object> cells) {
		return new PlatformPageAdapterPort(this, cells);
	}
}
