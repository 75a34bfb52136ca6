/*
 * Typed entry points for the layout_mf_header_exchange layout. The inflate overloads without a
 * component supply DataBindingUtil's default and forward to the overloads that take one. Those
 * overloads give R.layout.layout_mf_header_exchange to DataBindingUtil.inflate, and the bind
 * overloads use ViewDataBinding.bind. The class exposes no view fields, so only the root held by
 * the base class is reachable through it.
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

import com.tx.echain.R;

public abstract class LayoutMfHeaderExchangeBinding extends ViewDataBinding {
    /**
     * Protected so that only the concrete subclass builds instances, passing its count of observed
     * local fields.
     */
    protected LayoutMfHeaderExchangeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMfHeaderExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Fills in the default component; otherwise identical to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfHeaderExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the inflated view is returned unattached and root only
        // contributes layout parameters.
        return DataBindingUtil.<LayoutMfHeaderExchangeBinding>inflate(inflater, R.layout.layout_mf_header_exchange, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMfHeaderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMfHeaderExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and no attachment, so the caller decides where the returned root view goes.
        return DataBindingUtil.<LayoutMfHeaderExchangeBinding>inflate(inflater, R.layout.layout_mf_header_exchange, null, false, component);
    }

    public static LayoutMfHeaderExchangeBinding bind(@NonNull View view) {
        // Shorthand that binds with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMfHeaderExchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view inflated from layout_mf_header_exchange.
        return (LayoutMfHeaderExchangeBinding) bind(component, view, R.layout.layout_mf_header_exchange);
    }
}
