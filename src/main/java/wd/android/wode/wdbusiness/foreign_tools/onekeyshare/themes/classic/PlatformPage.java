package wd.android.wode.wdbusiness.foreign_tools.onekeyshare.themes.classic;

import android.content.pm.ActivityInfo;

import java.util.ArrayList;

import wd.android.wode.wdbusiness.foreign_tools.onekeyshare.OnekeyShareThemeImpl;

/**
 * Page of the classic share theme listing the platforms; subclasses give the adapter for their
 * orientation and request that orientation in onCreate.
 */
public abstract class PlatformPage {
    protected final OnekeyShareThemeImpl impl;
    protected PlatformPageAdapter adapter;
    protected int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public PlatformPage(OnekeyShareThemeImpl impl) {
        this.impl = impl;
    }

    public void onCreate() {
        adapter = newAdapter(new ArrayList<Object>());
    }

    protected abstract PlatformPageAdapter newAdapter(ArrayList<Object> platformList);

    public void requestSensorLandscapeOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    public void requestSensorPortraitOrientation() {
        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }
}
