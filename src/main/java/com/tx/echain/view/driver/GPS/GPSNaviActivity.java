/*
 * Gets the device's position once, geocodes the destination text through MapUtils, then requests a
 * truck route between the two points and draws it with a distance and time summary. The steps are
 * chained asynchronously: the location callback starts the geocode, and the geocode's success
 * starts the route search, so each failure ends the chain with its own toast. The activity's
 * lifecycle methods forward to the MapView, and the location client created in loadData is
 * released in onDestroy.
 */
package com.tx.echain.view.driver.GPS;

import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.blankj.utilcode.util.ToastUtils;
import com.tx.echain.R;
import com.tx.echain.amap.TruckRouteColorfulOverLay;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.databinding.ActivityBasicNaviBinding;
import com.tx.echain.utils.amap.MapUtils;

/**
 * Shows the truck route from the current location to the address of the extra "address".
 */
public class GPSNaviActivity extends BaseActivity<ActivityBasicNaviBinding> {

    private String address;
    private AMap aMap;
    private AMapLocationClient locationClient;

    @Override
    protected int layoutId() {
        return R.layout.activity_basic_navi;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        address = extras.getString("address");
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.tvTitle.setText("导航");
        mBinding.titleBar.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews() {
        // The MapView needs its own onCreate before getMap, together with the matching calls in
        // onResume, onPause, onSaveInstanceState and onDestroy below.
        mBinding.mapView.onCreate(savedInstanceState);
        aMap = mBinding.mapView.getMap();
        mBinding.tvAddress.setText("目的地：" + (address == null ? "" : address));
    }

    @Override
    protected void loadData() {
        // An empty or missing extra stops here with a toast, so no location client is created, and
        // the null check in onDestroy covers that case.
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showShort("目的地地址有误");
            return;
        }
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationListener(location -> {
            // Stopping on the first callback gives one location reading per screen, and the
            // geocode and route search run once from it.
            locationClient.stopLocation();
            if (location == null || location.getErrorCode() != 0) {
                ToastUtils.showShort("定位失败");
                return;
            }
            LatLonPoint start = new LatLonPoint(location.getLatitude(), location.getLongitude());
            MapUtils.getlonAndLat(this, address, new MapUtils.GetLonAndLatCallBack() {
                @Override
                public void onFail(String msg) {
                    ToastUtils.showShort("未找到目的地：" + msg);
                }

                @Override
                public void onSuccess(LatLonPoint end) {
                    showRoute(start, end);
                }
            });
        });
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a single latest reading instead of repeated updates, matching the stopLocation
        // call in the listener.
        option.setOnceLocationLatest(true);
        locationClient.setLocationOption(option);
        locationClient.startLocation();
    }

    private void showRoute(LatLonPoint start, LatLonPoint end) {
        // The fixed truck values set below are sent with every search from this screen.
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(new RouteSearch.FromAndTo(start, end), 1, null, 4);
        query.setTruckAxis(6);
        query.setTruckHeight(3.9f);
        query.setTruckWidth(3);
        query.setTruckLoad(45f);
        query.setTruckWeight(50f);
        RouteSearch search = new RouteSearch(this);
        search.setOnTruckRouteSearchListener((result, errorCode) -> {
            if (errorCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPaths() == null
                    || result.getPaths().isEmpty()) {
                ToastUtils.showShort("路线规划失败");
                return;
            }
            TruckPath path = result.getPaths().get(0);
            // Clearing first removes any earlier route or marker, so only this path is shown.
            aMap.clear();
            TruckRouteColorfulOverLay overlay = new TruckRouteColorfulOverLay(this, aMap, path,
                    result.getStartPos(), result.getTargetPos(), null);
            overlay.setIsColorfulline(true);
            overlay.addToMap();
            overlay.zoomToSpan();
            // Distance divided by 1000 is rounded and duration divided by 60 is floored, each at
            // least 1. For example, 1499 gives 1 and 1500 gives 2 公里, while 150 gives 2 and 40
            // gives 1 分钟.
            mBinding.tvAddress.setText("目的地：" + address + "\n全程约" + Math.max(1, Math.round(path.getDistance() / 1000f))
                    + "公里，约" + Math.max(1, path.getDuration() / 60) + "分钟");
        });
        search.calculateTruckRouteAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // locationClient is still null when loadData returned early on an empty address.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        mBinding.mapView.onDestroy();
        super.onDestroy();
    }
}
