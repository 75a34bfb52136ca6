/*
 * Holds typed references to the views of the activity_breakbulk layout: a RecyclerView, an
 * included blue title-bar binding and five TextViews. It also offers static ways to create the
 * binding. The inflate overloads without a component fill in DataBindingUtil's default component
 * and delegate to the overloads that take one. Those without a parent pass null and false, so the
 * new view is not attached. bind wraps a view that is already inflated. A subclass supplies the
 * real view instances through the protected constructor, which stores each field once.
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

public abstract class ActivityBreakbulkBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvDeparture;

    @NonNull
    public final TextView tvDestination;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final TextView tvWeight;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks and is passed to
     * ViewDataBinding, which sizes its listener storage with it.
     */
    protected ActivityBreakbulkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBarBlueBinding titleBar, TextView tvDeparture, TextView tvDestination, TextView tvNum, TextView tvVolume, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Registers the title-bar binding as contained in this one, so its rebind requests go
        // through this binding instead of running on their own.
        setContainedBinding(this.titleBar);
        this.tvDeparture = tvDeparture;
        this.tvDestination = tvDestination;
        this.tvNum = tvNum;
        this.tvVolume = tvVolume;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ActivityBreakbulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakbulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityBreakbulkBinding>inflate(inflater, R.layout.activity_breakbulk, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBreakbulkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBreakbulkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and attachToRoot false, the root is returned unattached and gets no
        // layout params from a parent.
        return DataBindingUtil.<ActivityBreakbulkBinding>inflate(inflater, R.layout.activity_breakbulk, null, false, component);
    }

    public static ActivityBreakbulkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBreakbulkBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view is the root of an activity_breakbulk layout, because
        // the lookup is keyed by that layout id.
        return (ActivityBreakbulkBinding) bind(component, view, R.layout.activity_breakbulk);
    }
}
