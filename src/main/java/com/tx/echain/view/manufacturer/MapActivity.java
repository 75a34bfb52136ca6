/*
 * Shows an AMap map whose location dot is fed by an AMapLocationClient, and reverse-geocodes both
 * the first location fix and any tapped point. Enabling my-location makes the map call activate,
 * which builds the client and starts updates every 10 minutes; each fix comes back through
 * onLocationChanged, which forwards it to the map's listener. Only the first successful fix
 * recenters the camera and requests an address. A map tap drops a single marker and requests the
 * address at that point. Every address result arrives in onRegeocodeSearched and is shown as a
 * toast. The activity's lifecycle calls are forwarded to the MapView, and deactivate releases the
 * client on destroy.
 */
package com.tx.echain.view.manufacturer;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.databinding.ActivityMapBinding;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity<ActivityMapBinding> implements AMap.OnMapClickListener,
        AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, LocationSource {

    /**
     * Null until initViews fetches it from the MapView; goToLocation and onMapClick use it without
     * a null check, so they rely on that setup having run.
     */
    public AMap aMap;
    /**
     * Holds the only tap marker; onMapClick removes it before adding the next one.
     */
    private Marker marker;
    /**
     * Cleared by the first successful fix and never set back here, so later fixes only move the
     * location dot.
     */
    private boolean isFirstLoc = true;//是否首次定位
    private BaseAdapter<PoiItem> adapter;
    private List<PoiItem> dataList = new ArrayList<>();
    private Double lat, lon;
    private String deepType = "银行";
    private PoiResult poiResult; // poi返回的结果
    private String city;
    private PoiSearch poiSearch;
    private PoiSearch.Query query;

    /**
     * Map-side callback handed over in activate; fixes reach the map only through it, and
     * onLocationChanged ignores results while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private static final String TAG = "MapActivity";

    @Override
    protected int layoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews() {

        // Has to run before getMap below; the rest of the MapView lifecycle is forwarded from
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mBinding.mapView.onCreate(savedInstanceState);// 此方法必须调用

        // The null check keeps the map setup to a single run per activity instance.
        if (aMap == null) {
            aMap = mBinding.mapView.getMap();

            UiSettings uiSettings = aMap.getUiSettings();

            aMap.setLocationSource(this);// 设置定位监听
            uiSettings.setMyLocationButtonEnabled(true);//显示默认的定位按钮
            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
            // zoomBy is relative, so this adds 6 levels to whatever zoom the map starts at.
            aMap.moveCamera(CameraUpdateFactory.zoomBy(6));//放大地图

            setUpMap();
        }

        adapter = new BaseAdapter<PoiItem>(R.layout.item_recycler_map_address, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, PoiItem item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // The address line joins province, city, district name and snippet with no
                // separators.
                holder.setText(R.id.tv_content, item.getProvinceName() +
                        item.getCityName() + item.getAdName() + item.getSnippet());
            }
        };
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);

    }

    @Override
    protected void initTitlebar() {

    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void getBundleData(Bundle bundle) {

    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        if (aMap == null) {
            return;
        }
        // Repeats the location source and button setup from initViews, so the map is fully
        // configured even when setUpMap is reached on its own.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(true);  //缩放按钮

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));// 设置小蓝点的图标
        // Alpha 0 plus zero stroke width makes the accuracy circle invisible, so only the icon is
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.myLocationType(6);// 设置定位蓝点的展现模式
        aMap.setMyLocationStyle(myLocationStyle);

        // Routes map taps to onMapClick.
        aMap.setOnMapClickListener(this);

        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
    }

    /**
     * 销毁地图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client before the MapView is destroyed.
        deactivate();
        mBinding.mapView.onDestroy();
    }

    /**
     * 重新绘制加载地图
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    /**
     * 暂停绘制，节省资源
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    /**
     * 保存当前地图的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }


    /**
     * 定位监听
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 is the success case; any other code goes to the toast and log branch.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                String province = aMapLocation.getProvince();//省信息
                String cityStr = aMapLocation.getCity();//城市信息
                String district = aMapLocation.getDistrict();//城区信息
                String street = aMapLocation.getStreet();//街道信息
                String streetNum = aMapLocation.getStreetNum();//街道门牌号信息

                // Kept up to date on every successful fix, although only the first one moves the
                // camera.
                lat = aMapLocation.getLatitude();
                lon = aMapLocation.getLongitude();

                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Arguments go in longitude, latitude order to match goToLocation's signature,
                    // which builds LatLng(lat, lon).
                    goToLocation(lon, lat);//定位成功后跳转到当前的位置
                    getAddressInfoByLatLong(lat, lon);
                }

            } else {
                String errText = "定位失败：" + aMapLocation.getErrorCode();
                ToastUtils.showShort(errText);
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }


    /**
     * 点击地图添加标记
     */
    @Override
    public void onMapClick(final LatLng latLng) {
        // Only one tap marker exists at a time.
        if (marker != null) {
            marker.remove();
        }
        final MarkerOptions markerOption = new MarkerOptions();

        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location));
        markerOption.position(latLng);
        marker = aMap.addMarker(markerOption);

        // Sends a reverse-geocode query with radius 5 for the tapped point, and the next call
        // sends another with radius 3000. Both report through onRegeocodeSearched.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(latLng.latitude, latLng.longitude), 5F,
                "autonavi");
        geocodeSearch.getFromLocationAsyn(query);
        getAddressInfoByLatLong(latLng.latitude, latLng.longitude);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call, but the client is built only while
        // mlocationClient is null, which happens at first activation and again after deactivate.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            // Options: high-accuracy mode and an interval of 1000 * 60 * 10 = 600000 ms, i.e. one
            // update every 10 minutes.
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            mLocationOption.setInterval(1000 * 60 * 10);
            mlocationClient.setLocationOption(mLocationOption);
            // 启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The null check lets onDestroy call this even if activate never ran. Clearing the field
        // means a later activate builds a new client.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Only result code 1000 is treated as success; any other code is appended to the failure
        // toast.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress()
                        .getFormatAddress();
                ToastUtils.showShort(regeocodeResult.getRegeocodeAddress().getFormatAddress());
            } else {
                ToastUtils.showShort("位置信息获取失败");
            }
        } else {
            ToastUtils.showShort("位置信息获取失败：" + i);
        }
    }


    /**
     * 跳转的位置
     */
    public void goToLocation(double lon, double lat) {
        // changeLatLng only recenters the map and keeps the current zoom; e.g. lon 116.4, lat 39.9
        // becomes LatLng(39.9, 116.4).
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lon)));
    }


    private void getAddressInfoByLatLong(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        //逆地理编码查询条件：逆地理编码查询的地理坐标点、查询范围、坐标类型。
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 3000, "autonavi");
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.getFromLocationAsyn(query);//设置异步逆地理编码请求
        geocodeSearch.setOnGeocodeSearchListener(this);//设置查询监听回调。

    }

}
