/* Stand-in for Baidu location's listener (the SDK is not to be had). */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
