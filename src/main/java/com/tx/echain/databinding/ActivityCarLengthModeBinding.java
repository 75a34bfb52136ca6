/*
 * Holds typed references to the activity_car_length_mode layout's views: two Buttons, two
 * RecyclerViews and an included blue title-bar binding. It also provides static factories. The
 * inflate overloads without a component use DataBindingUtil's default component, and those without
 * a parent pass null and false so the root stays detached. bind wraps an already inflated view. A
 * subclass provides the concrete views through the protected constructor.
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
import android.widget.Button;

import com.tx.echain.R;

public abstract class ActivityCarLengthModeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button btnElse;

    @NonNull
    public final RecyclerView rvCarLengths;

    @NonNull
    public final RecyclerView rvCarModes;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ActivityCarLengthModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, Button btnElse, RecyclerView rvCarLengths, RecyclerView rvCarModes, TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnElse = btnElse;
        this.rvCarLengths = rvCarLengths;
        this.rvCarModes = rvCarModes;
        this.titleBar = titleBar;
        // Registers the title bar as a contained binding, so its rebind requests route through
        // this binding.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityCarLengthModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarLengthModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every overload ends here or in the detached overload below, both keyed by
        // R.layout.activity_car_length_mode.
        return DataBindingUtil.<ActivityCarLengthModeBinding>inflate(inflater, R.layout.activity_car_length_mode, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarLengthModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarLengthModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root on its own, without layout params
        // from a parent.
        return DataBindingUtil.<ActivityCarLengthModeBinding>inflate(inflater, R.layout.activity_car_length_mode, null, false, component);
    }

    public static ActivityCarLengthModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarLengthModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for the root view of an activity_car_length_mode layout, because
        // the lookup uses that layout id.
        return (ActivityCarLengthModeBinding) bind(component, view, R.layout.activity_car_length_mode);
    }
}
