/*
 * Holds typed references to the activity_main layout, which has three buttons named btnConsignee,
 * btnDriver and btnManufacturer. Instances come from the inflate overloads or from bind, all
 * routed through DataBindingUtil with the activity_main id. Unlike the screens above, this layout
 * has no included binding, so the constructor only stores the views.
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
import android.widget.Button;

import com.tx.echain.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConsignee;

    @NonNull
    public final Button btnDriver;

    @NonNull
    public final Button btnManufacturer;

    /**
     * _localFieldCount is passed through to the parent; ActivityMainBindingImpl supplies 0 here.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnConsignee, Button btnDriver, Button btnManufacturer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConsignee = btnConsignee;
        this.btnDriver = btnDriver;
        this.btnManufacturer = btnManufacturer;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root only supplies layout parameters unless attachToRoot is true.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from activity_main, cast to this type.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
