/*
 * Abstract binding for the fragment_driver_order_list layout, holding final references to five of
 * its views, among them a RecyclerView and a SmartRefreshLayout. A subclass constructor supplies
 * each reference once, already located and cast. The static inflate overloads create the view tree
 * through DataBindingUtil, and the bind overloads wrap a tree that was already inflated from this
 * layout. When no DataBindingComponent is passed, both fall back to DataBindingUtil's default
 * component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tx.echain.R;

public abstract class FragmentDriverOrderListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvDefault;
    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed fields,
     * and the five views are stored exactly as given.
     */
    protected FragmentDriverOrderListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView ivDefault, LinearLayout llEmpty, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, TextView tvDefault) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefault = ivDefault;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvDefault = tvDefault;
    }
    @NonNull
    public static FragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so any adapters registered there
        // apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view is added to root, and the cast relies on
        // DataBindingUtil returning a binding for R.layout.fragment_driver_order_list.
        return (FragmentDriverOrderListBinding)DataBindingUtil.<FragmentDriverOrderListBinding>inflate(inflater, R.layout.fragment_driver_order_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the next overload but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriverOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return (FragmentDriverOrderListBinding)DataBindingUtil.<FragmentDriverOrderListBinding>inflate(inflater, R.layout.fragment_driver_order_list, null, false, component);
    }
    public static FragmentDriverOrderListBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDriverOrderListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds the binding over an existing fragment_driver_order_list view tree instead of
        // inflating, so the views found there are the ones stored in the fields.
        return (FragmentDriverOrderListBinding)bind(component, view, R.layout.fragment_driver_order_list);    }



}
