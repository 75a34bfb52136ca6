/*
 * Holds typed references to the views of the activity_cg_input_phone layout and offers static
 * calls that inflate it or attach to an existing view. The inflate and bind calls go through
 * DataBindingUtil or ViewDataBinding.bind, which build the concrete subclass; that subclass fills
 * the protected constructor with views it has already looked up. The title bar is a nested
 * binding, and the constructor links it to this binding.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityCgInputPhoneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChangePhone;

    /**
     * Binding of the included title bar; it rebinds with this binding once the constructor
     * registers it.
     */
    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvPhone;

    protected ActivityCgInputPhoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button btnChangePhone, TitleBarBlueBinding titleBar, TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.btnChangePhone = btnChangePhone;
        this.titleBar = titleBar;
        // Must come after titleBar is assigned, because it registers that binding as a child of
        // this one.
        setContainedBinding(this.titleBar);
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityCgInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityCgInputPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_input_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCgInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCgInputPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller is responsible for adding the returned root to a
        // hierarchy.
        return (ActivityCgInputPhoneBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cg_input_phone, null, false, component);
    }

    public static ActivityCgInputPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCgInputPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast only holds for a view inflated from activity_cg_input_phone.
        return (ActivityCgInputPhoneBinding) bind(component, view, R.layout.activity_cg_input_phone);
    }
}
