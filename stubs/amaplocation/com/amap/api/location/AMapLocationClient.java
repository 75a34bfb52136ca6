// Stand-in for AMap location's AMapLocationClient (no location device here): each start reports
// one fix, read from the app's amap_fix_* settings, to the listener on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.tx.echain.R;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The option is ignored, unlike the AMap SDK, which applies its mode and interval. Here each
     * startLocation posts exactly one fix and then reports nothing more.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) {
            return;
        }
        Resources res = context.getResources();
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(Double.parseDouble(res.getString(R.string.amap_fix_latitude)));
        location.setLongitude(Double.parseDouble(res.getString(R.string.amap_fix_longitude)));
        location.setTime(System.currentTimeMillis());
        location.setProvince(res.getString(R.string.amap_fix_province));
        location.setCity(res.getString(R.string.amap_fix_city));
        location.setDistrict(res.getString(R.string.amap_fix_district));
        location.setStreet(res.getString(R.string.amap_fix_street));
        location.setStreetNum(res.getString(R.string.amap_fix_street_num));
        location.setAddress(res.getString(R.string.amap_fix_address));
        listener.onLocationChanged(location);
    }
}
