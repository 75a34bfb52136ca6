/*
 * Gives typed access to a form layout: a button, a text input, an HItem, and a nested binding for
 * the included blue title bar. The constructor stores each reference once. It registers the title
 * bar binding as a child so that rebinds and lifecycle changes travel through this one. The static
 * inflate and bind overloads all resolve through DataBindingUtil with
 * R.layout.activity_mf_cancel_order, using the default component when none is supplied.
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
import android.widget.EditText;
import com.tx.echain.widget.HItem;

import com.tx.echain.R;

public abstract class ActivityMfCancelOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final EditText etCancel;

    @NonNull
    public final HItem hItemCancelMode;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    /**
     * Each view is final and assigned once; the subclass supplies them already cast from its
     * binding slots.
     */
    protected ActivityMfCancelOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btnCancel, EditText etCancel, HItem hItemCancelMode, TitleBarBlueBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etCancel = etCancel;
        this.hItemCancelMode = hItemCancelMode;
        this.titleBar = titleBar;
        // Links the included title bar binding to this container; this needs titleBar to be
        // assigned already.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityMfCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root gives the layout params, and attachToRoot decides whether the tree is added to it.
        return DataBindingUtil.<ActivityMfCancelOrderBinding>inflate(inflater, R.layout.activity_mf_cancel_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMfCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMfCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A parentless inflate, so there are no container layout params.
        return DataBindingUtil.<ActivityMfCancelOrderBinding>inflate(inflater, R.layout.activity_mf_cancel_order, null, false, component);
    }

    public static ActivityMfCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMfCancelOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view inflated from activity_mf_cancel_order; the cast assumes that layout.
        return (ActivityMfCancelOrderBinding) bind(component, view, R.layout.activity_mf_cancel_order);
    }
}
