/*
 * Typed handle to the views of activity_address_list: the list, its refresh container and the
 * binding of the included title bar. The static inflate methods all pass this layout id to
 * DataBindingUtil, and bind wraps a view tree that already exists. Overloads without a component
 * use the default DataBindingComponent. ActivityAddressListBindingImpl extends this class and
 * fills the fields.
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

public abstract class ActivityAddressListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout slayout;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    /**
     * _localFieldCount is the number of observable fields tracked; the subclass passes 1.
     */
    protected ActivityAddressListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, SmartRefreshLayout slayout, TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.slayout = slayout;
        this.titleBar = titleBar;
        // Makes the title bar a child binding, so its rebind requests go through this one.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new tree is added to root or only takes root's layout
        // params.
        return DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, R.layout.activity_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and no attach, the root view gets no LayoutParams from a parent.
        return DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, R.layout.activity_address_list, null, false, component);
    }

    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view was inflated from activity_address_list.
        return (ActivityAddressListBinding) bind(component, view, R.layout.activity_address_list);
    }
}
