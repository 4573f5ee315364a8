/*
 * Turns callbacks carrying a distance and a direction into an indoor BDLocation fix kept in the
 * shared g manager. Each call first sets the manager's a_3 and b_3 flags and N. It then works out
 * a new position in one of two ways: through the mapversion helper, or through the manager's own
 * a(...) starting from its stored M and L. A fix is kept only if it passes a range and distance
 * check. Kept fixes are written back into M and L, so each call starts from the one before. When r
 * is set, some fixes are also copied, tagged dr2, and passed on.
 */
package com.baidu.location.indoor;

import com.baidu.location.BDLocation;

import java.util.Date;

class LocationResultListener implements o.a {
    final g manager;

    LocationResultListener(g manager) {
        this.manager = manager;
    }

    /**
     * Synchronized on this listener, so overlapping calls cannot mix their reads and writes of the
     * manager's M and L, which each call uses as its start and then replaces.
     */
    @Override // com.baidu.location.indoor.o.a
    public synchronized void a(double distance, double direction) {
        boolean matchFailed;
        this.manager.a_3 = true;
        this.manager.b_3 = true;
        this.manager.N = 0.4d;
        // If both L and M are at 0.1 or below, the call stops after setting the flags and N above.
        if (this.manager.L > 0.1d || this.manager.M > 0.1d) {
            double[] position = null;
            // The mapversion helper is used only when af and ag are both true; a null result from
            // it sets matchFailed.
            if (!this.manager.af || !this.manager.ag) {
                matchFailed = false;
            } else {
                position = com.baidu.location.indoor.mapversion.a.a.a(this.manager.z, distance, direction);
                matchFailed = position == null;
            }
            // Fallback used when either af or ag is false or the helper returned null: the
            // manager's a(...) works from the stored M and L.
            if (!this.manager.af || !this.manager.ag || matchFailed) {
                position = this.manager.a(this.manager.M, this.manager.L, distance, direction);
            }
            this.manager.ah.add(Float.valueOf((float) direction));
            this.manager.O = direction;
            try {
                // The distance check measures from ad's coordinates when ad is set, otherwise from
                // the stored M and L.
                double refLatitude = this.manager.M;
                double refLongitude = this.manager.L;
                if (this.manager.ad != null) {
                    refLatitude = this.manager.ad.getLatitude();
                    refLongitude = this.manager.ad.getLongitude();
                }
                // A fix is kept only when both coordinates are at least 1.0 and n.a gives at most
                // 10000.0; for example position (0.5, 116.3) is dropped. A null position throws
                // here, and the empty catch ends the call without a fix.
                if (!(position[0] < 1.0d || position[1] < 1.0d || n.a(position[0], position[1], refLatitude, refLongitude) > 10000.0d)) {
                    BDLocation location = new BDLocation();
                    location.setLocType(161);
                    location.setLatitude(position[0]);
                    location.setLongitude(position[1]);
                    // Radius is 15 by default and 8 when Y is set; Y also picks ble over wf as the
                    // network type below.
                    location.setRadius(15.0f);
                    if (this.manager.Y) {
                        location.setRadius(8.0f);
                    }
                    location.setDirection((float) direction);
                    Date date = new Date();
                    location.setTime(this.manager.d_3.format(date));
                    // Storing the kept fix makes it the starting point of the next callback.
                    this.manager.M = position[0];
                    this.manager.L = position[1];
                    if (this.manager.z != null) {
                        location.setFloor(this.manager.z);
                    }
                    if (this.manager.A != null) {
                        location.setBuildingID(this.manager.A);
                    }
                    if (this.manager.C != null) {
                        location.setBuildingName(this.manager.C);
                    }
                    location.setParkAvailable(this.manager.F);
                    if (this.manager.E != null) {
                        location.setNetworkLocationType(this.manager.E);
                    } else if (this.manager.Y) {
                        location.setNetworkLocationType("ble");
                    } else {
                        location.setNetworkLocationType("wf");
                    }
                    if (this.manager.r) {
                        location.setIndoorLocMode(true);
                        this.manager.w++;
                        // R is cleared once it holds more than 50 entries, so after the add below
                        // it holds at most 51.
                        if (this.manager.R.size() > 50) {
                            this.manager.R.clear();
                        }
                        this.manager.R.add(this.manager.new g_2(this.manager.m.d(), distance, direction));
                        // Runs only while w is under 60 and m.d() is a multiple of 3; for example
                        // d() of 9 passes and 10 does not.
                        if (this.manager.w < 60 && this.manager.m.d() % 3 == 0) {
                            this.manager.x++;
                            location.setNetworkLocationType("dr");
                            // The dr2-tagged copy is what gets passed on; location itself is only
                            // retagged dr here.
                            BDLocation drLocation = new BDLocation(location);
                            if (0 != 0) {
                                drLocation.setNetworkLocationType(null);
                            } else {
                                drLocation.setNetworkLocationType("dr2");
                            }
                            // If Z is null or Z.c() is false, the copy goes to access$9100 with
                            // 21. Otherwise Z.a receives it when U exceeds 2, and access$9100 gets
                            // it with 29 when U does not.
                            if (this.manager.Z == null || !this.manager.Z.c()) {
                                g.access$9100(this.manager, drLocation, 21);
                            } else if (this.manager.U > 2L) {
                                this.manager.Z.a(drLocation);
                            } else {
                                g.access$9100(this.manager, drLocation, 29);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }
}
