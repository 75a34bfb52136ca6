/*
 * Typed handle for the title_bar_blue_address layout, exposing its back icon, right-hand text and
 * title. Every inflate overload ends in DataBindingUtil.inflate with this layout id. The shorter
 * forms fill in the global default component, and the parentless form passes a null parent with no
 * attach. bind wraps a view that has already been inflated, going through the base class with the
 * same layout id. The concrete subclass supplies the three views from its mapped array.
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

public abstract class TitleBarBlueAddressBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    /**
     * The views arrive already found and cast; this class only stores them and passes
     * _localFieldCount on to the base binding.
     */
    protected TitleBarBlueAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBack,
            TextView tvRight,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleBarBlueAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the global default component held by DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBlueAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<TitleBarBlueAddressBinding>inflate(inflater, R.layout.title_bar_blue_address, root, attachToRoot, component);
    }

    @NonNull
    public static TitleBarBlueAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBlueAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Never attaches and has no parent, so the caller must add the returned root to a view
        // tree itself.
        return DataBindingUtil.<TitleBarBlueAddressBinding>inflate(inflater, R.layout.title_bar_blue_address, null, false, component);
    }

    public static TitleBarBlueAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleBarBlueAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of a title_bar_blue_address layout.
        return (TitleBarBlueAddressBinding) bind(component, view, R.layout.title_bar_blue_address);
    }
}
