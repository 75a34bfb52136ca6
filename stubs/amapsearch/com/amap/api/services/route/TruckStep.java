// Stand-in for AMap search's TruckStep (AMap's servers not reachable here): one straight leg of a
// truck route.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class TruckStep {
    private final List<LatLonPoint> polyline;

    public TruckStep(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
