/*
 * Shows one shipment's logistics details. It fetches the order by its number and fills the
 * position trace list, the cargo fields and a call-the-driver button. It then geocodes the
 * shipping address and, only after that succeeds, the delivery address, and asks AMap for a truck
 * route between the two. The success callback stores the latest position's time and place name in
 * fields that showRouteOverlay reads to build the vehicle's info bubble. It also sets latitude and
 * longitude just before the route is drawn. The activity forwards its lifecycle callbacks to the
 * map view, which AMap's MapView requires.
 */
package com.tx.echain.view.manufacturer.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.TruckPath;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tx.echain.R;
import com.tx.echain.amap.AMapUtil;
import com.tx.echain.amap.TruckRouteColorfulOverLay;
import com.tx.echain.base.BaseActivity;
import com.tx.echain.base.BaseAdapter;
import com.tx.echain.bean.LogisticsDetailsListBean;
import com.tx.echain.bean.OrderLogisticsBean;
import com.tx.echain.bean.PointHistoryBean;
import com.tx.echain.constant.Constant;
import com.tx.echain.databinding.ActivityMfLogisticsDetailsBinding;
import com.tx.echain.http.base.Api;
import com.tx.echain.http.base.HttpResult;
import com.tx.echain.http.base.HttpUtil;
import com.tx.echain.utils.ClickUtils;
import com.tx.echain.widget.dialog.PromptDialog;

import java.util.ArrayList;
import java.util.List;

public class MfLogisticsDetailsActivity extends BaseActivity<ActivityMfLogisticsDetailsBinding> {

