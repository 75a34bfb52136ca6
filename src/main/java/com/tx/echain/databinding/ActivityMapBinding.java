/*
 * Exposes the map view and the list of the map layout as typed fields, and offers two ways to get
 * them: inflating the layout fresh, or attaching to a view that was already inflated. Every
 * overload without a DataBindingComponent passes the library's default component. All of them end
 * in DataBindingUtil with R.layout.activity_map, which chooses the concrete subclass.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.amap.api.maps.TextureMapView;

import com.tx.echain.R;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RecyclerView rv;

    /**
     * The fields are final and set once here; subclasses pass the views they found in the inflated
     * tree.
     */
    protected ActivityMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextureMapView mapView, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.rv = rv;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new tree is added to root; root supplies layout params
        // either way.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and false, so the root's layout params come from no container.
        return DataBindingUtil.<ActivityMapBinding>inflate(inflater, R.layout.activity_map, null, false, component);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Looks up or creates the binding for a view inflated from activity_map; the cast relies
        // on that layout id.
        return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
    }
}
