/* Stand-in for Baidu's LocationClient (the SDK and its location service are not to be had): start()
 * hands on to the device's own location service, reporting the newest last known fix of its
 * providers, with its address from the device's Geocoder (or, when it finds none, the coordinates),
 * to the listeners once; with no fix they get a location of type TypeServerError. */
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        final BDLocation location = best == null ? new BDLocation() : fix(best);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            }
        });
    }

    private BDLocation fix(Location l) {
        String country = "", address = String.format(Locale.US, "%.6f,%.6f", l.getLatitude(), l.getLongitude());
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA).getFromLocation(l.getLatitude(), l.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address a = found.get(0);
                country = a.getCountryName() == null ? "" : a.getCountryName();
                if (a.getAddressLine(0) != null) address = a.getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BDLocation(l.getLatitude(), l.getLongitude(), l.getAccuracy(), address, country);
    }

    public void stop() {
    }
}
