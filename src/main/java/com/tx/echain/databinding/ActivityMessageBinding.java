/*
 * Gives typed access to the message layout: a list, an empty-state text view, and a nested binding
 * for the included blue title bar. The constructor registers the nested binding as a child, so
 * parent rebinds and lifecycle changes can reach it. The static inflate and bind overloads all
 * route into DataBindingUtil with R.layout.activity_message, using the default component when none
 * is given.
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

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBarBlueBinding titleBar;

    @NonNull
    public final TextView tvEmpty;

    protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBarBlueBinding titleBar, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        // Links the included title bar binding to this one as its container; this must follow the
        // assignment because it reads the field.
        setContainedBinding(this.titleBar);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies the layout params; the tree is added to it only when attachToRoot is true.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // There is no parent, so the root gets no container layout params.
        return DataBindingUtil.<ActivityMessageBinding>inflate(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing activity_message view; the cast assumes the view came from that
        // layout.
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }
}