    /**
     * Backs the trace adapter. Each successful fetch clears it and refills it from the server's
     * point history.
     */
    List<PointHistoryBean> dataList = new ArrayList<>();
    BaseAdapter<PointHistoryBean> adapter;
    /**
     * Boxed and null until the fresh position is parsed in the delivery-geocode callback. The info
     * bubble marker is then placed at latitude and longitude, which match the values of
     * fristPoint.
     */
    Double latitude;
    Double longitude;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * One options object reused for the info bubble; every route draw overwrites its position,
     * icon and anchor before adding a marker.
     */
    MarkerOptions markerOptions = new MarkerOptions();
    /**
     * loadData finishes the activity when this is empty or null.
     */
    private String orderNo = "";
    private String isMf = "";
    /**
     * time and location hold the latest position's update time and place name. They stay "" when
     * the response has no fresh point; fristPoint is then null and the bubble is never built.
     */
    String time = "";
    String location = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_mf_logistics_details;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        orderNo = bundle.getString("orderNo");
        // Read here but not used elsewhere in this class.
        isMf = bundle.getString(Constant.isMf);
    }

    @Override
    protected void initTitlebar() {
        mBinding.titleBar.ivBack.setOnClickListener(view -> MfLogisticsDetailsActivity.this.finish());
        mBinding.titleBar.tvTitle.setText(getResources().getString(R.string.logistics_details));
    }

    @Override
    protected void initViews() {
        // Row layout depends on adapter position, so the first row and all later rows differ in
        // connector and dot icon.
        adapter = new BaseAdapter<PointHistoryBean>(R.layout.item_recycler_trace, dataList) {
            @Override
            protected void convert(BaseViewHolder holder, final PointHistoryBean bean) {
                // The first row hides the connector line above its dot and uses the circular dot;
                // every later row shows the line and the check icon.
                if (holder.getAdapterPosition() == 0) {
                    holder.getView(R.id.view_trace_top).setVisibility(View.INVISIBLE);
                    holder.setImageResource(R.id.iv_trace_dot, R.drawable.ic_circularpoint);
                } else {
                    holder.getView(R.id.view_trace_top).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.iv_trace_dot, R.drawable.ic_check);
                }
                holder.getView(R.id.tv_trace_date).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(bean.getCreateTime())) {
                    // Splitting at every space puts the date and clock parts of a timestamp on
                    // separate lines. A blank or null time shows the fallback text instead.
                    holder.setText(R.id.tv_trace_date, bean.getCreateTime().replace(" ", "\n"));
                } else {
                    holder.setText(R.id.tv_trace_date, "未知");
                }
                holder.setText(R.id.tv_trace_status, bean.getPoint());
            }
        };
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(adapter);
        // Triggers the network fetch, which fills the list and later draws the route.
        loadData();
        mBinding.mapContainer.SetScrollView(mBinding.scrollview);
        // 初始化地图
        mBinding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mBinding.mapView.getMap();
        }
        mUiSettings = aMap.getUiSettings();
        // Zoom buttons are hidden; the route overlay's zoomToSpan sets the visible area instead.
        mUiSettings.setZoomControlsEnabled(false);

    }


    /**
     * 在地图上标出起终点并规划货车行驶路线，有车辆当前位置时一并标出
     *
     * @param fristPoint 车辆当前位置点，可为null
     * @param startPoint 起点位置点
     * @param endPoint   终点位置点
     */
    @SuppressLint("SetTextI18n")
    final void showRouteOverlay(final LatLonPoint fristPoint, LatLonPoint startPoint, LatLonPoint endPoint) {
        // Start and end markers appear at once, before the route search returns. A successful
        // search wipes them with aMap.clear(); on any failure they stay as the only markers.
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(startPoint)).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.start)));
        aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(endPoint)).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.end)));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        int driversIndex = 1;
        // The query passes driversIndex 1 as its second argument, no passing points, and 4 as its
        // last argument.
        RouteSearch.TruckRouteQuery query = new RouteSearch.TruckRouteQuery(fromAndTo, driversIndex, null, 4);
        // Truck axles, height, width, load and weight are fixed values, so every order is routed
        // for the same vehicle.
        query.setTruckAxis(6);
        query.setTruckHeight(3.9f);
        query.setTruckWidth(3);
        query.setTruckLoad(45);
        query.setTruckWeight(50);

        RouteSearch search = new RouteSearch(this);
        // Runs when the asynchronous route search finishes; only the first returned path is drawn.
        search.setOnTruckRouteSearchListener((restult, errorCode) -> {
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                if (restult != null && restult.getPaths() != null) {
                    if (restult.getPaths().size() > 0) {
                        TruckPath path = restult.getPaths().get(0);
                        // A null first path returns without any message, leaving the start and end
                        // markers on the map.
                        if (path == null) {
                            return;
                        }
                        // Removes every marker and overlay, including the start and end markers
                        // added above, so repeated draws don't stack.
                        aMap.clear();
                        TruckRouteColorfulOverLay routeOverlay = new TruckRouteColorfulOverLay(
                                MfLogisticsDetailsActivity.this, aMap, path, restult.getStartPos(),
                                restult.getTargetPos(), null);
                        routeOverlay.removeFromMap();
                        routeOverlay.setIsColorfulline(true);
                        routeOverlay.addToMap();
                        routeOverlay.zoomToSpan();
                        // The vehicle marker and its bubble are drawn only when the response
                        // carried a fresh position.
                        if (fristPoint != null) {
                            aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(fristPoint))
                                    .icon(BitmapDescriptorFactory
                                            .fromResource(R.drawable.amap_car)));
                            // The bubble is a plain view tree (parcel icon, then text) that is
                            // later turned into a bitmap icon, so it is never attached to the
                            // window.
                            LinearLayout info_container = new LinearLayout(getApplicationContext());
                            info_container.setBackgroundResource(R.color.white);
                            TextView infoTextview = new TextView(getApplicationContext());
                            // Keeps the place name up to and including its first "市". If that
                            // character is absent, indexOf gives -1, so substring(0, 0) yields an
                            // empty first line. The time must have at least 16 characters, and its
                            // first 16 form the second line.
                            infoTextview.setText(location.substring(0, location.indexOf("市") + 1) + "\n"
                                    + time.substring(0, 16));
                            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 13sp.
                            infoTextview.setTextSize(2, 13);
                            infoTextview.setTextColor(Color.BLACK);
                            LinearLayout.LayoutParams infoTextParams = new LinearLayout.LayoutParams(ViewGroup
                                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            infoTextParams.gravity = Gravity.CENTER;
                            infoTextview.setLayoutParams(infoTextParams);

                            ImageView iconView = new ImageView(getApplicationContext());
                            iconView.setImageResource(R.drawable.ic_parcel);
                            info_container.addView(iconView);
                            info_container.addView(infoTextview);

                            // fromView snapshots the container as it is now; later changes to
                            // these views don't update the marker.
                            final BitmapDescriptor editIcon = BitmapDescriptorFactory.fromView(info_container);
                            markerOptions.position(new LatLng(latitude, longitude)).icon(editIcon);
                            // An x anchor of -0.1 puts the anchor point a tenth of the icon's
                            // width left of its left edge, so the bubble sits slightly right of
                            // the car. A y anchor of 1.0 puts its bottom edge on the position.
                            markerOptions.anchor(-0.1f, 1.0f);
                            aMap.addMarker(markerOptions);
                        }
                    } else {
                        ToastUtils.showShort("对不起，没有搜索到相关数据");
                    }
                } else {
                    ToastUtils.showShort("对不起，没有搜索到相关数据");
                }
            } else if (errorCode == 1904) {
                ToastUtils.showShort("搜索失败，请检查网络连接！");
            } else if (errorCode == 1002) {
                ToastUtils.showShort("搜索失败，请检查网络连接！");
            } else {
                ToastUtils.showShort("结果：" + errorCode);
            }
        });

        // 发出算路请求
        search.calculateTruckRouteAsyn(query);
    }

    @Override
    protected void loadData() {
        // A missing order number closes the screen at once and shows a toast.
        if (!TextUtils.isEmpty(orderNo)) {
            getLogisticsInfo(orderNo);
        } else {
            MfLogisticsDetailsActivity.this.finish();
            ToastUtils.showShort("您的运单已经被销毁");
        }
    }

    /**
     * 获取物流信息
     *
     * @param orderNo 运单号
     */
    private void getLogisticsInfo(String orderNo) {
        new HttpUtil(this, true)
                .api(Api.getApiService().onLogisticsDetails(orderNo))
                .call(new HttpResult<LogisticsDetailsListBean>() {
                    @Override
                    protected void onSuccess(LogisticsDetailsListBean bean) {
                        Log.e("aaaaa", bean + "");
                        // The point block drives the trace list and the contact button. Without it
                        // the list keeps its old rows and the button keeps any earlier listener.
                        if (bean.getPoint() != null) {
                            if (bean.getPoint().getFreshPoint() != null) {
                                // These values feed the bubble text in showRouteOverlay.
                                time = bean.getPoint().getFreshPoint().getUpdateTime();
                                location = bean.getPoint().getFreshPoint().getPoint();
                            }
                            dataList.clear();
                            dataList.addAll(bean.getPoint().getPointHistory());
                            adapter.notifyDataSetChanged();
                            // Set on every successful fetch and captures this response's bean, so
                            // the dialog uses the latest phone number.
                            mBinding.btnContactDriver.setOnClickListener(view -> {
                                // Proceeds only when ClickUtils.isFastClick() returns true.
                                if (ClickUtils.isFastClick()) {
                                    if (!TextUtils.isEmpty(bean.getPhone())) {
                                        new PromptDialog(MfLogisticsDetailsActivity.this)
                                                .setTvContent(bean.getPhone())
                                                .setBtnClose("取消")
                                                .setBtnOk("呼叫")
                                                .setBtnOkClickListener(view1 -> {
                                                    // ACTION_DIAL opens the dialer with the number
                                                    // filled in and does not place the call itself.
                                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
                                                            bean.getPhone()));
                                                    //系统默认的action，用来打开默认的电话界面
                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    startActivity(intent);
                                                })
                                                .show();
                                    } else {
                                        ToastUtils.showShort("暂未获取到司机联系方式");
                                    }
                                }
                            });

                        }
                        OrderLogisticsBean order = bean.getOrder();
                        if (order != null) {
                            // Empty addresses are shown as blank text rather than null.
                            mBinding.tvDeparture.setText(TextUtils.isEmpty(order.getShipAddress()) ? "" :
                                    order.getShipAddress());
                            mBinding.tvDestination.setText(TextUtils.isEmpty(order.getDeliveryAddress()) ? "" :
                                    order.getDeliveryAddress());
                            // Weight, count and volume use the same rule. "0", "0.0", "0.00" or ""
                            // show the none text, and any other string is shown with its unit. For
                            // example, a weight of "12.5" becomes "重量:12.5t", while "0.000" is not
                            // matched and shows as "0.000t".
                            if (order.getWeight().equals("0") || order.getWeight().equals("0.0") ||
                                    order.getWeight().equals("0.00") || order.getWeight().equals("")) {
                                mBinding.tvWeight.setText("重量:" + "无");
                            } else {
                                mBinding.tvWeight.setText("重量:" + order.getWeight() + "t");
                            }
                            if (order.getNums().equals("0") || order.getNums().equals("0.0") || order.getNums()
                                    .equals("0.00") || order.getNums().equals("")) {
                                mBinding.tvNum.setText("数量:" + "无");
                            } else {
                                mBinding.tvNum.setText("数量:" + order.getNums() + "件");
                            }
                            if (order.getVolume().equals("0") || order.getVolume().equals("0.0") || order.getVolume()
                                    .equals("0.00") || order.getVolume().equals("")) {
                                mBinding.tvVolume.setText("体积:" + "无");
                            } else {
                                mBinding.tvVolume.setText("体积:" + order.getVolume() + "m³");
                            }
                            // Cargo type and delivery address go through format strings from
                            // resources.
                            mBinding.tvType.setText(String.format(getResources().getString(R.string.format_type), order
                                    .getCargoType()));
                            mBinding.tvAddress.setText(String.format(getResources().getString(R.string.format_address),
                                    order.getDeliveryAddress()));


                            // Both points start at 0,0 and are filled through setters inside the
                            // callbacks. The locals must stay effectively final because the
                            // anonymous listeners capture them.
                            LatLonPoint startPoint = new LatLonPoint(0, 0);
                            LatLonPoint endPoint = new LatLonPoint(0, 0);

                            // Geocoding is chained: the delivery address is looked up only inside
                            // the shipping address's success branch. The route is therefore drawn
                            // only after both lookups succeed, and no message is shown if either
                            // fails.
                            GeocodeSearch geocodeSearchStart = new GeocodeSearch(MfLogisticsDetailsActivity.this);
                            geocodeSearchStart.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener
                                    () {
                                @Override
                                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                }

                                @Override
                                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                    Log.e("bbbbb", i + "");
                                    // Only status 1000 with a non-empty result list goes on; the
                                    // first candidate address is used.
                                    if (i == 1000 && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                                        startPoint.setLatitude(geocodeResult.getGeocodeAddressList().get(0)
                                                .getLatLonPoint().getLatitude());
                                        Log.e("startPoint", geocodeResult.getGeocodeAddressList().get(0)
                                                .getLatLonPoint().getLatitude() + "");
                                        startPoint.setLongitude(geocodeResult.getGeocodeAddressList().get(0)
                                                .getLatLonPoint().getLongitude());

                                        // A new search object is created for the second lookup so
                                        // it gets its own listener.
                                        GeocodeSearch geocodeSearchEnd = new GeocodeSearch(MfLogisticsDetailsActivity
                                                .this);
                                        geocodeSearchEnd.setOnGeocodeSearchListener(new GeocodeSearch
                                                .OnGeocodeSearchListener() {
                                            @Override
                                            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                                            }

                                            @Override
                                            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                                                if (i == 1000 && !geocodeResult.getGeocodeAddressList().isEmpty()) {
                                                    endPoint.setLatitude(geocodeResult.getGeocodeAddressList().get(0)
                                                            .getLatLonPoint().getLatitude());
                                                    endPoint.setLongitude(geocodeResult.getGeocodeAddressList()
                                                            .get(0).getLatLonPoint().getLongitude());
                                                    // The vehicle point is built only when the response
                                                    // had a fresh position. Its longitude comes from
                                                    // getLongitude and its latitude from getDimension.
                                                    LatLonPoint fristPoint = null;
                                                    if (bean.getPoint() != null && bean.getPoint().getFreshPoint() != null) {
                                                        longitude = Double.valueOf(bean.getPoint().getFreshPoint()
                                                                .getLongitude());
                                                        latitude = Double.valueOf(bean.getPoint().getFreshPoint()
                                                                .getDimension());
                                                        fristPoint = new LatLonPoint(latitude, longitude);
                                                    }
                                                    // Runs on the geocoder's callback, by which time
                                                    // initViews has already assigned aMap.
                                                    showRouteOverlay(fristPoint, startPoint, endPoint);
                                                }
                                            }

                                        });
                                        // Surrounding whitespace is trimmed from both addresses
                                        // before geocoding; the city argument is null.
                                        GeocodeQuery geocodeQueryEnd = new GeocodeQuery(bean.getOrder()
                                                .getDeliveryAddress().trim(), null);
                                        geocodeSearchEnd.getFromLocationNameAsyn(geocodeQueryEnd);
                                    }
                                }
                            });

                            GeocodeQuery geocodeQuery = new GeocodeQuery(bean.getOrder().getShipAddress().trim(), null);
                            // Starts the chain; this call returns immediately and results arrive
                            // in onGeocodeSearched.
                            geocodeSearchStart.getFromLocationNameAsyn(geocodeQuery);
                        }
                    }

                    @Override
                    protected void onFail(String msg) {
                        // The failure message from HttpResult is shown as is; the list, fields and
                        // map stay unchanged.
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * onResume, onPause, onSaveInstanceState and onDestroy are each forwarded to the map view
     * after the superclass call. This keeps the map's rendering and saved state in step with the
     * activity.
     */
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
        super.onDestroy();
        mBinding.mapView.onDestroy();
    }


}
