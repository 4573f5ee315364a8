/* Stand-in for Baidu location's BDLocation (the SDK is not to be had): a fix from LocationClient,
 * or, made without one, a location of type TypeServerError. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeServerError = 1;
    public static final int TypeCriteriaException = 2;
    public static final int TypeNetWorkException = 3;
    private int type = TypeServerError;
    private double latitude, longitude;
    private float radius;
    private String addrStr = "", country = "";

    public BDLocation() {
    }

    BDLocation(double latitude, double longitude, float radius, String addrStr, String country) {
        type = TypeGpsLocation;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.addrStr = addrStr;
        this.country = country;
    }

    public int getLocType() {
        return type;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }
}
