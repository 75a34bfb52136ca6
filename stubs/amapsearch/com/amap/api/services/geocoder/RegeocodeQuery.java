// Stand-in for AMap search's RegeocodeQuery (AMap's servers not reachable here): a point to name;
// the answer is the nearest known district, whatever the radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private final LatLonPoint point;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
