/*
 * Wraps three AMap services as static helpers that report through callbacks: a one-shot device
 * location, forward geocoding of an address to a point, and a truck route estimate between two
 * points. Each helper builds its own client and registers a listener before it starts the request.
 * It then reports through a small callback interface whose onFail carries a user-facing message.
 * Results arrive later from the AMap listeners, but calcRoute's input checks fail at once on the
 * caller's thread. getlonAndLat produces the LatLonPoint that calcRoute takes, and both treat a
 * zero longitude or latitude as missing.
 */
package com.tx.echain.utils.amap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

public class MapUtils {

    private static final String TAG = "MapUtils";

    /**
     * Receives one location result; onSuccess gets the region prefix, the remaining street
     * address, then longitude and latitude in that order.
     */
    public interface LocationCallBack {
        void onFail(String msg);

        void onSuccess(String province, String address, double lon, double lan);
    }

    /**
     * Asks for the location permission group at runtime and starts a single high-accuracy fix only
     * if it is granted. If permission is denied, a toast is shown and neither callback method
     * runs, so the caller gets no signal at all.
     */
    public static void getCurrentLocation(Context context, final LocationCallBack callBack) {
        AndPermission.with(context)
                .runtime()
                .permission(Permission.Group.LOCATION)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // A new client is created for each grant, and each listener path stops it
                        // once the first result arrives, whether good or bad.
                        AMapLocationClient locationClient = new AMapLocationClient(context);
                        locationClient.setLocationListener(aMapLocation -> {
                            if (aMapLocation == null) {
                                Log.d(TAG, "onLocationChanged: 定位失败，返回为空");
                                callBack.onFail("定位失败");
                                locationClient.stopLocation();
                                return;
                            }
                            if (aMapLocation.getErrorCode() != 0) {
                                Log.d(TAG, "onLocationChanged: 定位失败，错误码：" + aMapLocation.getErrorCode() + "，错误信息：" + aMapLocation.getErrorInfo());
                                callBack.onFail("定位失败，错误信息：" + aMapLocation.getErrorInfo());
                                locationClient.stopLocation();

                            } else {
                                // The client is stopped before the checks below, so the early
                                // return for empty text still leaves it stopped.
                                locationClient.stopLocation();
                                Log.d(TAG, "定位成功:经度" + aMapLocation.getLongitude() + "，纬度" + aMapLocation.getLatitude() + "，地址：" + aMapLocation.getAddress());
                                // Province, city and district are joined into one prefix; for
                                // example, province A, city B and district C give ABC.
                                String province = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                                if (TextUtils.isEmpty(province) && TextUtils.isEmpty(aMapLocation.getAddress())) {
                                    callBack.onFail("定位失败");
                                    return;
                                }
                                // The prefix is stripped from the full address so the two parts
                                // don't repeat: address "ABC Road 5" with prefix ABC yields " Road
                                // 5".
                                callBack.onSuccess(province, aMapLocation.getAddress().replace(province, ""),
                                        aMapLocation.getLongitude(),
                                        aMapLocation.getLatitude());
                            }
                        });
                        AMapLocationClientOption option = new AMapLocationClientOption();
                        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        // Requests the latest fix once, which matches the listener stopping the
                        // client after its first callback.
                        option.setOnceLocationLatest(true);
                        locationClient.setLocationOption(option);
                        // Started only after the listener and the option are set, so the first
                        // result reaches the listener above.
                        locationClient.startLocation();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        ToastUtils.showShort("权限被拒");
                    }
                })
                .start();
    }

    /**
     * onSuccess only ever receives a point whose longitude and latitude are both nonzero.
     */
    public interface GetLonAndLatCallBack {
        void onFail(String msg);

        void onSuccess(LatLonPoint latLonPoint);
    }


    //获取经纬度
    public static void getlonAndLat(Context context, String target, final GetLonAndLatCallBack callBack) {
        // Geocodes the trimmed address text asynchronously; target must not be null, because trim
        // is called on it below.
        GeocodeSearch mGeocoderSearch = new GeocodeSearch(context);
        mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                // Only result code 1000 can reach onSuccess. Other codes go to onFail with the
                // result code.
                if (rCode == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first candidate is used, even when the list holds several
                        // matches.
                        LatLonPoint latLonPoint = geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint();
                        // A zero coordinate counts as no result, so such a point never reaches
                        // calcRoute, which would reject it anyway.
                        if (latLonPoint.getLongitude() == 0 || latLonPoint.getLatitude() == 0) {
                            callBack.onFail("获取失败");
                            return;
                        }
                        callBack.onSuccess(latLonPoint);

                    } else {
                        callBack.onFail("获取失败");
                    }
                } else {
                    callBack.onFail("获取失败，结果：" + rCode);
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(target.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
        // The listener above must already be registered, since the result is delivered only to it.
        mGeocoderSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    /**
     * onSuccess receives the values computed in calcRoute: both are whole numbers of at least 1,
     * and duration is at least 3.
     */
    public interface OnCalcRouteCallBack {
        void onFail(String msg);

        void onSuccess(long duration, long distance);
    }

    //计算路径
    public static void calcRoute(Context context, LatLonPoint start, LatLonPoint end, OnCalcRouteCallBack callBack) {
        // A null or zero-coordinate endpoint fails right away on the caller's thread, before any
        // search object is created.
        if (start == null || start.getLongitude() == 0 || start.getLatitude() == 0) {
            callBack.onFail("起点信息有误");
            return;
        }

        if (end == null || end.getLongitude() == 0 || end.getLatitude() == 0) {
            callBack.onFail("终点信息有误");
            return;
        }

        // The query uses the fixed vehicle dimensions and load set below, so every call asks for
        // the same vehicle profile whoever the caller is.
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, 1,
                null, 4);
        query.setTruckAxis(6);
        query.setTruckHeight(3.9f);
        query.setTruckWidth(3);
        query.setTruckLoad(45f);
        query.setTruckWeight(50f);

        RouteSearch routeSearch = new RouteSearch(context);
        routeSearch.setOnTruckRouteSearchListener((restult, rCode) -> {
            if (1000 == rCode) {
                if (restult != null && restult.getPaths() != null && restult.getPaths().size() > 0) {
                    // Only the first returned path is measured.
                    final TruckPath truckPath = restult.getPaths().get(0);

                    // Integer division by 3600 truncates: 5400 gives 1, and 3000 gives 0, which
                    // the next check raises to 1.
                    long duration = truckPath.getDuration() / 60 / 60;
                    if (duration < 1) {
                        duration = 1;
                    }
                    // Divides by 1000 and rounds to the nearest whole number, with ties going to
                    // even: 2500 gives 2, 3500 gives 4, and 400 gives 0, which is then raised to
                    // 1.
                    long distance = (int) Math.rint(truckPath.getDistance() / 1000f);
                    if (distance < 1) {
                        distance = 1;
                    }
                    // Duration is tripled after clamping, so the smallest value reported is 3; for
                    // example, 9000 gives 2 and then 6.
                    callBack.onSuccess(duration * 3, distance);
                } else {
                    callBack.onFail("路径计算失败");
                }
            } else if (rCode == 1904) {
                // Two specific codes get network and key messages; any other non-success code is
                // passed on as its number.
                callBack.onFail("检索失败，请检查网络");
            } else if (rCode == 1002) {
                callBack.onFail("key验证无效");
            } else {
                callBack.onFail("结果：" + rCode);
            }
        });
        // The listener must be set before this call, because the result comes back only through
        // it.
        routeSearch.calculateTruckRouteAsyn(query);


    }

}
