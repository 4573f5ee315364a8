/* Stand-in for Baidu location's BDLocation (the SDK is not to be had): a location without a fix. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeServerError = 1;
    public static final int TypeCriteriaException = 2;
    public static final int TypeNetWorkException = 3;

    public int getLocType() {
        return TypeServerError;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public String getAddrStr() {
        return "";
    }

    public String getCountry() {
        return "";
    }
}
