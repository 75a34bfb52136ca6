/*
 * Holds typed references to the activity_dr_mileage layout's views: a head ImageView, a
 * RecyclerView inside a SmartRefreshLayout, an included white title-bar binding and four
 * TextViews. It also provides static factories. The inflate overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those without a
 * parent pass null and false, so the root is not attached. bind wraps a view that is already
 * inflated. A subclass supplies the concrete views through the protected constructor, which
 * assigns each final field once.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.tx.echain.R;

public abstract class ActivityDrMileageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHeadPicture;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TitleBarWhiteBinding titleBar;

    @NonNull
    public final TextView tvCarModel;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvTotalTravel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected ActivityDrMileageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivHeadPicture, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarWhiteBinding titleBar, TextView tvCarModel, TextView tvCreateTime, TextView tvDriverName, TextView tvTotalTravel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHeadPicture = ivHeadPicture;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        // Registers the white title-bar binding as contained in this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.titleBar);
        this.tvCarModel = tvCarModel;
        this.tvCreateTime = tvCreateTime;
        this.tvDriverName = tvDriverName;
        this.tvTotalTravel = tvTotalTravel;
    }

    @NonNull
    public static ActivityDrMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Every inflate path ends here or in the detached overload below, both using
        // R.layout.activity_dr_mileage.
        return DataBindingUtil.<ActivityDrMileageBinding>inflate(inflater, R.layout.activity_dr_mileage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDrMileageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDrMileageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns the root unattached and without layout
        // params from a parent.
        return DataBindingUtil.<ActivityDrMileageBinding>inflate(inflater, R.layout.activity_dr_mileage, null, false, component);
    }

    public static ActivityDrMileageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrMileageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root view of an activity_dr_mileage layout, because the
        // lookup is keyed by that layout id.
        return (ActivityDrMileageBinding) bind(component, view, R.layout.activity_dr_mileage);
    }
}
