/*
 * Holds typed references to the logistics details layout's views, including a map view, a list and
 * the included blue title bar binding. Static factories create the binding through
 * DataBindingUtil. The protected constructor assigns each field and registers the title bar as a
 * contained binding, so the subclass must pass the views in parameter order. The inflate overloads
 * without a DataBindingComponent pass the default one; bind wraps a view already inflated.
 */
package com.tx.echain.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tx.echain.widget.MapContainer;

public abstract class ActivityMfLogisticsDetailsBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnContactDriver;
    @NonNull
    public final android.widget.LinearLayout llOrderInfo;
    @NonNull
    public final MapContainer mapContainer;
    /**
     * mapView is a TextureMapView from the AMap SDK; this class only holds it and forwards no
     * lifecycle calls to it.
     */
    @NonNull
    public final com.amap.api.maps.TextureMapView mapView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerview;
    @NonNull
    public final android.widget.ScrollView scrollview;
    /**
     * Unlike the other fields, titleBar is a binding of the included layout, not a view.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDeparture;
    @NonNull
    public final android.widget.TextView tvDestination;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.widget.TextView tvVolume;
    @NonNull
    public final android.widget.TextView tvWeight;
    /**
     * Thirteen views plus the title bar binding, in field order; the seven TextViews share a type,
     * so a swapped argument would compile and fill the wrong field.
     */
    protected ActivityMfLogisticsDetailsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button btnContactDriver
        , android.widget.LinearLayout llOrderInfo
        , MapContainer mapContainer
        , com.amap.api.maps.TextureMapView mapView
        , android.support.v7.widget.RecyclerView recyclerview
        , android.widget.ScrollView scrollview
        , TitleBarBlueBinding titleBar
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDeparture
        , android.widget.TextView tvDestination
        , android.widget.TextView tvNum
        , android.widget.TextView tvType
        , android.widget.TextView tvVolume
        , android.widget.TextView tvWeight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactDriver = btnContactDriver;
        this.llOrderInfo = llOrderInfo;
        this.mapContainer = mapContainer;
        this.mapView = mapView;
        this.recyclerview = recyclerview;
        this.scrollview = scrollview;
        this.titleBar = titleBar;
        // Makes this binding the container of the title bar, so the title bar's rebind requests go
        // through this one; it follows the assignment because it passes the field just set.
        setContainedBinding(this.titleBar);
        this.tvAddress = tvAddress;
        this.tvDeparture = tvDeparture;
        this.tvDestination = tvDestination;
        this.tvNum = tvNum;
        this.tvType = tvType;
        this.tvVolume = tvVolume;
        this.tvWeight = tvWeight;
    }
    @NonNull
    public static ActivityMfLogisticsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLogisticsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; the view is not added to
        // it.
        return android.databinding.DataBindingUtil.<ActivityMfLogisticsDetailsBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_logistics_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfLogisticsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfLogisticsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent, so the view comes back detached.
        return android.databinding.DataBindingUtil.<ActivityMfLogisticsDetailsBinding>inflate(inflater, com.tx.echain.R.layout.activity_mf_logistics_details, null, false, bindingComponent);
    }
    public static ActivityMfLogisticsDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfLogisticsDetailsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_mf_logistics_details.
        return (ActivityMfLogisticsDetailsBinding)bind(bindingComponent, view, com.tx.echain.R.layout.activity_mf_logistics_details);
    }
}
