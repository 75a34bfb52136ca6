// Stand-in for AMap search's GeocodeSearch (AMap's servers not reachable here): answers from the
// small place table; results reach the listener later on the main thread.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = query == null ? null : query.getLocationName();
        GeocodeResult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (!TextUtils.isEmpty(name)) {
            List<GeocodeAddress> list = new ArrayList<>();
            Places.Place place = Places.find(name);
            if (place != null) {
                list.add(new GeocodeAddress(new LatLonPoint(place.point.getLatitude(), place.point.getLongitude())));
            }
            result = new GeocodeResult(list);
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        GeocodeResult answer = result;
        int rCode = code;
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(answer, rCode);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = null;
        int code = AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
        if (query != null && query.getPoint() != null) {
            // The formatted address is always a table district's chain of names, such as
            // 广东省深圳市福田区, whatever street the point lies on. The AMap SDK names the point down to
            // street level.
            result = new RegeocodeResult(new RegeocodeAddress(Places.nearestDistrict(query.getPoint()).fullName()));
            code = AMapException.CODE_AMAP_SUCCESS;
        }
        RegeocodeResult answer = result;
        int rCode = code;
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(answer, rCode);
            }
        });
    }
}
