/*
 * Holds typed references to the activity_integral_record layout: a RecyclerView, a TextView named
 * tvDefault and an included white title bar binding. The static inflate and bind methods produce
 * instances through DataBindingUtil for this single layout id. The subclass passes the looked-up
 * views into the protected constructor, which keeps them in public final fields.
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
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityIntegralRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBarWhiteBinding titleBar;

    @NonNull
    public final TextView tvDefault;

    protected ActivityIntegralRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TitleBarWhiteBinding titleBar, TextView tvDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleBar = titleBar;
        // Links the title bar binding to this one as its container, so the title bar is rebound
        // during this binding's passes.
        setContainedBinding(this.titleBar);
        this.tvDefault = tvDefault;
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityIntegralRecordBinding>inflate(inflater, R.layout.activity_integral_record, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Equivalent to inflating with a null parent and attachToRoot set to false.
        return DataBindingUtil.<ActivityIntegralRecordBinding>inflate(inflater, R.layout.activity_integral_record, null, false, component);
    }

    public static ActivityIntegralRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntegralRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on an existing root view of activity_integral_record instead of inflating a new
        // tree.
        return (ActivityIntegralRecordBinding) bind(component, view, R.layout.activity_integral_record);
    }
}
