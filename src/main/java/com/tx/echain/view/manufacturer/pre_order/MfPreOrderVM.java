/*
 * Turns two address strings into a driving-route estimate in three chained steps: geocode the
 * start, geocode the end, then ask MapUtils for the route between the two points. Each step starts
 * only from the previous step's success callback. A failure at any step is passed to
 * onCalcRouteFail with its message and stops the chain. On success, the listener receives the
 * route's duration and distance.
 */
package com.tx.echain.view.manufacturer.pre_order;

import android.arch.lifecycle.ViewModel;
import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.tx.echain.utils.amap.MapUtils;

public class MfPreOrderVM extends ViewModel {

    public void onCalcRoute(Context context, String startAddress, String endAddress, MfPreOrderListener listener) {
        // Both points start at (0, 0) and are filled in place by the callbacks, which capture
        // these locals.
        LatLonPoint startPoint = new LatLonPoint(0, 0);
        LatLonPoint endPoint = new LatLonPoint(0, 0);
        MapUtils.getlonAndLat(context, startAddress, new MapUtils.GetLonAndLatCallBack() {
            @Override
            public void onSuccess(LatLonPoint data) {
                startPoint.setLongitude(data.getLongitude());
                startPoint.setLatitude(data.getLatitude());
                MapUtils.getlonAndLat(context, endAddress, new MapUtils.GetLonAndLatCallBack() {
                    @Override
                    public void onSuccess(LatLonPoint data) {
                        endPoint.setLongitude(data.getLongitude());
                        endPoint.setLatitude(data.getLatitude());
                        // Reached only after both addresses have resolved, so both points hold
                        // geocoded coordinates here.
                        MapUtils.calcRoute(context, startPoint, endPoint, new MapUtils.OnCalcRouteCallBack() {
                            @Override
                            public void onSuccess(long duration, long distance) {
                                listener.onCalcRouteSuccess(duration, distance);
                            }

                            @Override
                            public void onFail(String message) {
                                listener.onCalcRouteFail(message);
                            }
                        });
                    }

                    @Override
                    public void onFail(String message) {
                        listener.onCalcRouteFail(message);
                    }
                });
            }

            @Override
            public void onFail(String message) {
                listener.onCalcRouteFail(message);
            }
        });
    }

}
