/*
 * Declares the typed holder for the activity_mf_mine_order layout, whose only fields are two
 * included bindings: an order section and a search-style title bar. The constructor stores both
 * and registers each as a child of this binding. The static inflate and bind overloads obtain an
 * instance through DataBindingUtil, with the default component when none is given.
 */
package com.tx.echain.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tx.echain.R;

public abstract class ActivityMfMineOrderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LayoutMineOrderBinding order;
    @NonNull
    public final TitleBarBlueSerachBinding titleBar;
    /**
     * Both parameters are child bindings, not plain views, so each is passed to
     * setContainedBinding.
     */
    protected ActivityMfMineOrderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutMineOrderBinding order
        , TitleBarBlueSerachBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.order = order;
        // Each include is registered right after its field is set, making this binding its parent.
        setContainedBinding(this.order);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityMfMineOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfMineOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMfMineOrderBinding)DataBindingUtil.<ActivityMfMineOrderBinding>inflate(inflater, R.layout.activity_mf_mine_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMfMineOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMfMineOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: no parent ViewGroup and attachToRoot false.
        return (ActivityMfMineOrderBinding)DataBindingUtil.<ActivityMfMineOrderBinding>inflate(inflater, R.layout.activity_mf_mine_order, null, false, bindingComponent);
    }
    public static ActivityMfMineOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMfMineOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding tied to a view of this layout, cast to this type.
        return (ActivityMfMineOrderBinding)bind(bindingComponent, view, R.layout.activity_mf_mine_order);
    }
}
