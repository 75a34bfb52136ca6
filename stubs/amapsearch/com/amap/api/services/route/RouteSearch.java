// Stand-in for AMap search's RouteSearch (AMap's servers not reachable here): a truck route is the
// straight legs through the given points, its length their great-circle distance, its duration that
// length at a fixed truck speed; the result reaches the listener later on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    private static final double TRUCK_SPEED_M_PER_S = 60 / 3.6;

    public interface OnTruckRouteSearchListener {
        void onTruckRouteSearched(TruckRouteRestult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class TruckRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;
        private float truckAxis;
        private float truckHeight;
        private float truckWidth;
        private float truckLoad;
        private float truckWeight;

        /**
         * The mode and truckSize arguments are dropped here and the truck axis, height, width,
         * load and weight set below are never read, whereas AMap's truck search uses them to pick
         * roads the truck may take.
         */
        public TruckRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints, int truckSize) {
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public List<LatLonPoint> getPassedByPoints() {
            return passedByPoints;
        }

        public void setTruckAxis(float truckAxis) {
            this.truckAxis = truckAxis;
        }

        public void setTruckHeight(float truckHeight) {
            this.truckHeight = truckHeight;
        }

        public void setTruckWidth(float truckWidth) {
            this.truckWidth = truckWidth;
        }

        public void setTruckLoad(float truckLoad) {
            this.truckLoad = truckLoad;
        }

        public void setTruckWeight(float truckWeight) {
            this.truckWeight = truckWeight;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTruckRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setOnTruckRouteSearchListener(OnTruckRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * No request leaves the device and the only failure is a missing query or endpoint; AMap plans
     * the route along roads on its servers and can report network or server error codes to the
     * listener.
     */
    public void calculateTruckRouteAsyn(TruckRouteQuery query) {
        FromAndTo fromAndTo = query == null ? null : query.getFromAndTo();
        TruckRouteRestult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (fromAndTo != null && fromAndTo.getFrom() != null && fromAndTo.getTo() != null) {
            List<LatLonPoint> points = new ArrayList<>();
            points.add(fromAndTo.getFrom());
            if (query.getPassedByPoints() != null) {
                points.addAll(query.getPassedByPoints());
            }
            points.add(fromAndTo.getTo());
            List<TruckStep> steps = new ArrayList<>();
            float distance = 0;
            for (int i = 1; i < points.size(); i++) {
                float leg = LatLonPoint.distance(points.get(i - 1), points.get(i));
                steps.add(new TruckStep(Arrays.asList(points.get(i - 1), points.get(i))));
                distance += leg;
            }
            TruckPath path = new TruckPath(distance, Math.round(distance / TRUCK_SPEED_M_PER_S), steps);
            result = new TruckRouteRestult(Collections.singletonList(path), fromAndTo.getFrom(), fromAndTo.getTo());
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        TruckRouteRestult answer = result;
        int errorCode = code;
        handler.post(() -> {
            if (listener != null) {
                listener.onTruckRouteSearched(answer, errorCode);
            }
        });
    }
}
