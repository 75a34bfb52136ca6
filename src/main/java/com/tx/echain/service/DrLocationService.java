/*
 * Started service that polls AMap for a location fix once a minute on the main looper and uploads
 * each good fix. onCreate configures a high-accuracy client and registers a listener that passes
 * address, longitude and latitude strings to onUploadLocationInfo through HttpUtil. It then posts
 * the tick runnable, which requests a fix and reposts itself. onDestroy removes the pending tick
 * before stopping and destroying the client, so no tick fires against a destroyed client.
 */
package com.tx.echain.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;

/**
 * While it runs (a driver's order between 待接单 and 运输中), takes a location fix every minute and
 * uploads it: point is the address text, dimension the latitude.
 */
public class DrLocationService extends Service {

    private static final String TAG = "DrLocationService";
    /**
     * In milliseconds: 60 × 1000 = 60000, one minute between ticks.
     */
    private static final long INTERVAL = 60 * 1000;

    private AMapLocationClient locationClient;

    /**
     * Bound to the main looper, so ticks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Only requests a fix; the result arrives later in the listener set in onCreate.
            locationClient.startLocation();
            // Reposts itself so the chain continues until onDestroy removes it.
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocationLatest(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            // A null location or a non-zero error code is logged and dropped; the next tick tries
            // again.
            if (location == null || location.getErrorCode() != 0) {
                Log.d(TAG, "定位失败:" + (location == null ? "null" : location.getErrorInfo()));
                return;
            }
            new HttpUtil()
                    .api(Api.getApiService().onUploadLocationInfo(location.getAddress(),
                            String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude())))
                    .call(new HttpResult<String>() {
                        @Override
                        protected void onSuccess(String s) {
                        }

                        @Override
                        protected void onFail(String s) {
                            Log.d(TAG, "上传位置失败:" + s);
                        }
                    });
        });
        // The first fix is taken at once rather than one interval after creation.
        handler.post(tick);
    }

    @Override
    public void onDestroy() {
        // The tick is removed first, so it cannot repost and call startLocation after the client
        // is destroyed.
        handler.removeCallbacks(tick);
        locationClient.stopLocation();
        locationClient.onDestroy();
        super.onDestroy();
    }
}
