/*
 * Typed handle to the views of activity_basic_navi: a TextureMapView, an address text and the
 * binding of the included title bar. The inflate overloads pass this layout id to DataBindingUtil,
 * and bind wraps a view tree that already exists. Overloads without a component use the default
 * DataBindingComponent.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;

import com.tx.echain.R;

public abstract class ActivityBasicNaviBinding extends ViewDataBinding {
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvAddress;

    /**
     * _localFieldCount is the number of observable fields this binding tracks.
     */
    protected ActivityBasicNaviBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextureMapView mapView, TitleBarBlueBinding titleBar, TextView tvAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.titleBar = titleBar;
        // Makes the title bar a child binding, so its rebinds go through this one.
        setContainedBinding(this.titleBar);
        this.tvAddress = tvAddress;
    }

    @NonNull
    public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new tree is added to root or only takes root's layout
        // params.
        return DataBindingUtil.<ActivityBasicNaviBinding>inflate(inflater, R.layout.activity_basic_navi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBasicNaviBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with no attach gives the root view no LayoutParams from a parent.
        return DataBindingUtil.<ActivityBasicNaviBinding>inflate(inflater, R.layout.activity_basic_navi, null, false, component);
    }

    public static ActivityBasicNaviBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBasicNaviBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view was inflated from activity_basic_navi.
        return (ActivityBasicNaviBinding) bind(component, view, R.layout.activity_basic_navi);
    }
}
