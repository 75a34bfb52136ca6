/*
 * Exposes the views of activity_mf_driver_info to activity code: an avatar image, name, plate, car
 * type and tvDefault text views, a SmartRefreshLayout, a RecyclerView and the included title bar
 * binding. The static inflate and bind overloads all end in DataBindingUtil with this layout id.
 * The subclass picks out the views and passes them to the constructor once.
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

public abstract class ActivityMfDriverInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvCarPlate;

    @NonNull
    public final TextView tvCarType;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvName;

    /**
     * The four TextView parameters share a type and can be swapped without a compile error, so
     * their order must match the subclass's super call argument for argument.
     */
    protected ActivityMfDriverInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, SmartRefreshLayout refreshLayout, RecyclerView rv, TitleBarBlueBinding titleBar, TextView tvCarPlate, TextView tvCarType, TextView tvDefault, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Makes titleBar a child binding, so its rebinds are driven by this binding instead of
        // running independently.
        setContainedBinding(this.titleBar);
        this.tvCarPlate = tvCarPlate;
        this.tvCarType = tvCarType;
        this.tvDefault = tvDefault;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityMfDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form of the four-argument overload, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // If attachToRoot is true the layout is added to root; otherwise root, when non-null, only
        // supplies layout params.
        return DataBindingUtil.<ActivityMfDriverInfoBinding>inflate(inflater, R.layout.activity_mf_driver_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfDriverInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMfDriverInfoBinding>inflate(inflater, R.layout.activity_mf_driver_info, null, false, component);
    }

    public static ActivityMfDriverInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfDriverInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from activity_mf_driver_info; the view
        // must come from this layout for the cast to hold.
        return (ActivityMfDriverInfoBinding) bind(component, view, R.layout.activity_mf_driver_info);
    }
}
