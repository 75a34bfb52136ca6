/*
 * Declares the typed view holder for the activity_mf_mileage layout, one public final field per
 * view, among them two EditText fields, an HItem widget and the included title bar. The
 * constructor stores the views a subclass has already located and registers the title bar as a
 * child binding. The static inflate and bind overloads reach an instance through DataBindingUtil,
 * using the default component when none is passed.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.tx.echain.R;
import com.tx.echain.widget.HItem;

public abstract class ActivityMfMileageBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLookTime;
    @NonNull
    public final android.widget.EditText etEndAddressDetails;
    @NonNull
    public final android.widget.EditText etStartAddressDetails;
    @NonNull
    public final HItem hItemEndAddress;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final TitleBarBlueBinding titleBar;
    @NonNull
    public final android.widget.TextView tvMileageHint;
    @NonNull
    public final android.widget.TextView tvStart;
    protected ActivityMfMileageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLookTime
        , android.widget.EditText etEndAddressDetails
        , android.widget.EditText etStartAddressDetails
        , com.tx.echain.widget.HItem hItemEndAddress
        , LinearLayout llStart
        , TitleBarBlueBinding titleBar
        , android.widget.TextView tvMileageHint
        , android.widget.TextView tvStart
    ) {
        // The base class receives _localFieldCount so it can size its observable slots before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLookTime = btnLookTime;
        this.etEndAddressDetails = etEndAddressDetails;
        this.etStartAddressDetails = etStartAddressDetails;
        this.hItemEndAddress = hItemEndAddress;
        this.llStart = llStart;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so changes in the title bar are reported
        // upward to it.
        setContainedBinding(this.titleBar);
        this.tvMileageHint = tvMileageHint;
        this.tvStart = tvStart;
    }
    @NonNull
    public static ActivityMfMileageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfMileageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result of DataBindingUtil.inflate; the fixed layout id decides which layout is
        // inflated, whatever root is given.
        return (ActivityMfMileageBinding)DataBindingUtil.<ActivityMfMileageBinding>inflate(inflater, R.layout.activity_mf_mileage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfMileageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The two-argument form inflates detached, with no parent ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfMileageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMfMileageBinding)DataBindingUtil.<ActivityMfMileageBinding>inflate(inflater, R.layout.activity_mf_mileage, null, false, bindingComponent);
    }
    public static ActivityMfMileageBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the view passed in must be the root of an
        // activity_mf_mileage layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfMileageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMfMileageBinding)bind(bindingComponent, view, R.layout.activity_mf_mileage);
    }
}
