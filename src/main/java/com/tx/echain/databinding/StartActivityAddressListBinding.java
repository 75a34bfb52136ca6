/*
 * Typed access to the start_activity_address_list layout: a RecyclerView, the SmartRefreshLayout
 * around the list, and an included address title bar held as its own binding. The constructor
 * stores all three and registers the title bar as contained, so it rebinds with this binding.
 * Static inflate and bind overloads supply the default DataBindingComponent when none is given and
 * pass R.layout.start_activity_address_list to DataBindingUtil or ViewDataBinding.bind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

public abstract class StartActivityAddressListBinding extends ViewDataBinding {
    /**
     * The list view; its adapter and layout manager are set by whoever uses this binding, not
     * here.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The refresh container; refresh and load callbacks are attached outside this class.
     */
    @NonNull
    public final SmartRefreshLayout slayout;

    /**
     * A binding for the included title bar layout, so its views are reached through this object's
     * own fields.
     */
    @NonNull
    public final TitleBarBlueAddressBinding titleBar;

    /**
     * Parameter order is rv, slayout, titleBar; subclasses must pass the mapped views in that
     * order.
     */
    protected StartActivityAddressListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rv,
            SmartRefreshLayout slayout,
            TitleBarBlueAddressBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.slayout = slayout;
        this.titleBar = titleBar;
        // Registering titleBar as contained routes its rebind requests through this binding
        // instead of scheduling them separately.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static StartActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StartActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the tree is returned unattached and root only supplies layout
        // parameters.
        return DataBindingUtil.<StartActivityAddressListBinding>inflate(inflater, R.layout.start_activity_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static StartActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StartActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must add the returned root to a window or
        // container.
        return DataBindingUtil.<StartActivityAddressListBinding>inflate(inflater, R.layout.start_activity_address_list, null, false, component);
    }

    public static StartActivityAddressListBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StartActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only when view came from start_activity_address_list.
        return (StartActivityAddressListBinding) bind(component, view, R.layout.start_activity_address_list);
    }
}
