/*
 * Holds typed references to the activity_manufacturer layout: three LinearLayouts named itemHome,
 * itemMine and itemOrder. The inflate overloads build the tree and bind wraps an existing root,
 * all through DataBindingUtil using this layout id. The concrete subclass, which looks the views
 * up, passes them to the protected constructor. No included binding is registered.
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
import android.widget.LinearLayout;

import com.tx.echain.R;

public abstract class ActivityManufacturerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemHome;

    @NonNull
    public final LinearLayout itemMine;

    @NonNull
    public final LinearLayout itemOrder;

    /**
     * The fields are final and set only here, so the view references stay fixed for the binding's
     * lifetime.
     */
    protected ActivityManufacturerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout itemHome, LinearLayout itemMine, LinearLayout itemOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHome = itemHome;
        this.itemMine = itemMine;
        this.itemOrder = itemOrder;
    }

    @NonNull
    public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the new tree is added to root, and the returned binding still
        // refers to the inflated layout.
        return DataBindingUtil.<ActivityManufacturerBinding>inflate(inflater, R.layout.activity_manufacturer, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManufacturerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent; the caller must add the returned root to a container.
        return DataBindingUtil.<ActivityManufacturerBinding>inflate(inflater, R.layout.activity_manufacturer, null, false, component);
    }

    public static ActivityManufacturerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManufacturerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_manufacturer hierarchy.
        return (ActivityManufacturerBinding) bind(component, view, R.layout.activity_manufacturer);
    }
}
