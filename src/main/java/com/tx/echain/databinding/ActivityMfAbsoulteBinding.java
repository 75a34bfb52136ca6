/*
 * Gives typed access to a layout with a button, an image view, two text views, and a nested
 * binding for the included blue title bar. The constructor stores each view once. It registers the
 * title bar as a child binding so that updates and lifecycle changes reach it through this one.
 * The static inflate and bind overloads all end in DataBindingUtil with
 * R.layout.activity_mf_absoulte, filling in the default component when the caller passes none.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class ActivityMfAbsoulteBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBcakHome;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvState;

    /**
     * The parameters arrive in the declared field order, and the subclass maps its slot indices
     * onto that order.
     */
    protected ActivityMfAbsoulteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnBcakHome, ImageView ivState, TitleBarBlueBinding titleBar, TextView tvContent, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBcakHome = btnBcakHome;
        this.ivState = ivState;
        this.titleBar = titleBar;
        // Called after titleBar is assigned, since it links that field's binding to this
        // container.
        setContainedBinding(this.titleBar);
        this.tvContent = tvContent;
        this.tvState = tvState;
    }

    @NonNull
    public static ActivityMfAbsoulteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfAbsoulteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the tree is added to root; root's layout params apply
        // either way.
        return DataBindingUtil.<ActivityMfAbsoulteBinding>inflate(inflater, R.layout.activity_mf_absoulte, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfAbsoulteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfAbsoulteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so no container layout params are applied.
        return DataBindingUtil.<ActivityMfAbsoulteBinding>inflate(inflater, R.layout.activity_mf_absoulte, null, false, component);
    }

    public static ActivityMfAbsoulteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfAbsoulteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from activity_mf_absoulte; the cast holds only for that
        // layout.
        return (ActivityMfAbsoulteBinding) bind(component, view, R.layout.activity_mf_absoulte);
    }
}
