/*
 * Typed handle for the title_bar_white layout, which exposes only a back icon and a title. The
 * inflate overloads fill in a default component or a null parent as needed and all end in
 * DataBindingUtil.inflate with R.layout.title_bar_white. bind wraps a view inflated elsewhere, and
 * the subclass passes in the views it found by id.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.tx.echain.R;

public abstract class TitleBarWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Two views only; _localFieldCount is forwarded to the base binding unchanged.
     */
    protected TitleBarWhiteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Takes DataBindingUtil's global default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TitleBarWhiteBinding>inflate(inflater, R.layout.title_bar_white, root, attachToRoot, component);
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflated without a parent or attach, so the caller must add the root itself.
        return DataBindingUtil.<TitleBarWhiteBinding>inflate(inflater, R.layout.title_bar_white, null, false, component);
    }

    public static TitleBarWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast relies on the view being the root of title_bar_white.
        return (TitleBarWhiteBinding) bind(component, view, R.layout.title_bar_white);
    }
}
