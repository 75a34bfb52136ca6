/*
 * Builds the route's point list once, at construction: the start point, every step's polyline
 * points, then the end point. addToMap draws that list as one line, adds start, end and
 * through-point markers, and keeps handles to them so removeFromMap can take away exactly what was
 * added. zoomToSpan fits the camera to the same list. setIsColorfulline only matters when called
 * before addToMap, because the colour is read when the line is drawn.
 */
package com.tx.echain.amap;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.TruckPath;
import com.amap.api.services.route.TruckStep;
import com.tx.echain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a truck route on the map: the path's line through its steps (and any through points),
 * with start and end markers.
 */
public class TruckRouteColorfulOverLay {

    private final AMap aMap;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLng> points;
    private final List<LatLonPoint> throughPoints;
    private boolean isColorfulline = true;
    /**
     * Every marker added, so removeFromMap can remove them: start and end come first, then the
     * through points in list order.
     */
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public TruckRouteColorfulOverLay(Context context, AMap amap, TruckPath path, LatLonPoint start,
                                     LatLonPoint end, List<LatLonPoint> throughPointList) {
        this.aMap = amap;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(end);
        // routePoints reads startPoint and endPoint, so these two assignments must come first.
        this.points = routePoints(path);
        // null means no through-point markers are added.
        this.throughPoints = throughPointList;
    }

    /** A coloured line (green, as for a clear road) or a plain blue one. */
    public void setIsColorfulline(boolean isColorfulline) {
        this.isColorfulline = isColorfulline;
    }

    public void addToMap() {
        // The whole route is a single polyline in one colour, not separate segments per step.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18f)
                .color(isColorfulline ? Color.parseColor("#3CB371") : Color.parseColor("#537EDC")));
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))));
        // Through points get markers with the default icon.
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point))));
            }
        }
    }

    public void removeFromMap() {
        // The null check lets removeFromMap run before addToMap, or a second time, with no effect.
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** Moves the camera so that the whole route shows. */
    public void zoomToSpan() {
        // points always holds at least start and end, so the bounds are never empty, even for a
        // null path.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // 100 is the padding in pixels left around the route's bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Example: a path with two steps of 3 and 4 polyline points gives 1 + 3 + 4 + 1 = 9 points. A
     * null path or null step list gives only start and end, which draws a straight line.
     */
    private List<LatLng> routePoints(TruckPath truckPath) {
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        if (truckPath != null && truckPath.getSteps() != null) {
            for (TruckStep step : truckPath.getSteps()) {
                // A step without a polyline adds nothing.
                if (step.getPolyline() != null) {
                    for (LatLonPoint point : step.getPolyline()) {
                        points.add(AMapUtil.convertToLatLng(point));
                    }
                }
            }
        }
        points.add(endPoint);
        return points;
    }
}
